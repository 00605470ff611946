/*
 * Routes click events from many screens through one listener class: each instance pairs an integer
 * action with a target object, and onClick switches on the action, casts the target to the screen
 * type that action expects and calls into that screen. Most cases hand off to a single method of
 * the target, while a few do the work inline, such as toggling an extra director field, expanding
 * the share buttons, showing a rewarded ad or starting a Facebook login. The caller must pair each
 * action code with a target of the matching type, because a mismatch only fails, as a
 * ClassCastException, when the view is clicked.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;

import com.facebook.CallbackManager;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.ListadoBuscarElementoAdminActivity;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarAnimeFragment;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarDirectorAutorFragment;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarPeliculaCortoFragment;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasMangaActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionAnimacionActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionClicks;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionDibujoActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionHistoriaActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionPersonajesActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionPersonajesPCActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionSonidoActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionSonidoPCActivity;
import com.zalnoren.diarioanime.ui.configuracion.PerfilInfoActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleAnimeActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleMemoriaUsuarioActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePeliculaCortoActivity;
import com.zalnoren.diarioanime.ui.listados.RankingGeneralFragment;
import com.zalnoren.diarioanime.ui.listados.comunidad.ComunidadFragment;
import com.zalnoren.diarioanime.ui.listados.memorias.MemoriasFragment;
import com.zalnoren.diarioanime.ui.login.LoginActivity;
import com.zalnoren.diarioanime.ui.onboarding.OnboardingPage1Activity;
import com.zalnoren.diarioanime.ui.ranking.waifus.PostulateWaifuActivity;



import app.ads.ModalDialogAdapter;
import app.login.callbacks.FacebookLoginCallback;
import app.model2.AnimeFb;
import app.model2.ClassificationDetail;
import app.model2.MemoryItem;
import app.model2.ShortMovie;
import app.profile.RewardedAdFullScreenListener;
import app.ui.AppUtils;
import kotlin.collections.CollectionsKt;
import app.util.ErrorDialog;
import com.google.android.gms.ads.rewarded.RewardedAd;
import androidx.core.content.ContextCompat;
import com.facebook.login.LoginManager;

/**
 * Click listener shared by several screens; {@code action} selects what a click does on {@code target}.
 */
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Screen the click acts on; each case casts it to one concrete activity or fragment type, so
     * its runtime type must match what the chosen action expects.
     */
    public final Object target;

    /**
     * Selects the branch in onClick: values 0 to 20 each have their own case, and any other value
     * falls through to the default branch, which expects a PostulateWaifuActivity target.
     */
    public final int action;

    /**
     * Both values are final, so one instance always performs the same action on the same target; a
     * screen needs a separate instance for each distinct button behaviour.
     */
    public ClickDispatcher(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The clicked view is passed on only where a case needs it (the rating screens and the
        // community tabs); the other cases ignore it.
        switch (action) {
           case 0:
                ListadoBuscarElementoAdminActivity listadoBuscarElementoAdminActivity = (ListadoBuscarElementoAdminActivity) target;
                int listType = ListadoBuscarElementoAdminActivity.listType;
                // Reapplies the list filter with 0 and true on the admin search list.
                listadoBuscarElementoAdminActivity.applyFilter(0, true);
                break;
            case 1:
                AgregarAnimeFragment agregarAnimeFragment = (AgregarAnimeFragment) target;
                AnimeFb editingAnime = AgregarAnimeFragment.editingAnime;
                // The static list type and the fragment's image target are both set before the
                // launch, so they are already in place when the search list activity is started
                // through the launcher.
                ListadoBuscarElementoAdminActivity.listType = 6;
                agregarAnimeFragment.selectedImageTarget = 10;
                // The intent is built from the fragment's g0() context and handed to
                // imagePickerLauncher.a rather than started directly.
                agregarAnimeFragment.imagePickerLauncher.a(new Intent(agregarAnimeFragment.g0(), ListadoBuscarElementoAdminActivity.class));
                break;
            case 2:
                AgregarDirectorAutorFragment agregarDirectorAutorFragment = (AgregarDirectorAutorFragment) target;
                int tipoElemento = AgregarDirectorAutorFragment.tipoElemento;
                agregarDirectorAutorFragment.abrirSelectorImagen();
                break;
            case 3:
                AgregarPeliculaCortoFragment agregarPeliculaCortoFragment = (AgregarPeliculaCortoFragment) target;
                int elementType = AgregarPeliculaCortoFragment.elementType;
                // Anything other than VISIBLE, including
                // INVISIBLE, counts as hidden here.
                boolean hidden = !(((TextInputLayout) agregarPeliculaCortoFragment._$_findCachedViewById(R.id.tilDirector5)).getVisibility() == View.VISIBLE);
                // Toggles the optional fifth director row: a hidden row and its add button are
                // both shown, and a visible row and its button are both collapsed to GONE.
                if (hidden) {
                    TextInputLayout textInputLayout = (TextInputLayout) agregarPeliculaCortoFragment._$_findCachedViewById(R.id.tilDirector5);
                    textInputLayout.setVisibility(View.VISIBLE);
                    ImageButton imageButton = (ImageButton) agregarPeliculaCortoFragment._$_findCachedViewById(R.id.ibtnAgregarDirector6);
                    imageButton.setVisibility(View.VISIBLE);
                } else {
                    TextInputLayout textInputLayout = (TextInputLayout) agregarPeliculaCortoFragment._$_findCachedViewById(R.id.tilDirector5);
                    textInputLayout.setVisibility(View.GONE);
                    ImageButton imageButton = (ImageButton) agregarPeliculaCortoFragment._$_findCachedViewById(R.id.ibtnAgregarDirector6);
                    imageButton.setVisibility(View.GONE);
                    // Clearing the text on collapse keeps a hidden row from still holding a
                    // director name typed earlier; getText may return null, hence the check.
                    Editable text = ((TextInputEditText) agregarPeliculaCortoFragment._$_findCachedViewById(R.id.tietDirector5)).getText();
                    if (text != null) {
                        text.clear();
                    }
                }
                break;
            case 4:
                MemoriasMangaActivity memoriasMangaActivity = (MemoriasMangaActivity) target;
                int modoFormulario = MemoriasMangaActivity.modoFormulario;
                // Passes the opposite of the switch's current state, so a checked switch makes the
                // memory non-private (false) and an unchecked one makes it private (true).
                memoriasMangaActivity.setVisibilidadPrivada(!((SwitchMaterial) memoriasMangaActivity.findVistaCacheada(R.id.swPrivado)).isChecked());
                break;
            case 5:
                CalificacionAnimacionActivity calificacionAnimacionActivity = (CalificacionAnimacionActivity) target;
                String animacionTitle = CalificacionAnimacionActivity.title;
                // Cases 5 to 10 share this call shape and differ only in the rating activity
                // passed in along with the clicked view.
                CalificacionClicks.select(calificacionAnimacionActivity, "this$0", view, "it", view);
                break;
            case 6:
                CalificacionDibujoActivity calificacionDibujoActivity = (CalificacionDibujoActivity) target;
                String dibujoTitle = CalificacionDibujoActivity.pendingTitle;
                CalificacionClicks.select(calificacionDibujoActivity, "this$0", view, "it", view);
                break;
            case 7:
                CalificacionHistoriaActivity calificacionHistoriaActivity = (CalificacionHistoriaActivity) target;
                String historiaTitle = CalificacionHistoriaActivity.title;
                CalificacionClicks.select(calificacionHistoriaActivity, "this$0", view, "it", view);
                break;
            case 8:
                CalificacionPersonajesActivity calificacionPersonajesActivity = (CalificacionPersonajesActivity) target;
                String personajesTitle = CalificacionPersonajesActivity.title;
                CalificacionClicks.select(calificacionPersonajesActivity, "this$0", view, "it", view);
                break;
            case 9:
                CalificacionPersonajesPCActivity calificacionPersonajesPCActivity = (CalificacionPersonajesPCActivity) target;
                String personajesPCTitle = CalificacionPersonajesPCActivity.title;
                CalificacionClicks.select(calificacionPersonajesPCActivity, "this$0", view, "it", view);
                break;
            case 10:
                CalificacionSonidoActivity calificacionSonidoActivity = (CalificacionSonidoActivity) target;
                String sonidoTitle = CalificacionSonidoActivity.screenTitle;
                CalificacionClicks.select(calificacionSonidoActivity, "this$0", view, "it", view);
                break;
            case 11:
                CalificacionSonidoPCActivity calificacionSonidoPCActivity = (CalificacionSonidoPCActivity) target;
                String sonidoPCTitle = CalificacionSonidoPCActivity.titulo;
                String bandaSonora = calificacionSonidoPCActivity.getString(R.string.banda_sonora);
                String ostInfo = calificacionSonidoPCActivity.getString(R.string.ost_info);
                // Unlike the other rating screens, this button opens an information dialog (code
                // 14) titled with the soundtrack string and showing the OST info text.
                new ErrorDialog().show(14, calificacionSonidoPCActivity, bandaSonora, ostInfo);
                break;
            case 12:
                PerfilInfoActivity perfilInfoActivity = (PerfilInfoActivity) target;
                int defaultValue = PerfilInfoActivity.DEFAULT_VALUE;
                // The rewarded ad is read from dataProvider twice: first to attach the full-screen
                // listener, then to show it, and both reads are null-checked on their own.
                RewardedAd rewardedAd = perfilInfoActivity.dataProvider;
                if (rewardedAd != null) {
                    rewardedAd.setFullScreenContentCallback(new RewardedAdFullScreenListener(perfilInfoActivity));
                }
                RewardedAd readyRewardedAd = perfilInfoActivity.dataProvider;
                if (readyRewardedAd != null) {
                    // Showing the ad passes an ActionCallbacks with action 1 bound to the profile
                    // screen to receive the reward.
                    readyRewardedAd.show(perfilInfoActivity, new ActionCallbacks(1, perfilInfoActivity));
                } else {
                    // With no ad loaded, the click only logs and opens a modal (code 19) with the
                    // no-videos title and message instead of showing anything.
                    Log.d(perfilInfoActivity.logTag, "The rewarded ad wasn't ready yet.");
                    ModalDialogAdapter modalDialogAdapter = perfilInfoActivity.rankManager;
                    String sinVideosTitle = perfilInfoActivity.getString(R.string.titulo_modal_sin_videos);
                    String sinVideosMessage = perfilInfoActivity.getString(R.string.mensaje_modal_sin_videos);
                    modalDialogAdapter.showModal(19, perfilInfoActivity, sinVideosTitle, sinVideosMessage);
                }
                break;
            case 13:
                DetalleAnimeActivity detalleAnimeActivity = (DetalleAnimeActivity) target;
                AnimeFb anime = DetalleAnimeActivity.anime;
                detalleAnimeActivity.toggleSinopsis();
                break;
            case 14:
                DetalleMemoriaUsuarioActivity detalleMemoriaUsuarioActivity = (DetalleMemoriaUsuarioActivity) target;
                MemoryItem memoryItem = DetalleMemoriaUsuarioActivity.elemento;
                // shareMenuOpen records whether the share options are expanded; an open menu is
                // collapsed by the activity's own method, and a closed one is expanded inline
                // below.
                if (detalleMemoriaUsuarioActivity.shareMenuOpen) {
                    detalleMemoriaUsuarioActivity.collapseShareMenu();
                } else {
                    ((ExtendedFloatingActionButton) detalleMemoriaUsuarioActivity.findCachedView(R.id.efabShare)).shrink();
                    detalleMemoriaUsuarioActivity.shareMenuOpen = true;
                    ExtendedFloatingActionButton puntuacionesButton = (ExtendedFloatingActionButton) detalleMemoriaUsuarioActivity.findCachedView(R.id.efabSharePuntuaciones);
                    puntuacionesButton.setVisibility(View.VISIBLE);
                    ExtendedFloatingActionButton todoButton = (ExtendedFloatingActionButton) detalleMemoriaUsuarioActivity.findCachedView(R.id.efabShareTodo);
                    todoButton.setVisibility(View.VISIBLE);
                    ((ExtendedFloatingActionButton) detalleMemoriaUsuarioActivity.findCachedView(R.id.efabSharePuntuaciones)).animate().translationY(-(detalleMemoriaUsuarioActivity.getResources().getDimension(R.dimen.fab_normal_height) + 20.0f));
                    ((ExtendedFloatingActionButton) detalleMemoriaUsuarioActivity.findCachedView(R.id.efabShareTodo)).animate().translationY(-(detalleMemoriaUsuarioActivity.getResources().getDimension(R.dimen.fab_normal_height) + detalleMemoriaUsuarioActivity.getResources().getDimension(R.dimen.fab_normal_height) + 40));
                }
                break;
            case 15:
                DetallePeliculaCortoActivity detallePeliculaCortoActivity = (DetallePeliculaCortoActivity) target;
                ShortMovie shortMovie = DetallePeliculaCortoActivity.elemento;
                ShortMovie currentMovie = DetallePeliculaCortoActivity.elemento;
                // The movie is read from a static field and may be null, in which case the click
                // does nothing.
                if (currentMovie != null) {
                    // Animation and soundtrack ratings are boxed with Float.valueOf, and the last
                    // two detail values are passed as null.
                    detallePeliculaCortoActivity.mostrarPuntuaciones(new ClassificationDetail(currentMovie.getNombre(), currentMovie.getCalificacionPromedio(), currentMovie.getCalifHistoria(), currentMovie.getCalifPersonajes(), Float.valueOf(currentMovie.getCalifAnimacion()), currentMovie.getCalifDibujo(), Float.valueOf(currentMovie.getCalifBandaSonora()), null, null));
                }
                break;
            case 16:
                RankingGeneralFragment rankingGeneralFragment = (RankingGeneralFragment) target;
                int stateNone = RankingGeneralFragment.STATE_NONE;
                // Clears the ranking's top selection.
                rankingGeneralFragment.resetTopSelection();
                break;
            case 17:
                ComunidadFragment comunidadFragment = (ComunidadFragment) target;
                int initialPage = ComunidadFragment.initialPage;
                // The clicked view itself is forwarded so the fragment can tell which tab was
                // pressed.
                comunidadFragment.onTabClicked(view);
                break;
            case 18:
                MemoriasFragment memoriasFragment = (MemoriasFragment) target;
                int defaultOrden = MemoriasFragment.DEFAULT_ORDEN;
                // Loads the side list of phrases in the memories screen.
                memoriasFragment.loadFrasesLateral();
                break;
            case 19:
                LoginActivity loginActivity = (LoginActivity) target;
                int defaultId = LoginActivity.DEFAULT_ID;
                // Facebook login with read permissions
                if (loginActivity.isPrivacyPolicyAccepted() && AppUtils.isNetworkAvailable(loginActivity)) {
                    // A new CallbackManager is created on every click and stored on the activity,
                    // so the callback registered here is bound to the instance the activity now
                    // holds.
                    loginActivity.callbackManager = CallbackManager.Factory.create();
                    LoginManager loginManager = LoginManager.getInstance();
                    loginManager.registerCallback(loginActivity.callbackManager, new FacebookLoginCallback(loginActivity));
                    // Only read permissions are asked for.
                    loginManager.logInWithReadPermissions(loginActivity, CollectionsKt.listOf("email", "public_profile"));
                }
                break;
            case 20:
                OnboardingPage1Activity onboardingPage1Activity = (OnboardingPage1Activity) target;
                int initialValue = OnboardingPage1Activity.INITIAL_VALUE;
                // Opens the fan-art author link from a string resource through a generic VIEW
                // intent, with no extra launch options.
                Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(onboardingPage1Activity.getString(R.string.url_autor_fan_art_1)));
                ContextCompat.startActivity(onboardingPage1Activity, viewIntent, null);
                break;
            default:
                // Reached for any action value not matched above, including negative numbers and
                // values above 20.
                PostulateWaifuActivity postulateWaifuActivity = (PostulateWaifuActivity) target;
                String pendingWaifuKey = PostulateWaifuActivity.pendingWaifuKey;
                // Opens the image picker on the waifu submission screen.
                postulateWaifuActivity.openImagePicker();
                break;
        }
    }
}
