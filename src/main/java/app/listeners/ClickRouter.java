/*
 * Routes clicks from many screens through one View.OnClickListener: the constructor stores an
 * integer selector and an owner object, and onClick switches on the selector, casts the owner to
 * the type that branch expects and acts on it. A branch may call a screen method, set static
 * fields on a destination activity and then start it, restyle views, start an animation, or build
 * a share or browser intent. The cast depends on the selector, so a listener only works when it is
 * built with an owner of the type its branch expects. Any selector that no case matches, negative
 * values included, runs the seasons bottom-sheet branch.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.ListadoBuscarElementoAdminActivity;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarAnimeFragment;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarPeliculaCortoFragment;
import com.zalnoren.diarioanime.base_datos.AppBaseDatos;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasAnimeActivity;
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
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleMemoriaUsuarioActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePeliculaCortoActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePerfilPublicoUsuarioActivity;
import com.zalnoren.diarioanime.ui.listados.RankingGeneralFragment;
import com.zalnoren.diarioanime.ui.listados.buscar_elemento.ListadoBuscarElementoActivity;
import com.zalnoren.diarioanime.ui.listados.buscar_elemento.RealizarPedidoActivity;
import com.zalnoren.diarioanime.ui.listados.comunidad.ComunidadFragment;
import com.zalnoren.diarioanime.ui.listados.memorias.MemoriasFragment;
import com.zalnoren.diarioanime.ui.onboarding.OnboardingPage2Activity;
import com.zalnoren.diarioanime.ui.ranking.RankingAnimesTemporadaFragment;
import com.zalnoren.diarioanime.ui.ranking.waifus.PostulateWaifuActivity;

import app.adapters.ActionDialogClickListener;
import app.adapters.ComentarioClickListener;
import app.adapters.ComentarioMenuClickListener;
import app.adapters.LikeClickListener;
import app.community.ChatHideAnimationListener;
import app.community.ChatShowAnimationListener;
import app.libinfo.HeartBeatRegistrar;
import app.memories.UserProfile;
import app.model2.AnimeFb;
import app.model2.MemoryItem;
import app.model2.ShortMovie;
import kotlin.jvm.internal.Intrinsics;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Shared click listener for several screens; {@code kind} selects which handler runs
 * and {@code target} holds the screen or view it acts on.
 */
public final class ClickRouter implements View.OnClickListener {
    /**
     * Fixed when the listener is built; values 0 to 20 select a case in onClick, and every other
     * value takes the default branch.
     */
    public final int kind;
    /**
     * Cast inside onClick to the type its branch needs, so a wrong pairing with kind only fails
     * when the click happens, as a ClassCastException.
     */
    public final Object target;

