/*
 * Routes clicks from many screens through one View.OnClickListener. The constructor stores an
 * integer action and an untyped target, and onClick switches on the action, casts the target to
 * the screen type that branch expects and runs that screen's response. Responses include opening
 * date pickers and bottom sheets, starting activities, bumping a counter field, scrolling a chat
 * list, writing a value to SharedPreferences and navigating. Action and target must be paired when
 * the listener is built: a target of the wrong type fails with a ClassCastException only at click
 * time, and any action outside 0 to 20 reaches the default branch, which expects a
 * RankingsFragment.
 */
package app.listeners2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.ListadoBuscarElementoAdminActivity;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarAnimeFragment;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarMangaFragment;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarPeliculaCortoFragment;
import com.zalnoren.diarioanime.admin.waifus.CheckPostulatedWaifuActivity;
import com.zalnoren.diarioanime.base_datos.AppBaseDatos;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasAnimeActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasMangaActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasPCActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionAnimacionActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionClicks;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionDibujoActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionDibujoMangaActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionPersonajesActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionPersonajesPCActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionSonidoActivity;
import com.zalnoren.diarioanime.ui.chat.ChatPrivadoActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleEstudioActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePeliculaCortoActivity;
import com.zalnoren.diarioanime.ui.listados.ListadoBusquedaUsuariosActivity;
import com.zalnoren.diarioanime.ui.listados.ListadoRankingPersonalActivity;
import com.zalnoren.diarioanime.ui.listados.frases.AgregarFraseActivity;
import com.zalnoren.diarioanime.ui.login.InicioSesionEmailPasswordActivity;
import com.zalnoren.diarioanime.ui.login.RegistroEmailPasswordActivity;
import com.zalnoren.diarioanime.ui.ranking.RankingAnimesAnualFragment;
import com.zalnoren.diarioanime.ui.ranking.RankingsFragment;

import app.adapters.CalificacionClickListener;
import app.adapters.ClickHandler;
import app.adapters.DialogActionClickListener;
import app.adapters.FlexboxAdapter;
import app.adapters.FragmentActionClickListener;
import app.adapters.HomeFeedAdapter;
import app.callbacks.BottomSheetCloseListener;
import app.callbacks.DialogSafeDismissListener;
import app.callbacks.GenreFilterAction;
import app.chat.UserRecipient;
import app.listeners.DispatchClickListener2;
import app.memories.FormState;
import app.memories.RankingEntry;
import app.memories.UserProfile;
import app.model.GenreContent;
import app.model2.AnimeFb;
import app.model2.MangaFb;
import app.model2.ShortMovie;
import app.ui.DatePickerFragment;
import app.util.ErrorDialog;
import chat.adapters.PrivateMessagesAdapter;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// Shared click listener; the action index selects which screen's handler runs on the target.
public final class SwitchClickListener2 implements View.OnClickListener {
    /**
     * Fixed at construction. The values 0 through 20 each select an explicit case, and every other
     * value, including negatives, runs the default branch.
     */
    public final int action;
    /**
     * Held as Object so one listener class can serve many unrelated screens. Each case casts it,
     * so its runtime type must match the case chosen by action.
     */
    public final Object target;

