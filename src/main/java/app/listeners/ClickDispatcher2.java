/*
 * A single View.OnClickListener carries many unrelated click actions, and the integer kind given
 * at construction picks one of them. onClick switches on that kind, casts the stored target to the
 * type that case expects, and runs the action on it. The actions include applying a list filter,
 * toggling a director field, building and showing bottom sheets, handing rating selections on,
 * starting activities, preparing the memories form through MemoriasPCActivity's static fields,
 * dismissing a dialog, and sending a password reset email. A kind and target that don't match are
 * only caught at click time, when the cast fails, and any kind above 18 falls through to the
 * password reset action.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners2.IgnoreItemAction;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.ListadoBuscarElementoAdminActivity;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarAnimeFragment;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarEstudioFragment;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarPeliculaCortoFragment;
import com.zalnoren.diarioanime.base_datos.AppBaseDatos;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasPCActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionAnimacionActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionClicks;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionDibujoActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionDibujoMangaActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionPersonajesActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionPersonajesPCActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionSonidoActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionSonidoPCActivity;
import com.zalnoren.diarioanime.ui.configuracion.PerfilInfoActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleAnimeActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleMemoriasComunidadActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePeliculaCortoActivity;
import com.zalnoren.diarioanime.ui.listados.buscar_elemento.ListadoBuscarElementoActivity;
import com.zalnoren.diarioanime.ui.listados.comunidad.ComunidadFragment;
import com.zalnoren.diarioanime.ui.listados.memorias.MemoriasFragment;
import com.zalnoren.diarioanime.ui.login.EditarPerfilActivity;
import com.zalnoren.diarioanime.ui.login.RecuperarContrasenaActivity;

import java.util.ArrayList;

import app.callbacks2.UserProfileManager;
import app.callbacks2.TaggedFailureHandler;
import app.callbacks2.PasswordRecoverySuccess;

import app.adapters.FlexboxAdapter;
import app.adapters.MemoriaClickListener;
import app.adapters.DialogOpenClickListener;

import app.ui.ActivityStateNode;
import app.ui.AppUtils;
import app.ui.listeners.MoviesFilterClickListener;
import app.ui.listeners.ShortsFilterClickListener;

import app.memorias.callbacks.DialogDismissListener;

import app.model.GenreContent;
import app.model2.AnimeFb;
import app.model2.ShortMovie;
import app.model2.Studio;
import app.memories.UserProfile;
import app.memories.MemoryDao;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each instance is fixed to one action for its whole life, because both fields are final and set
 * only in the constructor.
 */
