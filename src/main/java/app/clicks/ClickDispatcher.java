/*
 * Routes a click to one of 23 behaviours chosen by the integer action fixed at construction. Each
 * behaviour casts the stored target to the one screen, adapter or dialog type it expects, so an
 * action must be paired with a matching target. Most branches first check the target for null with
 * Kotlin's Intrinsics. They then call one method on it, or change the visibility, background, text
 * color or scroll position of views looked up by id. The default branch builds and shows a new
 * bottom sheet on every click.
 */
package app.clicks;

import android.app.Activity;
import android.app.Dialog;
import android.text.Editable;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.listeners.ActionClickListener3;

import com.applandeo.materialcalendarview.CalendarView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.ListadoBuscarElementoAdminActivity;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarAnimeFragment;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarPeliculaCortoFragment;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionAnimacionActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionClicks;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionDibujoActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionDibujoMangaActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionHistoriaActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionPersonajesActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionPersonajesPCActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionSonidoActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionSonidoPCActivity;
import com.zalnoren.diarioanime.ui.configuracion.PerfilInfoActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleAnimeActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleMemoriasComunidadActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePeliculaCortoActivity;
import com.zalnoren.diarioanime.ui.listados.RankingGeneralFragment;
import com.zalnoren.diarioanime.ui.listados.buscar_elemento.ListadoBuscarElementoActivity;
import com.zalnoren.diarioanime.ui.listados.memorias.MemoriasFragment;
import com.zalnoren.diarioanime.ui.onboarding.OnboardingPage2Activity;
import com.zalnoren.diarioanime.ui.ranking.waifus.PostulateWaifuActivity;

import app.adapters.SeasonAnimeAdapter;
import app.adapters.WaifuTypeAdapter;
import app.model2.AnimeFb;
import app.model2.ClassificationDetail;
import app.model2.ShortMovie;
import app.ranking.waifus.WaifuTypeSelectedAction;

import kotlin.jvm.internal.Intrinsics;

