/*
 * Handles clicks for admin, memory, rating, ranking and registration screens. It picks the action
 * by the integer given to the constructor and casts the single stored owner to the type that
 * action expects, so a mismatched pair throws ClassCastException. Several actions pass data to the
 * next screen through static fields of the target class, and those writes happen before the
 * activity is started or the navigation runs. The episode and volume steppers follow one pattern:
 * fill an empty total with 0, lower a positive total by one, then clamp the current count to the
 * new total.
 */
package app.listeners2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.navigation.NavController;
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
import com.zalnoren.diarioanime.ui.comentarios.ComentariosRankingPersonalActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePeliculaCortoActivity;
import com.zalnoren.diarioanime.ui.listados.ListadoRankingPersonalActivity;
import com.zalnoren.diarioanime.ui.ranking.RankingsFragment;
import com.zalnoren.diarioanime.ui.registro.RegistroFragment;

import java.util.ArrayList;

import app.admin.callbacks.UiHelpers;
import app.adapters.FlexboxAdapter;
import app.adapters.HomeFeedAdapter;
import b4.DirectorLabelHelper;
import app.libinfo.HeartBeatRegistrar;
import app.listeners.ActionClickListener4;
import app.memories.UserProfile;
import app.model.GenreContent;
import app.model.LoginUserInfoFb;
import app.model2.AnimeFb;
import app.model2.MangaFb;
import app.model2.ShortMovie;
import app.ui.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SwitchClickListener3 implements View.OnClickListener {

    // Selects which of the click actions below runs.
    public final int actionType;
    /**
     * Screen, adapter or field the chosen action works on.
     */
    public final Object owner;

    /**
     * The action number comes first here, and the owner second.
     */
    public SwitchClickListener3(int i, Object obj) {
        this.actionType = i;
        this.owner = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String str;
        switch (this.actionType) {
            case 0:
                AgregarAnimeFragment agregarAnimeFragment = (AgregarAnimeFragment) this.owner;
                AnimeFb animeFb = AgregarAnimeFragment.editingAnime;
                Intrinsics.checkNotNullParameter(agregarAnimeFragment, "this$0");
                // Turns the anime form back on and clears its saveFinished flag.
                agregarAnimeFragment.setFormEnabled(true);
                agregarAnimeFragment.saveFinished = false;
                return;
            case 1:
                AgregarMangaFragment agregarMangaFragment = (AgregarMangaFragment) this.owner;
                MangaFb mangaFb = AgregarMangaFragment.objMangaFB;
                Intrinsics.checkNotNullParameter(agregarMangaFragment, "this$0");
                // Each name in the Generos array becomes an unselected GenreContent with its array
                // index as the first value, so ["a", "b"] gives (0, "a", false) and (1, "b",
                // false).
                String[] stringArray = agregarMangaFragment.requireContext().getResources().getStringArray(R.array.Generos);
                Intrinsics.checkNotNullExpressionValue(stringArray, "requireContext().resourc…ingArray(R.array.Generos)");
                ArrayList<GenreContent> arrayList = new ArrayList<>();
                int length = stringArray.length;
                for (int i = 0; i < length; i++) {
                    String str2 = stringArray[i];
                    Intrinsics.checkNotNullExpressionValue(str2, "genero");
                    arrayList.add(new GenreContent(i, str2, false));
                }
                // A new bottom sheet is built on every click. The views looked up inside it may be
                // null, so each use below is guarded.
                BottomSheetDialog dialog = new BottomSheetDialog(agregarMangaFragment.requireContext());
                dialog.setContentView(R.layout.bsd_flexbox);
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.bsdrvFlexbox);
                ImageView imageView = (ImageView) dialog.findViewById(R.id.ivCerrarFlexbox);
                // Direction 0 (row) with wrap 1 lets the items flow onto the following lines when
                // a row fills up.
                FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(agregarMangaFragment.requireContext());
                flexboxLayoutManager.setFlexDirection(0);
                flexboxLayoutManager.setFlexWrap(1);
                if (recyclerView != null) {
                    recyclerView.setLayoutManager((RecyclerView.LayoutManager) flexboxLayoutManager);
                }
                FlexboxAdapter flexboxAdapter = new FlexboxAdapter(agregarMangaFragment.requireContext(), arrayList, ConsumeItemActionAlt.INSTANCE);
                // The adapter is kept in the fragment's genreAdapter field as well as being set on
                // the list.
                agregarMangaFragment.genreAdapter = flexboxAdapter;
                if (recyclerView != null) {
                    recyclerView.setAdapter((RecyclerView.Adapter) flexboxAdapter);
                }
                if (imageView != null) {
                    // The close icon gets an ActionClickListener4 with action 1 and this same
                    // dialog.
                    imageView.setOnClickListener(new ActionClickListener4(agregarMangaFragment, 1, dialog));
                }
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    return;
                } else {
                    dialog.show();
                    return;
                }
            case 2:
                AgregarPeliculaCortoFragment agregarPeliculaCortoFragment = (AgregarPeliculaCortoFragment) this.owner;
                int i7 = AgregarPeliculaCortoFragment.modo;
                Intrinsics.checkNotNullParameter(agregarPeliculaCortoFragment, "this$0");
                // The static list type and the fragment's imageTarget are both set before the
                // intent is handed to imagePickerLauncher.
                ListadoBuscarElementoAdminActivity.listType = 6;
                agregarPeliculaCortoFragment.imageTarget = 8;
                agregarPeliculaCortoFragment.imagePickerLauncher.a(new Intent(agregarPeliculaCortoFragment.requireContext(), ListadoBuscarElementoAdminActivity.class));
                return;
            case 3:
                CheckPostulatedWaifuActivity checkPostulatedWaifuActivity = (CheckPostulatedWaifuActivity) this.owner;
                int i8 = 0;
                Intrinsics.checkNotNullParameter(checkPostulatedWaifuActivity, "this$0");
                boolean valid = true;
                // The checks run in the order image, name, anime. The else chain stops at the
                // first failure, so only one error toast shows. For example, an image is set and
                // the name is empty: only the name toast appears. A null Editable counts as not
                // empty.
                if (Intrinsics.areEqual(checkPostulatedWaifuActivity.uriWaifuImagen, Uri.EMPTY)) {
                    str = checkPostulatedWaifuActivity.getString(R.string.error_waifu_image_empty);
                    Intrinsics.checkNotNullExpressionValue(str, "getString(R.string.error_waifu_image_empty)");
                    AppUtils.showCustomToastDefaults(checkPostulatedWaifuActivity, 1, str, 0, 12);
                    valid = false;
                } else {
                    Editable text = ((TextInputEditText) checkPostulatedWaifuActivity.findViewCached(R.id.tietCPWWaifuName)).getText();
                    if (text != null && text.length() == 0) {
                        str = checkPostulatedWaifuActivity.getString(R.string.error_waifu_name_empty);
                        Intrinsics.checkNotNullExpressionValue(str, "getString(R.string.error_waifu_name_empty)");
                        AppUtils.showCustomToastDefaults(checkPostulatedWaifuActivity, 1, str, 0, 12);
                        ((TextInputEditText) checkPostulatedWaifuActivity.findViewCached(R.id.tietCPWWaifuName)).getError();
                        valid = false;
                    } else {
                        Editable text2 = ((TextInputEditText) checkPostulatedWaifuActivity.findViewCached(R.id.tietCPWWaifuAnime)).getText();
                        if (text2 != null && text2.length() == 0) {
                            str = checkPostulatedWaifuActivity.getString(R.string.error_waifu_anime_empty);
                            Intrinsics.checkNotNullExpressionValue(str, "getString(R.string.error_waifu_anime_empty)");
                            AppUtils.showCustomToastDefaults(checkPostulatedWaifuActivity, 1, str, 0, 12);
                            valid = false;
                        }
                    }
                }
                // Only a form that passed every check, with the network available, gets disabled
                // and built. Any exception in the build step is caught, and its message is printed
                // to standard output.
                if (valid && AppUtils.isNetworkAvailable(checkPostulatedWaifuActivity)) {
                    checkPostulatedWaifuActivity.setFormEnabled(false);
                    try {
                        checkPostulatedWaifuActivity.buildPostulatedWaifu();
                        throw null;
                    } catch (Exception e6) {
                        System.out.println((Object) e6.getMessage());
                    }
                }
                return;
            case 4:
                HomeFeedAdapter homeFeedAdapter = (HomeFeedAdapter) this.owner;
                Intrinsics.checkNotNullParameter(homeFeedAdapter, "this$0");
                // Sends action code 7 with no item to the adapter's onAction callback.
                homeFeedAdapter.onAction.invoke(7, null);
                return;
            case 5:
                MemoriasAnimeActivity memoriasAnimeActivity = (MemoriasAnimeActivity) this.owner;
                int i2 = MemoriasAnimeActivity.modoEdicion;
                Intrinsics.checkNotNullParameter(memoriasAnimeActivity, "this$0");
                // A blank total is written as "0" first, so the parse below has a number to read.
                boolean isEmpty = StringsKt.trim(((EditText) memoriasAnimeActivity.obtenerVista(R.id.etTotalEpisodios)).getText().toString()).toString().length() == 0;
                if (isEmpty) {
                    ((EditText) memoriasAnimeActivity.obtenerVista(R.id.etTotalEpisodios)).setText("0");
                }
                // The total is lowered only while it is above zero, so it never goes negative: "5"
                // becomes "4", and "0" stays "0".
                if (Integer.parseInt(StringsKt.trim(((EditText) memoriasAnimeActivity.obtenerVista(R.id.etTotalEpisodios)).getText().toString()).toString()) > 0) {
                    ((EditText) memoriasAnimeActivity.obtenerVista(R.id.etTotalEpisodios)).setText(String.valueOf(Integer.parseInt(StringsKt.trim(((EditText) memoriasAnimeActivity.obtenerVista(R.id.etTotalEpisodios)).getText().toString()).toString()) - 1));
                }
                // A blank current episode counts as 0. If the new total is smaller, the current
                // episode is set to the total, so total 4 with current 5 leaves current at "4".
                boolean z2 = StringsKt.trim(((EditText) memoriasAnimeActivity.obtenerVista(R.id.etEpActual)).getText().toString()).toString().length() == 0;
                int parseInt = z2 ? 0 : Integer.parseInt(StringsKt.trim(((EditText) memoriasAnimeActivity.obtenerVista(R.id.etEpActual)).getText().toString()).toString());
                if (Integer.parseInt(StringsKt.trim(((EditText) memoriasAnimeActivity.obtenerVista(R.id.etTotalEpisodios)).getText().toString()).toString()) < parseInt) {
                    ((EditText) memoriasAnimeActivity.obtenerVista(R.id.etEpActual)).setText(StringsKt.trim(((EditText) memoriasAnimeActivity.obtenerVista(R.id.etTotalEpisodios)).getText().toString()).toString());
                }
                return;
            case 6:
                MemoriasMangaActivity memoriasMangaActivity = (MemoriasMangaActivity) this.owner;
                int i4 = MemoriasMangaActivity.modoFormulario;
                Intrinsics.checkNotNullParameter(memoriasMangaActivity, "this$0");
                // The same steps as the episode stepper, applied to the total and current manga
                // volumes.
                boolean isEmpty2 = StringsKt.trim(((EditText) memoriasMangaActivity.findVistaCacheada(R.id.etTotalVolumenes)).getText().toString()).toString().length() == 0;
                if (isEmpty2) {
                    ((EditText) memoriasMangaActivity.findVistaCacheada(R.id.etTotalVolumenes)).setText("0");
                }
                // This read parses the raw text without passing it through StringsKt.trim, unlike the
                // other reads in this case.
                if (Integer.parseInt(((EditText) memoriasMangaActivity.findVistaCacheada(R.id.etTotalVolumenes)).getText().toString()) > 0) {
                    ((EditText) memoriasMangaActivity.findVistaCacheada(R.id.etTotalVolumenes)).setText(String.valueOf(Integer.parseInt(StringsKt.trim(((EditText) memoriasMangaActivity.findVistaCacheada(R.id.etTotalVolumenes)).getText().toString()).toString()) - 1));
                }
                // A blank current volume counts as 0. A current volume above the new total is
                // lowered to that total.
                boolean z3 = StringsKt.trim(((EditText) memoriasMangaActivity.findVistaCacheada(R.id.etVolumenActual)).getText().toString()).toString().length() == 0;
                int parseInt2 = z3 ? 0 : Integer.parseInt(StringsKt.trim(((EditText) memoriasMangaActivity.findVistaCacheada(R.id.etVolumenActual)).getText().toString()).toString());
                if (Integer.parseInt(StringsKt.trim(((EditText) memoriasMangaActivity.findVistaCacheada(R.id.etTotalVolumenes)).getText().toString()).toString()) < parseInt2) {
                    ((EditText) memoriasMangaActivity.findVistaCacheada(R.id.etVolumenActual)).setText(StringsKt.trim(((EditText) memoriasMangaActivity.findVistaCacheada(R.id.etTotalVolumenes)).getText().toString()).toString());
                }
                return;
            case 7:
                MemoriasPCActivity memoriasPCActivity = (MemoriasPCActivity) this.owner;
                UserProfile userProfile = MemoriasPCActivity.tblMemoriasActualizar;
                Intrinsics.checkNotNullParameter(memoriasPCActivity, "this$0");
                // The activity checks the image selection itself.
                memoriasPCActivity.verificarSeleccionImagen();
                return;
            case 8:
                CalificacionAnimacionActivity calificacionAnimacionActivity = (CalificacionAnimacionActivity) this.owner;
                String str3 = CalificacionAnimacionActivity.title;
                Intrinsics.checkNotNullParameter(calificacionAnimacionActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // Opens the activity's info dialog for the clicked view.
                calificacionAnimacionActivity.showInfoDialog(view);
                return;
            case 9:
                CalificacionDibujoActivity calificacionDibujoActivity = (CalificacionDibujoActivity) this.owner;
                String str7 = CalificacionDibujoActivity.pendingTitle;
                // Forwards the activity and the clicked view, each paired with its name string, to
                // CalificacionClicks.select.
                CalificacionClicks.select(calificacionDibujoActivity, "this$0", view, "it", view);
                return;
            case 10:
                CalificacionDibujoMangaActivity calificacionDibujoMangaActivity = (CalificacionDibujoMangaActivity) this.owner;
                String str8 = CalificacionDibujoMangaActivity.title;
                HeartBeatRegistrar.handleCalificacionClick(calificacionDibujoMangaActivity, "this$0", view, "it", view);
                return;
            case 11:
                CalificacionPersonajesActivity calificacionPersonajesActivity = (CalificacionPersonajesActivity) this.owner;
                String str9 = CalificacionPersonajesActivity.title;
                Intrinsics.checkNotNullParameter(calificacionPersonajesActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                calificacionPersonajesActivity.showInfoDialog(view);
                return;
            case 12:
                CalificacionPersonajesPCActivity calificacionPersonajesPCActivity = (CalificacionPersonajesPCActivity) this.owner;
                String str10 = CalificacionPersonajesPCActivity.title;
                CalificacionClicks.select(calificacionPersonajesPCActivity, "this$0", view, "it", view);
                return;
            case 13:
                CalificacionSonidoActivity calificacionSonidoActivity = (CalificacionSonidoActivity) this.owner;
                String str11 = CalificacionSonidoActivity.screenTitle;
                CalificacionClicks.select(calificacionSonidoActivity, "this$0", view, "it", view);
                return;
            case 14:
                DetallePeliculaCortoActivity detallePeliculaCortoActivity = (DetallePeliculaCortoActivity) this.owner;
                ShortMovie shortMovie = DetallePeliculaCortoActivity.elemento;
                Intrinsics.checkNotNullParameter(detallePeliculaCortoActivity, "this$0");
                // Passes the director TextView, the activity and the label "Director" to
                // DirectorLabelHelper.
                DirectorLabelHelper.handleLabelClick((TextView) detallePeliculaCortoActivity.buscarVista(R.id.tvDirector), detallePeliculaCortoActivity, "Director");
                return;
            case 15:
                ListadoRankingPersonalActivity listadoRankingPersonalActivity = (ListadoRankingPersonalActivity) this.owner;
                Object obj = ListadoRankingPersonalActivity.pendingAction;
                Intrinsics.checkNotNullParameter(listadoRankingPersonalActivity, "this$0");
                // In list mode 1, the comments screen gets the listed user's userId. Otherwise it
                // gets the uid of the user stored under USER_INFO in preferences. If that uid is
                // missing, userKey keeps whatever value it already held.
                if (ListadoRankingPersonalActivity.listMode == 1) {
                    str = ListadoRankingPersonalActivity.userId;
                    ComentariosRankingPersonalActivity.userKey = str;
                } else {
                    LoginUserInfoFb loginUserInfoFb = (LoginUserInfoFb) UiHelpers.newInstanceOf(LoginUserInfoFb.class, listadoRankingPersonalActivity.getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", ""));
                    String str4 = loginUserInfoFb != null ? loginUserInfoFb.uid : null;
                    if (str4 != null) {
                        ComentariosRankingPersonalActivity.userKey = str4;
                    }
                }
                // The ranking type and filters travel to the comments screen as static fields,
                // written before the activity is started.
                ComentariosRankingPersonalActivity.rankingType = listadoRankingPersonalActivity.mediaType;
                ComentariosRankingPersonalActivity.year = listadoRankingPersonalActivity.yearFilter;
                ComentariosRankingPersonalActivity.genre = listadoRankingPersonalActivity.genreFilter;
                ComentariosRankingPersonalActivity.loaded = listadoRankingPersonalActivity.worstFilter;
                listadoRankingPersonalActivity.startActivity(new Intent(listadoRankingPersonalActivity, ComentariosRankingPersonalActivity.class));
                return;
            case 16:
                RankingsFragment rankingsFragment = (RankingsFragment) this.owner;
                int i6 = RankingsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(rankingsFragment, "this$0");
                // Clears the annual badge flag and stores cachedFooter under
                // WAIFU_ANUAL_RANKING_LAST_DATA. The "" + concatenation turns a null footer into
                // the text "null". A failed preference write is only logged, so navigation still
                // happens.
                rankingsFragment.waifuAnnualBadgeVisible = false;
                String str5 = rankingsFragment.cachedFooter;
                Context context = rankingsFragment.requireContext();
                String str6 = "" + str5;
                try {
                    SharedPreferences.Editor edit = context.getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).edit();
                    edit.putString("WAIFU_ANUAL_RANKING_LAST_DATA", str6);
                    edit.apply();
                } catch (Exception e7) {
                    Log.e("setDataInPreferencesGeneric", String.valueOf(e7.getMessage()));
                }
                Intrinsics.checkNotNullExpressionValue(view, "view");
                // Navigates to the waifu ranking destination with rankingType 2 in the arguments
                // bundle.
                NavController navController = Navigation.findNavController(view);
                Bundle bundle = new Bundle();
                bundle.putInt("rankingType", 2);
                navController.navigate(R.id.action_rankings_dest_to_rankingWaifus_dest, bundle, null);
                return;
            default:
                // Sets the owner EditText to "3". A null owner does nothing.
                TextView textView = (EditText) this.owner;
                int i9 = RegistroFragment.modoPorDefecto;
                if (textView != null) {
                    textView.setText("3");
                    return;
                }
                return;
        }
    }
}
