/*
 * Shows another user's public profile: onCreate reads the uid from the static perfilUid, keeps
 * live Firebase listeners on the user's data and follower count, and reads three things once: the
 * public memories, the frequent items and the memory count. Each read reports back through its own
 * state node object, whose next node has this activity as its listener, so completion lands in
 * onStateChanged for frequent items, onStateChanged2 for memories and onStateChanged3 for the
 * action buttons. Filter taps follow one order: disable their tab group, check the network,
 * restyle the tabs, store the filter, reload, and let the callback enable the tabs again.
 * perfilUid must be set before the activity starts and must not change before onDestroy, which
 * reads it again to detach the listeners.
 */
package com.zalnoren.diarioanime.ui.detalle_elementos;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import anim.ViewAnimationHelper;

import com.google.gson.Gson;

import app.listeners.ActionClickListener;
import app.listeners.ClickDispatcher3;
import app.listeners.ClickRouter;
import app.listeners.ClickRouter2;
import app.listeners.ContextClickDispatcher;
import app.listeners.DispatchClickListener;
import app.listeners.OptionClickRouter;
import app.listeners.UiHelpers;

import androidx.core.content.ContextCompat;

import app.listeners2.ActionClickListener2;
import app.listeners2.ActivityClickListener;
import app.listeners2.ClickDispatcher2;
import app.listeners2.DispatchClickListener3;
import app.listeners2.FilterClickDispatcher;
import app.listeners2.FragmentClickListener;
import app.listeners2.IconClickDispatcher;
import app.listeners2.MainActionClickListener;
import app.listeners2.SecondaryActionClickListener;
import app.listeners2.SwitchClickListener4;
import app.listeners2.SwitchClickListener5;
import app.listeners2.ViewClickDispatcher2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.base_datos.AppBaseDatos;
import com.zalnoren.diarioanime.ui.listados.ListadoRankingPersonalActivity;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.model.LoginUserInfoFb;

import app.model2.FrequentData;
import app.model2.UserRegistrationToken;

import app.anime.PublicItemListViewModel;
import app.anime.SeriesListener;
import app.anime.SeriesViewModel;
import app.anime.VisibleOpinionListener;

import app.ui.ActivityStateNode;
import app.ui.AppUtils;
import app.ui.DataStateNode;
import app.ui.ViewStateNode;

import kotlin.Pair;

import app.callbacks2.SocialActions;

import app.adapters.MemoriasListAdapter;
import app.adapters.PopularRankAdapter;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;

import app.chat.listeners.ListasObserver;

import kotlin.jvm.internal.Intrinsics;

import app.detail.listeners.FollowersCountListener;
import app.detail.listeners.MemoriesCountListener;
import app.detail.listeners.ProfileScrollListener;
import app.detail.listeners.RegistrosLiveDataObserver;
import app.detail.listeners.UserProfileListener;

/**
 * Implements one listener interface for each of the three state nodes created in onCreate; the
 * nodes call back into onStateChanged, onStateChanged2 and onStateChanged3.
 */
public final class DetallePerfilPublicoUsuarioActivity extends AppCompatActivity implements ActivityStateNode.OnActivityStateListener, ViewStateNode.OnViewStateListener, DataStateNode.OnDataStateListener {
   public static final String TAG = "DetallePerfilPublico";
   /**
    * Static, so the caller sets it before starting the activity; onCreate, both loaders and
    * onDestroy read it, and while it is null no Firebase data is requested.
    */
   public static String perfilUid;
   /**
    * Static profile record read by openPersonalRanking; while it is null the ranking button does
    * nothing even when the ranking is public.
    */
   public static UserRegistrationToken perfilUsuario;
   /**
    * Avatar sizes and margins come from dimension resources in onCreate; getDimension returns them
    * already converted to pixels.
    */
   public float avatarExpandedSize;
   public float avatarCollapsedSize;
   public float avatarMarginHorizontal;
   public float avatarMarginVertical;
   public Pair<Integer, Integer> toolbarState;
   public float avatarCollapseStart;
   public float avatarCollapseScale;
   public boolean sizesInitialized;
   public float toolbarOffset;
   public MemoriasListAdapter memoriesAdapter;
   /**
    * Replaced by a new adapter on each onStateChanged call, so the old list is dropped rather than
    * updated.
    */
   public PopularRankAdapter frequentAdapter;
   /**
    * Read once in onCreate from the preferences file named after the package plus "_preferences",
    * key prefCambiarImagen, defaulting to false when absent.
    */
   public boolean cambiarImagen;
   /**
    * Assigned in onCreate; isSavedLocally throws an uninitialized-property exception if it runs
    * before that.
    */
   public AppBaseDatos appBD;
   public SocialActions socialActions;
   /**
    * Each node is created in onCreate, and its next node gets this activity as listener; the
    * loaders throw if they run before onCreate has built them.
    */
   public ActivityStateNode stateListenerClass;
   public ViewStateNode stateListenerClass2;
   public DataStateNode stateListenerClass3;
   /**
    * Root reference kept so onDestroy can detach userDataListener from the same child path it was
    * added to.
    */
   public DatabaseReference databaseReference;
   public UserProfileListener userDataListener;
   /**
    * Follower-count query and its listener, both set only when perfilUid was non-null in onCreate;
    * onDestroy detaches only when both are present.
    */
   private DatabaseReference followersReference;
   private FollowersCountListener followersListener;
   public boolean isFollowing;
   /**
    * View cache keyed by resource id, filled lazily by _$_findCachedViewById; created in the
    * constructor so lookups during onCreate already work.
    */
   public LinkedHashMap<Integer, View> viewCache;
   /**
    * Starts true, so the ranking button shows the private-ranking toast until something sets this
    * to false.
    */
   public boolean rankingPrivado = true;
   /**
    * Frequent filter codes: 1 studios, 2 genres, any other value content; the first load in
    * onCreate uses studios.
    */
   public int frequentFilter = 1;
   /**
    * Memory filter codes: -2 popular, -1 recent, 0 to 4 the viewing-state tabs; the first load in
    * onCreate uses popular.
    */
   public int memoriesFilter = -2;
   /**
    * Reset to 10 on every memory filter change in selectMemoryState.
    */
   public int memoriesLimit = 10;
   /** Set by the list-style switch: every public memory is listed instead of the first memoriesLimit. */
   public boolean masRecuerdos;

