/*
 * Runnable whose kind selects the action. 0 clears pendingTask on a PendingTaskHolder, and any
 * other value scrolls a text screen to a stored character offset.
 */
package app.util;

public final class ViewTask implements Runnable {

    public final int kind;

    public final Object target;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((PendingTaskHolder) this.target).pendingTask = null;
                break;
            default:
                // Scroll so that the line holding the stored offset is at the top
                int lineTop = ((textscroll.ScrollRequest) this.target).screen.textView.getLayout().getLineTop(((textscroll.ScrollRequest) this.target).screen.textView.getLayout().getLineForOffset(((textscroll.ScrollRequest) this.target).screen.offset));
                ((textscroll.ScrollRequest) this.target).screen.scrollView.scrollTo(0, lineTop);
                break;
        }
    }

    /**
     * The target must match kind: a PendingTaskHolder for 0 and a textscroll.ScrollRequest
     * otherwise, or run throws ClassCastException.
     */
    public ViewTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
