/*
 * Only holds the views handed to its constructor, so nothing is looked up here; the caller finds
 * them, and getRoot gives back the root to set as content.
 */
package layouts;

import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of activity_send_credits (the creator menu): its root and its eight buttons, as
 * CreatorFragment finds them.
 */
public final class ActivitySendCreditsBinding {
    public final ConstraintLayout root;
    public final Button button1;
    public final Button button2;
    public final Button button3;
    public final Button button4;
    public final Button button5;
    public final Button button6;
    public final Button button7;
    public final Button button8;

    /**
     * Arguments map in order onto button1 to button8, so swapping two of them swaps which button a
     * caller wires.
     */
    public ActivitySendCreditsBinding(ConstraintLayout root, Button button1, Button button2, Button button3, Button button4,
                                      Button button5, Button button6, Button button7, Button button8) {
        this.root = root;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.button5 = button5;
        this.button6 = button6;
        this.button7 = button7;
        this.button8 = button8;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
