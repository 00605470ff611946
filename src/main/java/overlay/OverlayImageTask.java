/*
 * Looks up a cached bitmap by the bitmapId in the owner's overlay info and scales it for the
 * owner's activity using the scaleMode and scaleAmount stored there. It then posts an ImageSetter
 * carrying the drawable to the UI thread handler. If nothing is cached under that id, nothing is
 * posted.
 */
package overlay;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.util.Map;

import core.CoreContext;
import tasks.ImageSetter;
import util.BaseTask;
import util.ImageCache;
import util.UiThread;

public final class OverlayImageTask extends BaseTask {
	public final AbstractOverlay owner;

	public OverlayImageTask(AbstractOverlay owner) {
		this.owner = owner;
	}

	@Override
	public final void execute() {
		ImageCache imageCache = CoreContext.instance.imageCache;
		Integer bitmapId = this.owner.overlayInfo.s.bitmapId;
		Bitmap bitmap = (Bitmap) ((Map) imageCache.bitmaps).get(bitmapId);
		if (bitmap != null) {
			BitmapDrawable drawable = CoreContext.instance.bitmapScaler.scaleBitmap(this.owner.activity,
					bitmap,
					this.owner.overlayInfo.s.scaleMode, this.owner.overlayInfo.s.scaleAmount);
			// The drawable is posted rather than applied here, so the ImageSetter runs on the
			// handler's thread.
			UiThread.handler.post(
					new ImageSetter(this,
							drawable,
							1));
		}
	}
}
