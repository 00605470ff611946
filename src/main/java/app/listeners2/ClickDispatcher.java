/*
 * Dispatches a click to one of nineteen screen actions picked by kind, casting target to the
 * screen, fragment or dialog that action needs. Several branches pass data to the next screen
 * through static fields written just before startActivity or a launcher call, so those writes must
 * stay ahead of the launch. Others build bottom-sheet dialogs whose option views get their own
 * listeners, each guarded by a null check so a view missing from the layout is skipped. Kinds 0 to
 * 17 are explicit cases, and every other value runs the last branch, which shares genre statistics
 * as plain text.
 */
package app.listeners2;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.ListadoBuscarElementoAdminActivity;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarAnimeFragment;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarMangaFragment;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarPeliculaCortoFragment;
import com.zalnoren.diarioanime.base_datos.AppBaseDatos;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasPCActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionAnimacionActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionClicks;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionDibujoActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionDibujoMangaActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionHistoriaActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionPersonajesActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionPersonajesPCActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionSonidoActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionSonidoPCActivity;
import com.zalnoren.diarioanime.ui.comentarios.ComentariosElementoActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleAnimeActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleMemoriasComunidadActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePeliculaCortoActivity;
import com.zalnoren.diarioanime.ui.listados.ListadoRankingPersonalActivity;
import com.zalnoren.diarioanime.ui.listados.buscar_elemento.ListadoBuscarElementoMemoriasActivity;
import com.zalnoren.diarioanime.ui.listados.buscar_elemento.RealizarPedidoActivity;
import com.zalnoren.diarioanime.ui.listados.memorias.MemoriasFragment;
import com.zalnoren.diarioanime.ui.ranking.RankingAnimesTemporadaFragment;
import com.zalnoren.diarioanime.ui.registro.RegistroFragment;