    /**
     * Stores both values without checking them, so a mismatch between kind and target goes
     * unnoticed until the first click.
     */
    public ClickRouter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Every branch returns on its own; formatTitle is only assigned and read in the share branch,
     * case 12.
     */
    @Override
    public final void onClick(View it) {
        String formatTitle;
        switch (this.kind) {
            case 0:
                ListadoBuscarElementoAdminActivity listadoBuscarElementoAdminActivity = (ListadoBuscarElementoAdminActivity) this.target;
                int i = ListadoBuscarElementoAdminActivity.listType;
                // The Kotlin intrinsic throws if the owner is null, before any screen method runs;
                // most branches below start with this same guard.
                Intrinsics.checkNotNullParameter(listadoBuscarElementoAdminActivity, "this$0");
                // Passes the fixed arguments 2 and true, so this button always asks loadElements
                // for the same kind of load.
                listadoBuscarElementoAdminActivity.loadElements(2, true);
                return;
            case 1:
                AgregarAnimeFragment agregarAnimeFragment = (AgregarAnimeFragment) this.target;
                AnimeFb animeFb = AgregarAnimeFragment.editingAnime;
                Intrinsics.checkNotNullParameter(agregarAnimeFragment, "this$0");
                // The list type is shared through a static field rather than an intent extra, so
                // it is written before the launch below.
                ListadoBuscarElementoAdminActivity.listType = 6;
                // Set before launch() so the slot code is already in place when the activity
                // result is delivered.
                agregarAnimeFragment.selectedImageTarget = 12;
                // Launches through the fragment's ActivityResultLauncher, so the list activity's
                // result comes back to that launcher's callback.
                agregarAnimeFragment.imagePickerLauncher.launch(new Intent(agregarAnimeFragment.requireContext(), ListadoBuscarElementoAdminActivity.class));
                return;
            case 2:
                AgregarPeliculaCortoFragment agregarPeliculaCortoFragment = (AgregarPeliculaCortoFragment) this.target;
                int i3 = AgregarPeliculaCortoFragment.elementType;
                Intrinsics.checkNotNullParameter(agregarPeliculaCortoFragment, "this$0");
                // Slot code 16 is passed straight to the fragment, which opens the picker.
                agregarPeliculaCortoFragment.openImagePicker(16);
                return;
            case 3:
                CalificacionAnimacionActivity calificacionAnimacionActivity = (CalificacionAnimacionActivity) this.target;
                String str = CalificacionAnimacionActivity.title;
                // Hands the owner, the clicked view and the check labels to a shared helper; cases
                // 3, 4, 6, 7 and 8 all use this same call.
                CalificacionClicks.select(calificacionAnimacionActivity, "this$0", it, "it", it);
                return;
            case 4:
                CalificacionDibujoActivity calificacionDibujoActivity = (CalificacionDibujoActivity) this.target;
                String str2 = CalificacionDibujoActivity.pendingTitle;
                CalificacionClicks.select(calificacionDibujoActivity, "this$0", it, "it", it);
                return;
            case 5:
                CalificacionDibujoMangaActivity calificacionDibujoMangaActivity = (CalificacionDibujoMangaActivity) this.target;
                String str3 = CalificacionDibujoMangaActivity.title;
                // The manga drawing screen goes through a different helper that takes the same
                // argument shape.
                HeartBeatRegistrar.handleCalificacionClick(calificacionDibujoMangaActivity, "this$0", it, "it", it);
                return;
            case 6:
                CalificacionPersonajesActivity calificacionPersonajesActivity = (CalificacionPersonajesActivity) this.target;
                String str4 = CalificacionPersonajesActivity.title;
                CalificacionClicks.select(calificacionPersonajesActivity, "this$0", it, "it", it);
                return;
            case 7:
                CalificacionPersonajesPCActivity calificacionPersonajesPCActivity = (CalificacionPersonajesPCActivity) this.target;
                String str5 = CalificacionPersonajesPCActivity.title;
                CalificacionClicks.select(calificacionPersonajesPCActivity, "this$0", it, "it", it);
                return;
            case 8:
                CalificacionSonidoActivity calificacionSonidoActivity = (CalificacionSonidoActivity) this.target;
                String str6 = CalificacionSonidoActivity.screenTitle;
                CalificacionClicks.select(calificacionSonidoActivity, "this$0", it, "it", it);
                return;
            case 9:
                CalificacionSonidoPCActivity calificacionSonidoPCActivity = (CalificacionSonidoPCActivity) this.target;
                String str7 = CalificacionSonidoPCActivity.titulo;
                Intrinsics.checkNotNullParameter(calificacionSonidoPCActivity, "this$0");
                // Guards the clicked view before seleccionarOst receives it.
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // Calls the screen directly instead of going through the shared helper that the
                // other rating branches use.
                calificacionSonidoPCActivity.seleccionarOst(it);
                return;
            case 10:
                PerfilInfoActivity perfilInfoActivity = (PerfilInfoActivity) this.target;
                int i2 = PerfilInfoActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(perfilInfoActivity, "this$0");
                // Reads the follower count from the label on screen and passes it with firstCode,
                // so "12" becomes 12; text that is not a plain integer, such as an empty label,
                // makes Integer.parseInt throw NumberFormatException.
                perfilInfoActivity.openFollowList(perfilInfoActivity.firstCode, Integer.parseInt(((TextView) perfilInfoActivity.findCachedView(R.id.tvCantSeguidores)).getText().toString()));
                return;
            case 11:
                DetalleAnimeActivity detalleAnimeActivity = (DetalleAnimeActivity) this.target;
                AnimeFb animeFb2 = DetalleAnimeActivity.anime;
                Intrinsics.checkNotNullParameter(detalleAnimeActivity, "this$0");
                AnimeFb animeFb3 = DetalleAnimeActivity.anime;
                // If no anime is held in the static field, the click does nothing.
                if (animeFb3 != null) {
                    AppBaseDatos appBaseDatos = detalleAnimeActivity.baseDatos;
                    // An unset database property throws, in the same way as a Kotlin lateinit
                    // access, instead of going on with null.
                    if (appBaseDatos == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appBD");
                        throw null;
                    }
                    // The lookup uses the fixed type "Anime" and the anime's name; its result
                    // decides between editing and creating below.
                    UserProfile memoria = appBaseDatos.memoriasDao().buscarMemoria("Anime", animeFb3.getNombre());
                    if (memoria != null) {
                        // If a memory is found, the mode is 2 and the stored memory is the one to
                        // update; if not, the mode is 1 and the anime is the starting point. Both
                        // are static fields on MemoriasAnimeActivity, so they must be set before
                        // startActivity.
                        MemoriasAnimeActivity.modoEdicion = 2;
                        MemoriasAnimeActivity.tblMemoriasActualizar = memoria;
                    } else {
                        MemoriasAnimeActivity.memoriaActual = animeFb3;
                        MemoriasAnimeActivity.modoEdicion = 1;
                    }
                    detalleAnimeActivity.startActivity(new Intent(detalleAnimeActivity, MemoriasAnimeActivity.class));
                    return;
                }
                return;
            case 12:
                DetalleMemoriaUsuarioActivity detalleMemoriaUsuarioActivity = (DetalleMemoriaUsuarioActivity) this.target;
                MemoryItem memoryItem = DetalleMemoriaUsuarioActivity.elemento;
                Intrinsics.checkNotNullParameter(detalleMemoriaUsuarioActivity, "this$0");
                // The "#.#" pattern keeps at most one decimal and drops a trailing zero: 4.25
                // doubled is 8.5 and shows as "8.5", while 4.0 doubled shows as "8".
                DecimalFormat decimalFormat = new DecimalFormat("#.#");
                MemoryItem memoryItem2 = DetalleMemoriaUsuarioActivity.elemento;
                // With no element loaded no share starts, but the share menu still collapses
                // below.
                if (memoryItem2 != null) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    // The manga template has nine arguments and leaves out animation and
                    // soundtrack; every other element type fills the thirteen-argument template.
                    if (Intrinsics.areEqual(memoryItem2.getTipoElemento(), "Manga")) {
                        String nombreElemento = memoryItem2.getNombreElemento();
                        // Sub-scores are doubled before formatting, but the average is formatted
                        // as stored; a story score of 3.5 is shared as "7".
                        Object format = decimalFormat.format(Float.valueOf(memoryItem2.getCalifHistoria() * 2));
                        String historia = memoryItem2.getHistoria();
                        // Null texts are replaced by empty strings, because String.valueOf on a
                        // null reference would put the word "null" into the shared text.
                        if (historia == null) {
                            historia = "";
                        }
                        String valueOf = String.valueOf(historia);
                        Object format2 = decimalFormat.format(Float.valueOf(memoryItem2.getCalifPersonajes() * 2));
                        String personajes = memoryItem2.getPersonajes();
                        String valueOf2 = String.valueOf(personajes == null ? "" : personajes);
                        Object format3 = decimalFormat.format(Float.valueOf(memoryItem2.getCalifDibujo() * 2));
                        String dibujo = memoryItem2.getDibujo();
                        formatTitle = detalleMemoriaUsuarioActivity.getString(R.string.texto_compartir_memorias_manga, new Object[]{nombreElemento, format, valueOf, format2, valueOf2, format3, String.valueOf(dibujo == null ? "" : dibujo), decimalFormat.format(Float.valueOf(memoryItem2.getCalificacionPromedio())), detalleMemoriaUsuarioActivity.getString(R.string.url_app)});
                    } else {
                        String nombreElemento2 = memoryItem2.getNombreElemento();
                        Object format4 = decimalFormat.format(Float.valueOf(memoryItem2.getCalifHistoria() * 2));
                        String historia2 = memoryItem2.getHistoria();
                        if (historia2 == null) {
                            historia2 = "";
                        }
                        String valueOf3 = String.valueOf(historia2);
                        Object format5 = decimalFormat.format(Float.valueOf(memoryItem2.getCalifPersonajes() * 2));
                        String personajes2 = memoryItem2.getPersonajes();
                        String valueOf4 = String.valueOf(personajes2 == null ? "" : personajes2);
                        Float califAnimacion = memoryItem2.getCalifAnimacion();
                        // The animation and soundtrack scores are nullable Floats; a missing one
                        // counts as 0 and is shared as "0".
                        Object format6 = decimalFormat.format(Float.valueOf((califAnimacion != null ? califAnimacion.floatValue() : 0.0f) * 2));
                        String animacion = memoryItem2.getAnimacion();
                        String valueOf5 = String.valueOf(animacion == null ? "" : animacion);
                        Object format7 = decimalFormat.format(Float.valueOf(memoryItem2.getCalifDibujo() * 2));
                        String dibujo2 = memoryItem2.getDibujo();
                        String valueOf6 = String.valueOf(dibujo2 == null ? "" : dibujo2);
                        Float califBandaSonora = memoryItem2.getCalifBandaSonora();
                        Object format8 = decimalFormat.format(Float.valueOf((califBandaSonora != null ? califBandaSonora.floatValue() : 0.0f) * 2));
                        String bandaSonora = memoryItem2.getBandaSonora();
                        formatTitle = detalleMemoriaUsuarioActivity.getString(R.string.texto_compartir_memorias, new Object[]{nombreElemento2, format4, valueOf3, format5, valueOf4, format6, valueOf5, format7, valueOf6, format8, String.valueOf(bandaSonora == null ? "" : bandaSonora), decimalFormat.format(Float.valueOf(memoryItem2.getCalificacionPromedio())), detalleMemoriaUsuarioActivity.getString(R.string.url_app)});
                    }
                    // EXTRA_TEXT carries the filled template, and EXTRA_TITLE names the element
                    // for the chooser.
                    intent.putExtra("android.intent.extra.TEXT", formatTitle);
                    intent.putExtra("android.intent.extra.TITLE", detalleMemoriaUsuarioActivity.getString(R.string.titulo_compartir_memorias, memoryItem2.getNombreElemento()));
                    intent.setType("text/plain");
                    // Wrapping the intent in createChooser makes the system show the app picker on
                    // every share; with a null title it uses its default heading.
                    detalleMemoriaUsuarioActivity.startActivity(Intent.createChooser(intent, null));
                }
                // Runs whether or not an element was shared.
                detalleMemoriaUsuarioActivity.collapseShareMenu();
                return;
            case 13:
                DetallePeliculaCortoActivity detallePeliculaCortoActivity = (DetallePeliculaCortoActivity) this.target;
                ShortMovie shortMovie = DetallePeliculaCortoActivity.elemento;
                Intrinsics.checkNotNullParameter(detallePeliculaCortoActivity, "this$0");
                // The screen itself opens memories for a movie or short.
                detallePeliculaCortoActivity.abrirMemorias();
                return;
            case 14:
                DetallePerfilPublicoUsuarioActivity detallePerfilPublicoUsuarioActivity = (DetallePerfilPublicoUsuarioActivity) this.target;
                String str9 = DetallePerfilPublicoUsuarioActivity.perfilUid;
                Intrinsics.checkNotNullParameter(detallePerfilPublicoUsuarioActivity, "this$0");
                // The flag is flipped before the fetch, so each click alternates the value that
                // getPublicMemories sees.
                detallePerfilPublicoUsuarioActivity.masRecuerdos = !detallePerfilPublicoUsuarioActivity.masRecuerdos;
                detallePerfilPublicoUsuarioActivity.getPublicMemories();
                return;
            case 15:
                RankingGeneralFragment rankingGeneralFragment = (RankingGeneralFragment) this.target;
                int i4 = RankingGeneralFragment.rankingType;
                // The branch restyles all four filter labels so only Top 50 has the selected
                // right-edge background and white text, then scrolls the filter row fully right so
                // that label is in view.
                Intrinsics.checkNotNullParameter(rankingGeneralFragment, "this$0");
                ((TextView) rankingGeneralFragment.findCachedViewById(R.id.tvTop10Ranking)).setBackgroundResource(R.drawable.bg_textview_rounded_left);
                ((TextView) rankingGeneralFragment.findCachedViewById(R.id.tvTop25Ranking)).setBackgroundResource(R.drawable.bg_textview_rectangle);
                ((TextView) rankingGeneralFragment.findCachedViewById(R.id.tvTop50Ranking)).setBackgroundResource(R.drawable.bg_textview_rounded_right_selected);
                ((TextView) rankingGeneralFragment.findCachedViewById(R.id.tvTodoRanking)).setBackgroundResource(R.drawable.bg_tv_rounded);
                ((TextView) rankingGeneralFragment.findCachedViewById(R.id.tvTop10Ranking)).setTextColor(ContextCompat.getColor(rankingGeneralFragment.requireContext(), R.color.defaultTextColor));
                ((TextView) rankingGeneralFragment.findCachedViewById(R.id.tvTop25Ranking)).setTextColor(ContextCompat.getColor(rankingGeneralFragment.requireContext(), R.color.defaultTextColor));
                ((TextView) rankingGeneralFragment.findCachedViewById(R.id.tvTop50Ranking)).setTextColor(ContextCompat.getColor(rankingGeneralFragment.requireContext(), R.color.white));
                ((TextView) rankingGeneralFragment.findCachedViewById(R.id.tvTodoRanking)).setTextColor(ContextCompat.getColor(rankingGeneralFragment.requireContext(), R.color.defaultTextColor));
                ((HorizontalScrollView) rankingGeneralFragment.findCachedViewById(R.id.hsvFiltrosRanking)).fullScroll(View.FOCUS_RIGHT);
                // The limit is set before loadRanking so the reload uses 50 results.
                rankingGeneralFragment.resultLimit = 50;
                rankingGeneralFragment.loadRanking();
                return;
            case 16:
                ListadoBuscarElementoActivity listadoBuscarElementoActivity = (ListadoBuscarElementoActivity) this.target;
                int i5 = ListadoBuscarElementoActivity.listadoTipo;
                Intrinsics.checkNotNullParameter(listadoBuscarElementoActivity, "this$0");
                // The request type reaches RealizarPedidoActivity through its static field, so it
                // is set before startActivity.
                RealizarPedidoActivity.tipoPedido = 1;
                listadoBuscarElementoActivity.startActivity(new Intent(listadoBuscarElementoActivity, RealizarPedidoActivity.class));
                return;
            case 17:
                ComunidadFragment comunidadFragment = (ComunidadFragment) this.target;
                int i6 = ComunidadFragment.initialPage;
                Intrinsics.checkNotNullParameter(comunidadFragment, "this$0");
                Animation animation;
                // Slides the chat panel in when hidden, out when shown
                if (((ConstraintLayout) comunidadFragment.findCachedViewById(R.id.clChatComunidad)).getVisibility() == View.GONE) {
                    // Y moves from -1.0, one parent height
                    // above, to 0.
                    TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, -1.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
                    // Both directions run for 300 ms with an AccelerateInterpolator; this method
                    // never changes the panel's visibility, so the GONE test on the next click
                    // depends on the attached listener.
                    translateAnimation.setDuration(300L);
                    translateAnimation.setInterpolator(new AccelerateInterpolator());
                    translateAnimation.setAnimationListener(new ChatShowAnimationListener(comunidadFragment));
                    animation = translateAnimation;
                } else {
                    // The reverse of the show animation: Y goes from 0 to -1.0, which slides the
                    // panel up by one parent height.
                    TranslateAnimation translateAnimation2 = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, -1.0f);
                    translateAnimation2.setDuration(300L);
                    translateAnimation2.setInterpolator(new AccelerateInterpolator());
                    translateAnimation2.setAnimationListener(new ChatHideAnimationListener(comunidadFragment));
                    animation = translateAnimation2;
                }
                ((ConstraintLayout) comunidadFragment.findCachedViewById(R.id.clChatComunidad)).startAnimation(animation);
                return;
            case 18:
                MemoriasFragment memoriasFragment = (MemoriasFragment) this.target;
                int i7 = MemoriasFragment.DEFAULT_ORDEN;
                Intrinsics.checkNotNullParameter(memoriasFragment, "this$0");
                ((RecyclerView) memoriasFragment.findViewCached(R.id.rvMisOpiniones)).smoothScrollToPosition(0);
                return;
            case 19:
                OnboardingPage2Activity onboardingPage2Activity = (OnboardingPage2Activity) this.target;
                int i9 = OnboardingPage2Activity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(onboardingPage2Activity, "this$0");
                // Opens the URL held in string resource url_autor_fan_art_2 with ACTION_VIEW, and
                // no options bundle is passed to ContextCompat.startActivity.
                Intent data = new Intent("android.intent.action.VIEW", Uri.parse(onboardingPage2Activity.getString(R.string.url_autor_fan_art_2)));
                ContextCompat.startActivity(onboardingPage2Activity, data, null);
                return;
            case 20:
                // In this branch the target is the year field itself, and it may be null; each
                // access below is null-guarded.
                EditText editText = (EditText) this.target;
                int i8 = RankingAnimesTemporadaFragment.defaultSeasonCode;
                // An empty field starts from the current year before incrementing
                if ((String.valueOf(editText != null ? editText.getText() : null).length() == 0 ? 1 : 0) != 0) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(new Date(System.currentTimeMillis()));
                    if (editText != null) {
                        // An empty field becomes the current
                        // year and the click then shows the next one.
                        editText.setText(String.valueOf(calendar.get(Calendar.YEAR)));
                    }
                }
                // Parses the field and adds one, so "1999" becomes "2000"; non-numeric text makes
                // Integer.parseInt throw NumberFormatException.
                int parseInt = Integer.parseInt(String.valueOf(editText != null ? editText.getText() : null)) + 1;
                if (editText != null) {
                    editText.setText(String.valueOf(parseInt));
                    return;
                }
                return;
            default:
                // Any selector not listed above lands here and opens a bottom sheet with four
                // season labels.
                PostulateWaifuActivity postulateWaifuActivity = (PostulateWaifuActivity) this.target;
                String str11 = PostulateWaifuActivity.pendingWaifuKey;
                Intrinsics.checkNotNullParameter(postulateWaifuActivity, "this$0");
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(postulateWaifuActivity);
                // Views are looked up in the dialog after setContentView; a label missing from
                // bsd_seasons comes back null and simply gets no listener.
                bottomSheetDialog.setContentView(R.layout.bsd_seasons);
                final TextView textView2 = (TextView) bottomSheetDialog.findViewById(R.id.tvBSDWinter);
                final TextView textView3 = (TextView) bottomSheetDialog.findViewById(R.id.tvBSDSpring);
                final TextView textView4 = (TextView) bottomSheetDialog.findViewById(R.id.tvBSDSummer);
                final TextView textView5 = (TextView) bottomSheetDialog.findViewById(R.id.tvBSDFall);
                if (textView2 != null) {
                    // Each season label gets a listener of a different class or selector, and each
                    // is given the activity and the dialog: Winter uses LikeClickListener 2,
                    // Spring ComentarioClickListener 3, Summer ComentarioMenuClickListener 2 and
                    // Fall ComentarioMenuClickListener 3.
                    textView2.setOnClickListener(new LikeClickListener(postulateWaifuActivity, 2, bottomSheetDialog));
                }
                if (textView3 != null) {
                    textView3.setOnClickListener(new ComentarioClickListener(postulateWaifuActivity, 3, bottomSheetDialog));
                }
                if (textView4 != null) {
                    textView4.setOnClickListener(new ComentarioMenuClickListener(postulateWaifuActivity, 2, bottomSheetDialog));
                }
                if (textView5 != null) {
                    textView5.setOnClickListener(new ComentarioMenuClickListener(postulateWaifuActivity, 3, bottomSheetDialog));
                }
                // The sheet is shown only after every found label has its listener.
                bottomSheetDialog.show();
                return;
        }
    }
}
