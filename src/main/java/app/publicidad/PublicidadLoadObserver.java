/*
 * Observer that runs when the advertisement list arrives. It builds a PublicidadAdapter with a
 * Glide manager tied to the fragment's context and a save action, then stores it on the fragment
 * and attaches it to the list. It also stops the swipe-refresh spinner, shows the empty-data text
 * only for an empty list and clears the fragment's loading state.
 */
package app.publicidad;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.agregar_publicidad.AgregarPublicidadFragment;

import java.util.ArrayList;

import app.model2.AdvertisementRecord;

import com.bumptech.glide.RequestManager;


import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.Glide;

public final class PublicidadLoadObserver implements Observer {
    public final AgregarPublicidadFragment fragment;

    public PublicidadLoadObserver(AgregarPublicidadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        AgregarPublicidadFragment fragment = this.fragment;
        // The value must be an ArrayList of records; a null value fails the not-null check below.
        final ArrayList<AdvertisementRecord> registros = (ArrayList<AdvertisementRecord>) o;
        Context context = fragment.requireContext();
        RequestManager glide = Glide.with(fragment.requireContext());
        Intrinsics.checkNotNullExpressionValue(glide, "with(requireContext())");
        Intrinsics.checkNotNullExpressionValue(registros, "registros");
        fragment.adapter = new PublicidadAdapter(context, glide, registros, new SavePublicidadAction(fragment));
        RecyclerView recyclerView = (RecyclerView) fragment.findCachedViewById(R.id.rvPublicidad);
        PublicidadAdapter adapter = fragment.adapter;
        // The field was assigned just above, so this branch is the normal path; the other one
        // throws the Kotlin uninitialized-property exception.
        if (adapter != null) {
            recyclerView.setAdapter(adapter);
            ((SwipeRefreshLayout) fragment.findCachedViewById(R.id.swipeRefresh)).setRefreshing(false);
            ((TextView) fragment.findCachedViewById(R.id.tvNoExistenDatos)).setVisibility(registros.isEmpty() ? View.VISIBLE : View.GONE);
            fragment.setLoading(false);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }
}
