/*
 * Single click listener shared by many screens. The integer given at construction picks a branch,
 * and the one stored object is cast to that branch's fragment, activity or adapter. Kinds 0 to 16
 * have their own branches, and any other value reaches the RegistroFragment branch. Each branch
 * checks the owner for null, then calls a method on it, hands it to a helper, or changes its views
 * directly. An owner whose type does not match the kind throws ClassCastException when clicked.
 */
package app.listeners2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarAnimeFragment;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarMangaFragment;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarPeliculaCortoFragment;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasAnimeActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasPCActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionAnimacionActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionClicks;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionDibujoActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionDibujoMangaActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionPersonajesActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionPersonajesPCActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionSonidoActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePeliculaCortoActivity;
import com.zalnoren.diarioanime.ui.listados.ListadoRankingPersonalActivity;
import com.zalnoren.diarioanime.ui.listados.buscar_elemento.ListadoBuscarElementoMemoriasActivity;
import com.zalnoren.diarioanime.ui.listados.memorias.MemoriasFragment;
import com.zalnoren.diarioanime.ui.login.RegistroEmailPasswordActivity;
import com.zalnoren.diarioanime.ui.registro.RegistroFragment;

import app.adapters.HomeFeedAdapter;
import app.memories.UserProfile;
import app.model2.AnimeFb;
import app.model2.MangaFb;
import app.model2.ShortMovie;
import app.ui.listeners.BestToWorstSortClickListener;
import app.ui.listeners.SafeDialogDismissListener;
import app.ui.listeners.SortCommentsClickListener;
import app.ui.listeners.SortLikedClickListener;
import app.ui.listeners.SortVisitsClickListener;
import app.ui.listeners.SortWorstRatedClickListener;
import app.libinfo.HeartBeatRegistrar;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * The owner, held as Object; its real type must match the branch chosen by kind.
     */
    public final Object owner;

    // Selects which screen's click handler runs
    public final int kind;
    /**
     * Arguments come in the order kind, then owner.
     */
    public MultiActionClickListener(int value, Object object) {
        this.kind = value;
        this.owner = object;
    }
    @Override
    public final void onClick(View view) {
        // Locals shared by the branches. elementName stays null unless case 5 fills it. enabled
        // and emptyTotal act as the constants 1 and 0 in the episode and visibility checks.
        String elementName = null;
        int enabled = 1;
        int emptyTotal = 0;
        switch (this.kind) {
            // Any kind outside 0 to 16 lands here and opens the year-entry dialog with the
            // fragment's recent-content mode.
            default: {
                RegistroFragment registroFragment = (RegistroFragment)this.owner;
                int modoPorDefecto = RegistroFragment.modoPorDefecto;
                Intrinsics.checkNotNullParameter(registroFragment, "this$0");
                registroFragment.mostrarDialogoIngresoAnyo(registroFragment.modoContenidoRecientes);
                return;
            }
            case 16: {
                RegistroEmailPasswordActivity registroActivity = (RegistroEmailPasswordActivity)this.owner;
                int defaultId = RegistroEmailPasswordActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(registroActivity, "this$0");
                // The profile request code is stored as the image target before permission is
                // asked, so it is already set when the request continues.
                registroActivity.selectedImageTarget = registroActivity.requestCodeProfile;
                registroActivity.requestStoragePermission();
                return;
            }
            case 15: {
                MemoriasFragment memoriasFragment = (MemoriasFragment)this.owner;
                int defaultOrden = MemoriasFragment.DEFAULT_ORDEN;
                Intrinsics.checkNotNullParameter(memoriasFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                ((HorizontalScrollView)memoriasFragment.findViewCached(R.id.hsvFiltros)).fullScroll(View.FOCUS_RIGHT);
                // A new sort sheet is built and wired on each click.
                BottomSheetDialog sortDialog = new BottomSheetDialog(memoriasFragment.requireContext());
                sortDialog.setContentView(R.layout.bsd_ordenar);
                TextView textView = (TextView)sortDialog.findViewById(R.id.tvMejorValorados);
                TextView textView2 = (TextView)sortDialog.findViewById(R.id.tvPeorValorados);
                TextView textView3 = (TextView)sortDialog.findViewById(R.id.tvBSDMasMeGusta);
                TextView textView4 = (TextView)sortDialog.findViewById(R.id.tvBSDMasVisitas);
                TextView textView5 = (TextView)sortDialog.findViewById(R.id.tvBSDMasComentarios);
                ImageView imageView = (ImageView)sortDialog.findViewById(R.id.ivCancelarOrdenar);
                // Each option is wired only if the layout supplies its view. Every sort listener
                // gets the clicked view, the sheet and the fragment.
                if (textView != null) {
                    textView.setOnClickListener(new BestToWorstSortClickListener(view, sortDialog, memoriasFragment));
                }
                if (textView2 != null) {
                    textView2.setOnClickListener(new SortWorstRatedClickListener(view, sortDialog, memoriasFragment));
                }
                if (textView3 != null) {
                    textView3.setOnClickListener(new SortLikedClickListener(view, sortDialog, memoriasFragment));
                }
                if (textView4 != null) {
                    textView4.setOnClickListener(new SortVisitsClickListener(view, sortDialog, memoriasFragment));
                }
                if (textView5 != null) {
                    textView5.setOnClickListener(new SortCommentsClickListener(view, sortDialog, memoriasFragment));
                }
                if (imageView != null) {
                    // The cancel icon closes the sheet through the dismiss listener, built with
                    // kind 0.
                    imageView.setOnClickListener(new SafeDialogDismissListener(0, sortDialog));
                }
                if (sortDialog.isShowing()) {
                    sortDialog.dismiss();
                    return;
                }
                sortDialog.show();
                return;
            }
            case 14: {
                ListadoBuscarElementoMemoriasActivity buscarActivity = (ListadoBuscarElementoMemoriasActivity)this.owner;
                int listType = ListadoBuscarElementoMemoriasActivity.listType;
                Intrinsics.checkNotNullParameter(buscarActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // The clicked filter view is passed on so the activity can tell which filter was
                // tapped.
                buscarActivity.onFilterClick(view);
                return;
            }
            case 13: {
                ListadoRankingPersonalActivity rankingActivity = (ListadoRankingPersonalActivity)this.owner;
                Object pendingAction = ListadoRankingPersonalActivity.pendingAction;
                Intrinsics.checkNotNullParameter(rankingActivity, "this$0");
                // Choosing the top size is left entirely to the activity.
                rankingActivity.selectTopSize();
                return;
            }
            case 12: {
                DetallePeliculaCortoActivity detalleActivity = (DetallePeliculaCortoActivity)this.owner;
                ShortMovie elemento = DetallePeliculaCortoActivity.elemento;
                Intrinsics.checkNotNullParameter(detalleActivity, "this$0");
                // Opens the studio named by the text tvEstudio shows at click time. toString()
                // turns the CharSequence into a String.
                detalleActivity.abrirEstudio(((TextView)detalleActivity.buscarVista(R.id.tvEstudio)).getText().toString());
                return;
            }
            case 11: {
                CalificacionSonidoActivity sonidoActivity = (CalificacionSonidoActivity)this.owner;
                String screenTitle = CalificacionSonidoActivity.screenTitle;
                // Passes the owner and the clicked view, each with the label the other branches
                // use in their null checks, to CalificacionClicks.select, with the view given a
                // second time.
                CalificacionClicks.select(sonidoActivity, "this$0", view, "it", view);
                return;
            }
            case 10: {
                CalificacionPersonajesPCActivity personajesPCActivity = (CalificacionPersonajesPCActivity)this.owner;
                String title = CalificacionPersonajesPCActivity.title;
                // Same delegation shape as the other rating screens, with
                // CalificacionClicks.select as the helper.
                CalificacionClicks.select(personajesPCActivity, "this$0", view, "it", view);
                return;
            }
            case 9: {
                CalificacionPersonajesActivity personajesActivity = (CalificacionPersonajesActivity)this.owner;
                String title = CalificacionPersonajesActivity.title;
                CalificacionClicks.select(personajesActivity, "this$0", view, "it", view);
                return;
            }
            case 8: {
                CalificacionDibujoMangaActivity dibujoMangaActivity = (CalificacionDibujoMangaActivity)this.owner;
                String title = CalificacionDibujoMangaActivity.title;
                // The manga drawing screen uses HeartBeatRegistrar.handleCalificacionClick, with
                // the same argument layout as CalificacionClicks.select.
                HeartBeatRegistrar.handleCalificacionClick(dibujoMangaActivity, "this$0", view, "it", view);
                return;
            }
            case 7: {
                CalificacionDibujoActivity dibujoActivity = (CalificacionDibujoActivity)this.owner;
                String pendingTitle = CalificacionDibujoActivity.pendingTitle;
                Intrinsics.checkNotNullParameter(dibujoActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // The clicked view is checked for null, then handed to showInfoDialog.
                dibujoActivity.showInfoDialog(view);
                return;
            }
            case 6: {
                CalificacionAnimacionActivity animacionActivity = (CalificacionAnimacionActivity)this.owner;
                String title = CalificacionAnimacionActivity.title;
                CalificacionClicks.select(animacionActivity, "this$0", view, "it", view);
                return;
            }
            case 5: {
                MemoriasPCActivity memoriasPCActivity = (MemoriasPCActivity)this.owner;
                UserProfile memoriasActualizar = MemoriasPCActivity.tblMemoriasActualizar;
                Intrinsics.checkNotNullParameter(memoriasPCActivity, "this$0");
                // In form mode 1, the title is the selected short movie's name, or null if none is
                // selected. In any other mode it is the name of the record being updated.
                if (MemoriasPCActivity.modoFormulario == 1) {
                    ShortMovie elementoSeleccionado = MemoriasPCActivity.elementoSeleccionado;
                    if (elementoSeleccionado != null) {
                        elementName = elementoSeleccionado.getNombre();
                    }
                } else {
                    elementName = MemoriasPCActivity.tblMemoriasActualizar.name;
                }
                // The title goes through a static field of the target activity. It is set before
                // launch, so it is in place when that screen starts.
                CalificacionAnimacionActivity.title = elementName;
                // The request code is recorded before launching, so it is already set when the
                // launcher's result comes back.
                memoriasPCActivity.codigoSolicitudActual = memoriasPCActivity.codigoOpcionCinco;
                memoriasPCActivity.lanzadorSeleccionImagen.launch(new Intent(memoriasPCActivity, CalificacionAnimacionActivity.class));
                return;
            }
            case 4: {
                MemoriasAnimeActivity memoriasAnimeActivity = (MemoriasAnimeActivity)this.owner;
                int modoEdicion = MemoriasAnimeActivity.modoEdicion;
                Intrinsics.checkNotNullParameter(memoriasAnimeActivity, "this$0");
                int episodioActual;
                // A current-episode field that is blank after trimming becomes 1. Otherwise the
                // parsed value plus one is used, so "7" becomes 8. Text that is not a number makes
                // parseInt throw NumberFormatException.
                if ((StringsKt.trim(((EditText)memoriasAnimeActivity.obtenerVista(R.id.etEpActual)).getText().toString()).toString().length() == 0 ? 1 : 0) != 0) {
                    episodioActual = 1;
                } else {
                    episodioActual = Integer.parseInt(StringsKt.trim(((EditText)memoriasAnimeActivity.obtenerVista(R.id.etEpActual)).getText().toString()).toString()) + 1;
                }
                // A blank total reads as 0 through emptyTotal; otherwise the trimmed text is
                // parsed, with the same NumberFormatException risk.
                int totalEpisodios = (StringsKt.trim(((EditText)memoriasAnimeActivity.obtenerVista(R.id.etTotalEpisodios)).getText().toString()).toString().length() != 0 ? 0 : enabled) == 0 ? Integer.parseInt(StringsKt.trim(((EditText)memoriasAnimeActivity.obtenerVista(R.id.etTotalEpisodios)).getText().toString()).toString()) : emptyTotal;
                ((EditText)memoriasAnimeActivity.obtenerVista(R.id.etEpActual)).setText(String.valueOf(episodioActual));
                // The total is raised only when the new episode passes it. With current 12 and
                // total 12, the step gives 13 > 12, so the total becomes 13. A blank total counts
                // as 0, so it is always set to the new episode.
                if (episodioActual <= totalEpisodios) return;
                ((EditText)memoriasAnimeActivity.obtenerVista(R.id.etTotalEpisodios)).setText(String.valueOf(episodioActual));
                return;
            }
            case 3: {
                HomeFeedAdapter homeFeedAdapter = (HomeFeedAdapter)this.owner;
                int viewTypeId = homeFeedAdapter.getTypeAnnualRanking();
                Intrinsics.checkNotNullParameter(homeFeedAdapter, "this$0");
                Context context = homeFeedAdapter.context;
                // The link comes from a string resource and opens in whatever app handles
                // ACTION_VIEW. startActivity throws ActivityNotFoundException if no app does.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(homeFeedAdapter.context.getString(R.string.url_autor_fan_art_ranking_anual)));
                ContextCompat.startActivity(context, intent, null);
                return;
            }
            case 2: {
                AgregarPeliculaCortoFragment peliculaCortoFragment = (AgregarPeliculaCortoFragment)this.owner;
                int elementType = AgregarPeliculaCortoFragment.elementType;
                Intrinsics.checkNotNullParameter(peliculaCortoFragment, "this$0");
                // The short-movie and manga fragments both open their image picker with the same
                // value, 17.
                peliculaCortoFragment.openImagePicker(17);
                return;
            }
            case 1: {
                AgregarMangaFragment mangaFragment = (AgregarMangaFragment)this.owner;
                MangaFb cachedManga = AgregarMangaFragment.objMangaFB;
                Intrinsics.checkNotNullParameter(mangaFragment, "this$0");
                mangaFragment.openImagePicker(17);
                return;
            }
            case 0: {
                AgregarAnimeFragment agregarAnimeFragment = (AgregarAnimeFragment)this.owner;
                AnimeFb editingAnime = AgregarAnimeFragment.editingAnime;
                Intrinsics.checkNotNullParameter(agregarAnimeFragment, "this$0");
                View estudio2Layout = (TextInputLayout)agregarAnimeFragment.findCachedView(R.id.tilEstudio2);
                Intrinsics.checkNotNullExpressionValue(estudio2Layout, "tilEstudio2");
                // A visible second studio field is hidden
                // and emptied; a hidden one is shown along with the button for a third studio.
                int hideEstudio2 = estudio2Layout.getVisibility() != View.VISIBLE ? 0 : enabled;
                View estudio2View = (TextInputLayout)agregarAnimeFragment.findCachedView(R.id.tilEstudio2);
                if (hideEstudio2 != 0) {
                    estudio2View.setVisibility(View.GONE);
                    // A null Editable means there is no typed studio to clear.
                    Editable text = ((TextInputEditText)agregarAnimeFragment.findCachedView(R.id.tietEstudio2)).getText();
                    if (text == null) return;
                    text.clear();
                    return;
                }
                estudio2View.setVisibility(View.VISIBLE);
                ((ImageButton)agregarAnimeFragment.findCachedView(R.id.ibtnAgregarEstudio3)).setVisibility(View.VISIBLE);
                return;
            }
        }
    }
}