// Click listener shared by several screens: action selects the handler, target is the object it works on.
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Fixed at construction. Values 0 to 21 pick a case; any other value falls to the default
     * branch.
     */
    public final int action;
    /**
     * Cast in the chosen case to the type that case expects, so an object of another type throws
     * ClassCastException at the cast. A null target fails the Intrinsics check in the cases that
     * have one.
     */
    public final Object target;

    /**
     * Neither argument is checked here, so a mismatched pair only fails when the view is clicked.
     */
    public ClickDispatcher(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    /**
     * Runs exactly one branch per click and returns. The view argument is used only by cases 6 to
     * 13 and 19.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Used only by cases 2 and 3. It starts true and is cleared when the director layout is
        // not VISIBLE, so INVISIBLE and GONE both count as hidden.
        boolean visible = true;
        // Used only by case 18, as the value it stores in resultLimit.
        final int noLimit = 0;
        switch (this.action) {
            case 0:
                CalendarView calendarView = (CalendarView) this.target;
                // Moves the calendar's pager one page forward from the current one, for example
                // from page 4 to page 5.
                ViewPager viewPager = calendarView.viewPager;
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                return;
            case 1:
                ListadoBuscarElementoAdminActivity listadoBuscarElementoAdminActivity = (ListadoBuscarElementoAdminActivity) this.target;
                int listType = ListadoBuscarElementoAdminActivity.listType;
                Intrinsics.checkNotNullParameter(listadoBuscarElementoAdminActivity, "this$0");
                // The arguments are fixed: every click passes 3 and true, and nothing from the
                // clicked view.
                listadoBuscarElementoAdminActivity.applyFilter(3, true);
                return;
            case 2:
                AgregarAnimeFragment agregarAnimeFragment = (AgregarAnimeFragment) this.target;
                AnimeFb agregarAnime = AgregarAnimeFragment.editingAnime;
                Intrinsics.checkNotNullParameter(agregarAnimeFragment, "this$0");
                // Toggle. A visible second director
                // field is hidden along with its add button and emptied. A hidden one is shown
                // with its button.
                TextInputLayout checkedLayout = (TextInputLayout) agregarAnimeFragment._$_findCachedViewById(R.id.tilDirector2);
                // Throws if the cached lookup found no view for this id.
                Intrinsics.checkNotNullExpressionValue(checkedLayout, "tilDirector2");
                if (checkedLayout.getVisibility() != View.VISIBLE) {
                    visible = false;
                }
                // Looked up again by the same id, and the toggle acts on this reference.
                TextInputLayout targetLayout = (TextInputLayout) agregarAnimeFragment._$_findCachedViewById(R.id.tilDirector2);
                if (visible) {
                    targetLayout.setVisibility(View.GONE);
                    ((ImageButton) agregarAnimeFragment._$_findCachedViewById(R.id.ibtnAgregarDirector3)).setVisibility(View.GONE);
                    Editable directorText = ((TextInputEditText) agregarAnimeFragment._$_findCachedViewById(R.id.tietDirector2)).getText();
                    // A null Editable leaves nothing to clear, so hiding ends here with the layout
                    // and button already gone.
                    if (directorText == null) {
                        return;
                    }
                    directorText.clear();
                    return;
                }
                // Showing the field again does not touch its text.
                targetLayout.setVisibility(View.VISIBLE);
                ((ImageButton) agregarAnimeFragment._$_findCachedViewById(R.id.ibtnAgregarDirector3)).setVisibility(View.VISIBLE);
                return;
            case 3:
                AgregarPeliculaCortoFragment agregarPeliculaCortoFragment = (AgregarPeliculaCortoFragment) this.target;
                int movieMode = AgregarPeliculaCortoFragment.modo;
                Intrinsics.checkNotNullParameter(agregarPeliculaCortoFragment, "this$0");
                // The same toggle as case 2, applied to the movie or short form: tilDirector7 with
                // the button ibtnAgregarDirector8 and the text field tietDirector7, all found
                // through findViewCached.
                TextInputLayout checkedMovieLayout = (TextInputLayout) agregarPeliculaCortoFragment.findViewCached(R.id.tilDirector7);
                Intrinsics.checkNotNullExpressionValue(checkedMovieLayout, "tilDirector7");
                if (checkedMovieLayout.getVisibility() != View.VISIBLE) {
                    visible = false;
                }
                TextInputLayout targetMovieLayout = (TextInputLayout) agregarPeliculaCortoFragment.findViewCached(R.id.tilDirector7);
                if (visible) {
                    targetMovieLayout.setVisibility(View.GONE);
                    ((ImageButton) agregarPeliculaCortoFragment.findViewCached(R.id.ibtnAgregarDirector8)).setVisibility(View.GONE);
                    Editable movieDirectorText = ((TextInputEditText) agregarPeliculaCortoFragment.findViewCached(R.id.tietDirector7)).getText();
                    // As in case 2, a null Editable ends the hide without clearing any text.
                    if (movieDirectorText == null) {
                        return;
                    }
                    movieDirectorText.clear();
                    return;
                }
                targetMovieLayout.setVisibility(View.VISIBLE);
                ((ImageButton) agregarPeliculaCortoFragment.findViewCached(R.id.ibtnAgregarDirector8)).setVisibility(View.VISIBLE);
                return;
            case 4:
                Dialog dialog = (Dialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "$this_with");
                // Closes the dialog this listener was built with and does nothing else.
                dialog.dismiss();
                return;
            case 5:
                SeasonAnimeAdapter seasonAnimeAdapter = (SeasonAnimeAdapter) this.target;
                int footerType = SeasonAnimeAdapter.SeasonRequestHolder.TYPE_FOOTER;
                Intrinsics.checkNotNullParameter(seasonAnimeAdapter, "this$0");
                // Calls the adapter's click callback with a null argument.
                seasonAnimeAdapter.clickListener.invoke(null);
                return;
            case 6:
                CalificacionAnimacionActivity calificacionAnimacionActivity = (CalificacionAnimacionActivity) this.target;
                String animacionTag = CalificacionAnimacionActivity.title;
                // Cases 6 to 12 pass CalificacionClicks.select the same five arguments: the
                // activity with its parameter name, then the clicked view with its name, and the
                // view once more.
                CalificacionClicks.select(calificacionAnimacionActivity, "this$0", view, "it", view);
                return;
            case 7:
                CalificacionDibujoActivity calificacionDibujoActivity = (CalificacionDibujoActivity) this.target;
                String dibujoTag = CalificacionDibujoActivity.pendingTitle;
                CalificacionClicks.select(calificacionDibujoActivity, "this$0", view, "it", view);
                return;
            case 8:
                CalificacionDibujoMangaActivity calificacionDibujoMangaActivity = (CalificacionDibujoMangaActivity) this.target;
                String dibujoMangaTag = CalificacionDibujoMangaActivity.title;
                CalificacionClicks.select(calificacionDibujoMangaActivity, "this$0", view, "it", view);
                return;
            case 9:
                CalificacionHistoriaActivity calificacionHistoriaActivity = (CalificacionHistoriaActivity) this.target;
                String historiaTag = CalificacionHistoriaActivity.title;
                CalificacionClicks.select(calificacionHistoriaActivity, "this$0", view, "it", view);
                return;
            case 10:
                CalificacionPersonajesActivity calificacionPersonajesActivity = (CalificacionPersonajesActivity) this.target;
                String personajesTag = CalificacionPersonajesActivity.title;
                CalificacionClicks.select(calificacionPersonajesActivity, "this$0", view, "it", view);
                return;
            case 11:
                CalificacionPersonajesPCActivity calificacionPersonajesPCActivity = (CalificacionPersonajesPCActivity) this.target;
                String personajesPcTag = CalificacionPersonajesPCActivity.title;
                CalificacionClicks.select(calificacionPersonajesPCActivity, "this$0", view, "it", view);
                return;
            case 12:
                CalificacionSonidoActivity calificacionSonidoActivity = (CalificacionSonidoActivity) this.target;
                String sonidoTag = CalificacionSonidoActivity.screenTitle;
                CalificacionClicks.select(calificacionSonidoActivity, "this$0", view, "it", view);
                return;
            case 13:
                CalificacionSonidoPCActivity calificacionSonidoPCActivity = (CalificacionSonidoPCActivity) this.target;
                String sonidoPcTag = CalificacionSonidoPCActivity.titulo;
                Intrinsics.checkNotNullParameter(calificacionSonidoPCActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // Unlike cases 6 to 12, this case checks the activity and the view here and then
                // calls the activity's own seleccionarOst with the clicked view.
                calificacionSonidoPCActivity.seleccionarOst(view);
                return;
            case 14:
                PerfilInfoActivity perfilInfoActivity = (PerfilInfoActivity) this.target;
                int perfilMode = PerfilInfoActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(perfilInfoActivity, "this$0");
                // The count shown in tvCantSiguiendo is parsed as a decimal int and passed along
                // with secondCode. Text "12" gives 12, while empty or non-numeric text throws
                // NumberFormatException.
                perfilInfoActivity.openFollowList(perfilInfoActivity.secondCode, Integer.parseInt(((TextView) perfilInfoActivity.findCachedView(R.id.tvCantSiguiendo)).getText().toString()));
                return;
            case 15:
                DetalleAnimeActivity detalleAnimeActivity = (DetalleAnimeActivity) this.target;
                AnimeFb detailAnime = DetalleAnimeActivity.anime;
                Intrinsics.checkNotNullParameter(detalleAnimeActivity, "this$0");
                AnimeFb animeFb = detalleAnimeActivity.animeMostrado;
                // When animeMostrado is null, the click ends without showing anything.
                if (animeFb != null) {
                    // Fills the dialog data from the shown anime in this order: name, average,
                    // then the history, characters, animation and drawing scores, then the
                    // soundtrack score boxed as a Float. The last two fields are null.
                    detalleAnimeActivity.mostrarDialogoCalificacion(new ClassificationDetail(animeFb.getNombre(), animeFb.getCalificacionPromedio(), animeFb.getCalifHistoria(), animeFb.getCalifPersonajes(), animeFb.getCalifAnimacion(), animeFb.getCalifDibujo(), Float.valueOf(animeFb.getCalifBandaSonora()), null, null));
                    return;
                }
                return;
            case 16:
                Activity activity = (DetalleMemoriasComunidadActivity) this.target;
                boolean active = DetalleMemoriasComunidadActivity.hideLikeButton;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Closes the detail screen.
                activity.finish();
                return;
            case 17:
                DetallePeliculaCortoActivity detallePeliculaCortoActivity = (DetallePeliculaCortoActivity) this.target;
                ShortMovie shortMovie = DetallePeliculaCortoActivity.elemento;
                Intrinsics.checkNotNullParameter(detallePeliculaCortoActivity, "this$0");
                // Hands the whole action to the activity's synopsis toggle.
                detallePeliculaCortoActivity.alternarSinopsis();
                return;
            case 18:
                RankingGeneralFragment rankingGeneralFragment = (RankingGeneralFragment) this.target;
                int rankingMode = RankingGeneralFragment.mode;
                // Marks the all option as selected with its own background and white text. The
                // top-10, 25 and 50 options return to their plain shapes and default text color.
                // fullScroll with View.FOCUS_RIGHT moves the filter bar to its right end.
                Intrinsics.checkNotNullParameter(rankingGeneralFragment, "this$0");
                ((TextView) rankingGeneralFragment._$_findCachedViewById(R.id.tvTop10Ranking)).setBackgroundResource(R.drawable.bg_textview_rounded_left);
                ((TextView) rankingGeneralFragment._$_findCachedViewById(R.id.tvTop25Ranking)).setBackgroundResource(R.drawable.bg_textview_rectangle);
                ((TextView) rankingGeneralFragment._$_findCachedViewById(R.id.tvTop50Ranking)).setBackgroundResource(R.drawable.bg_textview_rounded_right);
                ((TextView) rankingGeneralFragment._$_findCachedViewById(R.id.tvTodoRanking)).setBackgroundResource(R.drawable.bg_tv_rounded_selected);
                ((TextView) rankingGeneralFragment._$_findCachedViewById(R.id.tvTop10Ranking)).setTextColor(ContextCompat.getColor(rankingGeneralFragment.requireContext(), R.color.defaultTextColor));
                ((TextView) rankingGeneralFragment._$_findCachedViewById(R.id.tvTop25Ranking)).setTextColor(ContextCompat.getColor(rankingGeneralFragment.requireContext(), R.color.defaultTextColor));
                ((TextView) rankingGeneralFragment._$_findCachedViewById(R.id.tvTop50Ranking)).setTextColor(ContextCompat.getColor(rankingGeneralFragment.requireContext(), R.color.defaultTextColor));
                ((TextView) rankingGeneralFragment._$_findCachedViewById(R.id.tvTodoRanking)).setTextColor(ContextCompat.getColor(rankingGeneralFragment.requireContext(), R.color.white));
                ((HorizontalScrollView) rankingGeneralFragment._$_findCachedViewById(R.id.hsvFiltrosRanking)).fullScroll(View.FOCUS_RIGHT);
                // Assigned before loadRanking is called, so the reload starts after resultLimit
                // has become 0.
                rankingGeneralFragment.resultLimit = noLimit;
                rankingGeneralFragment.loadRanking();
                return;
            case 19:
                ListadoBuscarElementoActivity listadoBuscarElementoActivity = (ListadoBuscarElementoActivity) this.target;
                int listadoTipo = ListadoBuscarElementoActivity.listadoTipo;
                Intrinsics.checkNotNullParameter(listadoBuscarElementoActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // Passes the clicked view, which was checked for null just above.
                listadoBuscarElementoActivity.seleccionarFiltro(view);
                return;
            case 20:
                MemoriasFragment memoriasFragment = (MemoriasFragment) this.target;
                int memoriasMode = MemoriasFragment.DEFAULT_ORDEN;
                Intrinsics.checkNotNullParameter(memoriasFragment, "this$0");
                // Opens the fragment's sheet for adding a memory.
                memoriasFragment.showAgregarMemoriaSheet();
                return;
            case 21:
                OnboardingPage2Activity onboardingPage2Activity = (OnboardingPage2Activity) this.target;
                int onboardingMode = OnboardingPage2Activity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(onboardingPage2Activity, "this$0");
                // The screen scrolls to the bottom only when the name
                // field is not focusable. Otherwise the click does nothing.
                if (!((AppCompatEditText) onboardingPage2Activity.findCachedView(R.id.etNombreUltimoAnimeVisto)).isFocusable()) {
                    ((NestedScrollView) onboardingPage2Activity.findCachedView(R.id.nsvOnboarding2)).fullScroll(View.FOCUS_DOWN);
                    return;
                }
                return;
            default:
                // Reached for action 22 and for any other value outside 0 to 21. Each click
                // creates a fresh BottomSheetDialog, so repeated clicks build new sheets.
                PostulateWaifuActivity postulateWaifuActivity = (PostulateWaifuActivity) this.target;
                String waifuTag = PostulateWaifuActivity.TAG;
                Intrinsics.checkNotNullParameter(postulateWaifuActivity, "this$0");
                final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(postulateWaifuActivity);
                // The three views below come from this layout. findViewById may return null, so
                // each later use is guarded.
                bottomSheetDialog.setContentView((int) R.layout.bsd_con_recyclerview);
                TextView textView = (TextView) bottomSheetDialog.findViewById(R.id.tvTituloBSDConRecyclerView);
                RecyclerView recyclerView = (RecyclerView) bottomSheetDialog.findViewById(R.id.rvBSDConRecyclerView);
                ImageView imageView = (ImageView) bottomSheetDialog.findViewById(R.id.ivCerrarBSDConRecyclerView);
                if (textView != null) {
                    textView.setText(postulateWaifuActivity.getString(R.string.waifu_type));
                }
                String[] waifuTypes = postulateWaifuActivity.getResources().getStringArray(R.array.WaifuType);
                Intrinsics.checkNotNullExpressionValue(waifuTypes, "resources.getStringArray(R.array.WaifuType)");
                String[] waifuTypeDescriptions = postulateWaifuActivity.getResources().getStringArray(R.array.WaifuTypeDescription);
                Intrinsics.checkNotNullExpressionValue(waifuTypeDescriptions, "resources.getStringArray…ray.WaifuTypeDescription)");
                // Type names and their descriptions come from two separate resource arrays, passed
                // side by side. The selection handler receives both the activity and this sheet.
                WaifuTypeAdapter waifuTypeAdapter = new WaifuTypeAdapter(waifuTypes, waifuTypeDescriptions, new WaifuTypeSelectedAction(postulateWaifuActivity, bottomSheetDialog));
                if (recyclerView != null) {
                    recyclerView.setAdapter(waifuTypeAdapter);
                }
                if (imageView != null) {
                    // The close icon gets an ActionClickListener3 built with action 17 and this
                    // sheet.
                    imageView.setOnClickListener(new ActionClickListener3(17, bottomSheetDialog));
                }
                if (recyclerView != null) {
                    // Vertical list, not reversed.
                    recyclerView.setLayoutManager(new LinearLayoutManager(postulateWaifuActivity, LinearLayoutManager.VERTICAL, false));
                }
                // Shown only after the title, adapter, close handler and layout manager have been
                // set.
                bottomSheetDialog.show();
                return;
        }
    }
}
