/*
 * Builds the admin screen for adding elements: it inflates the admin layout, offers to restore a
 * pending anime draft kept in shared preferences, bolds fixed ranges of the instruction text and
 * wires its two buttons to click listeners. Views are looked up through findCachedView, whose
 * id-to-view map is emptied in K. An options menu shown only to one role or one user id leads to
 * the creator destination. onAdminOptionClicked handles a bottom sheet of add options by setting
 * static fields on the target fragment before navigating, then dismissing the sheet.
 */
package com.zalnoren.diarioanime.admin.agregar_elementos;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.o_2;

import androidx.navigation.Navigation;
import app.listeners2.ActionClickListener;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.listeners2.TemporalDataSaveCallback;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.waifus.PostulatedApprovedWaifusFragment;

import app.ui.ButtonOneListener;
import app.ui.ButtonTwoListener;
import app.ui.UserSessionKt;

import app.admin.callbacks.UiHelpers;

import java.util.LinkedHashMap;
import java.util.Objects;

import app.listeners.ClickRouter2;

import app.model2.AnimeFb;


public final class AdminFragment extends o_2 {
    /**
     * Raw map from boxed view id to the View found for it; only successful lookups are stored.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();
    public static final int INITIAL_STATE = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        k0();
        // attachToRoot is false because the fragment attaches the returned view itself; attaching
        // here as well would add it twice.
        View view = inflater.inflate(R.layout.admin, container, false);
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The stored draft string defaults to "" when the key is absent, and the dialog below
        // appears only when newInstanceOf yields a non-null object from it.
        AnimeFb aTemporal = (AnimeFb) UiHelpers.newInstanceOf(AnimeFb.class, this.g0().getSharedPreferences("SHARED_TEMPORAL_DATA", Context.MODE_PRIVATE).getString("AINIME_TEMPORAL_DATA", ""));
        if (aTemporal != null) {
            String tituloAlerta = getString(R.string.title_exist_anime_data_temporal);
            String mensajeAlerta = getString(R.string.message_exist_anime_data_temporal);

            Context context1 = g0();
            // Both dialog buttons wrap this one callback, which holds the draft, the view and this
            // fragment, so either choice reaches the same object.
            TemporalDataSaveCallback aTemporalListener = new TemporalDataSaveCallback(aTemporal, view, this);

            String buttonOneTxt = context1.getResources().getString(R.string.ok);
            MaterialAlertDialogBuilder makeAAlert = new MaterialAlertDialogBuilder(context1);

            makeAAlert.setTitle(tituloAlerta);
            makeAAlert.setMessage(mensajeAlerta);
            makeAAlert.setPositiveButton(buttonOneTxt, new ButtonOneListener(aTemporalListener));
            makeAAlert.setNegativeButton(context1.getString(R.string.no), new ButtonTwoListener(aTemporalListener));

            makeAAlert.create().show();
        }
        SpannableStringBuilder str = new SpannableStringBuilder(((TextView) this.findCachedView(R.id.tvMensajeAgregarElementos)).getText());
        // The offsets are hard-wired to the current wording of the message, so the text must be at
        // least 177 characters long or setSpan throws; with end exclusive, 112 to 122 bolds
        // exactly 10 characters.
        str.setSpan(new StyleSpan(Typeface.BOLD), 112, 122, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(new StyleSpan(Typeface.BOLD), 132, 144, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(new StyleSpan(Typeface.BOLD), 150, 159, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(new StyleSpan(Typeface.BOLD), 169, 177, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TextView) this.findCachedView(R.id.tvMensajeAgregarElementos)).setText(str);
        Button verPedidos = (Button) findCachedView(R.id.btnVerPedidos);
        verPedidos.setOnClickListener(new ClickRouter2(1, this));
        Button btnAgregarElemento = (Button) findCachedView(R.id.btnAgregarElemento);

        btnAgregarElemento.setOnClickListener(new ActionClickListener(0, this));
    }

    // Looks up a view of the fragment's layout, caching each hit by its id.
    public final View findCachedView(int id) {
        LinkedHashMap viewCache = this.viewCache;
        // A cached null and a missing key look the same here, so a failed lookup is retried on
        // every call.
        View view = (View) viewCache.get(id);
        if (view == null) {
            // When M is null or the id is not under it, nothing is cached and null is returned, so
            // callers that cast and dereference the result fail on such ids.
            View rootView = M;
            if (rootView != null) {
                view = rootView.findViewById(id);
                if (view != null) {
                    viewCache.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    @Override
    public final void K() {
        K = true;
        // Emptying the map makes the next lookup search the current root again rather than return
        // a View found under an earlier one.
        viewCache.clear();
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu is inflated only when the role string equals "Creador app" or the user id
        // equals the fixed id; otherwise no options menu appears.
        if (Objects.equals(UserSessionKt.getUserRole(g0()), "Creador app") || Objects.equals(UserSessionKt.getUserId(this.g0()), "bYniNEEfkta1uGqzH3uRS1tX9gm2")) {
            inflater.inflate(R.menu.creator_menu, menu);
        }
    }

    @Override
    public final boolean O(MenuItem item) {
        if (item.getItemId() == R.id.miCreador) {
            ScrollView fragment = (ScrollView) this.findCachedView(R.id.scrollView4);
            Navigation.findNavController(fragment).navigate(R.id.menuCreador_dest, null, null);
        }
        // Returns false even after navigating, for every item.
        return false;
    }

    // The name one of the sheet's options uses for onAdminOptionClicked
    public static void handleDialogOption(View view, View clickedView, com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet) {
        onAdminOptionClicked(view, clickedView, bottomSheet);
    }

    public static void onAdminOptionClicked(View view, View clickedView, com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet) {
        switch (clickedView.getId()) {
            case R.id.tvAgregarAnime:
                // Each branch sets the target fragment's static fields before navigate, since they
                // are read when that fragment starts; every branch here uses value 2 for the mode
                // field.
                AgregarAnimeFragment.editMode = 2;
                AgregarAnimeFragment.editingAnime = null;
                Navigation.findNavController(view).navigate(R.id.agregarAnime_dest, null, null);
                break;
            case R.id.tvAgregarManga:
                AgregarMangaFragment.saveType = 2;
                Navigation.findNavController(view).navigate(R.id.agregarManga_dest, null, null);
                break;
            case R.id.tvAgregarPelicula:
                AgregarPeliculaCortoFragment.modo = 2;
                // Pelicula and corto share one fragment class and differ only by element type, 11
                // versus 13, plus their destination.
                AgregarPeliculaCortoFragment.elementType = 11;

                Navigation.findNavController(view).navigate(R.id.agregarPelicula_dest, null, null);
                break;
            case R.id.tvAgregarCorto:
                AgregarPeliculaCortoFragment.modo = 2;
                AgregarPeliculaCortoFragment.elementType = 13;

                Navigation.findNavController(view).navigate(R.id.agregarCorto_dest, null, null);
                break;
            case R.id.tvAgregarEstudio:
                AgregarEstudioFragment.modoRegistro = 2;

                Navigation.findNavController(view).navigate(R.id.agregarEstudio_dest, null, null);
                break;
            case R.id.tvAgregarDirector:
                AgregarDirectorAutorFragment.estadoFormulario = 2;
                // Director and autor likewise share a fragment, told apart by tipoElemento 14 or
                // 15.
                AgregarDirectorAutorFragment.tipoElemento = 14;

                Navigation.findNavController(view).navigate(R.id.agregarDirector_dest, null, null);
                break;
            case R.id.tvAgregarAutor:
                AgregarDirectorAutorFragment.estadoFormulario = 2;
                AgregarDirectorAutorFragment.tipoElemento = 15;

                Navigation.findNavController(view).navigate(R.id.agregarAutor_dest, null, null);
                break;
            case R.id.tvAddWaifu:
                PostulatedApprovedWaifusFragment.isProposed = true;

                Navigation.findNavController(view).navigate(R.id.postulatedWaifus_dest, null, null);
        }
        // Runs for any clicked id, including ones matching no case, so the sheet always closes
        // even when no navigation happens.
        bottomSheet.dismiss();
    }
}
