/*
 * Dispatches clicks for many screens through one View.OnClickListener that keeps only a kind and a
 * single target object, cast per branch. Some branches forward the clicked view or a stored value
 * to a method of the target activity. Others build UI on the spot: a content chooser bottom sheet,
 * a share intent, or a season picker sheet whose year field, switches and buttons share one
 * mutable season holder. The profile branch validates the name before handing the profile to the
 * repository. Kinds 0 to 13 have their own case, and any other value opens the season picker.
 */
package app.listeners2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.zalnoren.diarioanime.R;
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
import com.zalnoren.diarioanime.ui.listados.RankingGeneralFragment;
import com.zalnoren.diarioanime.ui.listados.buscar_elemento.RealizarPedidoActivity;
import com.zalnoren.diarioanime.ui.listados.frases.ListadoFrasesActivity;
import com.zalnoren.diarioanime.ui.login.EditarPerfilActivity;
import com.zalnoren.diarioanime.ui.ranking.RankingAnimesTemporadaFragment;

import java.util.ArrayList;

import app.adapters.FlexboxAdapter;
import app.adapters.LikeAndYearClickListener;
import app.callbacks2.UserProfileManager;
import app.listeners.ActionClickListener;
import app.listeners.ClickRouter;
import app.listeners.GenericClickListener;
import app.model.GenreContent;
import app.model2.AnimeFb;
import app.model2.ClassificationDetail;
import app.model2.MangaFb;
import app.model2.ShortMovie;
import app.model2.UserFbInfo;
import app.ranking.listeners.FirstSeasonSwitchListener;
import app.ranking.listeners.FourthSeasonSwitchListener;
import app.ranking.listeners.SecondSeasonSwitchListener;
import app.ranking.listeners.ThirdSeasonSwitchListener;
import app.ui.ActivityStateNode;
import app.ui.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Selects the onClick branch. Any value outside 0 to 13 falls to the season picker.
     */
    public final int kind;
    /**
     * The single object each branch casts to its own type: a fragment, an activity or, for kind
     * 10, a dialog.
     */
    public final Object target;

    /**
     * Argument order is kind first, then target.
     */
    public ClickDispatcher2(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View it) {
        // Starts at 1, meaning the profile form may be saved. Only the empty-name check in kind 13
        // sets it to 0.
        int state = 1;
        switch (this.kind) {
            case 0:
                AgregarAnimeFragment fragment = (AgregarAnimeFragment) this.target;
                AnimeFb animeFB = AgregarAnimeFragment.editingAnime;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The full list of content labels from resources. Each becomes one chip, in array
                // order.
                String[] stringArray = fragment.requireContext().getResources().getStringArray(R.array.Contenido);
                Intrinsics.checkNotNullExpressionValue(stringArray, "requireContext().resourc…gArray(R.array.Contenido)");
                ArrayList arrayList = new ArrayList();
                // The field's current text is split on the middle-dot separator, case-sensitively
                // and with no limit. An empty field yields a single empty part, which matches no
                // label unless the array holds an empty string.
                Iterable<String> splits = StringsKt.split(String.valueOf(((TextInputEditText) fragment.findCachedView(R.id.tietContenido)).getText()), new String[]{"·"}, false, 0);
                // The label's position in the array, passed to GenreContent as its index and
                // starting at 0.
                int index = 0;
                // A label is marked checked if any part equals it. With a field of "A · B" and
                // labels A, B, C, the parts trim to A and B, so the items become (0, A, true), (1,
                // B, true), (2, C, false).
                for (String contenido : stringArray) {
                    int nextIndex = index + 1;
                    boolean check = false;
                    for (String part : splits) {
                        // The test is equals on the StringsKt.trim result, so a part marks an entry only
                        // when it matches that array string exactly.
                        if (Intrinsics.areEqual(StringsKt.trim(part).toString(), contenido)) {
                            check = true;
                        }
                    }
                    Intrinsics.checkNotNullExpressionValue(contenido, "contenido");
                    arrayList.add(new GenreContent(index, contenido, check));
                    index = nextIndex;
                }
                // A new bottom sheet is built on every click, using the shared recycler layout and
                // titled with the content label.
                Context contextBSD = fragment.requireContext();
                BottomSheetDialog dialogB = new BottomSheetDialog(contextBSD);
                dialogB.setContentView(R.layout.bsd_con_recyclerview);
                // Each lookup can return null if the layout lacks the id, so every use below is
                // guarded.
                TextView textView = (TextView) dialogB.findViewById(R.id.tvTituloBSDConRecyclerView);
                RecyclerView recyclerView = (RecyclerView) dialogB.findViewById(R.id.rvBSDConRecyclerView);
                ImageView imageView = (ImageView) dialogB.findViewById(R.id.ivCerrarBSDConRecyclerView);
                if (textView != null) {
                    textView.setText(fragment.getString(R.string.contenido));
                }
                // Flex direction 0 lays the chips out in a row, and wrap mode 1 lets them flow
                // onto new lines.
                FlexboxLayoutManager manager = new FlexboxLayoutManager(fragment.requireContext());
                manager.setFlexDirection(0);
                manager.setFlexWrap(1);
                if (recyclerView != null) {
                    recyclerView.setLayoutManager(manager);
                }
                FlexboxAdapter flexboxAdapter = new FlexboxAdapter(fragment.requireContext(), arrayList, NoOpHandler.INSTANCE);
                // Stores this adapter on the fragment, replacing any adapter left from an earlier
                // click.
                fragment.adapterHelper = flexboxAdapter;
                if (recyclerView != null) {
                    recyclerView.setAdapter(flexboxAdapter);
                }
                if (imageView != null) {
                    imageView.setOnClickListener(new GenericClickListener(fragment, 1, dialogB));
                }
                // The dialog was created just above and is not showing yet, so this path shows it.
                if (dialogB.isShowing()) {
                    dialogB.dismiss();
                    return;
                } else {
                    dialogB.show();
                    return;
                }
            case 1:
                MemoriasAnimeActivity memoriasActivity = (MemoriasAnimeActivity) this.target;
                int modoEdicion = MemoriasAnimeActivity.modoEdicion;
                Intrinsics.checkNotNullParameter(memoriasActivity, "this$0");
                // Delegates entirely to the activity's image-permission method; the clicked view
                // is not used.
                memoriasActivity.verificarPermisoImagen();
                return;
            case 2:
                CalificacionAnimacionActivity animacionActivity = (CalificacionAnimacionActivity) this.target;
                String animacionTitle = CalificacionAnimacionActivity.title;
                // Hands the activity and the clicked view to CalificacionClicks.select along with
                // the strings "this$0" and "it". Kind 3 does the same for the story screen.
                CalificacionClicks.select(animacionActivity, "this$0", it, "it", it);
                return;
            case 3:
                CalificacionHistoriaActivity historiaActivity = (CalificacionHistoriaActivity) this.target;
                String historiaTitle = CalificacionHistoriaActivity.title;
                CalificacionClicks.select(historiaActivity, "this$0", it, "it", it);
                return;
            case 4:
                CalificacionPersonajesPCActivity personajesActivity = (CalificacionPersonajesPCActivity) this.target;
                String personajesTitle = CalificacionPersonajesPCActivity.title;
                Intrinsics.checkNotNullParameter(personajesActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // Passes the clicked view itself to the activity's info dialog method. Kind 5 does
                // the same for the sound screen.
                personajesActivity.showInfoDialog(it);
                return;
            case 5:
                CalificacionSonidoActivity sonidoActivity = (CalificacionSonidoActivity) this.target;
                String sonidoTitle = CalificacionSonidoActivity.screenTitle;
                Intrinsics.checkNotNullParameter(sonidoActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                sonidoActivity.showInfoDialog(it);
                return;
            case 6:
                DetalleAnimeActivity detalleAnimeActivity = (DetalleAnimeActivity) this.target;
                AnimeFb anime = DetalleAnimeActivity.anime;
                Intrinsics.checkNotNullParameter(detalleAnimeActivity, "this$0");
                String label = "Director";
                // Opens director details with the fixed label "Director" and whatever text the
                // director view currently shows, which may be empty.
                detalleAnimeActivity.abrirDetalleDirector(label, ((TextView) detalleAnimeActivity.findCachedView(R.id.tvDirector)).getText().toString());
                return;
            case 7:
                DetalleMangaActivity detalleMangaActivity = (DetalleMangaActivity) this.target;
                MangaFb mangaFB = DetalleMangaActivity.mangaSeleccionado;
                Intrinsics.checkNotNullParameter(detalleMangaActivity, "this$0");
                // Reads the static selected manga again; if it is null, the click does nothing.
                MangaFb manga = DetalleMangaActivity.mangaSeleccionado;
                if (manga != null) {
                    String nombre = manga.getNombre();
                    float calificacionPromedio = manga.getCalificacionPromedio();
                    float califHistoria = manga.getCalifHistoria();
                    float califPersonajes = manga.getCalifPersonajes();
                    float califDibujo = manga.getCalifDibujo();
                    // Only the name and the average, story, characters and drawing scores are
                    // filled. The other slots of ClassificationDetail are passed as null.
                    detalleMangaActivity.mostrarDialogoPuntuacion(new ClassificationDetail(nombre, calificacionPromedio, califHistoria, califPersonajes, null, califDibujo, null, null, null));
                    return;
                }
                return;
            case 8:
                Context peliculaActivity = (DetallePeliculaCortoActivity) this.target;
                ShortMovie peliculaCortoFB = DetallePeliculaCortoActivity.elemento;
                Intrinsics.checkNotNullParameter(peliculaActivity, "this$0");
                // If the static short-film field is null, no intent is built and the click does
                // nothing.
                ShortMovie objCortoFB = DetallePeliculaCortoActivity.elemento;
                if (objCortoFB != null) {
                    // Builds a plain-text ACTION_SEND intent. Its text fills the share template
                    // with name, genre, synopsis, both image URLs and the app URL, and its title
                    // extra fills the title template with the name.
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.TEXT", peliculaActivity.getString(R.string.texto_compartir_elemento, objCortoFB.getNombre(), objCortoFB.getGenero(), objCortoFB.getSinopsis(), objCortoFB.getUrlimagenPortada(), objCortoFB.getUrlimagenHorizontal(), peliculaActivity.getString(R.string.url_app)));
                    intent.putExtra("android.intent.extra.TITLE", peliculaActivity.getString(R.string.titulo_compartir_elemento, objCortoFB.getNombre()));
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("text/plain");
                    // A chooser with a null title makes the system ask which app receives the
                    // text.
                    peliculaActivity.startActivity(Intent.createChooser(intent, null));
                    return;
                }
                return;
            case 9:
                DetallePerfilPublicoUsuarioActivity perfilActivity = (DetallePerfilPublicoUsuarioActivity) this.target;
                String perfilUid = DetallePerfilPublicoUsuarioActivity.perfilUid;
                Intrinsics.checkNotNullParameter(perfilActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // Forwards the clicked view to the activity's memory-state selection.
                perfilActivity.selectMemoryState(it);
                return;
            case 10:
                // For this kind the target is the dialog itself, so the click only closes it.
                AppCompatDialog dialog = (BottomSheetDialog) this.target;
                int stateNone = RankingGeneralFragment.STATE_NONE;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 11:
                RealizarPedidoActivity pedidoActivity = (RealizarPedidoActivity) this.target;
                int tipoPedido = RealizarPedidoActivity.tipoPedido;
                Intrinsics.checkNotNullParameter(pedidoActivity, "this$0");
                // Delegates to the activity's image picker with its initial request type; the
                // clicked view is not used.
                pedidoActivity.abrirSelectorImagen(pedidoActivity.tipoPedidoInicial);
                return;
            case 12:
                ListadoFrasesActivity frasesActivity = (ListadoFrasesActivity) this.target;
                int cero = ListadoFrasesActivity.CERO;
                Intrinsics.checkNotNullParameter(frasesActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // The activity receives the pressed view and picks its filter from it.
                frasesActivity.seleccionarFiltro(it);
                return;
            case 13:
                EditarPerfilActivity editarPerfilActivity = (EditarPerfilActivity) this.target;
                int defaultId = EditarPerfilActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(editarPerfilActivity, "this$0");
                // Save is blocked only when the StringsKt.trim result of the name has length 0. The
                // toast and the field error show the same string.
                if (StringsKt.trim(String.valueOf(((TextInputEditText) editarPerfilActivity.findCachedView(R.id.tietNombre)).getText())).toString().length() == 0) {
                    String mensaje = editarPerfilActivity.getString(R.string.ingrese_nombre);
                    Intrinsics.checkNotNullExpressionValue(mensaje, "getString(R.string.ingrese_nombre)");
                    AppUtils.showCustomToast(editarPerfilActivity, 1, mensaje, 80, 0);
                    ((TextInputEditText) editarPerfilActivity.findCachedView(R.id.tietNombre)).setError(editarPerfilActivity.getString(R.string.ingrese_nombre));
                    state = 0;
                }
                // With a valid name, the loading state is set to false before the repository call,
                // and the click returns once the update is handed off.
                if (state != 0) {
                    editarPerfilActivity.setLoading(false);
                    UserProfileManager repositorio = editarPerfilActivity.repository;
                    // repository and stateListener are late-initialized. Reaching here before
                    // either is set throws UninitializedPropertyAccessException naming the
                    // property.
                    if (repositorio == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("repositorio");
                        throw null;
                    }
                    // The saved name is the raw field text, untrimmed, so surrounding spaces
                    // around a name that passed the trim check are kept.
                    String nombreIngresado = String.valueOf(((TextInputEditText) editarPerfilActivity.findCachedView(R.id.tietNombre)).getText());
                    Uri profileUri = editarPerfilActivity.profileImageUri;
                    Uri coverUri = editarPerfilActivity.coverImageUri;
                    // The profile and cover URIs are passed as the activity holds them, and the
                    // about text comes untrimmed from its field.
                    UserFbInfo user = new UserFbInfo(nombreIngresado, null, profileUri, coverUri, String.valueOf(((TextInputEditText) editarPerfilActivity.findCachedView(R.id.tietSobreTi)).getText()));
                    ActivityStateNode activityStateListener = editarPerfilActivity.stateListener;
                    if (activityStateListener != null) {
                        repositorio.updateProfileWithDefaults(editarPerfilActivity, user, activityStateListener);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("stateListener");
                        throw null;
                    }
                } else {
                    return;
                }
            default:
                Fragment rankingFragment = (RankingAnimesTemporadaFragment) this.target;
                int defaultSeasonCode = RankingAnimesTemporadaFragment.defaultSeasonCode;
                Intrinsics.checkNotNullParameter(rankingFragment, "this$0");
                // A mutable holder, so the four switch listeners and the accept listener built
                // below all read and update the same season value.
                Ref.IntRef temporada = new Ref.IntRef();
                // Starts from AppUtils.getCurrentSeason(). The block below pre-checks a switch
                // only for values 1 to 4 and leaves all switches unchecked for any other value.
                temporada.element = AppUtils.getCurrentSeason();
                Context seasonContext = rankingFragment.requireContext();
                BottomSheetDialog seasonDialog = new BottomSheetDialog(seasonContext);
                seasonDialog.setContentView(R.layout.bsd_change_season);
                EditText yearEditText = (EditText) seasonDialog.findViewById(R.id.etBSDYearSeason);
                ImageView closeButton = (ImageView) seasonDialog.findViewById(R.id.ivBSDCloseChangeSeason);
                ImageView nextYearButton = (ImageView) seasonDialog.findViewById(R.id.ivBSDNextYearChangeSeason);
                ImageView previousYearButton = (ImageView) seasonDialog.findViewById(R.id.ivBSDPreviousYearChangeSeason);
                ImageView clearYearButton = (ImageView) seasonDialog.findViewById(R.id.ivBSDClearYearChangeSeason);
                SwitchMaterial swInvierno = (SwitchMaterial) seasonDialog.findViewById(R.id.swBSDInvierno);
                SwitchMaterial swPrimavera = (SwitchMaterial) seasonDialog.findViewById(R.id.swBSDPrimavera);
                SwitchMaterial swVerano = (SwitchMaterial) seasonDialog.findViewById(R.id.swBSDVerano);
                SwitchMaterial swOtono = (SwitchMaterial) seasonDialog.findViewById(R.id.swBSDOtono);
                Button acceptButton = (Button) seasonDialog.findViewById(R.id.btnBSDAcceptChangeSeason);
                if (yearEditText != null) {
                    // The sheet is rebuilt on every click, so the year always opens at
                    // AppUtils.getCurrentYear() rather than a year chosen earlier.
                    yearEditText.setText(String.valueOf(AppUtils.getCurrentYear()));
                }
                int season = temporada.element;
                // 1 checks swInvierno, 2 swPrimavera, 3 swVerano and 4 swOtono. For example, a
                // season of 3 checks only swVerano.
                if (season != 1) {
                    if (season != 2) {
                        if (season != 3) {
                            if (season == 4 && swOtono != null) {
                                swOtono.setChecked(true);
                            }
                        } else if (swVerano != null) {
                            swVerano.setChecked(true);
                        }
                    } else if (swPrimavera != null) {
                        swPrimavera.setChecked(true);
                    }
                } else if (swInvierno != null) {
                    swInvierno.setChecked(true);
                }
                // The year buttons receive the year field, which may be null if the layout lacks
                // it.
                if (previousYearButton != null) {
                    previousYearButton.setOnClickListener(new ActionClickListener(21, yearEditText));
                }
                if (nextYearButton != null) {
                    nextYearButton.setOnClickListener(new ClickRouter(20, yearEditText));
                }
                // Switch states were set before these listeners are attached, so the initial check
                // fires no listener and leaves temporada unchanged.
                if (swInvierno != null) {
                    // Each switch listener gets its own switch, the shared holder and the other
                    // three switches.
                    swInvierno.setOnCheckedChangeListener(new FirstSeasonSwitchListener(swInvierno, temporada, swPrimavera, swVerano, swOtono));
                }
                if (swPrimavera != null) {
                    swPrimavera.setOnCheckedChangeListener(new SecondSeasonSwitchListener(swPrimavera, temporada, swInvierno, swVerano, swOtono));
                }
                if (swVerano != null) {
                    swVerano.setOnCheckedChangeListener(new ThirdSeasonSwitchListener(swVerano, temporada, swInvierno, swPrimavera, swOtono));
                }
                if (swOtono != null) {
                    swOtono.setOnCheckedChangeListener(new FourthSeasonSwitchListener(swOtono, temporada, swInvierno, swPrimavera, swVerano));
                }
                if (acceptButton != null) {
                    // Accepting hands the year field, the fragment, the shared season holder and
                    // this dialog to a LikeAndYearClickListener of kind 1.
                    acceptButton.setOnClickListener(new LikeAndYearClickListener(yearEditText, rankingFragment, temporada, seasonDialog, 1));
                }
                if (clearYearButton != null) {
                    clearYearButton.setOnClickListener(new SwitchClickListener(15, yearEditText));
                }
                if (closeButton != null) {
                    closeButton.setOnClickListener(new ClickDispatcher(17, seasonDialog));
                }
                // The sheet is shown only after every listener has been attached.
                seasonDialog.show();
                return;
        }
    }
}