   /**
    * Fades a progress bar in or out over 200 ms. Worked cases: bar GONE and show false, or bar
    * VISIBLE and show true, both fail the test and nothing happens; a GONE bar with show true
    * fades in from alpha 0.
    */
   public static void animateProgressBar(ProgressBar bar, boolean show) {
      // Skips the animation when the bar is already in the requested state.
      if ((bar.getVisibility() != View.GONE || show) && (bar.getVisibility() != View.VISIBLE || !show)) {
         // Target alpha when hiding; the fade runs from the bar's current alpha down to 0.
         float hiddenAlpha = 0.0F;
         if (show) {
            // Only a fade-in resets alpha to 0 first, so it always starts fully transparent; a
            // fade-out keeps the current alpha.
            bar.setAlpha(0.0F);
         }

         // Made VISIBLE even when hiding, so the fade-out can be seen while it runs.
         bar.setVisibility(View.VISIBLE);
         // The same animator built here is handed to ViewAnimationHelper together with the show
         // flag.
         ViewAnimationHelper.animateVisibility(bar, show, bar.animate().alpha(show ? 1.0F : hiddenAlpha).setDuration(200L));
      }

   }

   /**
    * Shows the progress bar and reads, once, the public opinions whose uidusuario equals the
    * profile uid. VisibleOpinionListener fills the view model and reports through ViewStateNode,
    * which calls onStateChanged2.
    */
   public final void getPublicMemories() {
      // Thin entry point that only delegates to loadPublicMemories.
      loadPublicMemories();
   }

   /**
    * Body of getPublicMemories; see that method for the read it starts.
    */
   public final void loadPublicMemories() {
      // The static uid is copied once, so the whole read uses one value even if the field changes.
      String uid = perfilUid;
      if (uid != null) {
         // The same progress bar serves both the memories and the frequent-items loads.
         ProgressBar bar = (ProgressBar)this._$_findCachedViewById(R.id.pbMemoriasPublicas);
         animateProgressBar(bar, true);
         // A new view model on each call, so a previous filter's results are not carried over; the
         // read below runs only while its liveData holds no value.
         PublicItemListViewModel viewModel = new PublicItemListViewModel();
         // The filter is captured now and passed as is to VisibleOpinionListener, so a later tab
         // change does not affect this read.
         int filter = this.memoriesFilter;
         ViewStateNode stateNode = this.stateListenerClass2;
         // Guard that reports the node by name instead of failing later with a bare null pointer
         // inside the listener.
         if (stateNode == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stateListenerClass2");
            throw null;
         }

         if (viewModel.liveData.getValue() == null) {
            // A single-value read ordered by uidusuario and filtered to this uid; later changes in
            // Firebase are not pushed to the screen.
            FirebaseDatabase.getInstance().getReference("Opiniones/Opiniones/Publicas").orderByChild("uidusuario").equalTo(uid).addListenerForSingleValueEvent(new VisibleOpinionListener(viewModel, stateNode, filter));
         }

         // Observing with this activity as lifecycle owner stops updates once the activity is
         // destroyed.
         viewModel.liveData.observe(this, new ListasObserver(1, this));
      }

      ((RecyclerView)this._$_findCachedViewById(R.id.rvMemoriasPublicas)).setNestedScrollingEnabled(false);
   }

   /**
    * Turns the follow button into its following look: accent rounded background and white text
    * reading the siguiendo string.
    */
   public final void applyFollowingStyle() {
      ((ConstraintLayout)this._$_findCachedViewById(R.id.clSeguirUsuario)).setBackground(ContextCompat.getDrawable(this, R.drawable.bg_shape_accent_roundedall_radius20));
      ((TextView)UiHelpers.setColorAndFindView(this, R.color.white, (TextView)this._$_findCachedViewById(R.id.tvSeguirUsuarioConstrait), R.id.tvSeguirUsuarioConstrait)).setText(this.getString(R.string.siguiendo));
   }