import app.admin.callbacks.UiHelpers;
import app.adapters.FlexboxItemAdapter;
import app.callbacks.DialogHideListener;
import b4.DirectorLabelHelper;
import app.libinfo.HeartBeatRegistrar;
import app.listeners.ClickHandler;
import app.listeners.DialogClickListener2;
import app.memories.UserProfile;
import app.model.DescriptionCount;
import app.model.LoginUserInfoFb;
import app.model.StudioCount;
import app.model.StudioSelection;
import app.model2.AnimeFb;
import app.model2.MangaFb;
import app.model2.ShortMovie;
import app.ui.listeners.NameComparator;
import app.ui.listeners.NamedItemLabelLambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Values 0 through 17 select a specific case; any other value, negative included, runs the
     * genre-sharing default.
     */
    public final int kind;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Scratch values shared by several branches: case 1 passes i, still 0, as a listener kind,
        // case 2 turns i into a visibility flag, and case 3 fills str with the rating title.
        int i = 0;
        String str = null;
        switch (this.kind) {
            case 0:
                AgregarAnimeFragment agregarAnimeFragment = (AgregarAnimeFragment) this.target;
                AnimeFb animeFb = AgregarAnimeFragment.editingAnime;
                Intrinsics.checkNotNullParameter(agregarAnimeFragment, "this$0");
                // The admin list activity reads its list type from this static field, and the
                // fragment records which image slot is being filled, so both are set before the
                // Intent is handed to the launcher.
                ListadoBuscarElementoAdminActivity.listType =8;
                agregarAnimeFragment.selectedImageTarget = 6;
                agregarAnimeFragment.imagePickerLauncher.a(new Intent(agregarAnimeFragment.g0(), ListadoBuscarElementoAdminActivity.class));
                return;
            case 1:
                AgregarMangaFragment agregarMangaFragment = (AgregarMangaFragment) this.target;
                MangaFb mangaFb = AgregarMangaFragment.objMangaFB;
                Intrinsics.checkNotNullParameter(agregarMangaFragment, "this$0");
                // A new status sheet is built on each click; each of its three options gets a
                // listener holding the fragment and this dialog.
                com.google.android.material.bottomsheet.BottomSheetDialog estadoDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(agregarMangaFragment.g0());
                estadoDialog.setContentView(R.layout.bsd_estado_manga);
                TextView tvPublicacion = (TextView) estadoDialog.findViewById(R.id.tvPublicacion);
                if (tvPublicacion != null) {
                    // i is still 0 at this point, so ExtraClickListener gets kind 0.
                    tvPublicacion.setOnClickListener(new ExtraClickListener(agregarMangaFragment, i, estadoDialog));
                }
                TextView tvFinalizado = (TextView) estadoDialog.findViewById(R.id.tvFinalizado);
                if (tvFinalizado != null) {
                    tvFinalizado.setOnClickListener(new DialogClickListener2(agregarMangaFragment, 1, estadoDialog));
                }
                TextView tvProximamente = (TextView) estadoDialog.findViewById(R.id.tvProximamente);
                if (tvProximamente != null) {
                    tvProximamente.setOnClickListener(new ClickHandler(agregarMangaFragment, 1, estadoDialog));
                }
                // A dialog created a moment ago is not yet showing, so this reaches show(); the
                // same toggle ends the other sheet-building branches.
                if (estadoDialog.isShowing()) {
                    estadoDialog.dismiss();
                } else {
                    estadoDialog.show();
                }
                return;
            case 2:
                AgregarPeliculaCortoFragment agregarPeliculaCortoFragment = (AgregarPeliculaCortoFragment) this.target;
                int modo = AgregarPeliculaCortoFragment.modo;
                Intrinsics.checkNotNullParameter(agregarPeliculaCortoFragment, "this$0");
                TextInputLayout tilEstudio2 = (TextInputLayout) agregarPeliculaCortoFragment._$_findCachedViewById(R.id.tilEstudio2);
                Intrinsics.checkNotNullExpressionValue(tilEstudio2, "tilEstudio2");
                // Alterna la visibilidad del segundo estudio; al ocultarlo se borra su texto
                if (tilEstudio2.getVisibility() == View.VISIBLE) {
                    // i becomes a flag: 1 when the field is visible, leading to hide and clear, 0
                    // otherwise, leading to show.
                    i = 1;
                }
                if (i != 0) {
                    ((TextInputLayout) agregarPeliculaCortoFragment._$_findCachedViewById(R.id.tilEstudio2)).setVisibility(View.GONE);
                    Editable text = ((TextInputEditText) agregarPeliculaCortoFragment._$_findCachedViewById(R.id.tietEstudio2)).getText();
                    if (text != null) {
                        text.clear();
                    }
                } else {
                    ((TextInputLayout) agregarPeliculaCortoFragment._$_findCachedViewById(R.id.tilEstudio2)).setVisibility(View.VISIBLE);
                }
                return;
            case 3:
                MemoriasPCActivity memoriasPCActivity = (MemoriasPCActivity) this.target;
                UserProfile userProfile = MemoriasPCActivity.tblMemoriasActualizar;
                Intrinsics.checkNotNullParameter(memoriasPCActivity, "this$0");
                // Form mode 1 takes the title from the selected short movie and leaves str null
                // when none is selected; any other mode reads the name of the memory being
                // updated.
                if (MemoriasPCActivity.modoFormulario == 1) {
                    ShortMovie shortMovie = MemoriasPCActivity.elementoSeleccionado;
                    if (shortMovie != null) {
                        str = shortMovie.getNombre();
                    }
                } else {
                    str = MemoriasPCActivity.tblMemoriasActualizar.name;
                }
                // The rating screen picks up its title from this static field, and
                // codigoSolicitudActual records which option started the launch, so both are
                // written before launch().
                CalificacionHistoriaActivity.title = str;
                memoriasPCActivity.codigoSolicitudActual = memoriasPCActivity.codigoOpcionTres;
                memoriasPCActivity.lanzadorSeleccionImagen.launch(new Intent(memoriasPCActivity, CalificacionHistoriaActivity.class));
                return;
            case 4:
                CalificacionAnimacionActivity calificacionAnimacionActivity = (CalificacionAnimacionActivity) this.target;
                String nombreAnimacion = CalificacionAnimacionActivity.title;
                // Cases 4, 7, 8 and 9 all delegate to CalificacionClicks.select, handing over the
                // activity and the clicked view together with the names "this$0" and "it".
                CalificacionClicks.select(calificacionAnimacionActivity, "this$0", view, "it", view);
                return;
            case 5:
                CalificacionDibujoActivity calificacionDibujoActivity = (CalificacionDibujoActivity) this.target;
                String nombreDibujo = CalificacionDibujoActivity.pendingTitle;
                Intrinsics.checkNotNullParameter(calificacionDibujoActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // Cases 5 and 10 check the activity and view themselves and call the activity's
                // own handler with the clicked view.
                calificacionDibujoActivity.showInfoDialog(view);
                return;
            case 6:
                CalificacionDibujoMangaActivity calificacionDibujoMangaActivity = (CalificacionDibujoMangaActivity) this.target;
                String nombreDibujoManga = CalificacionDibujoMangaActivity.title;
                // Same call shape as the CalificacionClicks branches, routed through
                // HeartBeatRegistrar.handleCalificacionClick instead.
                HeartBeatRegistrar.handleCalificacionClick(calificacionDibujoMangaActivity, "this$0", view, "it", view);
                return;
            case 7:
                CalificacionPersonajesActivity calificacionPersonajesActivity = (CalificacionPersonajesActivity) this.target;
                String nombrePersonajes = CalificacionPersonajesActivity.title;
                CalificacionClicks.select(calificacionPersonajesActivity, "this$0", view, "it", view);
                return;
            case 8:
                CalificacionPersonajesPCActivity calificacionPersonajesPCActivity = (CalificacionPersonajesPCActivity) this.target;
                String nombrePersonajesPC = CalificacionPersonajesPCActivity.title;
                CalificacionClicks.select(calificacionPersonajesPCActivity, "this$0", view, "it", view);
                return;
            case 9:
                CalificacionSonidoActivity calificacionSonidoActivity = (CalificacionSonidoActivity) this.target;
                String nombreSonido = CalificacionSonidoActivity.screenTitle;
                CalificacionClicks.select(calificacionSonidoActivity, "this$0", view, "it", view);
                return;
            case 10:
                CalificacionSonidoPCActivity calificacionSonidoPCActivity = (CalificacionSonidoPCActivity) this.target;
                String nombreSonidoPC = CalificacionSonidoPCActivity.titulo;
                Intrinsics.checkNotNullParameter(calificacionSonidoPCActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                calificacionSonidoPCActivity.seleccionarOst(view);
                return;
            case 11:
                DetalleAnimeActivity detalleAnimeActivity = (DetalleAnimeActivity) this.target;
                AnimeFb animeFb2 = DetalleAnimeActivity.anime;
                Intrinsics.checkNotNullParameter(detalleAnimeActivity, "this$0");
                // The studio to open is whatever text tvEstudio shows at the moment of the click.
                detalleAnimeActivity.abrirDetalleEstudio(((TextView) detalleAnimeActivity.findCachedView(R.id.tvEstudio)).getText().toString());
                return;
            case 12:
                DetalleMemoriasComunidadActivity detalleMemoriasComunidadActivity = (DetalleMemoriasComunidadActivity) this.target;
                boolean flag = DetalleMemoriasComunidadActivity.hideLikeButton;
                Intrinsics.checkNotNullParameter(detalleMemoriasComunidadActivity, "this$0");
                // The comments screen reads its element from this static field, so it is set
                // before startActivity.
                ComentariosElementoActivity.reportedItem = DetalleMemoriasComunidadActivity.elemento;
                detalleMemoriasComunidadActivity.startActivity(new Intent(detalleMemoriasComunidadActivity, ComentariosElementoActivity.class));
                return;
            case 13:
                DetallePeliculaCortoActivity detallePeliculaCortoActivity = (DetallePeliculaCortoActivity) this.target;
                ShortMovie shortMovie2 = DetallePeliculaCortoActivity.elemento;
                Intrinsics.checkNotNullParameter(detallePeliculaCortoActivity, "this$0");
                // The creator label view itself is handed over with the "Autor" tag, together with
                // the activity.
                DirectorLabelHelper.openFromLabel((TextView) detallePeliculaCortoActivity.buscarVista(R.id.tvCreador2), detallePeliculaCortoActivity, "Autor");
                return;
            case 14:
                ListadoRankingPersonalActivity listadoRankingPersonalActivity = (ListadoRankingPersonalActivity) this.target;
                Object accion = ListadoRankingPersonalActivity.pendingAction;
                Intrinsics.checkNotNullParameter(listadoRankingPersonalActivity, "this$0");
                ((HorizontalScrollView) listadoRankingPersonalActivity.findCachedView(R.id.hsvFiltrosMiRanking)).fullScroll(View.FOCUS_LEFT);
                com.google.android.material.bottomsheet.BottomSheetDialog filtroDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(listadoRankingPersonalActivity);
                filtroDialog.setContentView(R.layout.bsd_tipos_elementos_plural);
                // Each of the four type options gets a different listener class with its own kind
                // number and this dialog; the close icon gets DialogHideListener with kind 0.
                TextView tvFiltroAnimes = (TextView) filtroDialog.findViewById(R.id.tvFiltroAnimes);
                if (tvFiltroAnimes != null) {
                    tvFiltroAnimes.setOnClickListener(new DialogClickListener3(listadoRankingPersonalActivity, 5, filtroDialog));
                }
                TextView tvFiltroMangas = (TextView) filtroDialog.findViewById(R.id.tvFiltroMangas);
                if (tvFiltroMangas != null) {
                    tvFiltroMangas.setOnClickListener(new DialogClickDispatcher(listadoRankingPersonalActivity, 4, filtroDialog));
                }
                TextView tvFiltroPeliculas = (TextView) filtroDialog.findViewById(R.id.tvFiltroPeliculas);
                if (tvFiltroPeliculas != null) {
                    tvFiltroPeliculas.setOnClickListener(new ButtonClickDispatcher(listadoRankingPersonalActivity, 5, filtroDialog));
                }
                TextView tvFiltroCortos = (TextView) filtroDialog.findViewById(R.id.tvFiltroCortos);
                if (tvFiltroCortos != null) {
                    tvFiltroCortos.setOnClickListener(new ArgsClickListener(listadoRankingPersonalActivity, 6, filtroDialog));
                }
                ImageView ivCancelarTipoElemento = (ImageView) filtroDialog.findViewById(R.id.ivCancelarTipoElemento);
                if (ivCancelarTipoElemento != null) {
                    ivCancelarTipoElemento.setOnClickListener(new DialogHideListener(0, filtroDialog));
                }
                if (filtroDialog.isShowing()) {
                    filtroDialog.dismiss();
                } else {
                    filtroDialog.show();
                }
                return;
            case 15:
                ListadoBuscarElementoMemoriasActivity listadoBuscarElementoMemoriasActivity = (ListadoBuscarElementoMemoriasActivity) this.target;
                int tipoListado = ListadoBuscarElementoMemoriasActivity.listType;
                Intrinsics.checkNotNullParameter(listadoBuscarElementoMemoriasActivity, "this$0");
                // The request screen reads tipoPedido 1 from this static field, so it must be
                // written before the activity starts.
                RealizarPedidoActivity.tipoPedido = 1;
                listadoBuscarElementoMemoriasActivity.startActivity(new Intent(listadoBuscarElementoMemoriasActivity, RealizarPedidoActivity.class));
                return;
            case 16:
                MemoriasFragment memoriasFragment = (MemoriasFragment) this.target;
                int ordenPorDefecto = MemoriasFragment.DEFAULT_ORDEN;
                Intrinsics.checkNotNullParameter(memoriasFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                ((HorizontalScrollView) memoriasFragment.findViewCached(R.id.hsvFiltros)).fullScroll(View.FOCUS_RIGHT);
                AppBaseDatos appBaseDatos = memoriasFragment.appBD;
                if (appBaseDatos != null) {
                    // The user id comes from a LoginUserInfoFb built from the USER_INFO string
                    // stored in the SHARED_USER_INFO preferences.
                    String uid = UiHelpers.newInstanceOf(LoginUserInfoFb.class, memoriasFragment.requireContext().getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", "")).uid;
                    ArrayList listaEstudios = new ArrayList();
                    // Studios from getStudioCounts go in first, each wrapped as an unselected
                    // StudioSelection.
                    for (StudioCount primero : appBaseDatos.memoryDao().getStudioCounts(uid)) listaEstudios.add(new StudioSelection(primero.studio, false));
                    AppBaseDatos appBaseDatos2 = memoriasFragment.appBD;
                    if (appBaseDatos2 != null) {
                        ArrayList estudiosAdicionales = appBaseDatos2.memoryDao().getOtherStudioCounts(uid);
                        // Une ambas listas sin repetir estudios
                        if (!estudiosAdicionales.isEmpty()) {
                            Iterator it = estudiosAdicionales.iterator();
                            while (it.hasNext()) {
                                StudioSelection estudio = new StudioSelection(((StudioCount) it.next()).studio, false);

                                // contains() relies on StudioSelection equality, so a studio
                                // returned by both queries is kept once, at its position from the
                                // first query.
                                if (!listaEstudios.contains(estudio)) {
                                    listaEstudios.add(estudio);
                                }
                            }
                        }
                        // With no studios from either query the click ends without showing
                        // anything.
                        if (!listaEstudios.isEmpty()) {
                            com.google.android.material.bottomsheet.BottomSheetDialog flexboxDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(memoriasFragment.requireContext());
                            flexboxDialog.setContentView(R.layout.bsd_flexbox);
                            // The list, close icon and title come from findViewById on the dialog
                            // and may be null, so each use below is guarded.
                            RecyclerView rvFlexbox = (RecyclerView) flexboxDialog.findViewById(R.id.bsdrvFlexbox);
                            ImageView ivCerrarFlexbox = (ImageView) flexboxDialog.findViewById(R.id.ivCerrarFlexbox);
                            TextView tituloFlexbox = (TextView) flexboxDialog.findViewById(R.id.tvTituloFlexbox);
                            if (tituloFlexbox != null) {
                                tituloFlexbox.setText(memoriasFragment.getString(R.string.estudios));
                            }
                            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(memoriasFragment.requireContext());
                            flexboxLayoutManager.setFlexDirection(0);
                            flexboxLayoutManager.setFlexWrap(1);
                            if (rvFlexbox != null) {
                                rvFlexbox.setLayoutManager(flexboxLayoutManager);
                            }
                            // The adapter gets a copy sorted by NameComparator, leaving
                            // listaEstudios in query order; NamedItemLabelLambda receives the
                            // clicked filter view, the dialog and the fragment.
                            FlexboxItemAdapter adapter = new FlexboxItemAdapter(memoriasFragment.requireContext(), CollectionsKt.sortedWith(listaEstudios, new NameComparator()), new NamedItemLabelLambda(view, flexboxDialog, memoriasFragment));
                            if (rvFlexbox != null) {
                                rvFlexbox.setAdapter(adapter);
                            }
                            if (ivCerrarFlexbox != null) {
                                // The close icon reuses AcceptClickListener with kind 19 and this
                                // dialog.
                                ivCerrarFlexbox.setOnClickListener(new AcceptClickListener(19, flexboxDialog));
                            }
                            if (flexboxDialog.isShowing()) {
                                flexboxDialog.dismiss();
                                return;
                            } else {
                                flexboxDialog.show();
                                return;
                            }
                        }
                        return;
                    }
                    // Reached when appBD is null at either read; the call throws the
                    // uninitialized-property exception, so the throw null after it is never
                    // reached.
                    Intrinsics.throwUninitializedPropertyAccessException("appBD");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("appBD");
                throw null;
            case 17:
                com.google.android.material.bottomsheet.BottomSheetDialog dialog = (com.google.android.material.bottomsheet.BottomSheetDialog) this.target;
                int global = RankingAnimesTemporadaFragment.defaultSeasonCode;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // Kind 17 only closes the dialog held as target.
                dialog.dismiss();
                return;
            default:
                RegistroFragment registroFragment = (RegistroFragment) this.target;
                int modoPorDefecto = RegistroFragment.modoPorDefecto;
                Intrinsics.checkNotNullParameter(registroFragment, "this$0");
                List<DescriptionCount> descriptionCounts = registroFragment.getGenerosStats();
                // A first entry with count 0 ends the click without sharing; the list is read at
                // index 0, so it must hold at least one entry.
                if ((descriptionCounts.get(0)).count == 0) {
                    return;
                }
                String texto = "";
                int indice = 0;
                for (Object elemento : descriptionCounts) {
                    // Entries are numbered from 1: for [("Action", 5), ("Drama", 3)] the loop
                    // appends "1 - Action · ", hands the builder, 5 and '\n' to
                    // UiHelpers.appendIntAndChar, and its result replaces texto before "2 - Drama
                    // · " is appended.
                    int siguiente = indice + 1;
                    // The index only goes negative if the counter wraps past Integer.MAX_VALUE,
                    // which throwIndexOverflow reports.
                    if (indice < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    DescriptionCount descriptionCount = (DescriptionCount) elemento;
                    texto = UiHelpers.appendIntAndChar(new StringBuilder().append(texto).append(siguiente).append(" - ").append(descriptionCount.description).append(" · "), descriptionCount.count, '\n');
                    indice = siguiente;
                }
                // Shares through the system chooser as plain text, with the formatted body in
                // EXTRA_TEXT and the chart name in EXTRA_TITLE; the chooser itself gets a null
                // title.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", registroFragment.getString(R.string.texto_compartir_grafico_generos, registroFragment.getString(R.string.nombre_guardar_grafico_generos), texto, registroFragment.getString(R.string.url_app)));
                intent.putExtra("android.intent.extra.TITLE", registroFragment.getString(R.string.nombre_guardar_grafico_generos));
                intent.setType("text/plain");
                registroFragment.startActivity(Intent.createChooser(intent, null));
                return;
        }
    }

    /**
     * Argument order is kind first, then the single target object.
     */
    public ClickDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
