/*
 * Shows a personal top list of ranked titles with optional year, genre and worst filters. The
 * static listMode picks the source: in mode 2 each slot is read from the local database one
 * position at a time, and rows can be dragged, swapped, filled or deleted. In any other mode the
 * ranking of userId is read from Firebase Realtime Database, and the row actions do nothing.
 * loadItems rebuilds the whole list and adapter from the current filter fields. The rows live in
 * the static RankingPersonalAdapter.items list, which the swap, share and replace code all read
 * and write directly.
 */
package com.zalnoren.diarioanime.ui.listados;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.admin.callbacks.UiHelpers;

import app.listeners2.ClickDispatcher;
import app.listeners2.ClickHandler;
import app.listeners2.ClickHandler2;
import app.listeners2.DispatchClickListener2;
import app.listeners2.MultiActionClickListener;
import app.listeners2.SwitchClickListener;
import app.listeners2.SwitchClickListener2;
import app.listeners2.SwitchClickListener3;
import app.listeners2.ViewClickDispatcher;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.firebase.database.ValueEventListener;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.base_datos.AppBaseDatos;
import com.zalnoren.diarioanime.ui.listados.buscar_elemento.ListadoBuscarElementoMiRankingActivity;

import com.google.android.gms.ads.AdRequest;

import app.util.ErrorDialog;
import app.util.AppUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.ActionBar;

import app.memories.EntryRecord;
import app.memories.FeedDao;

import androidx.core.view.ViewCompat;

import app.model.LoginUserInfoFb;

import app.model2.RankingEntry;

import app.anime.ElementListViewModel;
import app.anime.RecordListener;

import com.bumptech.glide.RequestManager;
import app.ui.ItemMoveCallback;
import app.ui.ViewHolderListener;

import app.adapters.RankingPersonalAdapter;

import app.callbacks.DeleteRankingEntryAction;
import app.callbacks.FabScrollListener;
import app.callbacks.RankingObserver;
import app.callbacks.RankingResultHandler;

import app.callbacks2.SocialActions;

import app.ads.ModalDialogAdapter;

import resultcontracts.IntentResultContract;

import androidx.core.content.ContextCompat;

import anim.ViewAnimationHelper;


import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function4;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import com.bumptech.glide.Glide;

public final class ListadoRankingPersonalActivity extends AppCompatActivity implements ViewHolderListener {

    /**
     * Rebuilt by every loadItems call; it stays null until the first load, which is why the share
     * menu and replaceItemAt check it.
     */
    public RankingPersonalAdapter adapter;
    /**
     * Value 2 selects the user's own editable ranking; any other value shows another user's
     * ranking read-only. The field is static, so it must be set before the activity starts and is
     * shared by every instance.
     */
    public static int listMode = 2;
    /**
     * With yearFilter and worstFilter, this makes up the filter set: year wins over genre and
     * genre over worst, both in the queries and in the subtitle.
     */
    public String genreFilter;
    /**
     * Row index of the empty slot for which the element picker was last launched; onCreate clears
     * it.
     */
    public Integer pendingPosition;
    public SocialActions repository;
    public boolean worstFilter;
    public Integer yearFilter;
    /**
     * Registered in the constructor; picker results go to RankingResultHandler.
     */
    public final ActivityResultLauncher activityLauncher;
    public AppBaseDatos database;
    public ItemTouchHelper itemTouchHelper;
    /**
     * Kept together with remoteListener so that the next remote load can detach the old listener
     * before it attaches a new one.
     */
    private Query remoteQuery;
    private ValueEventListener remoteListener;
    /**
     * Owner of the remote ranking in non-2 modes; when it is null, the remote load is skipped and
     * only placeholders show.
     */
    public static String userId;
    /**
     * Type code: 1 anime, 2 manga, 3 films, any other value shorts, as updateTitle maps it to
     * labels.
     */
    public int mediaType = 1;
    /**
     * Id-to-View cache filled by findCachedView.
     */
    public LinkedHashMap viewCache = new LinkedHashMap<>();
    /**
     * Number of ranking slots loaded; it also serves as the limit of the remote query.
     */
    public int pageSize = 10;
    public static Object pendingAction;
    /**
     * Inserted into the title when another user's ranking is shown.
     */
    public static String userName = "";

