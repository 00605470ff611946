// Stand-in for androidx.recyclerview.widget.ItemTouchHelper under its obfuscated name o_2, for its nested
// SimpleCallback g_2 that the app's swipe handlers extend: no drag, swipe LEFT and RIGHT (the directions the
// handlers test); d is the obfuscated onChildDraw, e onMove and g onSwiped.
package androidx.recyclerview.widget;

import android.graphics.Canvas;

public final class o_2 {
    private o_2() {
    }

    public abstract static class g_2 extends ItemTouchHelper.SimpleCallback {
        public g_2() {
            super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        }

        @Override
        public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            d(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }

        /** onChildDraw */
        public void d(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            return e(recyclerView, viewHolder, target);
        }

        /** onMove */
        public abstract boolean e(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target);

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            g(viewHolder, direction);
        }

        /** onSwiped */
        public abstract void g(RecyclerView.ViewHolder viewHolder, int direction);
    }
}
