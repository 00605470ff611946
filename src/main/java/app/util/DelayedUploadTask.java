/*
 * When the delay expires, makes sure the owner is initialized before logging and handing off to
 * the owner's uploader.
 */
package app.util;

public final class DelayedUploadTask extends DelayedTask {

    public final UploadOwner owner;

    @Override // measurement.DelayedTask
    public final void performUpload() {
        this.owner.ensureInitialized();
        this.owner.core.logger().verbose.log("Starting upload from DelayedRunnable");
        this.owner.uploader.upload();
    }

    public DelayedUploadTask(UploadOwner owner, AnalyticsCore core) {
        super(core);
        this.owner = owner;
    }
}
