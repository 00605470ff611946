/*
 * Two-argument callback that writes a chosen demographic string into the tietDemografia field of
 * an AgregarAnimeFragment, then closes the bottom sheet it was built with. The first argument is
 * unboxed as a Number but not used. The second must be a non-null String.
 */
package app.listeners2;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarAnimeFragment;

import app.model2.AnimeFb;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DemografiaSelectedCallback extends Lambda implements Function2 {
    public final AgregarAnimeFragment fragment;

    public final BottomSheetDialog dialog;

    public DemografiaSelectedCallback(AgregarAnimeFragment agregarAnimeFragment, BottomSheetDialog bottomSheetDialog) {
        super(2);
        this.fragment = agregarAnimeFragment;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj).intValue();
        String str = (String) obj2;
        // A null demographic throws here, before the field or the dialog is touched. On success
        // the text is set before the dismiss, and Unit.INSTANCE is returned as Kotlin function
        // types need.
        Intrinsics.checkNotNullParameter(str, "demografia");
        AgregarAnimeFragment agregarAnimeFragment = this.fragment;
        AnimeFb editingAnime = AgregarAnimeFragment.editingAnime;
        ((TextInputEditText) agregarAnimeFragment.findCachedView(R.id.tietDemografia)).setText(str);
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
