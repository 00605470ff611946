/*
 * Handles clicks for many screens through one listener: caseId picks one of seventeen branches
 * (cases 0 to 15 and a default) and host is the screen or dialog acted on. Admin and memory forms
 * set a static list type and launch a search screen for an image. Rating screens forward the
 * clicked view to a selection helper, and detail screens open a director page or toggle a stored
 * favorite. The remaining branches close a dialog, build a genre picker as a bottom sheet, or
 * finish the password recovery screen. Both values are fixed at construction and never change.
 */
package app.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.ListadoBuscarElementoAdminActivity;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarAnimeFragment;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarMangaFragment;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarPeliculaCortoFragment;
import com.zalnoren.diarioanime.base_datos.AppBaseDatos;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasMangaActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionAnimacionActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionClicks;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionDibujoActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionDibujoMangaActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionPersonajesActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionPersonajesPCActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionSonidoActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionSonidoPCActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleAnimeActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleMemoriasComunidadActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePeliculaCortoActivity;
import com.zalnoren.diarioanime.ui.listados.buscar_elemento.ListadoBuscarElementoMemoriasActivity;
import com.zalnoren.diarioanime.ui.listados.comunidad.ComunidadFragment;
import com.zalnoren.diarioanime.ui.listados.memorias.MemoriasFragment;
import com.zalnoren.diarioanime.ui.login.RecuperarContrasenaActivity;

import java.util.ArrayList;

import app.adapters.FlexboxAdapter;
import app.libinfo.HeartBeatRegistrar;
import app.listeners.ConverterUtils;
import app.listeners.KeyBuilder;
import app.memories.FavoriteLike;
import app.memories.FavoriteLikeDao;
import app.model.GenreContent;
import app.model2.AnimeFb;
import app.model2.MangaFb;
import app.model2.MemoryItem;
import app.model2.ShortMovie;
import app.ui.listeners.TitleLabelLambda;
import b4.DirectorLabelHelper;
import kotlin.jvm.internal.Intrinsics;

public final class MultiScreenClickListener implements View.OnClickListener {

    public final int caseId;
    /**
     * Typed as View.OnCreateContextMenuListener because activities, fragments and dialogs all
     * implement it; each case casts it to its own type, and a mismatch throws ClassCastException.
     */
    public final View.OnCreateContextMenuListener host;

    public MultiScreenClickListener(View.OnCreateContextMenuListener host, int caseId) {
        this.caseId = caseId;
        this.host = host;
    }