   /**
    * Disables the three frequent filter tabs first so repeated taps cannot start overlapping
    * loads. onStateChanged enables them again.
    */
   public final void selectFrequentFilter(int filter) {
      // Tabs are disabled before the network check so a fast second tap cannot slip in.
      this.setFrequentFiltersEnabled(false);
      // Offline: the tabs are enabled again and nothing else changes, so style, filter and list
      // stay as they were.
      if (!AppUtils.isNetworkAvailable(this)) {
         this.setFrequentFiltersEnabled(true);
         return;
      }

      TextView contenidoView;
      int contenidoColor;
      TextView generosView;
      int generosColor;
      // Filter 1 selects studios, 2 genres, and any other value content; each branch gives one tab
      // the selected background and the others the plain one.
      if (filter != 1) {
         if (filter != 2) {
            ((TextView)this._$_findCachedViewById(R.id.tvFiltroEstudiosPopulares)).setBackgroundResource(R.drawable.bg_tv_rounded);
            ((TextView)this._$_findCachedViewById(R.id.tvFiltroGenerosPopulares)).setBackgroundResource(R.drawable.bg_tv_rounded);
            ((TextView)this._$_findCachedViewById(R.id.tvFiltroContenidoPopular)).setBackgroundResource(R.drawable.bg_tv_rounded_selected);
            // The inner call colors the studios tab default and returns the genres view, the outer
            // colors genres default and returns the content view, which is then made white.
            contenidoView = (TextView)UiHelpers.setColorAndFindView(this, R.color.defaultTextColor,
                  (TextView)UiHelpers.setColorAndFindView(this, R.color.defaultTextColor,
                  (TextView)this._$_findCachedViewById(R.id.tvFiltroEstudiosPopulares),
                  R.id.tvFiltroGenerosPopulares),
                  R.id.tvFiltroContenidoPopular);
            contenidoColor = ContextCompat.getColor(this, R.color.white);
         } else {
            ((TextView)this._$_findCachedViewById(R.id.tvFiltroEstudiosPopulares)).setBackgroundResource(R.drawable.bg_tv_rounded);
            ((TextView)this._$_findCachedViewById(R.id.tvFiltroGenerosPopulares)).setBackgroundResource(R.drawable.bg_tv_rounded_selected);
            ((TextView)this._$_findCachedViewById(R.id.tvFiltroContenidoPopular)).setBackgroundResource(R.drawable.bg_tv_rounded);
            generosView = (TextView)UiHelpers.setColorAndFindView(this, R.color.defaultTextColor,
                  (TextView)this._$_findCachedViewById(R.id.tvFiltroEstudiosPopulares),
                  R.id.tvFiltroGenerosPopulares);
            generosColor = ContextCompat.getColor(this, R.color.white);
            generosView.setTextColor(generosColor);
            contenidoView = (TextView)this._$_findCachedViewById(R.id.tvFiltroContenidoPopular);
            contenidoColor = ContextCompat.getColor(this, R.color.defaultTextColor);
         }
      } else {
         ((TextView)this._$_findCachedViewById(R.id.tvFiltroEstudiosPopulares)).setBackgroundResource(R.drawable.bg_tv_rounded_selected);
         ((TextView)this._$_findCachedViewById(R.id.tvFiltroGenerosPopulares)).setBackgroundResource(R.drawable.bg_tv_rounded);
         ((TextView)this._$_findCachedViewById(R.id.tvFiltroContenidoPopular)).setBackgroundResource(R.drawable.bg_tv_rounded);
         // Colors studios white and returns the genres view; genres and content then both get the
         // default text color.
         generosView = (TextView)UiHelpers.setColorAndFindView(this, R.color.white,
               (TextView)this._$_findCachedViewById(R.id.tvFiltroEstudiosPopulares),
               R.id.tvFiltroGenerosPopulares);
         generosColor = ContextCompat.getColor(this, R.color.defaultTextColor);
         generosView.setTextColor(generosColor);
         contenidoView = (TextView)this._$_findCachedViewById(R.id.tvFiltroContenidoPopular);
         contenidoColor = ContextCompat.getColor(this, R.color.defaultTextColor);
      }

      // After the text colors, the strip scrolls to its start.
      contenidoView.setTextColor(contenidoColor);
      ((HorizontalScrollView)this._$_findCachedViewById(R.id.nsvFrecuents)).fullScroll(View.FOCUS_LEFT);
      // Stored before loadFrequentItems runs, because that method reads the field rather than
      // taking a parameter.
      this.frequentFilter = filter;
      this.loadFrequentItems();
   }

   /**
    * Thin entry point that only delegates to selectMemoryState.
    */
   public final void seleccionarOpcion(View view) {
      selectMemoryState(view);
   }

