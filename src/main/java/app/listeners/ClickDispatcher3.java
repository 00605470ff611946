/*
 * Routes clicks from many screens through one View.OnClickListener: the constructor stores an int
 * mode and a target object, and onClick switches on mode, casts target to the type that mode
 * expects, null-checks it with Kotlin's Intrinsics and calls into that screen or adapter. Modes 0
 * to 14 each have their own case, and every other value, negative ones included, falls to the
 * ranking-fragment action. Nothing is kept between clicks beyond the two final fields, though
 * several cases read static fields of the target classes. The caller must pair each mode with a
 * target of the matching type, or the cast fails when the view is clicked.
 */
package app.listeners;

import b4.DirectorLabelHelper;
import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.HistorialComprasFragment;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarAnimeFragment;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasAnimeActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionAnimacionActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionClicks;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionHistoriaActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionPersonajesPCActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionSonidoActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleAnimeActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleMangaActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePeliculaCortoActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePerfilPublicoUsuarioActivity;
import com.zalnoren.diarioanime.ui.listados.buscar_elemento.RealizarPedidoActivity;
import com.zalnoren.diarioanime.ui.listados.frases.ListadoFrasesActivity;
import com.zalnoren.diarioanime.ui.login.EditarPerfilActivity;
import com.zalnoren.diarioanime.ui.ranking.RankingAnimesTemporadaFragment;

import kotlin.jvm.internal.Intrinsics;

import app.adapters.BottomSheetAdapter;
import app.adapters.HomeFeedAdapter;
import com.bumptech.glide.request.RequestOptions;
import app.listeners2.DemografiaSelectedCallback;
import app.listeners2.DialogClickListener4;
import app.memorias.callbacks.AnimeSlideAnimationListener;
import app.model2.AnimeFb;
import app.model2.ClassificationDetail;
import app.model2.MangaFb;
import app.model2.ShortMovie;
import com.bumptech.glide.Glide;

/**
 * Click listener shared by several screens; {@code mode} selects the action run on {@code target}.
 */
public final class ClickDispatcher3 implements View.OnClickListener {
    /**
     * Chooses the branch in onClick and is fixed for the listener's life, so one instance always
     * runs the same action.
     */
    public final int mode;
    /**
     * The screen or adapter the action runs on; it is typed Object, so its real type is checked
     * only by the cast in the chosen case.
     */
    public final Object target;

