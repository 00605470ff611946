/*
 * Task whose initialization step starts the core's session manager, through the core stored by
 * BaseTask.
 */
package app.util;

public class SessionStartTask extends BaseTask {
    public SessionStartTask(AnalyticsCore core) {
        super(core);
    }

    @Override // measurement.BaseTask
    public final void onInitialize() {
        this.core.getSessionManager().initialize();
    }
}