   /**
    * Tab handler for the memory list; the clicked view is matched against the seven tabs by
    * identity, restyled, turned into a filter code and reloaded.
    */
   public final void selectMemoryState(View view) {
      // setMemoryFiltersEnabled covers only the five state tabs, so the popular and recent tabs
      // stay clickable during a load.
      this.setMemoryFiltersEnabled(false);
      // Offline: the state tabs are enabled again and the method returns before any restyling or
      // reload.
      if (!AppUtils.isNetworkAvailable(this)) {
         this.setMemoryFiltersEnabled(true);
         return;
      }

      // Each filter change restarts at 10; the list adapter is then cleared so the old memories
      // vanish while the new read runs.
      this.memoriesLimit = 10;
      ((RecyclerView)this._$_findCachedViewById(R.id.rvMemoriasPublicas)).setAdapter(null);
      // -2 popular, -1 recent, 0..4 viewing states; each nested call colors one tab and looks up the next view.
      int state;
      // Any view that matches none of the first five tabs falls through to the last branch and
      // gets state 4.
      if (Intrinsics.areEqual(view, (TextView)this._$_findCachedViewById(R.id.tvPopulares))) {
         ((TextView)this._$_findCachedViewById(R.id.tvPopulares)).setBackgroundResource(R.drawable.bg_tv_rounded_selected);
         ((TextView)this._$_findCachedViewById(R.id.tvRecientes)).setBackgroundResource(R.drawable.bg_tv_rounded);
         ((TextView)this._$_findCachedViewById(R.id.tvTodoMP)).setBackgroundResource(R.drawable.bg_textview_rounded_left);
         ((TextView)this._$_findCachedViewById(R.id.tvViendoMP)).setBackgroundResource(R.drawable.bg_textview_rectangle);
         ((TextView)this._$_findCachedViewById(R.id.tvFinalizadosMP)).setBackgroundResource(R.drawable.bg_textview_rectangle);
         ((TextView)this._$_findCachedViewById(R.id.tvPorVerMP)).setBackgroundResource(R.drawable.bg_textview_rectangle);
         ((TextView)this._$_findCachedViewById(R.id.tvAbandonadosMP)).setBackgroundResource(R.drawable.bg_textview_rounded_right);
         ((HorizontalScrollView)UiHelpers.setColorAndFindView(this, R.color.defaultTextColor,
               (TextView)UiHelpers.setColorAndFindView(this, R.color.defaultTextColor,
               (TextView)UiHelpers.setColorAndFindView(this, R.color.defaultTextColor,
               (TextView)UiHelpers.setColorAndFindView(this, R.color.defaultTextColor,
               (TextView)UiHelpers.setColorAndFindView(this, R.color.defaultTextColor,
               (TextView)UiHelpers.setColorAndFindView(this, R.color.defaultTextColor,
               (TextView)UiHelpers.setColorAndFindView(this, R.color.white,
               (TextView)this._$_findCachedViewById(R.id.tvPopulares),
               R.id.tvRecientes), R.id.tvTodoMP),
               R.id.tvViendoMP),
               R.id.tvFinalizadosMP),
               R.id.tvPorVerMP),
               R.id.tvAbandonadosMP),
               R.id.hsvEstadoVisualizacion)).fullScroll(View.FOCUS_LEFT);
         // Popular tab: both round tabs are restyled and the state strip keeps its normal edge
         // shapes.
         state = -2;
      } else if (Intrinsics.areEqual(view, (TextView)this._$_findCachedViewById(R.id.tvRecientes))) {
         ((TextView)this._$_findCachedViewById(R.id.tvPopulares)).setBackgroundResource(R.drawable.bg_tv_rounded);
         ((TextView)this._$_findCachedViewById(R.id.tvRecientes)).setBackgroundResource(R.drawable.bg_tv_rounded_selected);
         ((TextView)this._$_findCachedViewById(R.id.tvTodoMP)).setBackgroundResource(R.drawable.bg_textview_rounded_left);
         ((TextView)this._$_findCachedViewById(R.id.tvViendoMP)).setBackgroundResource(R.drawable.bg_textview_rectangle);
         ((TextView)this._$_findCachedViewById(R.id.tvFinalizadosMP)).setBackgroundResource(R.drawable.bg_textview_rectangle);
         ((TextView)this._$_findCachedViewById(R.id.tvPorVerMP)).setBackgroundResource(R.drawable.bg_textview_rectangle);
         ((TextView)this._$_findCachedViewById(R.id.tvAbandonadosMP)).setBackgroundResource(R.drawable.bg_textview_rounded_right);
         ((HorizontalScrollView)UiHelpers.setColorAndFindView(this, R.color.defaultTextColor,
               (TextView)UiHelpers.setColorAndFindView(this, R.color.defaultTextColor,
               (TextView)UiHelpers.setColorAndFindView(this, R.color.defaultTextColor,
               (TextView)UiHelpers.setColorAndFindView(this, R.color.defaultTextColor,
               (TextView)UiHelpers.setColorAndFindView(this, R.color.defaultTextColor,
               (TextView)UiHelpers.setColorAndFindView(this, R.color.white,
               (TextView)UiHelpers.setColorAndFindView(this, R.color.defaultTextColor,
               (TextView)this._$_findCachedViewById(R.id.tvPopulares),
               R.id.tvRecientes), R.id.tvTodoMP),
               R.id.tvViendoMP),
               R.id.tvFinalizadosMP),
               R.id.tvPorVerMP),
               R.id.tvAbandonadosMP),
               R.id.hsvEstadoVisualizacion)).fullScroll(View.FOCUS_LEFT);
         // Recent tab: white text on tvRecientes, default on the others, strip scrolled to its
         // start.
         state = -1;
      } else if (Intrinsics.areEqual(view, (TextView)this._$_findCachedViewById(R.id.tvTodoMP))) {
         ((TextView)this._$_findCachedViewById(R.id.tvPopulares)).setBackgroundResource(R.drawable.bg_tv_rounded);
         ((TextView)this._$_findCachedViewById(R.id.tvRecientes)).setBackgroundResource(R.drawable.bg_tv_rounded);
         ((TextView)this._$_findCachedViewById(R.id.tvTodoMP)).setBackgroundResource(R.drawable.bg_textview_rounded_left_selected);
         ((TextView)this._$_findCachedViewById(R.id.tvViendoMP)).setBackgroundResource(R.drawable.bg_textview_rectangle);
         ((TextView)this._$_findCachedViewById(R.id.tvFinalizadosMP)).setBackgroundResource(R.drawable.bg_textview_rectangle);
         ((TextView)this._$_findCachedViewById(R.id.tvPorVerMP)).setBackgroundResource(R.drawable.bg_textview_rectangle);
         ((TextView)this._$_findCachedViewById(R.id.tvAbandonadosMP)).setBackgroundResource(R.drawable.bg_textview_rounded_right);
         ((HorizontalScrollView)UiHelpers.setColorAndFindView(this, R.color.defaultTextColor,
               (TextView)UiHelpers.setColorAndFindView(this, R.color.defaultTextColor,
               (TextView)UiHelpers.setColorAndFindView(this, R.color.defaultTextColor,
               (TextView)UiHelpers.setColorAndFindView(this, R.color.defaultTextColor,
               (TextView)UiHelpers.setColorAndFindView(this, R.color.white,
               (TextView)UiHelpers.setColorAndFindView(this, R.color.defaultTextColor,
               (TextView)UiHelpers.setColorAndFindView(this, R.color.defaultTextColor,
               (TextView)this._$_findCachedViewById(R.id.tvPopulares),
               R.id.tvRecientes), R.id.tvTodoMP),
               R.id.tvViendoMP),
               R.id.tvFinalizadosMP),
               R.id.tvPorVerMP),
               R.id.tvAbandonadosMP),
               R.id.hsvEstadoVisualizacion)).fullScroll(View.FOCUS_LEFT);
         // tvTodoMP is the left edge of the strip, so its selected background is the rounded-left
         // variant rather than the ranking one.
         state = 0;
      } else if (Intrinsics.areEqual(view, (TextView)this._$_findCachedViewById(R.id.tvViendoMP))) {
         ((TextView)this._$_findCachedViewById(R.id.tvPopulares)).setBackgroundResource(R.drawable.bg_tv_rounded);
         ((TextView)this._$_findCachedViewById(R.id.tvRecientes)).setBackgroundResource(R.drawable.bg_tv_rounded);
         ((TextView)this._$_findCachedViewById(R.id.tvTodoMP)).setBackgroundResource(R.drawable.bg_textview_rounded_left);
         ((TextView)this._$_findCachedViewById(R.id.tvViendoMP)).setBackgroundResource(R.drawable.bg_textview_ranking_selected);
         ((TextView)this._$_findCachedViewById(R.id.tvFinalizadosMP)).setBackgroundResource(R.drawable.bg_textview_rectangle);
         ((TextView)this._$_findCachedViewById(R.id.tvPorVerMP)).setBackgroundResource(R.drawable.bg_textview_rectangle);
         ((TextView)this._$_findCachedViewById(R.id.tvAbandonadosMP)).setBackgroundResource(R.drawable.bg_textview_rounded_right);
         ((HorizontalScrollView)UiHelpers.setColorAndFindView(this, R.color.defaultTextColor,
               (TextView)UiHelpers.setColorAndFindView(this, R.color.defaultTextColor,
               (TextView)UiHelpers.setColorAndFindView(this, R.color.defaultTextColor,
               (TextView)UiHelpers.setColorAndFindView(this, R.color.white,
               (TextView)UiHelpers.setColorAndFindView(this, R.color.defaultTextColor,
               (TextView)UiHelpers.setColorAndFindView(this, R.color.defaultTextColor,
               (TextView)UiHelpers.setColorAndFindView(this, R.color.defaultTextColor,
               (TextView)this._$_findCachedViewById(R.id.tvPopulares),
               R.id.tvRecientes), R.id.tvTodoMP),
               R.id.tvViendoMP),
               R.id.tvFinalizadosMP),
               R.id.tvPorVerMP),
               R.id.tvAbandonadosMP),
               R.id.hsvEstadoVisualizacion)).fullScroll(View.FOCUS_LEFT);
         // Middle tabs use bg_textview_ranking_selected, while the edge tabs keep their rounded
         // shapes.
         state = 1;
      } else if (Intrinsics.areEqual(view, (TextView)this._$_findCachedViewById(R.id.tvFinalizadosMP))) {
         ((TextView)this._$_findCachedViewById(R.id.tvPopulares)).setBackgroundResource(R.drawable.bg_tv_rounded);
         ((TextView)this._$_findCachedViewById(R.id.tvRecientes)).setBackgroundResource(R.drawable.bg_tv_rounded);
         ((TextView)this._$_findCachedViewById(R.id.tvTodoMP)).setBackgroundResource(R.drawable.bg_textview_rounded_left);
         ((TextView)this._$_findCachedViewById(R.id.tvViendoMP)).setBackgroundResource(R.drawable.bg_textview_rectangle);
         ((TextView)this._$_findCachedViewById(R.id.tvFinalizadosMP)).setBackgroundResource(R.drawable.bg_textview_ranking_selected);
         ((TextView)this._$_findCachedViewById(R.id.tvPorVerMP)).setBackgroundResource(R.drawable.bg_textview_rectangle);
         ((TextView)this._$_findCachedViewById(R.id.tvAbandonadosMP)).setBackgroundResource(R.drawable.bg_textview_rounded_right);
         ((HorizontalScrollView)UiHelpers.setColorAndFindView(this, R.color.defaultTextColor,
               (TextView)UiHelpers.setColorAndFindView(this, R.color.defaultTextColor,
               (TextView)UiHelpers.setColorAndFindView(this, R.color.white,
               (TextView)UiHelpers.setColorAndFindView(this, R.color.defaultTextColor,
               (TextView)UiHelpers.setColorAndFindView(this, R.color.defaultTextColor,
               (TextView)UiHelpers.setColorAndFindView(this, R.color.defaultTextColor,
               (TextView)UiHelpers.setColorAndFindView(this, R.color.defaultTextColor,
               (TextView)this._$_findCachedViewById(R.id.tvPopulares),
               R.id.tvRecientes), R.id.tvTodoMP),
               R.id.tvViendoMP),
               R.id.tvFinalizadosMP),
               R.id.tvPorVerMP),
               R.id.tvAbandonadosMP),
               R.id.hsvEstadoVisualizacion)).fullScroll(View.FOCUS_RIGHT);
         // From this tab on, the selected tab sits near the end of the
         // strip, so the strip scrolls right instead of left.
         state = 2;
      } else if (Intrinsics.areEqual(view, (TextView)this._$_findCachedViewById(R.id.tvPorVerMP))) {
         ((TextView)this._$_findCachedViewById(R.id.tvPopulares)).setBackgroundResource(R.drawable.bg_tv_rounded);
         ((TextView)this._$_findCachedViewById(R.id.tvRecientes)).setBackgroundResource(R.drawable.bg_tv_rounded);
         ((TextView)this._$_findCachedViewById(R.id.tvTodoMP)).setBackgroundResource(R.drawable.bg_textview_rounded_left);
         ((TextView)this._$_findCachedViewById(R.id.tvViendoMP)).setBackgroundResource(R.drawable.bg_textview_rectangle);
         ((TextView)this._$_findCachedViewById(R.id.tvFinalizadosMP)).setBackgroundResource(R.drawable.bg_textview_rectangle);
         ((TextView)this._$_findCachedViewById(R.id.tvPorVerMP)).setBackgroundResource(R.drawable.bg_textview_ranking_selected);
         ((TextView)this._$_findCachedViewById(R.id.tvAbandonadosMP)).setBackgroundResource(R.drawable.bg_textview_rounded_right);
         ((HorizontalScrollView)UiHelpers.setColorAndFindView(this, R.color.defaultTextColor,
               (TextView)UiHelpers.setColorAndFindView(this, R.color.white,
               (TextView)UiHelpers.setColorAndFindView(this, R.color.defaultTextColor,
               (TextView)UiHelpers.setColorAndFindView(this, R.color.defaultTextColor,
               (TextView)UiHelpers.setColorAndFindView(this, R.color.defaultTextColor,
               (TextView)UiHelpers.setColorAndFindView(this, R.color.defaultTextColor,
               (TextView)UiHelpers.setColorAndFindView(this, R.color.defaultTextColor,
               (TextView)this._$_findCachedViewById(R.id.tvPopulares),
               R.id.tvRecientes), R.id.tvTodoMP),
               R.id.tvViendoMP),
               R.id.tvFinalizadosMP),
               R.id.tvPorVerMP),
               R.id.tvAbandonadosMP),
               R.id.hsvEstadoVisualizacion)).fullScroll(View.FOCUS_RIGHT);
         // Same pattern as state 2: ranking-selected background on tvPorVerMP, strip scrolled
         // right.
         state = 3;
      } else {
         ((TextView)this._$_findCachedViewById(R.id.tvPopulares)).setBackgroundResource(R.drawable.bg_tv_rounded);
         ((TextView)this._$_findCachedViewById(R.id.tvRecientes)).setBackgroundResource(R.drawable.bg_tv_rounded);
         ((TextView)this._$_findCachedViewById(R.id.tvTodoMP)).setBackgroundResource(R.drawable.bg_textview_rounded_left);
         ((TextView)this._$_findCachedViewById(R.id.tvViendoMP)).setBackgroundResource(R.drawable.bg_textview_rectangle);
         ((TextView)this._$_findCachedViewById(R.id.tvFinalizadosMP)).setBackgroundResource(R.drawable.bg_textview_rectangle);
         ((TextView)this._$_findCachedViewById(R.id.tvPorVerMP)).setBackgroundResource(R.drawable.bg_textview_rectangle);
         ((TextView)this._$_findCachedViewById(R.id.tvAbandonadosMP)).setBackgroundResource(R.drawable.bg_textview_rounded_right_selected);
         ((HorizontalScrollView)UiHelpers.setColorAndFindView(this, R.color.white,
               (TextView)UiHelpers.setColorAndFindView(this, R.color.defaultTextColor,
               (TextView)UiHelpers.setColorAndFindView(this, R.color.defaultTextColor,
               (TextView)UiHelpers.setColorAndFindView(this, R.color.defaultTextColor,
               (TextView)UiHelpers.setColorAndFindView(this, R.color.defaultTextColor,
               (TextView)UiHelpers.setColorAndFindView(this, R.color.defaultTextColor,
               (TextView)UiHelpers.setColorAndFindView(this, R.color.defaultTextColor,
               (TextView)this._$_findCachedViewById(R.id.tvPopulares),
               R.id.tvRecientes), R.id.tvTodoMP),
               R.id.tvViendoMP),
               R.id.tvFinalizadosMP),
               R.id.tvPorVerMP),
               R.id.tvAbandonadosMP),
               R.id.hsvEstadoVisualizacion)).fullScroll(View.FOCUS_RIGHT);
         // tvAbandonadosMP is the right edge, so it gets the rounded-right selected background and
         // white text.
         state = 4;
      }

      // The field must be set before the reload, because loadPublicMemories reads it instead of
      // taking a parameter.
      this.memoriesFilter = state;
      this.loadPublicMemories();
   }

