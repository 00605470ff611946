/*
 * Acts on an integer choice about saved draft anime data. Choice 1 makes the held AnimeFb
 * AgregarAnimeFragment's static editingAnime, sets its initialMode to 1, and navigates from the
 * stored view to the add-anime destination. Any other value overwrites the draft stored in the
 * SHARED_TEMPORAL_DATA preferences.
 */
package app.listeners2;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.navigation.Navigation;

import com.google.gson.Gson;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.agregar_elementos.AdminFragment;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarAnimeFragment;

import app.model2.AnimeFb;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TemporalDataSaveCallback extends Lambda implements Function1 {
    public final AnimeFb pendingData;
    public final View view;
    public final AdminFragment fragment;

    public TemporalDataSaveCallback(AnimeFb animeFb, View view2, AdminFragment adminFragment) {
        super(1);
        this.pendingData = animeFb;
        this.view = view2;
        this.fragment = adminFragment;
    }

    @Override
    public final Object invoke(Object dialogChoice) {
        Unit unit;
        // The static fields are written before navigate(), so they are already set whenever the
        // destination reads them.
        if (((Number) dialogChoice).intValue() == 1) {
            AnimeFb previousAnime = AgregarAnimeFragment.editingAnime;
            AgregarAnimeFragment.editingAnime = this.pendingData;
            AgregarAnimeFragment.initialMode = 1;
            View view2 = this.view;
            Intrinsics.checkNotNullParameter(view2, "<this>");
            // findNavController throws IllegalStateException if the stored view is not inside a
            // navigation host.
            Navigation.findNavController(view2).navigate(R.id.agregarAnime_dest, null, null);
            unit = Unit.INSTANCE;
        } else {
            // apply() writes in the background and does not report
            // failure.
            SharedPreferences.Editor editor = this.fragment.requireContext().getSharedPreferences("SHARED_TEMPORAL_DATA", Context.MODE_PRIVATE).edit();
            // Gson serializes null as the text "null", so the key keeps that string rather than
            // being removed.
            editor.putString("AINIME_TEMPORAL_DATA", new Gson().toJson(null));
            editor.apply();
            unit = Unit.INSTANCE;
        }
        return unit;
    }
}