    /**
     * Takes mode first and target second; ContextClickDispatcher takes them in the reverse order.
     */
    public ClickDispatcher3(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Each case returns right after its action, so no case falls through into the next.
        switch (this.mode) {
            case 0:
                // A target of any other type throws ClassCastException here, before any action
                // runs.
                HistorialComprasFragment historialFragment = (HistorialComprasFragment) this.target;
                int modoNinguno = HistorialComprasFragment.MODO_NINGUNO;
                // Throws if the fragment is null; the quoted name only labels the error.
                Intrinsics.checkNotNullParameter(historialFragment, "this$0");
                // The mode is switched to the date mode and the range label reset before
                // cargarDatos runs, so the reload sees the new mode.
                historialFragment.modoActual = historialFragment.modoFecha;
                ((TextView) historialFragment.findViewCachedById(R.id.tvRangoFiltro)).setText(historialFragment.getString(R.string.rango));
                historialFragment.cargarDatos();
                return;
            case 1:
                final AgregarAnimeFragment agregarAnimeFragment = (AgregarAnimeFragment) this.target;
                final AnimeFb animeFb = AgregarAnimeFragment.editingAnime;
                Intrinsics.checkNotNullParameter(agregarAnimeFragment, "this$0");
                // The demographic names from this string array resource become the rows of the
                // sheet's list.
                String[] stringArray = agregarAnimeFragment.requireContext().getResources().getStringArray(R.array.Demografias);
                Intrinsics.checkNotNullExpressionValue(stringArray, "requireContext().resourc\u2026rray(R.array.Demografias)");
                Context context = agregarAnimeFragment.requireContext();
                // A new bottom sheet is built on every click, so nothing from an earlier sheet is
                // reused.
                final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
                bottomSheetDialog.setContentView(R.layout.bsd_con_recyclerview);
                TextView textView = (TextView) bottomSheetDialog.findViewById(R.id.tvTituloBSDConRecyclerView);
                final RecyclerView recyclerView = (RecyclerView) bottomSheetDialog.findViewById(R.id.rvBSDConRecyclerView);
                ImageView imageView = (ImageView) bottomSheetDialog.findViewById(R.id.ivCerrarBSDConRecyclerView);
                // Dialog.findViewById returns null when the layout lacks the id, so each view is
                // touched only after a null check.
                if (textView != null) {
                    textView.setText(agregarAnimeFragment.getString(R.string.demografia));
                }
                if (recyclerView != null) {
                    agregarAnimeFragment.requireContext();
                    recyclerView.setLayoutManager(new LinearLayoutManager(agregarAnimeFragment.requireContext()));
                }
                DemografiaSelectedCallback demografiaSelectedCallback = new DemografiaSelectedCallback(agregarAnimeFragment, bottomSheetDialog);
                BottomSheetAdapter bottomSheetAdapter = new BottomSheetAdapter(stringArray, demografiaSelectedCallback);
                if (recyclerView != null) {
                    recyclerView.setAdapter(bottomSheetAdapter);
                }
                if (imageView != null) {
                    // DialogClickListener4 follows the same mode-plus-target pattern; mode 0 is
                    // paired with this sheet for the close icon.
                    imageView.setOnClickListener(new DialogClickListener4(0, bottomSheetDialog));
                }
                // Toggles the sheet: it is dismissed if already on screen and shown otherwise.
                if (bottomSheetDialog.isShowing()) {
                    bottomSheetDialog.dismiss();
                } else {
                    bottomSheetDialog.show();
                }
                return;
            case 2:
                HomeFeedAdapter homeFeedAdapter = (HomeFeedAdapter) this.target;
                Intrinsics.checkNotNullParameter(homeFeedAdapter, "this$0");
                // Sends action code 5 with no payload to the adapter's onAction callback; the
                // meaning of 5 is set by whoever supplied onAction.
                homeFeedAdapter.onAction.invoke(5, null);
                return;
            case 3:
                MemoriasAnimeActivity memoriasAnimeActivity = (MemoriasAnimeActivity) this.target;
                int modoEdicion = MemoriasAnimeActivity.modoEdicion;
                Intrinsics.checkNotNullParameter(memoriasAnimeActivity, "this$0");
                // Clears the custom image URL both in the activity state and in its text field
                // before the default image is restored.
                memoriasAnimeActivity.setUrlImagenPersonalizada(null);
                ((EditText) memoriasAnimeActivity.obtenerVista(R.id.etURLImagenPersonalizada)).getText().clear();
                String uriimagenHorizontal = null;
                // Mode 2 takes the avatar of the stored memory being updated; any other mode uses
                // the current anime's horizontal image, and the URI stays null when memoriaActual
                // is null.
                if (MemoriasAnimeActivity.modoEdicion == 2) {
                    uriimagenHorizontal = MemoriasAnimeActivity.tblMemoriasActualizar.avatar;
                } else {
                    AnimeFb animeActual = MemoriasAnimeActivity.memoriaActual;
                    if (animeActual != null) {
                        uriimagenHorizontal = animeActual.getUriimagenHorizontal();
                    }
                }
                // Loads the chosen URI into ivVertical with default request options.
                Glide.with(memoriasAnimeActivity).load(uriimagenHorizontal).apply(new RequestOptions()).into((ImageView) memoriasAnimeActivity.obtenerVista(R.id.ivVertical));
                // X moves from 0 to 1.0 of the parent's
                // width and Y stays put. With a 1080 px parent the views slide 1080 px right over
                // 500 ms.
                Animation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
                // Both layouts below start this same Animation instance, so they share its timing
                // and slide together.
                translateAnimation.setDuration(500L);
                // AccelerateInterpolator starts slowly and speeds up, so the slide leaves the
                // screen at its fastest.
                translateAnimation.setInterpolator(new AccelerateInterpolator());
                // The listener is built with the activity and is called back as this animation
                // starts, repeats and ends.
                translateAnimation.setAnimationListener(new AnimeSlideAnimationListener(memoriasAnimeActivity));
                ((ConstraintLayout) memoriasAnimeActivity.obtenerVista(R.id.clItemsImagen)).startAnimation(translateAnimation);
                ((ConstraintLayout) memoriasAnimeActivity.obtenerVista(R.id.clURLImagenPersonalizada)).startAnimation(translateAnimation);
                return;
            case 4:
                CalificacionAnimacionActivity animacionActivity = (CalificacionAnimacionActivity) this.target;
                String animacionTitle = CalificacionAnimacionActivity.title;
                // Hands the activity and the clicked view to CalificacionClicks.select, together
                // with the strings this$0 and it; the view is passed twice.
                CalificacionClicks.select(animacionActivity, "this$0", view, "it", view);
                return;
            case 5:
                CalificacionHistoriaActivity historiaActivity = (CalificacionHistoriaActivity) this.target;
                String historiaTitle = CalificacionHistoriaActivity.title;
                // Same call as mode 4, made for the story rating screen.
                CalificacionClicks.select(historiaActivity, "this$0", view, "it", view);
                return;
            case 6:
                CalificacionPersonajesPCActivity personajesActivity = (CalificacionPersonajesPCActivity) this.target;
                String personajesTitle = CalificacionPersonajesPCActivity.title;
                Intrinsics.checkNotNullParameter(personajesActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // Opens the info dialog for the clicked view, after checking that view is not
                // null.
                personajesActivity.showInfoDialog(view);
                return;
            case 7:
                CalificacionSonidoActivity sonidoActivity = (CalificacionSonidoActivity) this.target;
                String sonidoTitle = CalificacionSonidoActivity.screenTitle;
                Intrinsics.checkNotNullParameter(sonidoActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // Same as mode 6, for the sound rating screen.
                sonidoActivity.showInfoDialog(view);
                return;
            case 8:
                DetalleAnimeActivity detalleAnimeActivity = (DetalleAnimeActivity) this.target;
                AnimeFb animeDetalle = DetalleAnimeActivity.anime;
                Intrinsics.checkNotNullParameter(detalleAnimeActivity, "this$0");
                // The director name is read from tvDirector as shown on screen and opened with the
                // fixed label Director; ContextClickDispatcher mode 10 does the same from
                // tvDirector2.
                detalleAnimeActivity.abrirDetalleDirector("Director", ((TextView) detalleAnimeActivity.findCachedView(R.id.tvDirector)).getText().toString());
                return;
            case 9:
                final DetalleMangaActivity detalleMangaActivity = (DetalleMangaActivity) this.target;
                MangaFb mangaSeleccionado = DetalleMangaActivity.mangaSeleccionado;
                Intrinsics.checkNotNullParameter(detalleMangaActivity, "this$0");
                MangaFb manga = DetalleMangaActivity.mangaSeleccionado;
                // Reads the static selected manga, so the dialog shows whatever manga the class
                // last stored; with none selected the click does nothing.
                if (manga != null) {
                    // Only the name, average, story, characters and drawing values are filled; the
                    // four other slots get null.
                    detalleMangaActivity.mostrarDialogoPuntuacion(new ClassificationDetail(manga.getNombre(), manga.getCalificacionPromedio(), manga.getCalifHistoria(), manga.getCalifPersonajes(), null, manga.getCalifDibujo(), null, null, null));
                }
                return;
            case 10:
                DetallePeliculaCortoActivity peliculaCortoActivity = (DetallePeliculaCortoActivity) this.target;
                ShortMovie shortMovie = DetallePeliculaCortoActivity.elemento;
                Intrinsics.checkNotNullParameter(peliculaCortoActivity, "this$0");
                // Delegates to DirectorLabelHelper with the tvDirector5 label, the activity and
                // the label Director.
                DirectorLabelHelper.abrirDetalle((TextView) peliculaCortoActivity.buscarVista(R.id.tvDirector5), peliculaCortoActivity, "Director");
                return;
            case 11:
                DetallePerfilPublicoUsuarioActivity perfilActivity = (DetallePerfilPublicoUsuarioActivity) this.target;
                String perfilUid = DetallePerfilPublicoUsuarioActivity.perfilUid;
                Intrinsics.checkNotNullParameter(perfilActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // The clicked view decides which memory state is selected.
                perfilActivity.selectMemoryState(view);
                return;
            case 12:
                RealizarPedidoActivity pedidoActivity = (RealizarPedidoActivity) this.target;
                int tipoPedido = RealizarPedidoActivity.tipoPedido;
                Intrinsics.checkNotNullParameter(pedidoActivity, "this$0");
                // Opens the image picker with the activity's instance field tipoPedidoAnime.
                pedidoActivity.abrirSelectorImagen(pedidoActivity.tipoPedidoAnime);
                return;
            case 13:
                ListadoFrasesActivity frasesActivity = (ListadoFrasesActivity) this.target;
                int cero = ListadoFrasesActivity.CERO;
                Intrinsics.checkNotNullParameter(frasesActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // The clicked view itself is passed as the filter to select.
                frasesActivity.seleccionarFiltro(view);
                return;
            case 14:
                EditarPerfilActivity editarPerfilActivity = (EditarPerfilActivity) this.target;
                int defaultId = EditarPerfilActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(editarPerfilActivity, "this$0");
                editarPerfilActivity.finish();
                return;
            // Catches every mode not listed above, so a wrong mode lands here and fails at the
            // cast unless the target is a RankingAnimesTemporadaFragment.
            default:
                RankingAnimesTemporadaFragment rankingFragment = (RankingAnimesTemporadaFragment) this.target;
                int defaultSeasonCode = RankingAnimesTemporadaFragment.defaultSeasonCode;
                Intrinsics.checkNotNullParameter(rankingFragment, "this$0");
                // Opens the community vote dialog with a null argument.
                rankingFragment.showCommunityVoteDialog(null);
                return;
        }
    }
}