    // Runs the click action of the screen selected by caseId; host is that screen (or its dialog).
    @Override
    public final void onClick(View view) {
        int i = caseId;
        View.OnCreateContextMenuListener listener = host;

        switch (i) {
            case 0:

                AgregarAnimeFragment agregarAnime = (AgregarAnimeFragment) listener;
                AnimeFb editingAnime = AgregarAnimeFragment.editingAnime;
                Intrinsics.checkNotNullParameter(agregarAnime, "this$0");
                // The list type travels in a static field rather than Intent extras, so it is set
                // before launch; case 2 repeats the same type 8 and image target 5.
                ListadoBuscarElementoAdminActivity.listType = 8;
                // The image target is stored on the fragment before launching, so it is already
                // set when the search result comes back.
                agregarAnime.setSelectedImageTarget(5);
                agregarAnime.getImageLauncher().a(new Intent(agregarAnime.requireContext(), ListadoBuscarElementoAdminActivity.class));
                break;
            case 1:
                AgregarMangaFragment agregarManga = (AgregarMangaFragment) listener;
                MangaFb editingManga = AgregarMangaFragment.objMangaFB;
                Intrinsics.checkNotNullParameter(agregarManga, "this$0");
                // The manga form runs the same search flow itself, using code 16.
                agregarManga.openSearch(16);
                break;
            case 2:
                AgregarPeliculaCortoFragment agregarPelicula = (AgregarPeliculaCortoFragment) listener;
                int elementType = AgregarPeliculaCortoFragment.elementType;
                Intrinsics.checkNotNullParameter(agregarPelicula, "this$0");
                ListadoBuscarElementoAdminActivity.listType = 8;
                agregarPelicula.setImageTarget(5);
                agregarPelicula.getImageLauncher().a(new Intent(agregarPelicula.requireContext(), ListadoBuscarElementoAdminActivity.class));
                break;
            case 3:
                MemoriasMangaActivity memoriasManga = (MemoriasMangaActivity) listener;
                int modoFormulario = MemoriasMangaActivity.modoFormulario;
                Intrinsics.checkNotNullParameter(memoriasManga, "this$0");
                // List type 18 and the last image request, reset to the screen's initial status
                // code, are both set before the launch.
                ListadoBuscarElementoMemoriasActivity.listType = 18;
                memoriasManga.setUltimaSolicitudImagen(memoriasManga.getCodigoEstadoInicial());
                memoriasManga.getImagenLauncher().launch(new Intent(memoriasManga, ListadoBuscarElementoMemoriasActivity.class));
                break;
            case 4:
                CalificacionAnimacionActivity animacionActivity = (CalificacionAnimacionActivity) listener;
                String animacionTitle = CalificacionAnimacionActivity.title;
                // Cases 4, 5, 7, 8 and 9 go through CalificacionClicks.select with the screen and
                // the clicked view; case 6 uses HeartBeatRegistrar.handleCalificacionClick and
                // case 10 calls seleccionarOst directly.
                CalificacionClicks.select(animacionActivity, "this$0", view, "it", view);
                break;
            case 5:
                CalificacionDibujoActivity dibujoActivity = (CalificacionDibujoActivity) listener;
                String dibujoTitle = CalificacionDibujoActivity.pendingTitle;
                CalificacionClicks.select(dibujoActivity, "this$0", view, "it", view);
                break;
            case 6:
                CalificacionDibujoMangaActivity dibujoMangaActivity = (CalificacionDibujoMangaActivity) listener;
                String dibujoMangaTitle = CalificacionDibujoMangaActivity.title;
                HeartBeatRegistrar.handleCalificacionClick(dibujoMangaActivity, "this$0", view, "it", view);
                break;
            case 7:
                CalificacionPersonajesActivity personajesActivity = (CalificacionPersonajesActivity) listener;
                String personajesTitle = CalificacionPersonajesActivity.title;
                CalificacionClicks.select(personajesActivity, "this$0", view, "it", view);
                break;
            case 8:
                CalificacionPersonajesPCActivity personajesPCActivity = (CalificacionPersonajesPCActivity) listener;
                String personajesPCTitle = CalificacionPersonajesPCActivity.title;
                CalificacionClicks.select(personajesPCActivity, "this$0", view, "it", view);
                break;
            case 9:
                CalificacionSonidoActivity sonidoActivity = (CalificacionSonidoActivity) listener;
                String sonidoTitle = CalificacionSonidoActivity.screenTitle;
                CalificacionClicks.select(sonidoActivity, "this$0", view, "it", view);
                break;
            case 10:
                CalificacionSonidoPCActivity sonidoPCActivity = (CalificacionSonidoPCActivity) listener;
                String sonidoPCTitle = CalificacionSonidoPCActivity.titulo;
                Intrinsics.checkNotNullParameter(sonidoPCActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                sonidoPCActivity.seleccionarOst(view);
                break;
            case 11: {
                DetalleAnimeActivity detalleAnime = (DetalleAnimeActivity) listener;
                AnimeFb anime = DetalleAnimeActivity.anime;
                Intrinsics.checkNotNullParameter(detalleAnime, "this$0");
                // Opens the director detail with the fixed role "Autor" and the creator name shown
                // in tvCreador2; case 13 does the same through DirectorLabelHelper using
                // tvCreador.
                detalleAnime.abrirDetalleDirector("Autor", ((TextView) detalleAnime.findCachedView(
                        R.id.tvCreador2)).getText().toString());
                break; }

            case 12:
                DetalleMemoriasComunidadActivity detalleMemorias = (DetalleMemoriasComunidadActivity) listener;
                boolean hideLikeButton = DetalleMemoriasComunidadActivity.hideLikeButton;
                Intrinsics.checkNotNullParameter(detalleMemorias, "this$0");

                MemoryItem elemento = DetalleMemoriasComunidadActivity.elemento;
                // With no memory loaded on the screen, the click does nothing.
                if (elemento != null) {
                    String uidUsuario = elemento.getUidusuario();
                    String nombreElemento = elemento.getNombreElemento();
                    String tipoElementoMemoria = ConverterUtils.tipoElementoOf(elemento, uidUsuario, "UIDUsuario", nombreElemento, "NombreElemento", "TipoElemento");
                    // The owner uid, element name and element type are joined with '|' into the
                    // path that keys the favorite record.
                    String path = KeyBuilder.join(uidUsuario, '|', nombreElemento, '|', tipoElementoMemoria);

                    // Get existing or create new
                    FavoriteLike memoryItem2 = null;
                    // A missing database or DAO leaves memoryItem2 null, which is handled the same
                    // way as having no saved record.
                    AppBaseDatos db = detalleMemorias.getDatabase();
                    if (db != null) {
                        FavoriteLikeDao favDao = db.favoriteLikeDao();
                        if (favDao != null) {
                            memoryItem2 = favDao.findByPath(path);
                        } else {
                            memoryItem2 = null;
                        }
                    }

                    FavoriteLike realMemoryItem;
                    // With no record, a new one is built for the path and the current user; with
                    // an existing record, favorite is flipped, so true becomes false and false
                    // becomes true.
                    if (memoryItem2 == null) {
                        String uid = detalleMemorias.getCurrentUserId();
                        realMemoryItem = new FavoriteLike(0, path, uid, true, false);
                    } else {
                        realMemoryItem = memoryItem2;
                        boolean isFav = realMemoryItem.favorite;
                        realMemoryItem.favorite = !isFav;
                    }

                    AppBaseDatos db2 = detalleMemorias.getDatabase();
                    if (db2 != null) {
                        FavoriteLikeDao favDao2 = db2.favoriteLikeDao();
                        if (favDao2 != null) {
                            // The same insert call stores both new and toggled records, and only
                            // when both the database and the DAO exist.
                            favDao2.insertFavoriteLike(realMemoryItem);
                        }
                    }
                    
                    // The icon is refreshed from the path even when no database was available and
                    // nothing was stored.
                    detalleMemorias.updateFavoriteIcon(path);
                }

                break;

            case 13:
                DetallePeliculaCortoActivity detallePelicula = (DetallePeliculaCortoActivity) listener;
                ShortMovie pelicula = DetallePeliculaCortoActivity.elemento;
                Intrinsics.checkNotNullParameter(detallePelicula, "this$0");
                TextView creadorView = (TextView) detallePelicula.buscarVista(R.id.tvCreador);
                DirectorLabelHelper.abrirDetalleDirector(creadorView, detallePelicula, "Autor");
                break;

            case 14:
                // Here the host is the dialog itself, and the click only closes it.
                Dialog dialog = (Dialog) listener;
                int initialPage = ComunidadFragment.initialPage;
                Intrinsics.checkNotNullParameter(dialog, "$this_with");
                dialog.dismiss();
                break;

            case 15:
                MemoriasFragment memoriasFragment = (MemoriasFragment) listener;
                int defaultOrden = MemoriasFragment.DEFAULT_ORDEN;
                Intrinsics.checkNotNullParameter(memoriasFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // Each name in the Generos array becomes an unselected GenreContent whose id is
                // its index, so a three-name array gives ids 0, 1 and 2.
                String[] generos = memoriasFragment.requireContext().getResources().getStringArray(R.array.Generos);
                Intrinsics.checkNotNullExpressionValue(generos, "requireContext().resourc…ingArray(R.array.Generos)");
                ArrayList<GenreContent> genresList = new ArrayList<>();
                int index = 0;

                for (int length = generos.length; index < length; ++index) {
                    String genero = generos[index];
                    Intrinsics.checkNotNullExpressionValue(genero, "genero");
                    genresList.add(new GenreContent(index, genero, false));
                }

                Context context = memoriasFragment.requireContext();
                BottomSheetDialog bottomSheet = new BottomSheetDialog(context);
                bottomSheet.setContentView(R.layout.bsd_flexbox);
                RecyclerView flexboxRv = (RecyclerView) bottomSheet.findViewById(R.id.bsdrvFlexbox);
                ImageView cerrar = (ImageView) bottomSheet.findViewById(R.id.ivCerrarFlexbox);
                FlexboxLayoutManager manager = new FlexboxLayoutManager(memoriasFragment.requireContext());
                // 0 and 1 are FlexDirection.ROW and FlexWrap.WRAP, so the genre chips fill rows
                // left to right and wrap onto new lines.
                manager.setFlexDirection(0);
                manager.setFlexWrap(1);
                // findViewById on the sheet can return null, so each view is used only after a
                // null check.
                if (flexboxRv != null) {
                    flexboxRv.setLayoutManager(manager);
                }
                Context adapterContext = memoriasFragment.requireContext();

                // Item clicks are handled with the originally clicked view, this sheet and the
                // fragment.
                TitleLabelLambda itemClickListener = new TitleLabelLambda(view, bottomSheet, memoriasFragment);
                FlexboxAdapter flexboxAdapter = new FlexboxAdapter(adapterContext, genresList, itemClickListener);
                if (flexboxRv != null) {
                    flexboxRv.setAdapter(flexboxAdapter);
                }
                if (cerrar != null) {
                    // The close icon gets its own listener, which holds this sheet.
                    cerrar.setOnClickListener(new DialogClickListener4(3, bottomSheet));
                }
                // The sheet is created on this click and is not showing yet, so show() is the
                // branch taken.
                if (bottomSheet.isShowing()) {
                    bottomSheet.dismiss();
                } else {
                    bottomSheet.show();
                }
                break;

            default:
                // Any caseId above 15 ends up here, and a host that is not this activity fails the
                // cast with ClassCastException.
                RecuperarContrasenaActivity recuperarContrasenaActivity = (RecuperarContrasenaActivity) listener;
                int defaultId = RecuperarContrasenaActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(recuperarContrasenaActivity, "this$0");
                recuperarContrasenaActivity.finish();
                break;
        }
    }
}