    /**
     * The switch is the whole method. Cases 14, 15 and 16 end with return while the others use
     * break, which behaves the same because nothing follows the switch.
     */
    @Override
    public final void onClick(final View view) {
        // Used only by case 5, as a flag set to 1 when the episode field is blank after trimming.
        int defaultIndex = 0;
        switch (this.action) {
            case 0:
                // Opens the date picker for the tietUltimaEmision field, which is fetched through
                // the fragment's findCachedView lookup and checked for null before it is handed
                // over.
                AgregarAnimeFragment fragment = (AgregarAnimeFragment)this.target;
                AnimeFb animeFb = AgregarAnimeFragment.editingAnime;
                // The Kotlin Intrinsics checks in each case fail fast on a null target, rather
                // than letting a null reach a later member access.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                TextInputEditText textInputEditText = (TextInputEditText)fragment.findCachedView(R.id.tietUltimaEmision);
                Intrinsics.checkNotNullExpressionValue(textInputEditText, "tietUltimaEmision");
                fragment.showDatePicker(textInputEditText);
                break;
            case 1:
                AgregarMangaFragment fragment2 = (AgregarMangaFragment)this.target;
                MangaFb mangaFb = AgregarMangaFragment.objMangaFB;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // The static ListadoBuscarElementoAdminActivity.listType and the fragment's
                // requestCode are written before launching. The Intent itself carries no extras,
                // so whatever the launched screen or the result handling needs must come from
                // these fields.
                ListadoBuscarElementoAdminActivity.listType = 7;
                fragment2.requestCode = 3;
                androidx.fragment.app.r_2 launcher = fragment2.imagePickerLauncher;
                Context context = fragment2.g0();
                launcher.a(new Intent(context, ListadoBuscarElementoAdminActivity.class));
                break;
            case 2:
                // Follows the same flow as case 1, but for AgregarPeliculaCortoFragment. The
                // fragment field written before launch is imageTarget, set to 4, instead of
                // requestCode, set to 3.
                AgregarPeliculaCortoFragment fragment3 = (AgregarPeliculaCortoFragment)this.target;
                int elementType = AgregarPeliculaCortoFragment.elementType;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                ListadoBuscarElementoAdminActivity.listType = 7;
                fragment3.imageTarget = 4;
                androidx.fragment.app.r_2 imagePickerLauncher = fragment3.imagePickerLauncher;
                Context context3 = fragment3.g0();
                imagePickerLauncher.a(new Intent(context3, ListadoBuscarElementoAdminActivity.class));
                break;
            case 3:
                CheckPostulatedWaifuActivity activity = (CheckPostulatedWaifuActivity)this.target;
                int defaultFlag = 0;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.throwUninitializedPropertyAccessException("objPostulatedWaifuFB");
                throw null;
            case 4:
                // Starts the user search screen using the context held by the holder's
                // homeFeedAdapter. Both Context reads come from that same field, so the Intent and
                // the starting context are the same object.
                HomeFeedAdapter.NewUsersHolder newUsersHolder = (HomeFeedAdapter.NewUsersHolder)this.target;
                Intrinsics.checkNotNullParameter(newUsersHolder, "$nuevosUsuariosViewHolder");
                Context context1 = newUsersHolder.homeFeedAdapter.context;
                Context context5 = newUsersHolder.homeFeedAdapter.context;
                context1.startActivity(new Intent(context5, ListadoBusquedaUsuariosActivity.class));
                break;
            case 5:
                // Raises the total-episodes counter by exactly one per click, reading and writing
                // the etTotalEpisodios field through obtenerVista.
                MemoriasAnimeActivity activity2 = (MemoriasAnimeActivity)this.target;
                int modoEdicion = MemoriasAnimeActivity.modoEdicion;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                // Only text whose length is 0 after StringsKt.trim counts as empty. That lets the
                // increment below start from 0 rather than parse an empty string.
                if(StringsKt.trim(((EditText)activity2.obtenerVista(R.id.etTotalEpisodios)).getText().toString()).toString().length() == 0) {
                    defaultIndex = 1;
                }

                // Writing "0" into the view, not just into a local variable, makes the re-read
                // below see digits. Text that is not a plain integer, such as "1.5", makes
                // Integer.parseInt throw NumberFormatException, and "2147483647" wraps to
                // "-2147483648" after the increment.
                if(defaultIndex != 0) {
                    ((EditText)activity2.obtenerVista(R.id.etTotalEpisodios)).setText("0");
                }

                // Worked example: a blank field was just set to "0", so it becomes "1"; "12"
                // becomes "13". The parse runs on the text after StringsKt.trim, the same form that was
                // checked above.
                CharSequence charSequence = String.valueOf(Integer.parseInt(StringsKt.trim(((EditText)activity2.obtenerVista(R.id.etTotalEpisodios)).getText().toString()).toString()) + 1);
                ((EditText)activity2.obtenerVista(R.id.etTotalEpisodios)).setText(charSequence);
                break;
            case 6:
                // Shows an informational ErrorDialog. Its title comes from
                // R.string.total_de_capitulos and its message from
                // R.string.mensaje_total_volumenes_info, and the 14 is passed through unchanged to
                // ErrorDialog.show.
                MemoriasMangaActivity activity3 = (MemoriasMangaActivity)this.target;
                int modoFormulario = MemoriasMangaActivity.modoFormulario;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                ErrorDialog errorDialog = new ErrorDialog();
                String string = activity3.getString(R.string.total_de_capitulos);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.total_de_capitulos)");
                String string2 = activity3.getString(R.string.mensaje_total_volumenes_info);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.mensaje_total_volumenes_info)");
                errorDialog.show(14, activity3, string, string2);
                break;
            case 7:
                // Builds a fresh visualization-status bottom sheet on every click. It adjusts the
                // labels for films versus shorts, wires each option to its own listener, shows the
                // sheet, then clears the error on etEstado and moves focus to etNotasPersonales.
                MemoriasPCActivity activity5 = (MemoriasPCActivity)this.target;
                UserProfile perfilUsuarioModel = MemoriasPCActivity.tblMemoriasActualizar;
                Intrinsics.checkNotNullParameter(activity5, "this$0");
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity5);
                bottomSheetDialog.setContentView(R.layout.bsd_estado_visualizacion);
                // findViewById on the dialog returns null when the inflated layout lacks that id,
                // so every view use below is null-guarded.
                View tvViendo = (TextView)bottomSheetDialog.findViewById(R.id.tvViendo);
                View separadorViendoFinalizado = bottomSheetDialog.findViewById(R.id.separadorViendoFinalizado);
                TextView tvFinalizado = (TextView)bottomSheetDialog.findViewById(R.id.tvFinalizado);
                View tvEnCola = (TextView)bottomSheetDialog.findViewById(R.id.tvEnCola);
                TextView tvAbandonado = (TextView)bottomSheetDialog.findViewById(R.id.tvAbandonado);
                // The "watching" option and its separator are removed
                // from this sheet.
                if(tvViendo != null) {
                    tvViendo.setVisibility(View.GONE);
                }

                if(separadorViendoFinalizado != null) {
                    separadorViendoFinalizado.setVisibility(View.GONE);
                }

                if(tvFinalizado != null) {
                    // The label depends on MemoriasPCActivity.tipoElemento equalling "Película"
                    // exactly. Intrinsics.areEqual accepts null, so any other value, null
                    // included, selects the short-film string.
                    tvFinalizado.setText(activity5.getString(Intrinsics.areEqual(MemoriasPCActivity.tipoElemento, "Película") ? R.string.estadoVisualizacionFinalizadoPelicula : R.string.estadoVisualizacionFinalizadoCorto));
                }

                if(tvAbandonado != null) {
                    tvAbandonado.setText(activity5.getString(Intrinsics.areEqual(MemoriasPCActivity.tipoElemento, "Película") ? R.string.estadoVisualizacionAbandonadaPelicula : R.string.estadoVisualizacionAbandonadaCorto));
                }

                if(tvFinalizado != null) {
                    // Each status option gets a different listener class. Each one receives the
                    // activity, its own action code and this bottom sheet, so the handler is tied
                    // to the specific dialog instance shown here.
                    tvFinalizado.setOnClickListener(new ArgsClickListener(activity5, 5, bottomSheetDialog));
                }

                if(tvEnCola != null) {
                    tvEnCola.setOnClickListener(new ClickHandler(activity5, 3, bottomSheetDialog));
                }

                if(tvAbandonado != null) {
                    tvAbandonado.setOnClickListener(new DispatchClickListener2(activity5, 6, bottomSheetDialog));
                }

                View ivCancelarEstadoVisualizacion = (ImageView)bottomSheetDialog.findViewById(R.id.ivCancelarEstadoVisualizacion);
                if(ivCancelarEstadoVisualizacion != null) {
                    // The cancel icon's listener receives only an action code and the dialog, not
                    // the activity.
                    ivCancelarEstadoVisualizacion.setOnClickListener(new SecondaryActionClickListener(3, bottomSheetDialog));
                }

                // A dialog built during this same call has not been shown yet, so this check takes
                // the show branch.
                if(bottomSheetDialog.isShowing()) {
                    bottomSheetDialog.dismiss();
                }
                else {
                    bottomSheetDialog.show();
                }

                ((EditText)activity5.buscarVista(R.id.etEstado)).setError(null);
                ((EditText)activity5.buscarVista(R.id.etNotasPersonales)).requestFocus();
                break;
            case 8:
                // Passes the clicked view itself to showInfoDialog, after checking that the view
                // argument is not null.
                CalificacionAnimacionActivity activity6 = (CalificacionAnimacionActivity)this.target;
                String title = CalificacionAnimacionActivity.title;
                Intrinsics.checkNotNullParameter(activity6, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                activity6.showInfoDialog(view);
                break;
            case 9:
                CalificacionDibujoActivity dibujoActivity = (CalificacionDibujoActivity)this.target;
                String dibujoTitle = CalificacionDibujoActivity.pendingTitle;
                // Cases 9 through 13 share one shape. The target cast to its rating screen is
                // passed to CalificacionClicks.select together with the clicked view twice and the
                // label strings "this$0" and "it".
                CalificacionClicks.select(dibujoActivity, "this$0", view, "it", view);
                break;
            case 10:
                CalificacionDibujoMangaActivity dibujoMangaActivity = (CalificacionDibujoMangaActivity)this.target;
                String dibujoMangaTitle = CalificacionDibujoMangaActivity.title;
                CalificacionClicks.select(dibujoMangaActivity, "this$0", view, "it", view);
                break;
            case 11:
                CalificacionPersonajesActivity personajesActivity = (CalificacionPersonajesActivity)this.target;
                String personajesTitle = CalificacionPersonajesActivity.title;
                CalificacionClicks.select(personajesActivity, "this$0", view, "it", view);
                break;
            case 12:
                CalificacionPersonajesPCActivity personajesPCActivity = (CalificacionPersonajesPCActivity)this.target;
                String personajesPCTitle = CalificacionPersonajesPCActivity.title;
                CalificacionClicks.select(personajesPCActivity, "this$0", view, "it", view);
                break;
            case 13:
                CalificacionSonidoActivity sonidoActivity = (CalificacionSonidoActivity)this.target;
                String sonidoTitle = CalificacionSonidoActivity.screenTitle;
                CalificacionClicks.select(sonidoActivity, "this$0", view, "it", view);
                break;
            case 14:
                // Scrolls the rvChats list toward the last message, at index getItemCount() minus
                // 1. When mensajesModel is null, nothing scrolls.
                ChatPrivadoActivity privadoActivity = (ChatPrivadoActivity)this.target;
                UserRecipient chatUser = ChatPrivadoActivity.chatUser;
                Intrinsics.checkNotNullParameter(privadoActivity, "this$0");
                PrivateMessagesAdapter mensajesModel = privadoActivity.mensajesModel;
                if(mensajesModel != null) {
                    ((RecyclerView)privadoActivity.findCachedView(R.id.rvChats)).smoothScrollToPosition(mensajesModel.getItemCount() - 1);
                }
                return;
            case 15:
                // Closes the studio detail screen. No result is set before finish.
                DetalleEstudioActivity detalleEstudioActivity = (DetalleEstudioActivity)this.target;
                int modoCarga = DetalleEstudioActivity.modoCarga;
                Intrinsics.checkNotNullParameter(detalleEstudioActivity, "this$0");
                detalleEstudioActivity.finish();
                return;
            case 16:
                // The studio name passed to abrirEstudio is read from the text currently displayed
                // in tvEstudio2, so it reflects whatever that label shows at click time.
                DetallePeliculaCortoActivity detallePeliculaCortoActivity = (DetallePeliculaCortoActivity)this.target;
                ShortMovie elemento = DetallePeliculaCortoActivity.elemento;
                Intrinsics.checkNotNullParameter(detallePeliculaCortoActivity, "this$0");
                detallePeliculaCortoActivity.abrirEstudio(((TextView)detallePeliculaCortoActivity.buscarVista(R.id.tvEstudio2)).getText().toString());
                return;
            case 17:
                // Turns the R.array.Generos string array into genre chips and shows them in a
                // flexbox bottom sheet from which a genre filter can be picked.
                ListadoRankingPersonalActivity rankingPersonalActivity = (ListadoRankingPersonalActivity)this.target;
                Object objUsuario = ListadoRankingPersonalActivity.pendingAction;
                Intrinsics.checkNotNullParameter(rankingPersonalActivity, "this$0");
                String[] generos = rankingPersonalActivity.getResources().getStringArray(R.array.Generos);
                Intrinsics.checkNotNullExpressionValue(generos, "this.resources.getStringArray(R.array.Generos)");
                ArrayList<GenreContent> genreList = new ArrayList<>();
                int generosCount = generos.length;
                int generoIndex = 0;
                // Each GenreContent takes its array index as id and starts unselected. For
                // example, an array of three genres yields ids 0, 1 and 2, all with the flag
                // false.
                while(generoIndex < generosCount) {
                    String genero = generos[generoIndex];
                    Intrinsics.checkNotNullExpressionValue(genero, "genero");
                    genreList.add(new GenreContent(generoIndex, genero, false));
                    ++generoIndex;
                }
                BottomSheetDialog bottomSheetDialog2 = new BottomSheetDialog(rankingPersonalActivity);
                bottomSheetDialog2.setContentView(R.layout.bsd_flexbox);
                RecyclerView bsdrvFlexbox = (RecyclerView)bottomSheetDialog2.findViewById(R.id.bsdrvFlexbox);
                View ivCerrarFlexbox = (ImageView)bottomSheetDialog2.findViewById(R.id.ivCerrarFlexbox);
                FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(rankingPersonalActivity);
                flexboxLayoutManager.setFlexDirection(0);
                flexboxLayoutManager.setFlexWrap(1);
                if(bsdrvFlexbox != null) {
                    bsdrvFlexbox.setLayoutManager(flexboxLayoutManager);
                }

                // The filter action captures both the activity and this dialog, and the adapter
                // receives it together with the chip list, so a chip tap reaches code that holds
                // the sheet.
                GenreFilterAction genreFilterAction = new GenreFilterAction(rankingPersonalActivity, bottomSheetDialog2);
                FlexboxAdapter flexboxAdapter = new FlexboxAdapter(rankingPersonalActivity, genreList, genreFilterAction);
                if(bsdrvFlexbox != null) {
                    bsdrvFlexbox.setAdapter(flexboxAdapter);
                }

                if(ivCerrarFlexbox != null) {
                    // The close icon's listener receives the action code 0 and the dialog.
                    ivCerrarFlexbox.setOnClickListener(new BottomSheetCloseListener(0, bottomSheetDialog2));
                }

                // The dialog was created a few lines above and has not been shown yet, so this
                // check takes the show branch.
                if(bottomSheetDialog2.isShowing()) {
                    bottomSheetDialog2.dismiss();
                }
                else {
                    bottomSheetDialog2.show();
                }

                break;
            case 18:
                // Opens a date picker for etFecha. The picker starts on the date already in the
                // field when that text is a real date.
                AgregarFraseActivity agregarFraseActivity = (AgregarFraseActivity)this.target;
                FormState fraseEditando = AgregarFraseActivity.fraseEditando;
                Intrinsics.checkNotNullParameter(agregarFraseActivity, "this$0");
                EditText etFecha = (EditText)agregarFraseActivity.obtenerVista(R.id.etFecha);
                Intrinsics.checkNotNullExpressionValue(etFecha, "etFecha");
                int dialogMode = DatePickerFragment.DEFAULT_THEME;
                DatePickerListener dateSetListener2 = new DatePickerListener(etFecha, agregarFraseActivity, 1);
                Long selectedDate;
                // Blank text, or text equal to the R.string.pendiente label, leaves the initial
                // date null. Only other text goes to the parser.
                if(ViewHelpers.getTextLength(etFecha) != 0 && !Intrinsics.areEqual(etFecha.getText().toString(), agregarFraseActivity.getString(R.string.pendiente))) {
                    String fecha = etFecha.getText().toString();
                    Intrinsics.checkNotNullParameter(fecha, "fecha");
                    // The pattern is day, month and four-digit year separated by slashes, parsed
                    // with Locale.US. SimpleDateFormat is lenient by default, so an out-of-range
                    // day rolls into the following month instead of failing.
                    DateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                    Date date;
                    try {
                        date = simpleDateFormat.parse(fecha);
                        Intrinsics.checkNotNullExpressionValue(date, "formatter.parse(fecha)");
                    }
                    catch (ParseException parseException) {
                        parseException.printStackTrace();
                        date = null;
                    }

                    if(date == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("date");
                        throw null;
                    }
                    // getTime gives milliseconds since the epoch. No time zone is set on the
                    // formatter, so the parsed midnight is in the device's default zone.
                    selectedDate = date.getTime();
                }
                else {
                    selectedDate = null;
                }

                DatePickerFragment datePickerFragment = new DatePickerFragment();
                // initialDate and dateSetListener are assigned before show. setCancelable(false)
                // stops a back press or an outside touch from dismissing the picker.
                datePickerFragment.initialDate = selectedDate;
                datePickerFragment.dateSetListener = dateSetListener2;
                datePickerFragment.setCancelable(false);
                datePickerFragment.show(agregarFraseActivity.getSupportFragmentManager(), "datePicker");
                break;
            case 19:
                // Opens the email login screen on top of this registration screen. This activity
                // is not finished, so back returns to it.
                RegistroEmailPasswordActivity emailPasswordActivity = (RegistroEmailPasswordActivity)this.target;
                int defaultId = RegistroEmailPasswordActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(emailPasswordActivity, "this$0");
                emailPasswordActivity.startActivity(new Intent(emailPasswordActivity, InicioSesionEmailPasswordActivity.class));
                break;
            case 20:
                // Shows the user's top three anime for the year in a bottom sheet. For each of
                // top1Position, top2Position and top3Position it queries rankingDao with that
                // position, 0 and year. When a row exists, the slot's add placeholder is replaced
                // by the entry's image.
                RankingAnimesAnualFragment animesAnualFragment = (RankingAnimesAnualFragment)this.target;
                int anualDefaultIndex = RankingAnimesAnualFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(animesAnualFragment, "this$0");
                Context anualContext = animesAnualFragment.g0();
                BottomSheetDialog bottomSheetDialog3 = new BottomSheetDialog(anualContext);
                bottomSheetDialog3.setContentView(R.layout.bsd_top3_animes_anyo_usuario);
                View ivCancelarTop3RankingAnual = (ImageView)bottomSheetDialog3.findViewById(R.id.ivCancelarTop3RankingAnual);
                View cvTop1 = (CardView)bottomSheetDialog3.findViewById(R.id.cvTop1);
                View cvTop2 = (CardView)bottomSheetDialog3.findViewById(R.id.cvTop2);
                View cvTop3 = (CardView)bottomSheetDialog3.findViewById(R.id.cvTop3);
                ImageView ivTopAnual1 = (ImageView)bottomSheetDialog3.findViewById(R.id.ivTopAnual1);
                ImageView ivTopAnual2 = (ImageView)bottomSheetDialog3.findViewById(R.id.ivTopAnual2);
                ImageView ivTopAnual3 = (ImageView)bottomSheetDialog3.findViewById(R.id.ivTopAnual3);
                AppBaseDatos appBD1 = animesAnualFragment.database;
                // database must be assigned before this click. A null value stops here with an
                // uninitialized-property exception, and the same check repeats before each of the
                // three queries.
                if(appBD1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appBD");
                    throw null;
                }
                RankingEntry rankingEntry1 = appBD1.rankingDao().getRankingEntry(animesAnualFragment.top1Position, 0, animesAnualFragment.year);
                // A missing entry, or a missing image view, leaves the placeholder icon and text
                // visible for that slot.
                if(rankingEntry1 != null && ivTopAnual1 != null) {
                    ((ImageView)bottomSheetDialog3.findViewById(R.id.ivAgregarTop1)).setVisibility(View.GONE);
                    ((TextView)bottomSheetDialog3.findViewById(R.id.tvAgregarMejores1)).setVisibility(View.GONE);
                    // The placeholder icon and
                    // its text are hidden together.
                    ivTopAnual1.setVisibility(View.VISIBLE);
                    // Glide loads the entry's image URL into the slot with a cross-fade
                    // transition.
                    Glide.with(animesAnualFragment.g0()).load(rankingEntry1.getImagenUrl()).transition(DrawableTransitionOptions.withCrossFade()).into(ivTopAnual1);
                }

                AppBaseDatos appBD2 = animesAnualFragment.database;
                if(appBD2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appBD");
                    throw null;
                }
                // Second slot, following the same steps as the first but with top2Position and the
                // second set of view ids.
                RankingEntry rankingEntry2 = appBD2.rankingDao().getRankingEntry(animesAnualFragment.top2Position, 0, animesAnualFragment.year);
                if(rankingEntry2 != null && ivTopAnual2 != null) {
                    ((ImageView)bottomSheetDialog3.findViewById(R.id.ivAgregarTop2)).setVisibility(View.GONE);
                    ((TextView)bottomSheetDialog3.findViewById(R.id.tvAgregarMejores2)).setVisibility(View.GONE);
                    ivTopAnual2.setVisibility(View.VISIBLE);
                    Glide.with(animesAnualFragment.g0()).load(rankingEntry2.getImagenUrl()).transition(DrawableTransitionOptions.withCrossFade()).into(ivTopAnual2);
                }

                AppBaseDatos appBD3 = animesAnualFragment.database;
                if(appBD3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appBD");
                    throw null;
                }
                // Third slot, following the same steps but with top3Position and the third set of
                // view ids.
                RankingEntry rankingEntry3 = appBD3.rankingDao().getRankingEntry(animesAnualFragment.top3Position, 0, animesAnualFragment.year);
                if(rankingEntry3 != null && ivTopAnual3 != null) {
                    ((ImageView)bottomSheetDialog3.findViewById(R.id.ivAgregarTop3)).setVisibility(View.GONE);
                    ((TextView)bottomSheetDialog3.findViewById(R.id.tvAgregarMejores3)).setVisibility(View.GONE);
                    ivTopAnual3.setVisibility(View.VISIBLE);
                    Glide.with(animesAnualFragment.g0()).load(rankingEntry3.getImagenUrl()).transition(DrawableTransitionOptions.withCrossFade()).into(ivTopAnual3);
                }

                // The three cards get three different listener classes. Each one receives the
                // fragment, action code 4 and this dialog.
                if(cvTop1 != null) {
                    cvTop1.setOnClickListener(new FragmentActionClickListener(animesAnualFragment, 4, bottomSheetDialog3));
                }

                if(cvTop2 != null) {
                    cvTop2.setOnClickListener(new DialogActionClickListener(animesAnualFragment, 4, bottomSheetDialog3));
                }

                if(cvTop3 != null) {
                    cvTop3.setOnClickListener(new CalificacionClickListener(animesAnualFragment, 4, bottomSheetDialog3));
                }

                if(ivCancelarTop3RankingAnual != null) {
                    // The cancel icon gets a dismiss listener built with code 1 and this dialog.
                    ivCancelarTop3RankingAnual.setOnClickListener(new DialogSafeDismissListener(1, bottomSheetDialog3));
                }

                // Shown without the isShowing check used in cases 7 and 17.
                bottomSheetDialog3.show();
                break;
            default:
                // Reached by every action not matched above. It clears isFirstLoad, stores
                // cachedTitle in the SHARED_USER_INFO preferences under SEASON_RANKING_LAST_DATA,
                // then navigates to rankingAnimesTemporada_dest.
                RankingsFragment rankingsFragment = (RankingsFragment)this.target;
                int defaultValue = RankingsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(rankingsFragment, "this$0");
                rankingsFragment.isFirstLoad = false;
                String cachedTitle = rankingsFragment.cachedTitle;
                Context rankingsContext = rankingsFragment.g0();
                // String.valueOf turns a null cachedTitle into the text "null", so a string is
                // always written under the key.
                String lastData = String.valueOf(cachedTitle);
                try {
                    // apply commits asynchronously. Any exception while opening or editing the
                    // preferences is only logged, and navigation still runs afterward.
                    SharedPreferences.Editor editor = rankingsContext.getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).edit();
                    editor.putString("SEASON_RANKING_LAST_DATA", lastData);
                    editor.apply();
                }
                catch(Exception exception) {
                    Log.e("setDataInPreferencesGeneric", String.valueOf(exception.getMessage()));
                }

                Intrinsics.checkNotNullExpressionValue(view, "view");
                // The NavController is looked up from the clicked view. If the view is not inside
                // a navigation host, findNavController throws IllegalStateException.
                Navigation.findNavController(view).navigate(R.id.rankingAnimesTemporada_dest, null, null);
        }
    }

    /**
     * Stores both values without checks. A wrong target type or a null target surfaces only when a
     * click arrives.
     */
    public SwitchClickListener2(final int action, final Object target) {
        this.action = action;
        this.target = target;
    }
}