   /**
    * Opens the profile user's personal ranking, or shows a toast when it is private.
    */
   public final void openPersonalRanking() {
      // While rankingPrivado is still true the toast is shown and no activity starts.
      if (this.rankingPrivado) {
         String message = this.getString(R.string.ranking_privado_usuario_publico);
         AppUtils.showCustomToast(this, 0, message, 80, 1);
      } else {
         // perfilUsuario is null until filled elsewhere; in that case the tap does nothing.
         UserRegistrationToken usuario = perfilUsuario;
         if (usuario != null) {
            // The target activity takes its mode, user name and user id from static fields, so all
            // three are set before startActivity.
            ListadoRankingPersonalActivity.listMode = 1;
            String nombreUsuario = usuario.getNombreUsuario();
            ListadoRankingPersonalActivity.userName = nombreUsuario;
            ListadoRankingPersonalActivity.userId = usuario.getUidusuario();
            this.startActivity(new Intent(this, ListadoRankingPersonalActivity.class));
         }
      }

   }

   /**
    * Parses the stored USER_INFO JSON with Gson and returns its uid; when nothing parses to an
    * object, null is returned.
    */
   public final String getLoggedUserUid() {
      LoginUserInfoFb userInfo = new Gson().fromJson(this.getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", ""), LoginUserInfoFb.class);
      return userInfo != null ? userInfo.uid : null;
   }

   /**
    * Picks the node under the profile user's data by frequentFilter: 1 estudiosFrecuentes, 2
    * generosFrecuentes, any other contenidoFrecuente. SeriesListener reports through
    * DataStateNode, which calls onStateChanged.
    */
   public final void loadFrequentItems() {
      // Same shape as loadPublicMemories: copy the uid, show the shared bar, create a fresh view
      // model, read once, observe.
      String uid = perfilUid;
      if (uid != null) {
         ProgressBar bar = (ProgressBar)this._$_findCachedViewById(R.id.pbMemoriasPublicas);
         animateProgressBar(bar, true);
         // New model per call, so another filter's items are not reused; the read below runs only
         // while liveItems holds no value.
         SeriesViewModel viewModel = new SeriesViewModel();
         int filter = this.frequentFilter;
         // The data node must exist, because SeriesListener reports through it and reaches
         // onStateChanged.
         DataStateNode stateNode = this.stateListenerClass3;
         if (stateNode == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stateListenerClass3");
            throw null;
         }

         if (viewModel.liveItems.getValue() == null) {
            FirebaseDatabase database;
            String path;
            // Path trace: with uid abc and filter 2 the read targets
            // Usuarios/Datos/abc/generosFrecuentes; filter 5 would target .../contenidoFrecuente.
            if (filter != 1) {
               if (filter != 2) {
                  database = FirebaseDatabase.getInstance();
                  path = "Usuarios/Datos/" + uid + "/contenidoFrecuente";
               } else {
                  database = FirebaseDatabase.getInstance();
                  path = "Usuarios/Datos/" + uid + "/generosFrecuentes";
               }
            } else {
               database = FirebaseDatabase.getInstance();
               path = "Usuarios/Datos/" + uid + "/estudiosFrecuentes";
            }

            // A single-value read, so later changes to the frequent node are not shown until the
            // next filter tap.
            database.getReference(path).addListenerForSingleValueEvent(new SeriesListener(viewModel, stateNode));
         }

         // The observer takes code 0 and this activity, and is bound to the activity's lifecycle.
         viewModel.liveItems.observe(this, new RegistrosLiveDataObserver(0, this));
      }

      ((RecyclerView)this._$_findCachedViewById(R.id.rvFrecuentInMemories)).setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
      ((RecyclerView)this._$_findCachedViewById(R.id.rvFrecuentInMemories)).setNestedScrollingEnabled(false);
      ((RecyclerView)this._$_findCachedViewById(R.id.rvFrecuentInMemories)).setHasFixedSize(true);
   }

   @Override
   public final void onCreate(Bundle bundle) {
      // Order matters: the layout must be set before any cached lookup, and the state nodes before
      // loadFrequentItems and loadPublicMemories use them.
      super.onCreate(bundle);
      this.setContentView(R.layout.detalle_perfil_publico_usuario);
      // Avatar geometry is read from dimension resources as pixels.
      this.avatarExpandedSize = this.getResources().getDimension(R.dimen.default_expanded_image_size);
      this.avatarCollapsedSize = this.getResources().getDimension(R.dimen.default_collapsed_image_size);
      this.avatarMarginHorizontal = this.getResources().getDimension(R.dimen.activity_margin);
      this.avatarMarginVertical = this.getResources().getDimension(R.dimen.margin_bottom_imagen_perfil);
      ((Toolbar)this._$_findCachedViewById(R.id.anim_toolbar)).getHeight();
      // Social action helper created once per activity instance.
      this.socialActions = new SocialActions();
      (this.stateListenerClass = new ActivityStateNode()).getOrCreateNext().listener = this;
      (this.stateListenerClass2 = new ViewStateNode()).getOrCreateNext().listener = this;
      (this.stateListenerClass3 = new DataStateNode()).getOrCreateNext().listener = this;
      // Local database handle used by isSavedLocally.
      this.appBD = AppBaseDatos.getInstance(this);
      // The follow, message, ranking and report buttons stay disabled until onStateChanged3
      // enables them.
      this.setFollowActionsEnabled(false);
      // Without a uid no profile listener is attached, so the action buttons stay disabled unless
      // onStateChanged3 is reached some other way.
      String uid = perfilUid;
      if (uid != null) {
         // databaseReference is assigned inside the call, so it holds the root reference that
         // onDestroy later uses to detach.
         DatabaseReference userQuery = UiHelpers.appendToReference("Usuarios/Datos/", uid, this.databaseReference = FirebaseDatabase.getInstance().getReference());
         UserProfileListener listener = new UserProfileListener(this);
         // A persistent listener: the profile keeps updating until onDestroy removes it.
         userQuery.addValueEventListener(listener);
         this.userDataListener = listener;
      }

      // Reads the flag from the package's default preferences file; a missing key gives false.
      this.cambiarImagen = this.getSharedPreferences(this.getPackageName() + "_preferences", Context.MODE_PRIVATE).getBoolean("prefCambiarImagen", false);
      // Both loads start at once and show the same bar; each completion callback hides it again.
      this.loadFrequentItems();
      this.loadPublicMemories();
      ((ImageView)this._$_findCachedViewById(R.id.ivBackWhite)).setOnClickListener(new SwitchClickListener4(14, this));
      ((ImageView)this._$_findCachedViewById(R.id.ivBack)).setOnClickListener(new SwitchClickListener5(11, this));
      ((ConstraintLayout)this._$_findCachedViewById(R.id.clSeguirUsuario)).setOnClickListener(new ViewClickDispatcher2(11, this));
      ((ConstraintLayout)this._$_findCachedViewById(R.id.clEnviarMensajeUsuario)).setOnClickListener(new SecondaryActionClickListener(12, this));
      ((ConstraintLayout)this._$_findCachedViewById(R.id.clRankingPersonalUsuario)).setOnClickListener(new MainActionClickListener(13, this));
      ((ImageView)this._$_findCachedViewById(R.id.ivRankingUsuario)).setOnClickListener(new IconClickDispatcher(14, this));
      ((ConstraintLayout)this._$_findCachedViewById(R.id.clReportarUsuario)).setOnClickListener(new ActionClickListener2(16, this));
      ((AppBarLayout)this._$_findCachedViewById(R.id.appBarLayout)).addOnOffsetChangedListener(new ProfileScrollListener(this));
      ((ImageView)this._$_findCachedViewById(R.id.ivPerfilUsuario)).setOnClickListener(new ActionClickListener(16, this));
      ((SwitchMaterial)this._$_findCachedViewById(R.id.swChangeItemStyle)).setOnClickListener(new ClickRouter(14, this));
      ((TextView)this._$_findCachedViewById(R.id.tvFiltroEstudiosPopulares)).setOnClickListener(new OptionClickRouter(16, this));
      ((TextView)this._$_findCachedViewById(R.id.tvFiltroGenerosPopulares)).setOnClickListener(new ClickRouter2(14, this));
      ((TextView)this._$_findCachedViewById(R.id.tvFiltroContenidoPopular)).setOnClickListener(new FilterClickDispatcher(15, this));
      ((TextView)this._$_findCachedViewById(R.id.tvPopulares)).setOnClickListener(new DispatchClickListener3(11, this));
      ((TextView)this._$_findCachedViewById(R.id.tvRecientes)).setOnClickListener(new FragmentClickListener(9, this));
      ((TextView)this._$_findCachedViewById(R.id.tvTodoMP)).setOnClickListener(new ClickDispatcher2(9, this));
      ((TextView)this._$_findCachedViewById(R.id.tvViendoMP)).setOnClickListener(new ClickDispatcher3(11, this));
      ((TextView)this._$_findCachedViewById(R.id.tvFinalizadosMP)).setOnClickListener(new ContextClickDispatcher(this, 13));
      ((TextView)this._$_findCachedViewById(R.id.tvPorVerMP)).setOnClickListener(new DispatchClickListener(11, this));
      ((TextView)this._$_findCachedViewById(R.id.tvAbandonadosMP)).setOnClickListener(new ActivityClickListener(11, this));
      // Counts public memories with the same uidusuario query as loadPublicMemories, read once
      // through MemoriesCountListener.
      if (perfilUid != null) {
         FirebaseDatabase.getInstance().getReference("Opiniones/Opiniones/Publicas").orderByChild("uidusuario").equalTo(perfilUid).addListenerForSingleValueEvent(new MemoriesCountListener(this));
      }
      String followersUid = perfilUid;
      if (followersUid != null) {
         // Live listener on the follower count; both the query and the listener are kept so
         // onDestroy can remove the same pair.
         DatabaseReference followersQuery = UiHelpers.appendToReference("Usuarios/Seguidores/CantidadSeguidores/", followersUid, FirebaseDatabase.getInstance().getReference());
         FollowersCountListener followersCountListener = new FollowersCountListener(this);
         followersQuery.addValueEventListener(followersCountListener);
         this.followersReference = followersQuery;
         this.followersListener = followersCountListener;
      }

   }

   /**
    * Detaches the profile and follower-count listeners that onCreate added. perfilUid is static and is read again
    * here, so it must still hold the uid used in onCreate, or a different node is targeted.
    */
   @Override
   public final void onDestroy() {
      // Detaching here keeps the persistent listeners from calling into the activity after it is
      // destroyed.
      super.onDestroy();
      // Both fields are set together in onCreate, so they are either both present or both null.
      if (this.followersReference != null && this.followersListener != null) {
         this.followersReference.removeEventListener(this.followersListener);
      }
      // The profile listener is removed from databaseReference's child at Usuarios/Datos/ plus the
      // current perfilUid.
      DatabaseReference reference = this.databaseReference;
      if (reference != null) {
         UserProfileListener listener = this.userDataListener;
         if (listener != null) {
            String uid = perfilUid;
            if (uid != null) {
               reference.child("Usuarios/Datos/" + uid).removeEventListener(listener);
            }
         }
      }

   }

   /**
    * The cache is created here so any lookup, even early in onCreate, finds a map.
    */
   public DetallePerfilPublicoUsuarioActivity() {
      this.viewCache = new LinkedHashMap<>();
   }

   /**
    * Alias of _$_findCachedViewById, with the same caching behavior.
    */
   public final View findCachedViewById(int id) {
      return _$_findCachedViewById(id);
   }

   /**
    * Second alias of _$_findCachedViewById, with the same caching behavior.
    */
   public final View findCachedView(int id) {
      return _$_findCachedViewById(id);
   }

   /**
    * Returns the cached view for the id or falls back to findViewById; only non-null results are
    * cached, so a miss is looked up again on the next call, and callers cast the result without a
    * null check.
    */
   public final View _$_findCachedViewById(int id) {
      LinkedHashMap<Integer, View> cache = this.viewCache;
      View view = cache.get(id);
      if (view == null) {
         view = this.findViewById(id);
         if (view != null) {
            cache.put(id, view);
         } else {
            view = null;
         }
      }

      return view;
   }

   /**
    * Covers only the five viewing-state tabs; tvPopulares and tvRecientes are not touched.
    */
   public final void setMemoryFiltersEnabled(boolean enabled) {
      ((TextView)this._$_findCachedViewById(R.id.tvTodoMP)).setEnabled(enabled);
      ((TextView)this._$_findCachedViewById(R.id.tvViendoMP)).setEnabled(enabled);
      ((TextView)this._$_findCachedViewById(R.id.tvFinalizadosMP)).setEnabled(enabled);
      ((TextView)this._$_findCachedViewById(R.id.tvPorVerMP)).setEnabled(enabled);
      ((TextView)this._$_findCachedViewById(R.id.tvAbandonadosMP)).setEnabled(enabled);
   }

   /**
    * Toggles the three frequent-item filter tabs together.
    */
   public final void setFrequentFiltersEnabled(boolean enabled) {
      ((TextView)this._$_findCachedViewById(R.id.tvFiltroEstudiosPopulares)).setEnabled(enabled);
      ((TextView)this._$_findCachedViewById(R.id.tvFiltroGenerosPopulares)).setEnabled(enabled);
      ((TextView)this._$_findCachedViewById(R.id.tvFiltroContenidoPopular)).setEnabled(enabled);
   }

   /**
    * Toggles follow, message, ranking and report buttons together: disabled in onCreate, enabled
    * in onStateChanged3.
    */
   public final void setFollowActionsEnabled(boolean enabled) {
      ((ConstraintLayout)this._$_findCachedViewById(R.id.clSeguirUsuario)).setEnabled(enabled);
      ((ConstraintLayout)this._$_findCachedViewById(R.id.clEnviarMensajeUsuario)).setEnabled(enabled);
      ((ConstraintLayout)this._$_findCachedViewById(R.id.clRankingPersonalUsuario)).setEnabled(enabled);
      ((ConstraintLayout)this._$_findCachedViewById(R.id.clReportarUsuario)).setEnabled(enabled);
   }

   /**
    * True when the local saved-items table has a row for the logged-in user's uid and this id;
    * throws if appBD is not yet set.
    */
   public final boolean isSavedLocally(String id) {
      AppBaseDatos datos = this.appBD;
      if (datos == null) {
         Intrinsics.throwUninitializedPropertyAccessException("appBD");
         throw null;
      }

      // getLoggedUserUid may return null, and that null is passed to the DAO as is.
      return datos.savedItemsDao().findByUser(this.getLoggedUserUid(), id) != null;
   }

   /**
    * Showing the empty panel also swaps the label to the zero-memories text; hiding it leaves the
    * label as it is.
    */
   public final void setNoMemoriesVisible(boolean visible) {
      if (visible) {
         ((ConstraintLayout)this._$_findCachedViewById(R.id.clSinMemorias)).setVisibility(View.VISIBLE);
         ((TextView)this._$_findCachedViewById(R.id.tvLabelMemoriasPublicas)).setText(this.getString(R.string.memorias_publicas_cero));
      } else {
         ((ConstraintLayout)this._$_findCachedViewById(R.id.clSinMemorias)).setVisibility(View.GONE);
      }

   }

   @Override
   public final void onStateChanged() {
      // Shows three empty placeholder entries in the frequent list.
      ArrayList<FrequentData> list = new ArrayList<>();
      list.add(new FrequentData());
      list.add(new FrequentData());
      list.add(new FrequentData());
      // The adapter gets the no-op UnitItemAction, so tapping a placeholder row does nothing.
      this.frequentAdapter = new PopularRankAdapter(list, UnitItemAction.INSTANCE);
      ((RecyclerView)this._$_findCachedViewById(R.id.rvFrecuentInMemories)).setAdapter(this.frequentAdapter);
      // Hides the shared bar and enables the frequent tabs that selectFrequentFilter disabled.
      ProgressBar bar = (ProgressBar)this._$_findCachedViewById(R.id.pbMemoriasPublicas);
      animateProgressBar(bar, false);
      this.setFrequentFiltersEnabled(true);
      this.setFrequentFiltersEnabled(true);
   }

   /**
    * Reached through the activity state node; it hides the shared bar and enables the four action
    * buttons disabled in onCreate.
    */
   @Override
   public final void onStateChanged3() {
      ProgressBar bar = (ProgressBar)this._$_findCachedViewById(R.id.pbMemoriasPublicas);
      animateProgressBar(bar, false);
      this.setFollowActionsEnabled(true);
   }

   /**
    * Reached through the view state node after a memories read; it hides the bar, shows the
    * empty-memories panel and enables the five state tabs.
    */
   @Override
   public final void onStateChanged2() {
      ProgressBar bar = (ProgressBar)this._$_findCachedViewById(R.id.pbMemoriasPublicas);
      animateProgressBar(bar, false);
      this.setNoMemoriesVisible(true);
      this.setMemoryFiltersEnabled(true);
   }
}