public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Values 0 to 18 each have their own case in onClick. Any other value, negative ones included,
     * runs the password reset default.
     */
    public final int kind;
    /**
     * The object that the chosen action works on. Its runtime type must be the class that the case
     * for kind casts to, such as a BottomSheetDialog for kind 18.
     */
    public final Object target;

    /**
     * Nothing is checked here, so a wrong pairing of kind and target is only found when the view
     * is clicked.
     */
    public ClickDispatcher2(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    // The kind selects which click action runs on the target.
    @Override
    public final void onClick(View view) {
        // i starts at 1 and serves as a flag. In case 1 it becomes 0 when director 4 is not
        // visible, and in the default case it becomes 0 when the email is empty. Case 17 passes it
        // on, still 1, to two listeners.
        int i = 1;
        switch (this.kind) {
            case 0:
                ListadoBuscarElementoAdminActivity listadoBuscarElementoAdminActivity = (ListadoBuscarElementoAdminActivity) this.target;
                int adminListType = ListadoBuscarElementoAdminActivity.listType;
                // Throws before any action runs if the target is null. Every case except 4 to 9
                // repeats this guard itself.
                Intrinsics.checkNotNullParameter(listadoBuscarElementoAdminActivity, "this$0");
                // Passes the fixed value 5 and true on to the activity, which decides what they
                // select.
                listadoBuscarElementoAdminActivity.applyFilter(5, true);
                return;
            case 1:
                final AgregarAnimeFragment agregarAnimeFragment = (AgregarAnimeFragment) this.target;
                AnimeFb animeFb = AgregarAnimeFragment.editingAnime;
                Intrinsics.checkNotNullParameter(agregarAnimeFragment, "this$0");
                TextInputLayout tilDirector4 = (TextInputLayout) agregarAnimeFragment.findCachedView(R.id.tilDirector4);
                // Fails at once if the layout has no tilDirector4, so the toggle never works on a
                // missing view.
                Intrinsics.checkNotNullExpressionValue(tilDirector4, "tilDirector4");
                // Only a fully visible field
                // counts as shown, so an INVISIBLE one is treated as hidden and gets shown again.
                if (tilDirector4.getVisibility() != View.VISIBLE) {
                    // For example, a field that is GONE sets i to 0, and the code below then takes
                    // the show branch.
                    i = 0;
                }
                // The same view is looked up again so the branch below can set its visibility.
                TextInputLayout tilDirector4Layout = (TextInputLayout) agregarAnimeFragment.findCachedView(R.id.tilDirector4);
                // This is a toggle. Hiding director 4 also hides the button that adds director 5
                // and clears its text, so a hidden field keeps no value. Showing it also reveals
                // that button.
                if (i != 0) {
                    // GONE rather than INVISIBLE, so the hidden field also gives up its space in
                    // the form.
                    tilDirector4Layout.setVisibility(View.GONE);
                    ((ImageButton) agregarAnimeFragment.findCachedView(R.id.ibtnAgregarDirector5)).setVisibility(View.GONE);
                    Editable text = ((TextInputEditText) agregarAnimeFragment.findCachedView(R.id.tietDirector4)).getText();
                    // getText can return null, and in that case there is nothing to clear.
                    if (text != null) {
                        text.clear();
                    }
                    return;
                }
                // On the show path the text is left as it is, and it is already empty if the hide
                // path ran earlier.
                tilDirector4Layout.setVisibility(View.VISIBLE);
                ((ImageButton) agregarAnimeFragment.findCachedView(R.id.ibtnAgregarDirector5)).setVisibility(View.VISIBLE);
                return;
            case 2:
                final AgregarEstudioFragment agregarEstudioFragment = (AgregarEstudioFragment) this.target;
                Studio studio = AgregarEstudioFragment.estudioFB;
                Intrinsics.checkNotNullParameter(agregarEstudioFragment, "this$0");
                // All image picking happens in the fragment, and this case only forwards the
                // click.
                agregarEstudioFragment.abrirSelectorImagen();
                return;
            case 3:
                final AgregarPeliculaCortoFragment agregarPeliculaCortoFragment = (AgregarPeliculaCortoFragment) this.target;
                int peliculaCortoType = AgregarPeliculaCortoFragment.elementType;
                Intrinsics.checkNotNullParameter(agregarPeliculaCortoFragment, "this$0");
                // The genre names come from a string array resource, and each click reads it
                // afresh from the current context.
                String[] stringArray = agregarPeliculaCortoFragment.requireContext().getResources().getStringArray(R.array.Generos);
                Intrinsics.checkNotNullExpressionValue(stringArray, "requireContext().resourc…ingArray(R.array.Generos)");
                ArrayList<GenreContent> arrayList = new ArrayList<>();
                int length = stringArray.length;
                int index = 0;
                while (index < length) {
                    // Each genre is stored with its array position as its id and starts
                    // unselected. For example, three names give ids 0, 1 and 2, all with false.
                    int next = index + 1;
                    String genero = stringArray[index];
                    Intrinsics.checkNotNullExpressionValue(genero, "genero");
                    arrayList.add(new GenreContent(index, genero, false));
                    index = next;
                }
                Context genresContext = agregarPeliculaCortoFragment.requireContext();
                // A new dialog is built on every click, so no selection state carries over from an
                // earlier opening.
                BottomSheetDialog genresDialog = new BottomSheetDialog(genresContext);
                genresDialog.setContentView(R.layout.bsd_flexbox);
                View recyclerViewView = genresDialog.findViewById(R.id.bsdrvFlexbox);
                RecyclerView recyclerView = (RecyclerView) recyclerViewView;
                View closeView = genresDialog.findViewById(R.id.ivCerrarFlexbox);
                final ImageView imageView = (ImageView) closeView;
                FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(agregarPeliculaCortoFragment.requireContext());
                // Direction 0 is the Flexbox row direction and wrap 1 is the wrapping mode, so the
                // genre items run left to right and continue on new lines.
                flexboxLayoutManager.setFlexDirection(0);
                flexboxLayoutManager.setFlexWrap(1);
                // findViewById returns null when the layout lacks the id, so the list is only set
                // up when the view exists.
                if (recyclerViewView != null) {
                    recyclerView.setLayoutManager(flexboxLayoutManager);
                }
                Context adapterContext = agregarPeliculaCortoFragment.requireContext();
                IgnoreItemAction ignoreItemAction = IgnoreItemAction.INSTANCE;
                // The new adapter is stored on the fragment's helper field and replaces any
                // adapter left from an earlier click.
                agregarPeliculaCortoFragment.helper = new FlexboxAdapter(adapterContext, arrayList, ignoreItemAction);
                if (recyclerViewView != null) {
                    recyclerView.setAdapter(agregarPeliculaCortoFragment.helper);
                }
                if (closeView != null) {
                    // The close icon gets its own listener, built with the fragment, the value 2
                    // and this dialog.
                    imageView.setOnClickListener(new DialogClickListener2(agregarPeliculaCortoFragment, 2, genresDialog));
                }
                // A dialog built moments ago has not been shown, so this takes the show branch.
                if (genresDialog.isShowing()) {
                    genresDialog.dismiss();
                    return;
                } else {
                    genresDialog.show();
                    return;
                }
            case 4:
                CalificacionAnimacionActivity calificacionAnimacionActivity = (CalificacionAnimacionActivity) this.target;
                String animacionTitle = CalificacionAnimacionActivity.title;
                // Kinds 4 to 9 pass the activity, the clicked view and the parameter names to one
                // shared helper, which does both the null checks and the selection.
                CalificacionClicks.select(calificacionAnimacionActivity, "this$0", view, "it", view);
                return;
            case 5:
                CalificacionDibujoActivity calificacionDibujoActivity = (CalificacionDibujoActivity) this.target;
                String dibujoTitle = CalificacionDibujoActivity.pendingTitle;
                CalificacionClicks.select(calificacionDibujoActivity, "this$0", view, "it", view);
                return;
            case 6:
                CalificacionDibujoMangaActivity calificacionDibujoMangaActivity = (CalificacionDibujoMangaActivity) this.target;
                String dibujoMangaTitle = CalificacionDibujoMangaActivity.title;
                CalificacionClicks.select(calificacionDibujoMangaActivity, "this$0", view, "it", view);
                return;
            case 7:
                CalificacionPersonajesActivity calificacionPersonajesActivity = (CalificacionPersonajesActivity) this.target;
                String personajesTitle = CalificacionPersonajesActivity.title;
                CalificacionClicks.select(calificacionPersonajesActivity, "this$0", view, "it", view);
                return;
            case 8:
                CalificacionPersonajesPCActivity calificacionPersonajesPCActivity = (CalificacionPersonajesPCActivity) this.target;
                String personajesPCTitle = CalificacionPersonajesPCActivity.title;
                CalificacionClicks.select(calificacionPersonajesPCActivity, "this$0", view, "it", view);
                return;
            case 9:
                CalificacionSonidoActivity calificacionSonidoActivity = (CalificacionSonidoActivity) this.target;
                String sonidoTitle = CalificacionSonidoActivity.screenTitle;
                CalificacionClicks.select(calificacionSonidoActivity, "this$0", view, "it", view);
                return;
            case 10:
                CalificacionSonidoPCActivity calificacionSonidoPCActivity = (CalificacionSonidoPCActivity) this.target;
                String sonidoPCTitulo = CalificacionSonidoPCActivity.titulo;
                // Unlike kinds 4 to 9, this kind checks its arguments here and calls the
                // activity's own selection method with the clicked view.
                Intrinsics.checkNotNullParameter(calificacionSonidoPCActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                calificacionSonidoPCActivity.seleccionarOst(view);
                return;
            case 11:
                PerfilInfoActivity perfilInfoActivity = (PerfilInfoActivity) this.target;
                int perfilDefault = PerfilInfoActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(perfilInfoActivity, "this$0");
                // Opens the profile editing screen on top of the profile screen.
                perfilInfoActivity.startActivity(new Intent(perfilInfoActivity, EditarPerfilActivity.class));
                return;
            case 12:
                DetalleAnimeActivity detalleAnimeActivity = (DetalleAnimeActivity) this.target;
                AnimeFb detalleAnime = DetalleAnimeActivity.anime;
                Intrinsics.checkNotNullParameter(detalleAnimeActivity, "this$0");
                // Passes the label Autor together with whatever creator text the tvCreador view
                // shows at the time of the click.
                detalleAnimeActivity.abrirDetalleDirector("Autor", ((TextView) detalleAnimeActivity.findCachedView(R.id.tvCreador)).getText().toString());
                return;
            case 13:
                DetalleMemoriasComunidadActivity detalleMemoriasComunidadActivity = (DetalleMemoriasComunidadActivity) this.target;
                boolean hideLike = DetalleMemoriasComunidadActivity.hideLikeButton;
                Intrinsics.checkNotNullParameter(detalleMemoriasComunidadActivity, "this$0");
                // The activity does all the work of opening the author's profile.
                detalleMemoriasComunidadActivity.openAuthorProfile();
                return;
            case 14:
                DetallePeliculaCortoActivity detallePeliculaCortoActivity = (DetallePeliculaCortoActivity) this.target;
                ShortMovie shortMovie = DetallePeliculaCortoActivity.elemento;
                Intrinsics.checkNotNullParameter(detallePeliculaCortoActivity, "this$0");
                // The film or short comes from a static field on the detail activity. When it is
                // null the click does nothing.
                ShortMovie selectedMovie = DetallePeliculaCortoActivity.elemento;
                if (selectedMovie != null) {
                    AppBaseDatos appBaseDatos = detallePeliculaCortoActivity.baseDatos;
                    if (appBaseDatos == null) {
                        // Throws an error that names appBD when the activity's database has not
                        // been set yet, before any lookup is made.
                        Intrinsics.throwUninitializedPropertyAccessException("appBD");
                        throw null;
                    }
                    MemoryDao memoryDao = appBaseDatos.memoryDao();
                    String difPC = DetallePeliculaCortoActivity.difPC;
                    // The element type must already be set, because it is both the lookup key and
                    // the type handed to the form.
                    if (difPC == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("difPC");
                        throw null;
                    }
                    // Looks for a memory already saved for this element type and name.
                    UserProfile savedMemoria = memoryDao.findByTypeAndName(difPC, selectedMovie.getNombre());
                    // A saved memory opens the form in mode 2 with that record to update. Without
                    // one, the form opens in mode 1 with the selected element.
                    if (savedMemoria != null) {
                        MemoriasPCActivity.modoFormulario = 2;
                        MemoriasPCActivity.tblMemoriasActualizar = savedMemoria;
                    } else {
                        MemoriasPCActivity.elementoSeleccionado = selectedMovie;
                        MemoriasPCActivity.modoFormulario = 1;
                    }
                    String currentDifPC = DetallePeliculaCortoActivity.difPC;
                    // difPC is read and checked a second time before it is copied into the form's
                    // static type field.
                    if (currentDifPC == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("difPC");
                        throw null;
                    }
                    MemoriasPCActivity.tipoElemento = currentDifPC;
                    // Every static field the form reads is set before the activity starts.
                    detallePeliculaCortoActivity.startActivity(new Intent(detallePeliculaCortoActivity, MemoriasPCActivity.class));
                }
                return;
            case 15:
                ListadoBuscarElementoActivity listadoBuscarElementoActivity = (ListadoBuscarElementoActivity) this.target;
                int listadoTipo = ListadoBuscarElementoActivity.listadoTipo;
                Intrinsics.checkNotNullParameter(listadoBuscarElementoActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // The clicked view is handed on so that the activity can tell which filter was
                // chosen.
                listadoBuscarElementoActivity.seleccionarFiltro(view);
                return;
            case 16:
                ComunidadFragment comunidadFragment = (ComunidadFragment) this.target;
                int initialPage = ComunidadFragment.initialPage;
                Intrinsics.checkNotNullParameter(comunidadFragment, "this$0");
                // The fragment does all the work of opening the ranking screen.
                comunidadFragment.openRankingScreen();
                return;
            case 17:
                final MemoriasFragment memoriasFragment = (MemoriasFragment) this.target;
                int memoriasOrden = MemoriasFragment.DEFAULT_ORDEN;
                Intrinsics.checkNotNullParameter(memoriasFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                ((HorizontalScrollView) memoriasFragment.findViewCached(R.id.hsvFiltros)).fullScroll(View.FOCUS_LEFT);
                Context memoriasContext = memoriasFragment.requireContext();
                // As in case 3, a new sheet is built on each click, and it is shown at the end of
                // this case.
                BottomSheetDialog filterDialog = new BottomSheetDialog(memoriasContext);
                filterDialog.setContentView(R.layout.bsd_tipos_elementos_plural);
                View animesView = filterDialog.findViewById(R.id.tvFiltroAnimes);
                TextView textView = (TextView) animesView;
                final View mangasView = filterDialog.findViewById(R.id.tvFiltroMangas);
                TextView textView2 = (TextView) mangasView;
                final View peliculasView = filterDialog.findViewById(R.id.tvFiltroPeliculas);
                TextView textView3 = (TextView) peliculasView;
                View cancelView = filterDialog.findViewById(R.id.ivCancelarTipoElemento);
                final ImageView imageView2 = (ImageView) cancelView;
                final View cortosView = filterDialog.findViewById(R.id.tvFiltroCortos);
                final TextView textView4 = (TextView) cortosView;
                if (animesView != null) {
                    // Each of the four options gets a listener that holds the fragment, the
                    // clicked filter view and this sheet, so choosing an option can update the
                    // filter and close the sheet.
                    textView.setOnClickListener(new MemoriaClickListener(memoriasFragment, view, filterDialog, 1));
                }
                if (mangasView != null) {
                    // i is still 1 here, so this listener gets the same value that the anime
                    // option gets as a literal.
                    textView2.setOnClickListener(new DialogOpenClickListener(memoriasFragment, view, filterDialog, i));
                }
                if (peliculasView != null) {
                    textView3.setOnClickListener(new MoviesFilterClickListener(view, filterDialog, memoriasFragment));
                }
                if (cortosView != null) {
                    textView4.setOnClickListener(new ShortsFilterClickListener(view, filterDialog, memoriasFragment));
                }
                if (cancelView != null) {
                    // The cancel icon closes the sheet through a listener that is given 1 and the
                    // dialog.
                    imageView2.setOnClickListener(new DialogDismissListener(i, filterDialog));
                }
                // A sheet built moments ago has not been shown, so this takes the show branch.
                if (filterDialog.isShowing()) {
                    filterDialog.dismiss();
                    return;
                } else {
                    filterDialog.show();
                    return;
                }
            case 18:
                // For this kind the target is the dialog itself, and the click simply closes it.
                final androidx.appcompat.app.AppCompatDialog dialogHandle = (BottomSheetDialog) this.target;
                int dismissOrden = MemoriasFragment.DEFAULT_ORDEN;
                Intrinsics.checkNotNullParameter(dialogHandle, "$dialog");
                dialogHandle.dismiss();
                return;
            default:
                final RecuperarContrasenaActivity recuperarContrasenaActivity = (RecuperarContrasenaActivity) this.target;
                int recuperarId = RecuperarContrasenaActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(recuperarContrasenaActivity, "this$0");
                // The typed email is turned into a String before the empty check.
                String email = String.valueOf(((TextInputEditText) recuperarContrasenaActivity.findCachedView(R.id.tietEmail)).getText());
                // Only a string of length zero counts as empty. For example, a single space has
                // length 1 and is sent as it is.
                boolean emailEmpty = email.length() == 0;
                if (emailEmpty) {
                    String string = recuperarContrasenaActivity.getString(R.string.ingrese_email);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.ingrese_email)");
                    // An empty email gives two signals: a toast and an error message on the field
                    // itself.
                    AppUtils.showToast(recuperarContrasenaActivity, 1, string, 80, 0);
                    ((TextInputEditText) recuperarContrasenaActivity.findCachedView(R.id.tietEmail)).setError(recuperarContrasenaActivity.getString(R.string.ingrese_email));
                    // Clearing the flag stops the reset request from being sent.
                    i = 0;
                }
                if (i != 0) {
                    // The loading state is set before the request, and the result listeners deal
                    // with it afterwards.
                    recuperarContrasenaActivity.setLoading(false);
                    // The repository, the FirebaseAuth instance and the state listener must all be
                    // set. Each missing one throws with its name before any request goes out.
                    UserProfileManager userProfileManager = recuperarContrasenaActivity.repository;
                    if (userProfileManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("repositorio");
                        throw null;
                    }
                    FirebaseAuth firebaseAuth = recuperarContrasenaActivity.firebaseAuth;
                    if (firebaseAuth == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseAuth");
                        throw null;
                    }
                    ActivityStateNode activityStateNode = recuperarContrasenaActivity.stateListener;
                    if (activityStateNode == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("stateListener");
                        throw null;
                    }
                    // Sends the password reset request and attaches its result listeners.
                    Task<Void> task = firebaseAuth.sendPasswordResetEmail(email);
                    // The success handler gets the activity, the state listener and the
                    // repository, and runs on the main thread executor.
                    PasswordRecoverySuccess onSuccess = new PasswordRecoverySuccess(recuperarContrasenaActivity, activityStateNode, userProfileManager);
                    task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, onSuccess);
                    // The failure handler gets the same objects and the value 1, and is added
                    // without an executor argument.
                    task.addOnFailureListener(new TaggedFailureHandler(userProfileManager, recuperarContrasenaActivity, activityStateNode, 1));
                    return;
                }
                // Reached only after an empty email, when the error has already been shown and no
                // request is made.
                return;
        }
    }
}