    /**
     * Copies a local row into the model field by field: count becomes posicion, parentId
     * anyoRanking, slug genero, order peores, image and description the vertical and horizontal
     * image URIs, sortKey tipoElemento and code uidUsuario.
     */
    public static RankingEntry toRankingEntry(EntryRecord record) {
        RankingEntry entry = new RankingEntry();
        entry.setIdMiRanking(record.id);
        entry.setPosicion(record.count);
        entry.setNombreElemento(record.nombreElemento);
        entry.setAnyoRanking(record.parentId);
        entry.setGenero(record.slug);
        entry.setPeores(record.order);
        entry.setUriImagenVertical(record.image);
        entry.setUriImagenHorizontal(record.description);
        entry.setTipoElemento(record.sortKey);
        entry.setUidUsuario(record.code);
        return entry;
    }

    /**
     * Handles the actions of a ranking row: 1 picks an element for an empty slot,
     * 3 deletes the entry, any other action moves the entry to the target position.
     */
    public final class RankingItemAction extends Lambda<Unit> implements Function4<RankingEntry, Integer, Integer, Integer, Unit> {

        /**
         * Arity 4 matches Function4.
         */
        public RankingItemAction() {
            super(4);
        }

        @Override
        public final Unit invoke(RankingEntry item, Integer position, Integer target, Integer action) {
            // position is the row index of the touched item; target is read only by the move
            // branch.
            int intValue = position.intValue();
            int intValue3 = action.intValue();
            int i = ListadoRankingPersonalActivity.listMode;
            ListadoRankingPersonalActivity activity = ListadoRankingPersonalActivity.this;
            // Only mode 2 reacts; in any other mode every action returns with no effect.
            if (i == 2) {
                if (intValue3 == 1) {
                    if (item != null) {
                        // Only placeholder rows without a name open the picker, so action 1 on a
                        // filled row does nothing.
                        if (item.getNombreElemento() == null) {
                            activity.pendingPosition = Integer.valueOf(intValue);
                            Integer num = activity.yearFilter;
                            // The current filters are handed to the picker through its static
                            // fields, with the year passed as a string.
                            ListadoBuscarElementoMiRankingActivity.periodFilter = num != null ? String.valueOf(num) : null;
                            ListadoBuscarElementoMiRankingActivity.searchQuery = activity.genreFilter;
                            int i2 = activity.mediaType;
                            // Type code to list type: 1 gives 21, 2 gives 22, 3 gives 23, and any
                            // other value gives 24; for example, manga (2) opens the picker with
                            // 22.
                            ListadoBuscarElementoMiRankingActivity.listType = i2 != 1 ? i2 != 2 ? i2 != 3 ? 24 : 23 : 22 : 21;
                            activity.activityLauncher.launch(new Intent(activity, ListadoBuscarElementoMiRankingActivity.class));
                        }
                    }
                } else if (intValue3 != 3) {
                    if (target != null) {
                        int intValue2 = target.intValue();
                        try {
                            // Both rows come from the shared list; an index out of range or a
                            // failed cast is thrown and caught below.
                            Object obj5 = RankingPersonalAdapter.items.get(intValue);
                            RankingEntry rankingItem = (RankingEntry) obj5;
                            Object obj6 = RankingPersonalAdapter.items.get(intValue2);
                            RankingEntry rankingItem2 = (RankingEntry) obj6;
                            // Equal positions mean there is nothing to swap.
                            if (rankingItem.getPosicion() != rankingItem2.getPosicion()) {
                                Integer idMiRanking = rankingItem.getIdMiRanking();
                                if (idMiRanking != null) {
                                    int idMiRanking2 = idMiRanking.intValue();
                                    Integer idMiRanking3 = rankingItem2.getIdMiRanking();
                                    if (idMiRanking3 != null) {
                                        int idMiRanking4 = idMiRanking3.intValue();
                                        AppBaseDatos appBaseDatos = activity.database;
                                        FeedDao feedDao = appBaseDatos != null ? appBaseDatos.feedDao() : null;
                                        // Each row takes the 1-based position of the other's
                                        // index: moving index 0 onto index 2 stores position 3 for
                                        // the first entry and position 1 for the second.
                                        int i3 = intValue2 + 1;
                                        Integer valueOf = feedDao != null ? feedDao.updatePosition(i3, idMiRanking2) : null;
                                        AppBaseDatos appBaseDatos2 = activity.database;
                                        FeedDao feedDao2 = appBaseDatos2 != null ? appBaseDatos2.feedDao() : null;
                                        int i4 = intValue + 1;
                                        Integer valueOf2 = feedDao2 != null ? feedDao2.updatePosition(i4, idMiRanking4) : null;
                                        // A zero result from either update is reported as an
                                        // error, and the in-memory positions are left untouched; a
                                        // null DAO yields null results, which do not count as a
                                        // failure.
                                        if ((valueOf != null && valueOf.intValue() == 0) || (valueOf2 != null && valueOf2.intValue() == 0)) {
                                            ErrorDialog errorDialog = new ErrorDialog();
                                            String string = activity.getString(R.string.error_ocurrio_error);
                                            String string2 = activity.getString(R.string.erro_intenta_nuevo_correo_general);
                                            errorDialog.show(14, activity, string, string2);
                                        } else {
                                            // Memory is updated only after both database updates,
                                            // and then each entry is sent through the repository.
                                            rankingItem.setPosicion(i3);
                                            rankingItem2.setPosicion(i4);
                                            SocialActions socialActions = activity.repository;
                                            socialActions.saveRankingEntry(activity, rankingItem);
                                            SocialActions socialActions2 = activity.repository;
                                            socialActions2.saveRankingEntry(activity, rankingItem2);
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Any exception is logged and swallowed, so a failed move leaves the
                            // screen as it was.
                            e.printStackTrace();
                        }
                    }
                } else if (item != null) {
                    // An entry without an id cannot be deleted; the dialog is given a
                    // DeleteRankingEntryAction holding the id, the entry and its row index.
                    Integer idMiRanking5 = item.getIdMiRanking();
                    if (idMiRanking5 != null) {
                        int idMiRanking6 = idMiRanking5.intValue();
                        ModalDialogAdapter dialog = new ModalDialogAdapter(new DeleteRankingEntryAction(activity, idMiRanking6, item, intValue));
                        String nombreElemento = item.getNombreElemento();
                        if (nombreElemento == null) {
                            // An unnamed entry shows an empty name in the confirmation dialog.
                            nombreElemento = "";
                        }
                        String string3 = activity.getString(R.string.alerta_borrarelemento_mensaje);
                        dialog.showModal(11, activity, nombreElemento, string3);
                    }
                }
            }
            // Unit is returned on every path; the outcome shows only through side effects.
            return Unit.INSTANCE;
        }
    }

    public ListadoRankingPersonalActivity() {
        super();
        // androidx requires registerForActivityResult before the activity reaches STARTED, and it
        // throws IllegalStateException otherwise; registering during construction meets that rule.
        IntentResultContract contract = new IntentResultContract();
        this.activityLauncher = registerForActivityResult(contract, new RankingResultHandler(this));
    }

    public final View findCachedView(int id) {
        LinkedHashMap map = this.viewCache;
        // Keyed by the boxed resource id.
        View view = (View) map.get(id);
        if (view == null) {
            // Views that are not found are not cached, so a later call repeats findViewById and
            // may again return null.
            view = findViewById(id);
            if (view != null) {
                map.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    public final void replaceItemAt(int position, RankingEntry rankingEntry) {
        // Works on the static list shared with the adapter.
        ArrayList<RankingEntry> arrayList = RankingPersonalAdapter.items;
        // Remove-then-insert keeps the list size; position must be a valid index, or remove
        // throws.
        arrayList.remove(position);
        if (rankingEntry == null) {
            // A null replacement becomes an empty entry, so the slot stays as a placeholder row.
            rankingEntry = new RankingEntry();
        }
        arrayList.add(position, rankingEntry);
        // Both notifications cover the same single row.
        RecyclerView.Adapter adapter = this.adapter;
        if (adapter != null) {
            adapter.notifyItemChanged(position);
        }
        RecyclerView.Adapter adapter2 = this.adapter;
        if (adapter2 != null) {
            adapter2.notifyItemRangeChanged(position, 1);
        }
    }

    public final void updateTitle() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Title choice: no year and no genre gives the general title; a year without a genre
            // gives the year title; any genre gives the genre title, even when a year is also set.
            // Mode 2 uses the "mi" strings, and other modes format their strings with userName.
            actionBar.setTitle(listMode == 2 ? getString(this.yearFilter == null && this.genreFilter == null ? R.string.mi_titulo_ranking_personal_general : this.genreFilter == null ? R.string.mi_titulo_ranking_personal_anyo : R.string.mi_titulo_ranking_personal_genero) : this.yearFilter == null && this.genreFilter == null ? getString(R.string.titulo_ranking_personal_general, userName) : this.genreFilter == null ? getString(R.string.titulo_ranking_personal_anyo, userName) : getString(R.string.titulo_ranking_personal_genero, userName));
        }
        int i = this.mediaType;
        // Type code to label, with the same mapping as mediaType.
        String string = i != 1 ? i != 2 ? i != 3 ? getString(R.string.cortos) : getString(R.string.peliculas) : getString(R.string.mangas) : getString(R.string.animes);
        ActionBar actionBar2 = getSupportActionBar();
        if (actionBar2 != null) {
            Integer num = this.yearFilter;
            String str = string;
            // Without filters the subtitle is just the label; otherwise exactly one suffix is
            // added, year first, then genre, then the worst label. For example, type 2 with year
            // 2020 gives the manga label followed by " - 2020".
            if (num != null || this.genreFilter != null || this.worstFilter) {
                if (num != null) {
                    StringBuilder builder = new StringBuilder().append(string).append(" - ");
                    builder.append(this.yearFilter);
                    str = builder.toString();
                } else if (this.genreFilter != null) {
                    StringBuilder builder2 = new StringBuilder().append(string).append(" - ");
                    builder2.append(this.genreFilter);
                    str = builder2.toString();
                } else {
                    StringBuilder builder3 = new StringBuilder().append(string).append(" - ");
                    builder3.append(getString(R.string.peores));
                    str = builder3.toString();
                }
            }
            actionBar2.setSubtitle(str);
        }
    }

    public final void loadItems() {
        RankingEntry d;
        // The title is refreshed first so that the subtitle matches the filters this load uses.
        updateTitle();
        ArrayList arrayList = new ArrayList();
        if (listMode == 2) {
            // Positions run from 1 to pageSize inclusive, one database lookup per slot; a pageSize
            // of 10 gives ten lookups.
            int i = this.pageSize + 1;
            for (int i2 = 1; i2 < i; i2++) {
                String genre = this.genreFilter;
                // The general query runs when there is no year, the genre is null or empty, and
                // worst is off; an empty genre string counts as no genre here.
                if ((this.yearFilter == null && (genre == null || genre.length() == 0)) && !this.worstFilter) {
                    AppBaseDatos appBaseDatos = this.database;
                    FeedDao feedDao = appBaseDatos != null ? appBaseDatos.feedDao() : null;
                    if (feedDao != null) {
                        int i3 = this.mediaType;
                        int i4 = this.pageSize;
                        // The signed-in user's uid is parsed from the USER_INFO JSON on each
                        // iteration; if parsing yields null, a null uid is passed to the query.
                        LoginUserInfoFb loginUserInfoFb = (LoginUserInfoFb) UiHelpers.fromJson(LoginUserInfoFb.class, getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", ""));
                        d = feedDao.findGeneral(i3, i2, i4, loginUserInfoFb != null ? loginUserInfoFb.uid : null);
                    } else {
                        d = null;
                    }
                } else if (this.yearFilter != null) {
                    AppBaseDatos appBaseDatos2 = this.database;
                    FeedDao feedDao2 = appBaseDatos2 != null ? appBaseDatos2.feedDao() : null;
                    if (feedDao2 != null) {
                        int i3 = this.mediaType;
                        Integer year = this.yearFilter;
                        int i4 = this.pageSize;
                        LoginUserInfoFb loginUserInfoFb = (LoginUserInfoFb) UiHelpers.fromJson(LoginUserInfoFb.class, getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", ""));
                        d = feedDao2.findByYear(i3, i2, year, i4, loginUserInfoFb != null ? loginUserInfoFb.uid : null);
                    } else {
                        d = null;
                    }
                } else if (this.genreFilter != null) {
                    AppBaseDatos appBaseDatos3 = this.database;
                    FeedDao feedDao3 = appBaseDatos3 != null ? appBaseDatos3.feedDao() : null;
                    if (feedDao3 != null) {
                        int i3 = this.mediaType;
                        String genreName = this.genreFilter;
                        int i4 = this.pageSize;
                        LoginUserInfoFb loginUserInfoFb = (LoginUserInfoFb) UiHelpers.fromJson(LoginUserInfoFb.class, getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", ""));
                        d = feedDao3.findByGenre(genreName, loginUserInfoFb != null ? loginUserInfoFb.uid : null, i3, i2, i4);
                    } else {
                        d = null;
                    }
                } else if (this.worstFilter) {
                    AppBaseDatos appBaseDatos4 = this.database;
                    FeedDao feedDao4 = appBaseDatos4 != null ? appBaseDatos4.feedDao() : null;
                    if (feedDao4 != null) {
                        int i5 = this.mediaType;
                        int i6 = this.pageSize;
                        LoginUserInfoFb loginUserInfoFb2 = (LoginUserInfoFb) UiHelpers.fromJson(LoginUserInfoFb.class, getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", ""));
                        d = feedDao4.findWorst(i5, i2, i6, loginUserInfoFb2 != null ? loginUserInfoFb2.uid : null);
                    } else {
                        d = null;
                    }
                } else {
                    AppBaseDatos appBaseDatos5 = this.database;
                    FeedDao feedDao5 = appBaseDatos5 != null ? appBaseDatos5.feedDao() : null;
                    if (feedDao5 != null) {
                        int i7 = this.mediaType;
                        String str = this.genreFilter;
                        Integer num = this.yearFilter;
                        int i8 = this.pageSize;
                        LoginUserInfoFb loginUserInfoFb3 = (LoginUserInfoFb) UiHelpers.fromJson(LoginUserInfoFb.class, getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", ""));
                        d = feedDao5.findFiltered(i7, i2, str, num, i8, loginUserInfoFb3 != null ? loginUserInfoFb3.uid : null);
                    } else {
                        d = null;
                    }
                }
                // A missing row becomes an empty placeholder, so the list always holds pageSize
                // rows and empty slots can be filled through action 1.
                if (d == null) {
                    d = new RankingEntry();
                }
                arrayList.add(d);
            }
        } else {
            // Remote mode first fills pageSize empty placeholders; the remote data arrives later
            // through the observer.
            int i9 = this.pageSize + 1;
            for (int i10 = 1; i10 < i9; i10++) {
                arrayList.add(new RankingEntry());
            }
            String str2 = userId;
            // A null userId leaves only the placeholders.
            if (str2 != null) {
                ElementListViewModel viewModel = new ElementListViewModel();
                int i11 = this.mediaType;
                Integer num2 = this.yearFilter;
                String valueOf = num2 == null ? null : String.valueOf(num2);
                String str3 = this.genreFilter;
                boolean z = this.worstFilter;
                int i12 = this.pageSize;
                // A new view model is created on each call; the guard skips the query only when
                // liveItems already holds a value.
                if (viewModel.liveItems.getValue() == null) {
                    String typeNameFromCode = AppUtils.typeNameFromCode(i11);
                    // The path is chosen in the order year, genre, worst, general, mirroring the
                    // local precedence.
                    String buildGeneralRankingPath = valueOf == null ? str3 == null ? !z ? AppUtils.buildGeneralRankingPath(str2, typeNameFromCode) : AppUtils.buildWorstRankingPath(str2, typeNameFromCode) : AppUtils.buildGenreRankingPath(str2, str3, typeNameFromCode) : AppUtils.buildYearRankingPath(str2, valueOf, typeNameFromCode);
                    // Ordering by the posicion child returns the top positions first; the limit is
                    // applied only when pageSize is non-zero.
                    Query query = FirebaseDatabase.getInstance().getReference(buildGeneralRankingPath).orderByChild("posicion");
                    if (i12 != 0) {
                        query = query.limitToFirst(i12);
                    }
                    // Detaching the previous listener stops the earlier query from still
                    // delivering data after a filter change.
                    if (this.remoteQuery != null) {
                        this.remoteQuery.removeEventListener(this.remoteListener);
                    }
                    this.remoteListener = new RecordListener(viewModel);
                    this.remoteQuery = query;
                    query.addValueEventListener(this.remoteListener);
                }
                // The observer is bound to this activity's lifecycle.
                viewModel.liveItems.observe(this, new RankingObserver(this));
            }
        }
        int mode = listMode;
        RequestManager glideRequests = Glide.with(this);
        RankingItemAction function4 = new RankingItemAction();
        // A new adapter replaces the previous one on each load.
        RankingPersonalAdapter rankingPersonalAdapter = new RankingPersonalAdapter(this, arrayList, mode, glideRequests, this, function4);
        this.adapter = rankingPersonalAdapter;
        if (listMode == 2) {
            // The old helper is detached first; otherwise two helpers would handle gestures on the
            // same RecyclerView.
            if (this.itemTouchHelper != null) {
                this.itemTouchHelper.attachToRecyclerView(null);
            }
            ItemMoveCallback callback = new ItemMoveCallback(rankingPersonalAdapter);
            ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
            this.itemTouchHelper = itemTouchHelper;
            RecyclerView rvListadoMiRanking = (RecyclerView) findCachedView(R.id.rvListadoMiRanking);
            itemTouchHelper.attachToRecyclerView(rvListadoMiRanking);
        }
        ((RecyclerView) findCachedView(R.id.rvListadoMiRanking)).setAdapter(this.adapter);
        ((RecyclerView) findCachedView(R.id.rvListadoMiRanking)).setLayoutManager(new LinearLayoutManager(this));
        // Hides the spinner that onCreate showed; local lookups have finished by now, but remote
        // results may still be pending.
        setProgressVisible(false);
    }

    public final boolean checkPremiumAccess() {
        // A missing role counts as "Básico".
        String role = getSharedPreferences("SHARED_USER_INFO", 0).getString("USER_ROL", "Básico");
        if (role == null) {
            role = "Básico";
        }
        // Only Premium and Administrador get access; any other role gets a toast and false.
        if (role.equals("Premium")) {
            return true;
        }
        String role2 = getSharedPreferences("SHARED_USER_INFO", 0).getString("USER_ROL", "Básico");
        if ((role2 != null ? role2 : "Básico").equals("Administrador")) {
            return true;
        }
        String string = getString(R.string.opcion_bloqueda_compra_pase_premium);
        app.ui.AppUtils.showCustomToast(this, 1, string, 80, 1);
        return false;
    }

    public final void setProgressVisible(boolean z) {
        ProgressBar pbListadoMiRanking = (ProgressBar) findCachedView(R.id.pbListadoMiRanking);
        // Returns early when the bar is already in the requested state; INVISIBLE matches neither
        // case, so it always animates.
        if ((pbListadoMiRanking.getVisibility() == View.GONE && !z) || (pbListadoMiRanking.getVisibility() == View.VISIBLE && z)) {
            return;
        }
        if (z) {
            // Showing starts from fully transparent so that the fade-in is visible.
            pbListadoMiRanking.setAlpha(0.0f);
        }
        pbListadoMiRanking.setVisibility(View.VISIBLE);
        // 200 ms fade toward alpha 1 when showing or alpha 0 when hiding.
        ViewAnimationHelper.animateVisibility(pbListadoMiRanking, z, pbListadoMiRanking.animate().alpha(z ? 1.0f : 0.0f).setDuration(200L));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.listado_ranking_personal);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Básico users load the banner ad; any other role hides it.
        String role = getSharedPreferences("SHARED_USER_INFO", 0).getString("USER_ROL", "Básico");
        if (role == null) {
            role = "Básico";
        }
        if (role.equals("Básico")) {
            AdRequest adRequest = new AdRequest.Builder().build();
            ((AdView) findCachedView(R.id.bannerView)).loadAd(adRequest);
        } else {
            ((AdView) findCachedView(R.id.bannerView)).setVisibility(View.GONE);
        }
        updateTitle();
        // Each creation resets the type to anime, clears the year and genre, and sets ten slots;
        // worstFilter is not reset here.
        this.mediaType = 1;
        this.pendingPosition = null;
        this.yearFilter = null;
        this.genreFilter = null;
        this.pageSize = 10;
        if (listMode == 2) {
            ((ExtendedFloatingActionButton) findCachedView(R.id.fabComentariosRanking)).setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
        // The database and repository must exist before loadItems, because its lookups and the
        // swap action use them; with a null database every lookup gives a placeholder.
        this.database = AppBaseDatos.getInstance(this);
        this.repository = new SocialActions();
        // The spinner is shown here and hidden again at the end of loadItems.
        setProgressVisible(true);
        loadItems();
        ((ImageButton) findCachedView(R.id.ibtnCancelarFiltros)).setOnClickListener(new SwitchClickListener(13, this));
        ((TextView) findCachedView(R.id.tvTipoElemento)).setOnClickListener(new ClickDispatcher(14, this));
        ((TextView) findCachedView(R.id.tvAnyoMiRanking)).setOnClickListener(new DispatchClickListener2(14, this));
        ((TextView) findCachedView(R.id.tvTop10MiRanking)).setOnClickListener(new MultiActionClickListener(13, this));
        ((TextView) findCachedView(R.id.tvTop25MiRanking)).setOnClickListener(new ClickHandler(16, this));
        ((TextView) findCachedView(R.id.tvTop50MiRanking)).setOnClickListener(new ViewClickDispatcher(15, this));
        ((TextView) findCachedView(R.id.tvGeneroMiRanking)).setOnClickListener(new SwitchClickListener2(17, this));
        ((TextView) findCachedView(R.id.tvPeoresRanking)).setOnClickListener(new ClickHandler2(15, this));
        ((ExtendedFloatingActionButton) findCachedView(R.id.fabComentariosRanking)).setOnClickListener(new SwitchClickListener3(15, this));
        ((RecyclerView) findCachedView(R.id.rvListadoMiRanking)).addOnScrollListener(new FabScrollListener(this));
        ((TextView) findCachedView(R.id.tvTipoElemento)).setText(getString(R.string.tipo_mas_dos_puntos, getString(R.string.animes)));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.share_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.miShare) {
            if (this.adapter != null) {
                // Share text lists only the named entries as "position. name" lines, for example
                // "1. A\n2. B\n"; placeholders are skipped.
                Iterator it = RankingPersonalAdapter.items.iterator();
                String str = "";
                while (it.hasNext()) {
                    RankingEntry rankingEntry = (RankingEntry) it.next();
                    if (rankingEntry.getNombreElemento() != null) {
                        StringBuilder builder = new StringBuilder(str);
                        builder.append(rankingEntry.getPosicion());
                        builder.append(". ");
                        builder.append(rankingEntry.getNombreElemento());
                        builder.append('\n');
                        str = builder.toString();
                    }
                }
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                Object[] shareArgs = new Object[4];
                ActionBar actionBar = getSupportActionBar();
                shareArgs[0] = actionBar != null ? actionBar.getTitle() : null;
                ActionBar actionBar2 = getSupportActionBar();
                shareArgs[1] = actionBar2 != null ? actionBar2.getSubtitle() : null;
                shareArgs[2] = str;
                shareArgs[3] = getString(R.string.url_app);
                // Format arguments in order: the title, the subtitle, the list text and the app
                // URL resource.
                intent.putExtra("android.intent.extra.TEXT", getString(R.string.texto_compartir_rankingpersonal, shareArgs));
                intent.putExtra("android.intent.extra.TITLE", getString(R.string.titulo_compartir_rankingpersonal));
                intent.setType("text/plain");
                // The chooser is given no title.
                startActivity(Intent.createChooser(intent, null));
            }
        } else if (item.getItemId() == android.R.id.home) {
            // The home arrow behaves like the back button.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        super.onPause();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The subtitle is cleared when the screen leaves the foreground and is rebuilt by
            // updateTitle when it resumes.
            actionBar.setSubtitle("");
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        updateTitle();
    }

    @Override
    public final void onViewHolderBound(RankingPersonalAdapter.RankingPersonalViewHolder rankingPersonalViewHolder) {
        // A bind in mode 2 starts a drag of the row. It needs itemTouchHelper, which loadItems
        // creates only in mode 2.
        if (listMode == 2) {
            this.itemTouchHelper.startDrag(rankingPersonalViewHolder);
        }
    }

    /**
     * The reset methods restore the default chip look and clear their filter but do not reload;
     * the caller must call loadItems.
     */
    public final void resetYearFilter() {
        ((TextView) findCachedView(R.id.tvAnyoMiRanking)).setBackgroundResource(R.drawable.bg_tv_rounded);
        ((TextView) findCachedView(R.id.tvAnyoMiRanking)).setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor));
        ((TextView) findCachedView(R.id.tvAnyoMiRanking)).setText(getString(R.string.anyo));
        this.yearFilter = null;
    }

    public final void resetGenreFilter() {
        ((TextView) findCachedView(R.id.tvGeneroMiRanking)).setBackgroundResource(R.drawable.bg_tv_rounded);
        ((TextView) findCachedView(R.id.tvGeneroMiRanking)).setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor));
        ((TextView) findCachedView(R.id.tvGeneroMiRanking)).setText(getString(R.string.genero));
        this.genreFilter = null;
    }

    /**
     * Unlike the year and genre resets, this one sets no text.
     */
    public final void resetWorstFilter() {
        ((TextView) findCachedView(R.id.tvPeoresRanking)).setBackgroundResource(R.drawable.bg_tv_rounded);
        ((TextView) findCachedView(R.id.tvPeoresRanking)).setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor));
        this.worstFilter = false;
    }

    /**
     * Updates the type label and code, then reloads at once so that the list and subtitle follow.
     */
    public final void setMediaType(String typeLabel, int typeCode) {
        ((TextView) findCachedView(R.id.tvTipoElemento)).setText(getString(R.string.tipo_mas_dos_puntos, typeLabel));
        this.mediaType = typeCode;
        loadItems();
    }

    /**
     * Always selects the ten-slot button and restores the other two, then reloads with ten rows.
     */
    public final void selectTopSize() {
        ((TextView) findCachedView(R.id.tvTop10MiRanking)).setBackgroundResource(R.drawable.bg_textview_rounded_left_selected);
        ((TextView) findCachedView(R.id.tvTop25MiRanking)).setBackgroundResource(R.drawable.bg_textview_rectangle);
        ((TextView) findCachedView(R.id.tvTop50MiRanking)).setBackgroundResource(R.drawable.bg_textview_rounded_right);
        ((TextView) findCachedView(R.id.tvTop10MiRanking)).setTextColor(ContextCompat.getColor(this, R.color.white));
        ((TextView) findCachedView(R.id.tvTop25MiRanking)).setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor));
        ((TextView) findCachedView(R.id.tvTop50MiRanking)).setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor));
        this.pageSize = 10;
        loadItems();
    }
}
