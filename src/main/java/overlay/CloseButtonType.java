/*
 * Kinds of close, each with a fixed integer code from 0 to 3.
 */
package overlay;

public enum CloseButtonType {
    BACK_BUTTON(0),CLOSE_BUTTON(1),CUSTOM_CLOSE(2),OTHER(3);

    public final int code;

    CloseButtonType(int paramInt) {
      this.code = paramInt;
    }
    }
