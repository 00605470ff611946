package listeners;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.listados.RankingGeneralFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Menu item listener for several screens: kind picks the branch and target must be the class that
 * branch casts it to.
 */
public final class FlagsListener implements PopupMenu.OnMenuItemClickListener {
    public final int kind;
    public final Object target;

    public FlagsListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (this.kind) {
            default: {
                // The sort popup of the community ranking: best or worst rated first, same type.
                RankingGeneralFragment fragment = (RankingGeneralFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                int itemId = item.getItemId();
                if (itemId == R.id.miMejorValorados) {
                    fragment.applyTypeAndOrder(fragment.elementType, 1);
                    return true;
                } else if (itemId == R.id.miPeorValorados) {
                    fragment.applyTypeAndOrder(fragment.elementType, 2);
                    return true;
                }
                return false;
            }
        }
    }
}
