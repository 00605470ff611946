/*
 * Dispatches view clicks for many screens through one listener class. The constructor stores an
 * integer action code and the object that action works on. onClick switches on the code, casts the
 * owner to the type that case expects, and runs that screen's behavior: toggling form fields,
 * stepping counters down, opening rating screens and dialogs, scrolling a chat, changing a ranking
 * page size, saving an onboarding opinion, navigating, or sharing studio statistics. The code and
 * the owner must match, because a mismatched owner fails with a ClassCastException at the cast.
 * Codes without a case, including 23 and above and negative codes, go to the default branch, which
 * expects a RegistroFragment.
 */
package app.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarAnimeFragment;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarMangaFragment;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarPeliculaCortoFragment;
import com.zalnoren.diarioanime.admin.waifus.CheckPostulatedWaifuActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasAnimeActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasMangaActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasPCActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionAnimacionActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionDibujoActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionDibujoMangaActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionPersonajesActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionPersonajesPCActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionSonidoActivity;
import com.zalnoren.diarioanime.ui.chat.ChatComunidadActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleDirectorAutorActivity;
import com.zalnoren.diarioanime.ui.listados.ListadoRankingPersonalActivity;
import com.zalnoren.diarioanime.ui.listados.buscar_elemento.ListadoBuscarElementoMemoriasActivity;
import com.zalnoren.diarioanime.ui.listados.frases.AgregarFraseActivity;
import com.zalnoren.diarioanime.ui.login.RegistroEmailPasswordActivity;
import com.zalnoren.diarioanime.ui.main.MainActivity;
import com.zalnoren.diarioanime.ui.onboarding.OnboardingPage3Activity;
import com.zalnoren.diarioanime.ui.ranking.waifus.PostulateWaifuActivity;
import com.zalnoren.diarioanime.ui.ranking.waifus.RankingWaifusFragment;
import com.zalnoren.diarioanime.ui.registro.RegistroFragment;

import app.admin.callbacks.UiHelpers;
import app.adapters.CalificacionClickListener;
import app.adapters.DialogActionClickListener;
import app.adapters.FragmentActionClickListener;
import app.adapters.HomeFeedAdapter;
import app.ads.ModalDialogAdapter;
import app.callbacks2.OpinionSaver;
import app.listeners.DialogClickListener2;
import app.memories.UserProfile;
import app.model.StudioCount;
import app.model2.AnimeFb;
import app.model2.MangaFb;
import app.model2.MemoryItem;
import app.model2.ShortMovie;
import app.ui.AppUtils;
import app.ui.UserSessionKt;
import app.ui.handlers.DibujoResultCallback;
import chat.adapters.ChatCommunityAdapter;

