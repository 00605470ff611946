/*
 * A frame holding one image button centred inside it. A click on the button or anywhere else in
 * the frame calls the listener's onCloseClicked. Padding and size come from the values on the
 * padding argument, converted from dp to pixels through screenUtils.
 */
package overlay;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import app.ads.ServiceLocator;

public final class CloseButtonLayout extends FrameLayout implements View.OnClickListener {

  public final CloseListener listener;
  public final ImageButton closeButton;

  public CloseButtonLayout(Context context, android.support.v4.media.session.a_2 padding, CloseListener listener) {
    super(context);
    this.listener = listener;
    // The frame listens for clicks as well as the button, so a tap outside the button also counts
    // as a close.
    setOnClickListener(this);
    closeButton = new ImageButton(context);
    closeButton.setImageResource(android.R.drawable.btn_dialog);
    // Colour 0 is fully transparent, so only the button image is drawn.
    closeButton.setBackgroundColor(0);
    closeButton.setOnClickListener(this);
    int ds39 = ServiceLocator.AdsRuntime.screenUtils.dipToPixels(context, padding.a);
    int ds0 = ServiceLocator.AdsRuntime.screenUtils.dipToPixels(context, 0);
    int ds39b = ServiceLocator.AdsRuntime.screenUtils.dipToPixels(context, padding.b);
    int ds51 = ServiceLocator.AdsRuntime.screenUtils.dipToPixels(context, padding.c);
    closeButton.setPadding(ds39, ds0, ds39b, ds51);
    closeButton.setContentDescription("Interstitial close button");
    // The button's width is dp(d + a + b) and its height is dp(d + c). For example, with a = b = c
    // = 1 and d = 10, the button is 12 dp wide and 11 dp high. Gravity 17 is Gravity.CENTER.
    int ds87 = ServiceLocator.AdsRuntime.screenUtils.dipToPixels(context, padding.d + padding.a + padding.b);
    int ds51b = ServiceLocator.AdsRuntime.screenUtils.dipToPixels(context, padding.d + padding.c);
    addView(closeButton,
        new LayoutParams(ds87,
            ds51b
            ,
            17));
  }

  @Override
  public final void onClick(View view) {
    // With a null listener, clicks are ignored.
    if (listener != null) {
      listener.onCloseClicked();
    }
  }
}