import java.text.DecimalFormat;
import java.text.Format;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class ClickHandler implements View.OnClickListener {
    // Selects which click action onClick runs.
    public final int action;

    // Object the selected action works on.
    public final Object owner;

    /**
     * Both values are fixed at construction. onClick keeps no state between calls, so one instance
     * can serve repeated clicks on the same view.
     */
    public ClickHandler(int action, Object owner) {
        this.action = action;
        this.owner = owner;
    }

    /**
     * Each case returns when its work is done, so no case falls through into the next one.
     */
    @Override
    public final void onClick(View view) {
        int which = this.action;
        // These locals are defaults that only some cases read: elementName for case 7, emptyFlag
        // for cases 5 and 6, soundtrackEmpty for case 21, and shareText for the default branch.
        String elementName = null;
        int emptyFlag = 0;
        int soundtrackEmpty = 1;
        String shareText = "";
        switch (which) {
            case 0:
                AnimeFb animeFb = AgregarAnimeFragment.editingAnime;
                AgregarAnimeFragment agregarAnimeFragment = (AgregarAnimeFragment) this.owner;
                // Kotlin's parameter check throws before any view is touched if the owner is null.
                // The same check opens most cases below.
                Intrinsics.checkNotNullParameter(agregarAnimeFragment, "this$0");
                TextInputLayout textInputLayout = (TextInputLayout) agregarAnimeFragment.findCachedViewById(R.id.tilEstudio3);
                Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilEstudio3");
                // A visible third studio field is hidden and
                // its text cleared, so no value remains; a hidden one is shown.
                boolean visible = textInputLayout.getVisibility() == View.VISIBLE;
                if (visible) {
                    ((TextInputLayout) agregarAnimeFragment.findCachedViewById(R.id.tilEstudio3)).setVisibility(View.GONE);
                    Editable text = ((TextInputEditText) agregarAnimeFragment.findCachedViewById(R.id.tietEstudio3)).getText();
                    // getText can return null, in which case the clear is skipped. Either way the
                    // click ends with the field hidden.
                    if (text != null) {
                        text.clear();
                        return;
                    }
                    return;
                }
                ((TextInputLayout) agregarAnimeFragment.findCachedViewById(R.id.tilEstudio3)).setVisibility(View.VISIBLE);
                return;
            case 1:
                MangaFb mangaFb = AgregarMangaFragment.objMangaFB;
                ((AgregarMangaFragment) this.owner).startRequest(17);
                return;
            case 2:
                ((AgregarPeliculaCortoFragment) this.owner).startRequest(17);
                return;
            case 3:
                ((CheckPostulatedWaifuActivity) this.owner).openImageChooser();
                return;
            case 4:
                ((HomeFeedAdapter) this.owner).onAction.invoke(6, null);
                return;
            case 5:
                MemoriasAnimeActivity memoriasAnimeActivity = (MemoriasAnimeActivity) this.owner;
                Intrinsics.checkNotNullParameter(memoriasAnimeActivity, "this$0");
                // A blank or whitespace-only episode field is first rewritten as 0 so that the
                // parse below receives a number. For example, an empty field becomes 0 and then
                // stays 0.
                if (StringsKt.trim(((EditText) memoriasAnimeActivity.obtenerVista(R.id.etEpActual)).getText().toString()).toString().length() == 0) {
                    emptyFlag = 1;
                }
                if (emptyFlag != 0) {
                    ((EditText) memoriasAnimeActivity.obtenerVista(R.id.etEpActual)).setText("0");
                }
                // Only positive values are decremented, so this click never takes the counter
                // below 0. For example, 4 becomes 3. Non-numeric text such as abc still reaches
                // parseInt and throws NumberFormatException.
                if (Integer.parseInt(StringsKt.trim(((EditText) memoriasAnimeActivity.obtenerVista(R.id.etEpActual)).getText().toString()).toString()) > 0) {
                    ((EditText) memoriasAnimeActivity.obtenerVista(R.id.etEpActual)).setText(String.valueOf(Integer.parseInt(StringsKt.trim(((EditText) memoriasAnimeActivity.obtenerVista(R.id.etEpActual)).getText().toString()).toString()) - 1));
                    return;
                }
                return;
            case 6:
                MemoriasMangaActivity memoriasMangaActivity = (MemoriasMangaActivity) this.owner;
                Intrinsics.checkNotNullParameter(memoriasMangaActivity, "this$0");
                if (StringsKt.trim(((EditText) memoriasMangaActivity.findVistaCacheada(R.id.etVolumenActual)).getText().toString()).toString().length() == 0) {
                    emptyFlag = 1;
                }
                if (emptyFlag != 0) {
                    ((EditText) memoriasMangaActivity.findVistaCacheada(R.id.etVolumenActual)).setText("0");
                }
                // Unlike case 5, the test here is any nonzero value. So 3 becomes 2, 0 stays 0,
                // and a typed -1 becomes -2.
                if (Integer.parseInt(StringsKt.trim(((EditText) memoriasMangaActivity.findVistaCacheada(R.id.etVolumenActual)).getText().toString()).toString()) != 0) {
                    ((EditText) memoriasMangaActivity.findVistaCacheada(R.id.etVolumenActual)).setText(String.valueOf(Integer.parseInt(StringsKt.trim(((EditText) memoriasMangaActivity.findVistaCacheada(R.id.etVolumenActual)).getText().toString()).toString()) - 1));
                    return;
                }
                return;
            case 7:
                UserProfile userProfile = MemoriasPCActivity.tblMemoriasActualizar;
                MemoriasPCActivity memoriasPCActivity = (MemoriasPCActivity) this.owner;
                Intrinsics.checkNotNullParameter(memoriasPCActivity, "this$0");
                // Form mode 1 takes the name from the selected element, which leaves elementName
                // null when nothing is selected. Any other mode takes the name from the record
                // being updated.
                if (MemoriasPCActivity.modoFormulario == 1) {
                    ShortMovie shortMovie2 = MemoriasPCActivity.elementoSeleccionado;
                    if (shortMovie2 != null) {
                        elementName = shortMovie2.getNombre();
                    }
                } else {
                    elementName = MemoriasPCActivity.tblMemoriasActualizar.name;
                }
                // The title reaches CalificacionDibujoActivity through a static field, so it has
                // to be assigned before the launch below.
                CalificacionDibujoActivity.pendingTitle = elementName;
                // The current request code is set to codigoConfirmarSalida before the launch, so
                // it already holds that value when the launched screen returns.
                memoriasPCActivity.codigoSolicitudActual = memoriasPCActivity.codigoConfirmarSalida;
                memoriasPCActivity.lanzadorSeleccionImagen.launch(new Intent(memoriasPCActivity, CalificacionDibujoActivity.class));
                return;
            case 8:
                CalificacionAnimacionActivity calificacionAnimacionActivity = (CalificacionAnimacionActivity) this.owner;
                Intrinsics.checkNotNullParameter(calificacionAnimacionActivity, "this$0");
                // The exact view that was tapped is handed to the owner's handler. Cases 10 to 13
                // and 17 do the same with their own handlers.
                Intrinsics.checkNotNullExpressionValue(view, "it");
                calificacionAnimacionActivity.showInfoDialog(view);
                return;
            case 9:
                CalificacionDibujoActivity calificacionDibujoActivity = (CalificacionDibujoActivity) this.owner;
                Intrinsics.checkNotNullParameter(calificacionDibujoActivity, "this$0");
                // The pattern #.# keeps at most one decimal place. For example, 7.25 shows as 7.2
                // under DecimalFormat's default half-even rounding, and 8.0 shows as 8.
                Format decimalFormat = new DecimalFormat("#.#");
                // A comma in the score label is replaced with a dot before parsing, so 7,5 is read
                // as 7.5. A label that is not a number throws NumberFormatException.
                float parseFloat = Float.parseFloat(StringsKt.replace(((TextView) calificacionDibujoActivity.findCachedView(R.id.tvPuntuacion)).getText().toString(), ",", ".", false));
                // The same parsed score goes into the callback and, formatted, into the message,
                // so the value shown in the dialog and the value the callback holds come from one
                // parse.
                DibujoResultCallback resultCallback = new DibujoResultCallback(calificacionDibujoActivity, parseFloat);
                ModalDialogAdapter modalDialogAdapter = new ModalDialogAdapter(resultCallback);
                String string = calificacionDibujoActivity.getString(R.string.titulo_alerta_calificacion_final, calificacionDibujoActivity.getString(R.string.dibujo));
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.titul…tString(R.string.dibujo))");
                String format = decimalFormat.format(Float.valueOf(parseFloat));
                String string2 = calificacionDibujoActivity.getString(R.string.mensaje_alerta_calificacion_final, format, calificacionDibujoActivity.getString(R.string.dibujo));
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.mensa…tString(R.string.dibujo))");
                // Shows the modal with type 8, using the activity as host together with the title
                // and message built above.
                modalDialogAdapter.showModal(8, calificacionDibujoActivity, string, string2);
                return;
            case 10:
                CalificacionDibujoMangaActivity calificacionDibujoMangaActivity = (CalificacionDibujoMangaActivity) this.owner;
                Intrinsics.checkNotNullParameter(calificacionDibujoMangaActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                calificacionDibujoMangaActivity.selectScore(view);
                return;
            case 11:
                CalificacionPersonajesActivity calificacionPersonajesActivity = (CalificacionPersonajesActivity) this.owner;
                Intrinsics.checkNotNullParameter(calificacionPersonajesActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                calificacionPersonajesActivity.onCharacterSelected(view);
                return;
            case 12:
                CalificacionPersonajesPCActivity calificacionPersonajesPCActivity = (CalificacionPersonajesPCActivity) this.owner;
                Intrinsics.checkNotNullParameter(calificacionPersonajesPCActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                calificacionPersonajesPCActivity.selectRating(view);
                return;
            case 13:
                CalificacionSonidoActivity calificacionSonidoActivity = (CalificacionSonidoActivity) this.owner;
                Intrinsics.checkNotNullParameter(calificacionSonidoActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                calificacionSonidoActivity.selectRating(view);
                return;
            case 14:
                ChatComunidadActivity chatComunidadActivity = (ChatComunidadActivity) this.owner;
                Intrinsics.checkNotNullParameter(chatComunidadActivity, "this$0");
                ChatCommunityAdapter chatCommunityAdapter = chatComunidadActivity.mensajes;
                if (chatCommunityAdapter != null) {
                    ((RecyclerView) chatComunidadActivity.findCachedView(R.id.rvChats)).smoothScrollToPosition(chatCommunityAdapter.getItemCount() - 1);
                    return;
                }
                return;
            case 15:
                DetalleDirectorAutorActivity detalleDirectorAutorActivity = (DetalleDirectorAutorActivity) this.owner;
                Intrinsics.checkNotNullParameter(detalleDirectorAutorActivity, "this$0");
                // Finishes the activity, which returns the user to whatever screen lies beneath
                // it.
                detalleDirectorAutorActivity.finish();
                return;
            case 16:
                ListadoRankingPersonalActivity listadoRankingPersonalActivity = (ListadoRankingPersonalActivity) this.owner;
                Intrinsics.checkNotNullParameter(listadoRankingPersonalActivity, "this$0");
                // The ranking changes only when checkPremiumAccess returns true. Otherwise the
                // click does nothing.
                if (listadoRankingPersonalActivity.checkPremiumAccess()) {
                    ((TextView) listadoRankingPersonalActivity.findCachedView(R.id.tvTop10MiRanking)).setBackgroundResource(R.drawable.bg_textview_rounded_left);
                    ((TextView) listadoRankingPersonalActivity.findCachedView(R.id.tvTop25MiRanking)).setBackgroundResource(R.drawable.bg_textview_ranking_selected);
                    ((TextView) listadoRankingPersonalActivity.findCachedView(R.id.tvTop50MiRanking)).setBackgroundResource(R.drawable.bg_textview_rounded_right);
                    ((TextView) listadoRankingPersonalActivity.findCachedView(R.id.tvTop10MiRanking)).setTextColor(ContextCompat.getColor(listadoRankingPersonalActivity, R.color.defaultTextColor));
                    ((TextView) listadoRankingPersonalActivity.findCachedView(R.id.tvTop25MiRanking)).setTextColor(ContextCompat.getColor(listadoRankingPersonalActivity, R.color.white));
                    ((TextView) listadoRankingPersonalActivity.findCachedView(R.id.tvTop50MiRanking)).setTextColor(ContextCompat.getColor(listadoRankingPersonalActivity, R.color.defaultTextColor));
                    // The page size is assigned before loadItems, so the reload runs with the new
                    // value of 25.
                    listadoRankingPersonalActivity.pageSize = 25;
                    listadoRankingPersonalActivity.loadItems();
                    return;
                }
                return;
            case 17:
                ListadoBuscarElementoMemoriasActivity listadoBuscarElementoMemoriasActivity = (ListadoBuscarElementoMemoriasActivity) this.owner;
                Intrinsics.checkNotNullParameter(listadoBuscarElementoMemoriasActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                listadoBuscarElementoMemoriasActivity.onFilterClick(view);
                return;
            case 18:
                Context context = (AgregarFraseActivity) this.owner;
                // The activity serves as the Context for the sheet and for the sheet's title
                // string.
                Intrinsics.checkNotNullParameter(context, "this$0");
                // A fresh sheet is built on every click. It has not been shown yet, so the
                // isShowing test below leads to show for it.
                final BottomSheetDialog bottomSheet = new BottomSheetDialog(context);
                bottomSheet.setContentView(R.layout.bsd_tipo_elemento_agregar);
                // findViewById returns null when the layout lacks an id, so each text change and
                // listener below is guarded by a null check.
                final TextView textView = (TextView) bottomSheet.findViewById(R.id.tvLabelTituloBSDTipoElemento);
                final TextView textView2 = (TextView) bottomSheet.findViewById(R.id.tvAnime);
                final TextView textView3 = (TextView) bottomSheet.findViewById(R.id.tvManga);
                final TextView textView4 = (TextView) bottomSheet.findViewById(R.id.tvPelicula);
                final TextView textView5 = (TextView) bottomSheet.findViewById(R.id.tvCorto);
                final ImageView imageView = (ImageView) bottomSheet.findViewById(R.id.ivCancelarAgregarMemorias);
                if (textView != null) {
                    textView.setText(context.getString(R.string.titulo_bsd_tipo_elemento_frase));
                }
                if (textView2 != null) {
                    // Each option's listener receives the activity, an integer code and this
                    // sheet.
                    textView2.setOnClickListener(new FragmentActionClickListener(context, 2, bottomSheet));
                }
                if (textView3 != null) {
                    textView3.setOnClickListener(new DialogActionClickListener(context, 3, bottomSheet));
                }
                if (textView4 != null) {
                    textView4.setOnClickListener(new CalificacionClickListener(context, 3, bottomSheet));
                }
                if (textView5 != null) {
                    textView5.setOnClickListener(new ExtraClickListener(context, 5, bottomSheet));
                }
                if (imageView != null) {
                    imageView.setOnClickListener(new DialogClickListener2(context, 7, bottomSheet));
                }
                if (bottomSheet.isShowing()) {
                    bottomSheet.dismiss();
                    return;
                } else {
                    bottomSheet.show();
                    return;
                }
            case 19:
                Dialog dialog = (BottomSheetDialog) this.owner;
                // Hides the dialog passed in as the owner rather than dismissing it.
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.hide();
                return;
            case 20:
                RegistroEmailPasswordActivity registroEmailPasswordActivity = (RegistroEmailPasswordActivity) this.owner;
                Intrinsics.checkNotNullParameter(registroEmailPasswordActivity, "this$0");
                // The image target is assigned before the permission request, so it is already in
                // place however that request continues.
                registroEmailPasswordActivity.selectedImageTarget = registroEmailPasswordActivity.requestCodeCover;
                registroEmailPasswordActivity.requestStoragePermission();
                return;
            case 21:
                OnboardingPage3Activity onboardingPage3Activity = (OnboardingPage3Activity) this.owner;
                Intrinsics.checkNotNullParameter(onboardingPage3Activity, "this$0");
                // Without a network connection the click does nothing and no record is saved.
                if (AppUtils.isNetworkAvailable(onboardingPage3Activity)) {
                    // One timestamp is used twice in the record, once as is and once negated. For
                    // example, 1000 is stored as both 1000 and -1000.
                    long currentTimeMillis = System.currentTimeMillis();
                    AnimeFb selected = OnboardingPage3Activity.selectedAnime;
                    // Falls back to an empty AnimeFb so that the getters below still run when no
                    // anime was selected.
                    if (selected == null) {
                        selected = new AnimeFb();
                    }
                    String nombre = selected.getNombre();
                    long fechaPrimerEmision = selected.getFechaPrimerEmision();
                    String uriimagenVertical = selected.getUriimagenVertical();
                    // The vertical image URI is read twice and fills two consecutive constructor
                    // slots.
                    String uriimagenVertical2 = selected.getUriimagenVertical();
                    float score = onboardingPage3Activity.userRating;
                    // Each opinion text becomes null when its field is empty and the trimmed text
                    // otherwise. The matching rating bar value is read either way.
                    String trimmedText = ViewHelpers.getTextLength((EditText) onboardingPage3Activity.findCachedViewById(R.id.etHistoria)) == 0 ? null : TextInputHelper.getTrimmedText((EditText) onboardingPage3Activity.findCachedViewById(R.id.etHistoria));
                    float rating = ((RatingBar) onboardingPage3Activity.findCachedViewById(R.id.rbHistoria)).getRating();
                    String trimmedText2 = ViewHelpers.getTextLength((EditText) onboardingPage3Activity.findCachedViewById(R.id.etPersonajes)) == 0 ? null : TextInputHelper.getTrimmedText((EditText) onboardingPage3Activity.findCachedViewById(R.id.etPersonajes));
                    float rating2 = ((RatingBar) onboardingPage3Activity.findCachedViewById(R.id.rbPersonajes)).getRating();
                    String trimmedText3 = ViewHelpers.getTextLength((EditText) onboardingPage3Activity.findCachedViewById(R.id.etAnimacion)) == 0 ? null : TextInputHelper.getTrimmedText((EditText) onboardingPage3Activity.findCachedViewById(R.id.etAnimacion));
                    Float animacionRating = Float.valueOf(((RatingBar) onboardingPage3Activity.findCachedViewById(R.id.rbAnimacion)).getRating());
                    String trimmedText4 = ViewHelpers.getTextLength((EditText) onboardingPage3Activity.findCachedViewById(R.id.etDibujo)) == 0 ? null : TextInputHelper.getTrimmedText((EditText) onboardingPage3Activity.findCachedViewById(R.id.etDibujo));
                    float rating3 = ((RatingBar) onboardingPage3Activity.findCachedViewById(R.id.rbDibujo)).getRating();
                    // soundtrackEmpty starts at 1 and is cleared only when the soundtrack field
                    // has text, which applies the same empty-to-null rule used for the other
                    // fields.
                    if (ViewHelpers.getTextLength((EditText) onboardingPage3Activity.findCachedViewById(R.id.etBandaSonora)) != 0) {
                        soundtrackEmpty = 0;
                    }
                    String trimmedText5 = soundtrackEmpty != 0 ? null : TextInputHelper.getTrimmedText((EditText) onboardingPage3Activity.findCachedViewById(R.id.etBandaSonora));
                    Float bandaSonoraRating = Float.valueOf(((RatingBar) onboardingPage3Activity.findCachedViewById(R.id.rbBandaSonora)).getRating());
                    String userName = UserSessionKt.getUserName(onboardingPage3Activity);
                    // A missing user name and a missing user id are each replaced with an empty
                    // string. The role is passed exactly as returned.
                    if (userName == null) {
                        userName = "";
                    }
                    String userRole = UserSessionKt.getUserRole(onboardingPage3Activity);
                    String userId = UserSessionKt.getUserId(onboardingPage3Activity);
                    // Builds the record from the anime's data, the typed opinions and ratings, and
                    // the session user. The element type Anime and the visibility value Privado
                    // are passed as literals.
                    MemoryItem memoryItem = new MemoryItem(nombre, null, null, null, null, null, 5, fechaPrimerEmision, uriimagenVertical, uriimagenVertical2, null, "Anime", score, null, trimmedText, rating, trimmedText2, rating2, trimmedText3, animacionRating, trimmedText4, rating3, trimmedText5, bandaSonoraRating, null, null, null, userName, userRole, userId != null ? userId : "", String.valueOf(UserSessionKt.getUserProvider(onboardingPage3Activity)), 1, currentTimeMillis, -currentTimeMillis, null, 0, 0, 0, "Privado", selected.getCantEps(), 0, selected.getEstudio(), selected.getEstudio2(), selected.getEstudio3(), selected.getDirector(), selected.getDirector2(), selected.getDirector3(), selected.getDirector4(), selected.getDirector5(), null, null, null, selected.getCreador(), selected.getCreador2(), selected.getUrlimagenHorizontal(), null, false, null, null);
                    try {
                        // statsHelper must be set before this click. If it is null, Kotlin's
                        // uninitialized-property exception is thrown and then caught below.
                        OpinionSaver repositorio = onboardingPage3Activity.statsHelper;
                        if (repositorio != null) {
                            repositorio.saveItemLocally(onboardingPage3Activity, memoryItem, null);
                            Intent intent = new Intent(onboardingPage3Activity, MainActivity.class);
                            // NEW_TASK combined with CLEAR_TASK starts MainActivity as the root of
                            // a new task, so pressing back does not return to onboarding.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            onboardingPage3Activity.startActivity(intent);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("repositorio");
                        throw null;
                    } catch (Exception ex) {
                        System.out.println((Object) ex.getMessage());
                        return;
                    }
                } else {
                    return;
                }
            case 22:
                RankingWaifusFragment rankingWaifusFragment = (RankingWaifusFragment) this.owner;
                Intrinsics.checkNotNullParameter(rankingWaifusFragment, "this$0");
                // The static edit flag is cleared before navigating, so the screen opened here
                // sees isEditMode as false.
                PostulateWaifuActivity.isEditMode = false;
                int rankingType = rankingWaifusFragment.getArgs().rankingType;
                Intrinsics.checkNotNullExpressionValue(view, "it");
                NavController navController = Navigation.findNavController(view);
                Bundle bundle = new Bundle();
                // The rankingType from the fragment's arguments is forwarded to the destination
                // under the key rankingType.
                bundle.putInt("rankingType", rankingType);
                navController.navigate(R.id.action_rankingWaifus_dest_to_postulateWaifu_dest, bundle, null);
                return;
            default:
                RegistroFragment registroFragment = (RegistroFragment) this.owner;
                Intrinsics.checkNotNullParameter(registroFragment, "this$0");
                List<StudioCount> stats = registroFragment.getEstudiosStats();
                // The share text is built only when the first entry's count is nonzero.
                // stats.get(0) throws if the list is empty.
                if (stats.get(0).count != 0) {
                    int index = 0;
                    for (StudioCount studioCount : stats) {
                        int position = index + 1;
                        // Guards the running index against int overflow, in the same way Kotlin's
                        // indexed loops do.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        // Each studio adds its 1-based position, a dash, the studio name and a dot
                        // separator to the running text. The helper then receives that text
                        // together with the count and a newline character.
                        shareText = UiHelpers.appendAndToString(new StringBuilder().append(shareText).append(position).append(" - ").append(studioCount.studio).append(" · "), studioCount.count, '\n');
                        index = position;
                    }
                    Intent intent2 = new Intent();
                    // Sends the lines as a plain-text share inside the app's share template, with
                    // the chart name as the title. createChooser shows the app picker on every
                    // share.
                    intent2.setAction("android.intent.action.SEND");
                    intent2.putExtra("android.intent.extra.TEXT", registroFragment.getString(R.string.texto_compartir_grafico, registroFragment.getString(R.string.nombre_guardar_grafico_estudios), shareText, registroFragment.getString(R.string.url_app)));
                    intent2.putExtra("android.intent.extra.TITLE", registroFragment.getString(R.string.nombre_guardar_grafico_estudios));
                    intent2.setType("text/plain");
                    registroFragment.startActivity(Intent.createChooser(intent2, null));
                    return;
                }
                return;
        }
    }
}
