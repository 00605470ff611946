/*
 * Shows a numbered ranking list whose source depends on rankingMode: with 2 it reads each position
 * from the local table TblMiRanking, and with any other value it shows empty slots and loads a
 * Firebase Realtime Database path built from baseRefPath. The element type, year, genre and worst
 * filters narrow the result. onCreate binds the views, prepares a loading dialog and calls
 * reloadItems. reloadItems fills pageSize slots, builds a fresh RankingAdapter and hides the
 * dialog, and it runs again whenever the tabs are reset. The static fields and
 * RankingAdapter.publicItems are state shared across methods: titles follow rankingMode and the
 * filters, sharing reads publicItems, and saveItem inserts a row and then swaps it into
 * publicItems at its index.
 */
package com.zalnoren.diarioanime.ui.ranking;

import scrolling.ScrollListener;

import handlers.ListenerHolder;
import handlers.LoadedHandler;
import handlers.RankingBinding;

import common.AppUtils;
import common.InfoDialog;
import common.ItemTouchCallback;
import common.RankingView;

import J.i_2;

import bindings.PersonalRankingBinding;

import L0.l0_2;
import L0.t_2;
import L0.w_2;

import M0.p_2;
import M0.s;

import remote.AdRequestConfig;
import remote.HistoryChildListener;
import remote.PublicRankingLoader;

import json.JsonUtils;

import U.Y_2;

import a2.n_2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.VelocityTracker;
import android.view.View;
import android.view.Window;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.T_2;
import androidx.lifecycle.D_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c3.g_2;

import callbacks.ImagePickResultCallback;
import callbacks.ObserverAdapter;

import com.bumptech.glide.b_2;
import com.bumptech.glide.m_2;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.zalnoren.diarioanime.database.AppBaseDatos;

import f.c_2;

import local.CachedRanking;
import local.FragmentAddAdsBinding;

import i.L_2;
import i.k_2;

import users.UserInfo;

import java.util.ArrayList;
import java.util.WeakHashMap;

import items.RankingItem;

import repository.CreditsRepository;

import adapters.RankingAdapter;

import p.j1_2;

import x0.I_2;

public final class PersonalRankingActivity extends k_2 implements RankingView {
    public static Object cachedState;
    /**
     * Selects the data source. 2 means the personal list, read one row per position from the local
     * database, with drag support. Any other value means placeholders plus a remote Firebase load.
     * Because it is static, the value outlives this instance and is shared by every instance in
     * the process.
     */
    public static int rankingMode = 2;
    /**
     * Root of the remote ranking path. When it is null outside mode 2, reloadItems shows only
     * empty placeholders and starts no query.
     */
    public static String baseRefPath;
    /**
     * Formatted into the title only when rankingMode is not 2. It starts as an empty string, so
     * until it is set the title is built with "".
     */
    public static String rankingName = "";
    /**
     * Created in onCreate and shown just before the first reloadItems, which hides it when the
     * list is ready. onPause dismisses it. Any use before onCreate reaches that point would see
     * null.
     */
    public Dialog loadingDialog;
    /**
     * Assigned only after every required view has been found in onCreate. All click handlers,
     * reset methods and reloadItems dereference it, so they assume onCreate completed.
     */
    public PersonalRankingBinding binding;
    /**
     * Receives each successfully inserted item from saveItem.
     */
    public CreditsRepository repository;
    /**
     * Replaced by a new instance on every reloadItems and null before the first reload.
     * replaceItemAt and the share action check for that null.
     */
    public RankingAdapter adapter;
    /**
     * Set in onCreate. The queries and saveItem treat a null database or a null DAO as "no row
     * found" or "insert failed" instead of throwing.
     */
    public AppBaseDatos database;
    /**
     * Created only in mode 2 and replaced on every reload. startDrag reads its callback and its
     * RecyclerView directly, so calling startDrag in mode 2 before the first reload would
     * dereference null.
     */
    public w_2 touchHelper;
    public Integer pendingId;
    /**
     * Filters, where null or false means not applied. The local queries check year first, then
     * genre, then worst, so at most one of them narrows a query. The remote path choice follows
     * the same order.
     */
    public Integer yearFilter;
    public String genreFilter;
    public boolean worstFilter;
    /**
     * Kept together with remoteListener so a later reload can detach the previous listener before
     * attaching a new one. That leaves at most one live listener per instance.
     */
    private Query remoteQuery;
    private ValueEventListener remoteListener;

    /**
     * Element type, used as a query parameter and passed to AppUtils.periodSuffix. updateTitles
     * gives 100, 101 and 102 their own subtitle and maps every other value, including the default
     * 1, to a fourth one.
     */
    public int tipoElemento = 1;
    /**
     * Serves both as the number of slots reloadItems builds and as the LIMIT and limitToFirst
     * value. Slots run from position 1 to pageSize, so 10 gives ten rows. resetSortTabs puts it
     * back to 10.
     */
    public int pageSize = 10;

    /**
     * Registered during field initialization, which AndroidX requires to happen before the
     * activity reaches the started state. Results go to ImagePickResultCallback.
     */
    public final c_2 pickerLauncher = registerForActivityResult(
            new T_2(3),
            new ImagePickResultCallback(this, 5)
    );

    /**
     * Copies the ten stored columns of a cached row onto a blank item built exactly like the empty
     * list slots. isSelected is not taken from the row and keeps the blank item's value. saveItem
     * calls this twice, so the repository and the list receive separate objects with the same
     * data.
     */
    public static RankingItem toRankingItem(
            CachedRanking cachedRanking) {
        RankingItem rankingItem = new RankingItem(null, 0, null, null, null, 0, null, null, null,
                null, null, 2047, null);
        rankingItem.setIdMiRanking(cachedRanking.idMiRanking);
        rankingItem.setPosicion(cachedRanking.posicion);
        rankingItem.setNombreElemento(cachedRanking.nombreElemento);
        rankingItem.setAnyoRanking(cachedRanking.anyoRanking);
        rankingItem.setGenero(cachedRanking.genero);
        rankingItem.setPeores(cachedRanking.peores);
        rankingItem.setUriImagenVertical(cachedRanking.uriImagenVertical);
        rankingItem.setUriImagenHorizontal(cachedRanking.uriImagenHorizontal);
        rankingItem.setTipoElemento(cachedRanking.tipoElemento);
        rankingItem.setUidUsuario(cachedRanking.uidUsuario);
        return rankingItem;
    }

    /**
     * Swaps the entry at a zero-based index in the static RankingAdapter.publicItems list, so the
     * list length stays the same. position must be below the current size; otherwise remove throws
     * IndexOutOfBoundsException before anything is added.
     */
    public final void replaceItemAt(int position, RankingItem rankingItem) {
        ArrayList publicItems = RankingAdapter.publicItems;
        // Removal comes first so the add below lands at the same index. For example, with [a, b,
        // c] and position 1, b is removed and the new item is inserted back at index 1, giving [a,
        // new, c].
        publicItems.remove(position);
        ArrayList publicItems2 = RankingAdapter.publicItems;

        RankingItem variant;

        // A null argument becomes an empty placeholder of the same shape reloadItems uses for
        // unfilled slots, so the shared list never receives null.
        if (rankingItem == null) {
            variant = new RankingItem(
                    null, 0, null, null, null,
                    0, null, null, null, null, null,
                    2047, null
            );
        } else {
            variant = rankingItem;
        }

        publicItems2.add(position, variant);
        // The list is modified even when no adapter exists yet. Only the two adapter calls are
        // skipped in that case, and both use the same index.
        if (adapter != null) {
            adapter.f(position);
        }

        if (adapter != null) {
            adapter.a.e(position, 1);
        }

    }

    /**
     * Derives the bar title from rankingMode and the filters, and the subtitle from tipoElemento
     * plus the active filter. It runs in onCreate, at the start of every reloadItems and in
     * onResume, so the header follows filter changes without separate calls.
     */
    public final void updateTitles() {
        L_2 actionBar = j();
        if (actionBar != null) {
            String title;
            // In mode 2 the title ignores rankingName. No year and no genre picks the first
            // string, a year without a genre picks the second, and any genre picks the third.
            // worstFilter alone keeps the first title because it is not tested here.
            if (rankingMode == 2) {
                title = getString(yearFilter == null && genreFilter == null ? 2132018088
                        : genreFilter == null ? 2132018087 : 2132018089);
            } else if (yearFilter == null && genreFilter == null) {
                title = getString(2132018667, rankingName);
            } else {
                if (genreFilter == null) {
                    title = getString(2132018666, rankingName);
                } else {
                    title = getString(2132018668, rankingName);
                }
            }

            actionBar.x(title);
        }

        int tipo = tipoElemento;
        // Each of 100, 101 and 102 picks its own string. Any other tipoElemento, such as the
        // default 1, falls to the last one.
        String subtitle = getString(tipo == 100 ? 2132017249
                : tipo == 101 ? 2132017940
                : tipo == 102 ? 2132018301 : 2132017493);
        L_2 actionBar2 = j();
        if (actionBar2 != null) {
            Integer year = yearFilter;
            // A year wins over a genre. For example, with year 2020 and a genre both set, the
            // subtitle only gains " - 2020". When worstFilter is the only filter, genreFilter is
            // null, so a fixed string is passed in the genre's place.
            if (year != null || genreFilter != null || worstFilter) {
                if (year != null) {
                    subtitle = subtitle + " - " + year;
                } else {
                    String genre = genreFilter;
                    subtitle = I_2.c(subtitle, " - ", genre == null ? getString(2132018308) : genre);
                }
            }

            actionBar2.w(subtitle);
        }
    }

    /**
     * Restores the genre chip's background, text colour and label, then clears genreFilter. It
     * does not reload, so the caller must run reloadItems or updateTitles for the list and header
     * to match.
     */
    public final void resetGenreFilter() {
        ((TextView) binding.genreText).setBackgroundResource(2131230938);
        int color = i_2.getColor(this, 2131099755);
        ((TextView) binding.genreText).setTextColor(color);
        String text = getString(2132017766);
        ((TextView) binding.genreText).setText(text);
        genreFilter = null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent because the root itself is passed to setContentView further
        // down.
        View root = getLayoutInflater().inflate(2131558468, null, false);
        // missingId always holds the id of the view about to be looked up. When a lookup fails and
        // control falls out of the nested ifs, the exception at the end reports that id.
        int missingId = 2131361988;
        AdView adView = (AdView) n_2.b(root, 2131361988);
        if (adView != null) {
            missingId = 2131362125;
            // This lookup and two later ones, an image view and a text view, are only checked for
            // presence. Those views are never stored in the binding.
            if ((ConstraintLayout) n_2.b(root, 2131362125) != null) {
                missingId = 2131362500;
                ExtendedFloatingActionButton floatingButton = (ExtendedFloatingActionButton) n_2.b(root, 2131362500);
                if (floatingButton != null) {
                    missingId = 2131362567;
                    HorizontalScrollView scrollView = (HorizontalScrollView) n_2.b(root, 2131362567);
                    if (scrollView != null) {
                        missingId = 2131362576;
                        ImageButton imageButton = (ImageButton) n_2.b(root, 2131362576);
                        if (imageButton != null) {
                            missingId = 2131362696;
                            if ((ImageView) n_2.b(root, 2131362696) != null) {
                                missingId = 2131363162;
                                RecyclerView recyclerView = (RecyclerView) n_2.b(root, 2131363162);
                                if (recyclerView != null) {
                                    missingId = 2131363601;
                                    if ((TextView) n_2.b(root, 2131363601) != null) {
                                        missingId = 2131363613;
                                        TextView yearText = (TextView) n_2.b(root, 2131363613);
                                        if (yearText != null) {
                                            missingId = 2131363885;
                                            TextView genreText = (TextView) n_2.b(root, 2131363885);
                                            if (genreText != null) {
                                                missingId = 2131364194;
                                                TextView typeText = (TextView) n_2.b(root, 2131364194);
                                                if (typeText != null) {
                                                    // From this lookup on, the id to report is assigned
                                                    // in the matching else branch instead of before the
                                                    // lookup. The reported view is the same either way.
                                                    TextView worstText = (TextView) n_2.b(root, 2131364050);
                                                    if (worstText != null) {
                                                        TextView firstTab = (TextView) n_2.b(root, 2131364162);
                                                        if (firstTab != null) {
                                                            TextView secondTab = (TextView) n_2.b(root, 2131364164);
                                                            if (secondTab != null) {
                                                                TextView thirdTab = (TextView) n_2.b(root, 2131364167);
                                                                if (thirdTab != null) {
                                                                    // The root becomes the content view, while the
                                                                    // binding holds only the child views found above.
                                                                    ConstraintLayout layout = (ConstraintLayout) root;
                                                                    PersonalRankingBinding newBinding = new PersonalRankingBinding(0);
                                                                    newBinding.adView = adView;
                                                                    newBinding.floatingButton = floatingButton;
                                                                    newBinding.scrollView = scrollView;
                                                                    newBinding.imageButton = imageButton;
                                                                    newBinding.recyclerView = recyclerView;
                                                                    newBinding.yearText = yearText;
                                                                    newBinding.genreText = genreText;
                                                                    newBinding.typeText = typeText;
                                                                    newBinding.worstText = worstText;
                                                                    newBinding.firstTab = firstTab;
                                                                    newBinding.secondTab = secondTab;
                                                                    newBinding.thirdTab = thirdTab;
                                                                    // Assigned before setContentView and before any
                                                                    // listener is attached, since every step below goes
                                                                    // through binding.
                                                                    binding = newBinding;
                                                                    setContentView(layout);
                                                                    L_2 actionBar = j();
                                                                    if (actionBar != null) {
                                                                        actionBar.u(true);
                                                                    }

                                                                    // The loading dialog gets a transparent window
                                                                    // background and is not cancelable. It closes only
                                                                    // through hide() in reloadItems or dismiss() in
                                                                    // onPause.
                                                                    Dialog dialog = new Dialog(this);
                                                                    Window window = dialog.getWindow();
                                                                    if (window != null) {
                                                                        View decorView = window.getDecorView();
                                                                        if (decorView != null) {
                                                                            decorView.setBackgroundResource(android.R.color.transparent);
                                                                        }
                                                                    }
                                                                    dialog.setCancelable(false);
                                                                    dialog.setContentView(2131558542);
                                                                    loadingDialog = dialog;

                                                                    // Ads are only shown to users with the basic role
                                                                    String role = getSharedPreferences("SHARED_USER_INFO", 0)
                                                                            .getString("USER_ROL", "B\u00e1sico");
                                                                    // A missing USER_ROL key or a stored null both count
                                                                    // as Básico, so those users see ads. Any other role
                                                                    // hides the AdView and never loads a request.
                                                                    if (!(role == null ? "B\u00e1sico" : role)
                                                                            .equals("B\u00e1sico")) {
                                                                        ((AdView) binding.adView).setVisibility(View.GONE);
                                                                    } else {
                                                                        // The ad request is built and loaded only on the
                                                                        // Básico path.
                                                                        AdRequestConfig adRequestConfig = new AdRequestConfig(24);
                                                                        g_2 adRequest = new g_2(adRequestConfig);
                                                                        ((AdView) binding.adView).a(adRequest);
                                                                    }

                                                                    // The order matters. Titles are set first, then
                                                                    // database and repository must exist before
                                                                    // reloadItems queries them, and the dialog is shown
                                                                    // just before the reload that hides it again.
                                                                    updateTitles();
                                                                    database = AppBaseDatos.migrationHelper.getInstance(this);
                                                                    repository = new CreditsRepository();
                                                                    loadingDialog.show();
                                                                    reloadItems();
                                                                    ((ImageButton) binding.imageButton).setOnClickListener(new RankingBinding(this, 0));
                                                                    ((TextView) binding.typeText).setOnClickListener(new RankingBinding(this, 1));
                                                                    ((TextView) binding.yearText).setOnClickListener(new RankingBinding(this, 2));
                                                                    ((TextView) binding.firstTab).setOnClickListener(new RankingBinding(this, 3));
                                                                    ((TextView) binding.secondTab).setOnClickListener(new RankingBinding(this, 4));
                                                                    ((TextView) binding.thirdTab).setOnClickListener(new RankingBinding(this, 5));
                                                                    ((TextView) binding.genreText).setOnClickListener(new RankingBinding(this, 6));
                                                                    ((TextView) binding.worstText).setOnClickListener(new RankingBinding(this, 7));
                                                                    ((ExtendedFloatingActionButton) binding.floatingButton)
                                                                            .setOnClickListener(new RankingBinding(this, 8));
                                                                    ((RecyclerView) binding.recyclerView).j(new ScrollListener(this, 4));
                                                                    String typeLabel = getString(2132018605,
                                                                            getString(2132017249));
                                                                    ((TextView) binding.typeText).setText(typeLabel);
                                                                    // Normal exit. Reaching the code after the nested
                                                                    // ifs always means one of the required views was
                                                                    // missing.
                                                                    return;
                                                                }
                                                                missingId = 2131364167;
                                                            } else {
                                                                missingId = 2131364164;
                                                            }
                                                        } else {
                                                            missingId = 2131364162;
                                                        }
                                                    } else {
                                                        missingId = 2131364050;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the recorded id into its resource name for the message. The screen
        // cannot run without that view, so it fails immediately with NullPointerException.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 2131362971) {
            // Sharing needs an adapter, so before the first reload this item does nothing.
            if (adapter != null) {
                ArrayList publicItems = RankingAdapter.publicItems;
                String shareText = "";
                // Placeholders have no name and are skipped. For example, names at positions 1 and
                // 3 with an empty slot between give "1. A\n3. C\n". The numbers come from each
                // item's posicion, not from the loop count.
                for (RankingItem rankingItem : (Iterable<RankingItem>) publicItems) {
                    if (rankingItem.getNombreElemento() != null) {
                        int posicion = rankingItem.getPosicion();
                        String nombreElemento = rankingItem.getNombreElemento();
                        shareText = "" + shareText + posicion + ". " + nombreElemento + "\n";
                    }
                }

                Intent shareIntent = new Intent();
                shareIntent.setAction("android.intent.action.SEND");
                L_2 supportActionBar = j();
                // The title and subtitle currently shown are read back so the shared text matches
                // the header. Each is null when j() returns null.
                CharSequence title = supportActionBar != null ? ((j1_2) supportActionBar.e).a.getTitle() : null;
                L_2 subtitleBar = j();
                shareIntent.putExtra("android.intent.extra.TEXT",
                        getString(2132018591, title,
                                subtitleBar != null ? ((j1_2) subtitleBar.e).a.getSubtitle() : null,
                                shareText, getString(2132018705)));
                shareIntent.putExtra("android.intent.extra.TITLE", getString(2132018641));
                shareIntent.setType("text/plain");
                // The chooser has no title of its own, and the user picks the target app each
                // time.
                startActivity(Intent.createChooser(shareIntent, null));
            }
        } else if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Applies the same styling reset as the other chips but leaves the label unchanged. It only
     * clears worstFilter and does not reload.
     */
    public final void resetWorstFilter() {
        ((TextView) binding.worstText).setBackgroundResource(2131230938);
        int color = i_2.getColor(this, 2131099755);
        ((TextView) binding.worstText).setTextColor(color);
        worstFilter = false;
    }

    /**
     * Resets the year chip's look and label and clears yearFilter. The list and titles stay as
     * they are until reloadItems runs.
     */
    public final void resetYearFilter() {
        ((TextView) binding.yearText).setBackgroundResource(2131230938);
        int color = i_2.getColor(this, 2131099755);
        ((TextView) binding.yearText).setTextColor(color);
        String text = getString(2132017261);
        ((TextView) binding.yearText).setText(text);
        yearFilter = null;
    }

    /**
     * Returns true for the Premium and Administrador roles and false for anything else, including
     * a missing key (read as Básico) and a stored null. On false it also shows a message, so
     * callers can simply stop when it fails.
     */
    public final boolean checkPremiumAccess() {
        SharedPreferences sharedPreferences = getSharedPreferences("SHARED_USER_INFO", 0);
        String defaultRole = "B\u00e1sico";
        String role = sharedPreferences.getString("USER_ROL", "B\u00e1sico");
        if (!(role == null ? "B\u00e1sico" : role).equals("Premium")) {
            // The role is read a second time for the Administrador comparison, with the same key
            // and default as the first read.
            String role2 = getSharedPreferences("SHARED_USER_INFO", 0).getString("USER_ROL", "B\u00e1sico");
            if (!(role2 != null ? role2 : defaultRole).equals("Administrador")) {
                String message = getString(2132018245);
                AppUtils.showMessage(this, 1, message, 80, 1);
                return false;
            }
        }

        return true;
    }

    /**
     * Begins a drag on a row only in mode 2, using the touch helper built by the last reloadItems.
     * In other modes the call does nothing. Problems are logged under the ItemTouchHelper tag
     * instead of thrown.
     */
    public final void startDrag(l0_2 viewHolder) {
        if (rankingMode == 2) {
            w_2 touchHelper = this.touchHelper;
            t_2 callback = touchHelper.m;
            RecyclerView recyclerView = touchHelper.r;
            int flags = callback.d(recyclerView, viewHolder);
            WeakHashMap viewCompatMap = Y_2.a;
            String message;
            // The mask keeps bits 16 to 23 of the flags computed for this holder after adjusting
            // for layout direction. If all of them are zero, the "not enabled" message is logged
            // and no drag starts.
            if ((t_2.b(flags, recyclerView.getLayoutDirection()) & 0xff0000) != 0) {
                // The holder's view must be a direct child of the helper's own RecyclerView. A
                // holder from elsewhere leads to the other log message.
                if (viewHolder.a.getParent() == touchHelper.r) {
                    VelocityTracker velocityTracker = touchHelper.t;
                    // Any earlier tracker is recycled before a new one is obtained, so only one is
                    // held at a time. The two float fields are zeroed before the drag state is
                    // applied.
                    if (velocityTracker != null) {
                        velocityTracker.recycle();
                    }

                    touchHelper.t = VelocityTracker.obtain();
                    touchHelper.i = 0.0F;
                    touchHelper.h = 0.0F;
                    touchHelper.s(viewHolder, 2);
                    return;
                }

                message = "Start drag has been called with a view holder which is not a child of the RecyclerView which is controlled by this ItemTouchHelper.";
            } else {
                message = "Start drag has been called but dragging is not enabled";
            }

            Log.e("ItemTouchHelper", message);
        }
    }

    /**
     * Inserts cachedRanking into the local table. On success it records the new id, passes the
     * item to the repository and puts it into publicItems at position. A null database, a null
     * DAO, a null result or an id of 0 all count as failure: they only show an info dialog and
     * leave the list unchanged.
     */
    public final void saveItem(CachedRanking cachedRanking, int position) {
        AppBaseDatos appBaseDatos = database;
        FragmentAddAdsBinding dao;
        Long insertedId;
        if (appBaseDatos != null && (dao = appBaseDatos.miRankingDao()) != null) {
            insertedId = dao.insert(cachedRanking);
        } else {
            insertedId = null;
        }

        if (insertedId != null && insertedId.longValue() != 0L) {
            // The long row id is narrowed to int to fit idMiRanking, so both converted copies
            // below carry the new id.
            cachedRanking.idMiRanking = (int) insertedId.longValue();
            repository.save(this, toRankingItem(cachedRanking));
            // position is the zero-based list index and is handed straight to replaceItemAt.
            replaceItemAt(position, toRankingItem(cachedRanking));
        } else {
            InfoDialog infoDialog = new InfoDialog();
            String title = getString(2132017643);
            String message = getString(2132017620);
            infoDialog.showDialog(this, title, message, 14);
        }
    }

    /**
     * Rebuilds the whole list: it fills pageSize slots, creates a new adapter around them, rebinds
     * the touch helper in mode 2 and hides the loading dialog. In local mode each slot costs one
     * query, run inside this call. In remote mode only a listener is started, and the slots stay
     * empty here.
     */
    public final void reloadItems() {
        updateTitles();
        ArrayList items = new ArrayList<>();
        if (rankingMode == 2) {
            // Personal ranking: each position is read from the local database
            int end = pageSize + 1;
            // Positions are 1-based. pageSize 10 gives positions 1 through 10 and ten list
            // entries, each filled by a lookup of that exact position.
            for (int position = 1; position < end; position++) {
                // Declared inside the loop, so it starts false for every slot.
                boolean selected = false;
                RankingItem rankingItem;
                // Every path through this block ends with rankingItem set, either to the row found
                // or to null.
                lookup:
                {
                    // The unfiltered query runs only with no year, a null or empty genre and
                    // worstFilter off. It matches rows whose year and genre are NULL and whose
                    // peores is 0, so filtered entries never show up in this list.
                    if (yearFilter == null) {
                        String genre = genreFilter;
                        if ((genre == null || genre.length() == 0) && !worstFilter) {
                            AppBaseDatos appBaseDatos = database;
                            if (appBaseDatos != null) {
                                FragmentAddAdsBinding dao = appBaseDatos.miRankingDao();
                                if (dao != null) {
                                    int tipo = tipoElemento;
                                    int limit = pageSize;
                                    // The uid comes from the JSON stored under USER_INFO and is
                                    // parsed again for every slot. If parsing gives no UserInfo,
                                    // the uid is null and parameter 1 takes the null branch.
                                    UserInfo userInfo = (UserInfo) JsonUtils.fromJson(UserInfo.class,
                                            getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", ""));
                                    String uid;
                                    if (userInfo != null) {
                                        uid = userInfo.uid;
                                    } else {
                                        uid = null;
                                    }
                                    // Four parameters, in order: uid, type, position and limit.
                                    // Because posicion is matched exactly, only rows at that one
                                    // position can come back, and only the first of them is used.
                                    s statement = s.a(4,
                                            "SELECT tmr.idMiRanking, tmr.nombreElemento, tmr.posicion, tmr.anyoRanking, tmr.genero, tmr.peores, tmr.uriImagenVertical, tmr.uriImagenHorizontal, tmr.tipoElemento, tmr.uidUsuario, 'False' AS isSelected FROM TblMiRanking tmr WHERE uidUsuario = ? AND tipoElemento = ? AND posicion = ? AND anyoRanking IS NULL AND genero IS NULL AND peores = 0 ORDER BY posicion LIMIT ?");
                                    if (uid == null) {
                                        statement.g(1);
                                    } else {
                                        statement.e(1, uid);
                                    }
                                    statement.l(2, tipo);
                                    statement.l(3, position);
                                    statement.l(4, limit);
                                    p_2 roomDatabase = (p_2) dao.roomDatabase;
                                    roomDatabase.b();
                                    Cursor cursor = roomDatabase.l(statement, null);
                                    // The cursor is closed in finally even when reading a column
                                    // throws. The statement call that follows runs in the same
                                    // block.
                                    try {
                                        // Only the first row is read. An empty result leaves the
                                        // slot null, and it becomes a placeholder below.
                                        if (cursor.moveToFirst()) {
                                            // Nullable columns are checked with isNull first, so
                                            // SQL NULL becomes Java null rather than 0. posicion
                                            // and peores are read as plain ints.
                                            Integer idMiRanking = cursor.isNull(0) ? null
                                                    : Integer.valueOf(cursor.getInt(0));
                                            String nombreElemento = cursor.isNull(1) ? null : cursor.getString(1);
                                            int posicion = cursor.getInt(2);
                                            Integer anyoRanking = cursor.isNull(3) ? null
                                                    : Integer.valueOf(cursor.getInt(3));
                                            String genero = cursor.isNull(4) ? null : cursor.getString(4);
                                            int peores = cursor.getInt(5);
                                            String uriImagenVertical = cursor.isNull(6) ? null : cursor.getString(6);
                                            String uriImagenHorizontal = cursor.isNull(7) ? null : cursor.getString(7);
                                            Integer tipoElementoValue = cursor.isNull(8) ? null
                                                    : Integer.valueOf(cursor.getInt(8));
                                            String uidUsuario = cursor.isNull(9) ? null : cursor.getString(9);
                                            Integer isSelectedValue;
                                            // Column 10 is the literal 'False' selected by the
                                            // query, not a stored column.
                                            if (cursor.isNull(10)) {
                                                isSelectedValue = null;
                                            } else {
                                                isSelectedValue = cursor.getInt(10);
                                            }
                                            Boolean isSelected;
                                            if (isSelectedValue == null) {
                                                isSelected = null;
                                            } else {
                                                if (isSelectedValue.intValue() != 0) {
                                                    selected = true;
                                                }
                                                isSelected = selected;
                                            }
                                            rankingItem = new RankingItem(idMiRanking, posicion, nombreElemento, anyoRanking,
                                                    genero, peores, uriImagenVertical, uriImagenHorizontal,
                                                    tipoElementoValue, uidUsuario, isSelected);
                                        } else {
                                            rankingItem = null;
                                        }
                                    } finally {
                                        cursor.close();
                                        statement.d();
                                    }
                                    // Leaves the labeled block with the query result and skips the
                                    // filtered branches below.
                                    break lookup;
                                }
                            }
                            // Reached when the database or the DAO is null, in which case the slot
                            // becomes a placeholder.
                            rankingItem = null;
                            break lookup;
                        }
                    }

                    // The year takes precedence. With both a year and a genre set, only this query
                    // runs and the genre is not part of it. It matches rows with that year, a NULL
                    // genre and peores 0.
                    if (yearFilter != null) {
                        AppBaseDatos appBaseDatos = database;
                        FragmentAddAdsBinding dao;
                        if (appBaseDatos != null && (dao = appBaseDatos.miRankingDao()) != null) {
                            int tipo = tipoElemento;
                            Integer year = yearFilter;
                            int limit = pageSize;
                            UserInfo userInfo = (UserInfo) JsonUtils.fromJson(UserInfo.class,
                                    getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", ""));
                            String uid;
                            if (userInfo != null) {
                                uid = userInfo.uid;
                            } else {
                                uid = null;
                            }
                            s statement = s.a(5,
                                    "SELECT tmr.idMiRanking, tmr.nombreElemento, tmr.posicion, tmr.anyoRanking, tmr.genero, tmr.peores, tmr.uriImagenVertical, tmr.uriImagenHorizontal, tmr.tipoElemento, tmr.uidUsuario, 'False' AS isSelected FROM TblMiRanking tmr WHERE uidUsuario = ? AND tipoElemento = ? AND posicion = ? AND anyoRanking = ? AND genero IS NULL AND peores = 0 ORDER BY posicion LIMIT ?");
                            if (uid == null) {
                                statement.g(1);
                            } else {
                                statement.e(1, uid);
                            }
                            statement.l(2, tipo);
                            statement.l(3, position);
                            if (year == null) {
                                statement.g(4);
                            } else {
                                statement.l(4, year.intValue());
                            }
                            statement.l(5, limit);
                            p_2 roomDatabase = (p_2) dao.roomDatabase;
                            roomDatabase.b();
                            Cursor cursor = roomDatabase.l(statement, null);
                            try {
                                if (cursor.moveToFirst()) {
                                    Integer idMiRanking = cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0));
                                    String nombreElemento = cursor.isNull(1) ? null : cursor.getString(1);
                                    int posicion = cursor.getInt(2);
                                    Integer anyoRanking = cursor.isNull(3) ? null : Integer.valueOf(cursor.getInt(3));
                                    String genero = cursor.isNull(4) ? null : cursor.getString(4);
                                    int peores = cursor.getInt(5);
                                    String uriImagenVertical = cursor.isNull(6) ? null : cursor.getString(6);
                                    String uriImagenHorizontal = cursor.isNull(7) ? null : cursor.getString(7);
                                    Integer tipoElementoValue = cursor.isNull(8) ? null : Integer.valueOf(cursor.getInt(8));
                                    String uidUsuario = cursor.isNull(9) ? null : cursor.getString(9);
                                    Integer isSelectedValue;
                                    if (cursor.isNull(10)) {
                                        isSelectedValue = null;
                                    } else {
                                        isSelectedValue = cursor.getInt(10);
                                    }
                                    Boolean isSelected;
                                    if (isSelectedValue == null) {
                                        isSelected = null;
                                    } else {
                                        if (isSelectedValue.intValue() != 0) {
                                            selected = true;
                                        }
                                        isSelected = selected;
                                    }
                                    rankingItem = new RankingItem(idMiRanking, posicion, nombreElemento, anyoRanking,
                                            genero, peores, uriImagenVertical, uriImagenHorizontal,
                                            tipoElementoValue, uidUsuario, isSelected);
                                } else {
                                    rankingItem = null;
                                }
                            } finally {
                                cursor.close();
                                statement.d();
                            }
                        } else {
                            rankingItem = null;
                        }
                    } else if (genreFilter != null) {
                        AppBaseDatos appBaseDatos = database;
                        FragmentAddAdsBinding dao;
                        if (appBaseDatos != null && (dao = appBaseDatos.miRankingDao()) != null) {
                            int tipo = tipoElemento;
                            String genre = genreFilter;
                            int limit = pageSize;
                            UserInfo userInfo = (UserInfo) JsonUtils.fromJson(UserInfo.class,
                                    getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", ""));
                            String uid;
                            if (userInfo != null) {
                                uid = userInfo.uid;
                            } else {
                                uid = null;
                            }
                            s statement = s.a(5,
                                    "SELECT tmr.idMiRanking, tmr.nombreElemento, tmr.posicion, tmr.anyoRanking, tmr.genero, tmr.peores, tmr.uriImagenVertical, tmr.uriImagenHorizontal, tmr.tipoElemento, tmr.uidUsuario, 'False' AS isSelected FROM TblMiRanking tmr WHERE uidUsuario = ? AND tipoElemento = ? AND posicion = ? AND genero = ? AND anyoRanking IS NULL AND peores = 0 ORDER BY posicion LIMIT ?");
                            if (uid == null) {
                                statement.g(1);
                            } else {
                                statement.e(1, uid);
                            }
                            statement.l(2, tipo);
                            statement.l(3, position);
                            if (genre == null) {
                                statement.g(4);
                            } else {
                                statement.e(4, genre);
                            }
                            statement.l(5, limit);
                            p_2 roomDatabase = (p_2) dao.roomDatabase;
                            roomDatabase.b();
                            Cursor cursor = roomDatabase.l(statement, null);
                            try {
                                if (cursor.moveToFirst()) {
                                    Integer idMiRanking = cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0));
                                    String nombreElemento = cursor.isNull(1) ? null : cursor.getString(1);
                                    int posicion = cursor.getInt(2);
                                    Integer anyoRanking = cursor.isNull(3) ? null : Integer.valueOf(cursor.getInt(3));
                                    String genero = cursor.isNull(4) ? null : cursor.getString(4);
                                    int peores = cursor.getInt(5);
                                    String uriImagenVertical = cursor.isNull(6) ? null : cursor.getString(6);
                                    String uriImagenHorizontal = cursor.isNull(7) ? null : cursor.getString(7);
                                    Integer tipoElementoValue = cursor.isNull(8) ? null : Integer.valueOf(cursor.getInt(8));
                                    String uidUsuario = cursor.isNull(9) ? null : cursor.getString(9);
                                    Integer isSelectedValue;
                                    if (cursor.isNull(10)) {
                                        isSelectedValue = null;
                                    } else {
                                        isSelectedValue = cursor.getInt(10);
                                    }
                                    Boolean isSelected;
                                    if (isSelectedValue == null) {
                                        isSelected = null;
                                    } else {
                                        if (isSelectedValue.intValue() != 0) {
                                            selected = true;
                                        }
                                        isSelected = selected;
                                    }
                                    rankingItem = new RankingItem(idMiRanking, posicion, nombreElemento, anyoRanking,
                                            genero, peores, uriImagenVertical, uriImagenHorizontal,
                                            tipoElementoValue, uidUsuario, isSelected);
                                } else {
                                    rankingItem = null;
                                }
                            } finally {
                                cursor.close();
                                statement.d();
                            }
                        } else {
                            rankingItem = null;
                        }
                    } else if (worstFilter) {
                        AppBaseDatos appBaseDatos = database;
                        FragmentAddAdsBinding dao;
                        if (appBaseDatos != null && (dao = appBaseDatos.miRankingDao()) != null) {
                            int tipo = tipoElemento;
                            int limit = pageSize;
                            UserInfo userInfo = (UserInfo) JsonUtils.fromJson(UserInfo.class,
                                    getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", ""));
                            String uid;
                            if (userInfo != null) {
                                uid = userInfo.uid;
                            } else {
                                uid = null;
                            }
                            s statement = s.a(4,
                                    "SELECT tmr.idMiRanking, tmr.nombreElemento, tmr.posicion, tmr.anyoRanking, tmr.genero, tmr.peores, tmr.uriImagenVertical, tmr.uriImagenHorizontal, tmr.tipoElemento, tmr.uidUsuario, 'False' AS isSelected FROM TblMiRanking tmr WHERE uidUsuario = ? AND tipoElemento = ? AND posicion = ? AND genero IS NULL AND anyoRanking IS NULL AND genero IS NULL AND peores = 1 ORDER BY posicion LIMIT ?");
                            if (uid == null) {
                                statement.g(1);
                            } else {
                                statement.e(1, uid);
                            }
                            statement.l(2, tipo);
                            statement.l(3, position);
                            statement.l(4, limit);
                            p_2 roomDatabase = (p_2) dao.roomDatabase;
                            roomDatabase.b();
                            Cursor cursor = roomDatabase.l(statement, null);
                            try {
                                if (cursor.moveToFirst()) {
                                    Integer idMiRanking = cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0));
                                    String nombreElemento = cursor.isNull(1) ? null : cursor.getString(1);
                                    int posicion = cursor.getInt(2);
                                    Integer anyoRanking = cursor.isNull(3) ? null : Integer.valueOf(cursor.getInt(3));
                                    String genero = cursor.isNull(4) ? null : cursor.getString(4);
                                    int peores = cursor.getInt(5);
                                    String uriImagenVertical = cursor.isNull(6) ? null : cursor.getString(6);
                                    String uriImagenHorizontal = cursor.isNull(7) ? null : cursor.getString(7);
                                    Integer tipoElementoValue = cursor.isNull(8) ? null : Integer.valueOf(cursor.getInt(8));
                                    String uidUsuario = cursor.isNull(9) ? null : cursor.getString(9);
                                    Integer isSelectedValue;
                                    if (cursor.isNull(10)) {
                                        isSelectedValue = null;
                                    } else {
                                        isSelectedValue = cursor.getInt(10);
                                    }
                                    Boolean isSelected;
                                    if (isSelectedValue == null) {
                                        isSelected = null;
                                    } else {
                                        if (isSelectedValue.intValue() != 0) {
                                            selected = true;
                                        }
                                        isSelected = selected;
                                    }
                                    rankingItem = new RankingItem(idMiRanking, posicion, nombreElemento, anyoRanking,
                                            genero, peores, uriImagenVertical, uriImagenHorizontal,
                                            tipoElementoValue, uidUsuario, isSelected);
                                } else {
                                    rankingItem = null;
                                }
                            } finally {
                                cursor.close();
                                statement.d();
                            }
                        } else {
                            rankingItem = null;
                        }
                    } else {
                        AppBaseDatos appBaseDatos = database;
                        FragmentAddAdsBinding dao;
                        if (appBaseDatos != null && (dao = appBaseDatos.miRankingDao()) != null) {
                            int tipo = tipoElemento;
                            String genre = genreFilter;
                            Integer year = yearFilter;
                            int limit = pageSize;
                            UserInfo userInfo = (UserInfo) JsonUtils.fromJson(UserInfo.class,
                                    getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", ""));
                            String uid;
                            if (userInfo != null) {
                                uid = userInfo.uid;
                            } else {
                                uid = null;
                            }
                            s statement = s.a(6,
                                    "SELECT tmr.idMiRanking, tmr.nombreElemento, tmr.posicion, tmr.anyoRanking, tmr.genero, tmr.peores, tmr.uriImagenVertical, tmr.uriImagenHorizontal, tmr.tipoElemento, tmr.uidUsuario, 'False' AS isSelected FROM TblMiRanking tmr WHERE uidUsuario = ? AND tipoElemento = ? AND posicion = ? AND genero = ? AND anyoRanking = ? AND peores = 0 ORDER BY posicion LIMIT ?");
                            if (uid == null) {
                                statement.g(1);
                            } else {
                                statement.e(1, uid);
                            }
                            statement.l(2, tipo);
                            statement.l(3, position);
                            if (genre == null) {
                                statement.g(4);
                            } else {
                                statement.e(4, genre);
                            }
                            if (year == null) {
                                statement.g(5);
                            } else {
                                statement.l(5, year.intValue());
                            }
                            statement.l(6, limit);
                            p_2 roomDatabase = (p_2) dao.roomDatabase;
                            roomDatabase.b();
                            Cursor cursor = roomDatabase.l(statement, null);
                            try {
                                if (cursor.moveToFirst()) {
                                    Integer idMiRanking = cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0));
                                    String nombreElemento = cursor.isNull(1) ? null : cursor.getString(1);
                                    int posicion = cursor.getInt(2);
                                    Integer anyoRanking = cursor.isNull(3) ? null : Integer.valueOf(cursor.getInt(3));
                                    String genero = cursor.isNull(4) ? null : cursor.getString(4);
                                    int peores = cursor.getInt(5);
                                    String uriImagenVertical = cursor.isNull(6) ? null : cursor.getString(6);
                                    String uriImagenHorizontal = cursor.isNull(7) ? null : cursor.getString(7);
                                    Integer tipoElementoValue = cursor.isNull(8) ? null : Integer.valueOf(cursor.getInt(8));
                                    String uidUsuario = cursor.isNull(9) ? null : cursor.getString(9);
                                    Integer isSelectedValue;
                                    if (cursor.isNull(10)) {
                                        isSelectedValue = null;
                                    } else {
                                        isSelectedValue = cursor.getInt(10);
                                    }
                                    Boolean isSelected;
                                    if (isSelectedValue == null) {
                                        isSelected = null;
                                    } else {
                                        if (isSelectedValue.intValue() != 0) {
                                            selected = true;
                                        }
                                        isSelected = selected;
                                    }
                                    rankingItem = new RankingItem(idMiRanking, posicion, nombreElemento, anyoRanking,
                                            genero, peores, uriImagenVertical, uriImagenHorizontal,
                                            tipoElementoValue, uidUsuario, isSelected);
                                } else {
                                    rankingItem = null;
                                }
                            } finally {
                                cursor.close();
                                statement.d();
                            }
                        } else {
                            rankingItem = null;
                        }
                    }
                }

                // Any slot with no row, whatever the reason, becomes a blank placeholder. In local
                // mode items therefore always ends up with exactly pageSize entries.
                if (rankingItem == null) {
                    rankingItem = new RankingItem(null, 0, null, null, null, 0, null, null, null, null, null, 2047, null);
                }

                items.add(rankingItem);
            }
        } else {
            // Public ranking: empty placeholders until the remote list arrives
            int end = pageSize + 1;
            for (int position = 1; position < end; position++) {
                items.add(new RankingItem(null, 0, null, null, null, 0, null, null, null, null, null, 2047, null));
            }

            String refPath = baseRefPath;
            // Without baseRefPath, the placeholders are all that is shown and no query is made.
            if (refPath != null) {
                PublicRankingLoader loader = new PublicRankingLoader();
                int tipo = tipoElemento;
                Integer year = yearFilter;
                String yearText;
                if (year == null) {
                    yearText = null;
                } else {
                    yearText = String.valueOf(year);
                }

                String genre = genreFilter;
                boolean worst = worstFilter;
                int limit = pageSize;
                D_2 liveData = loader.liveData;
                // A Firebase query is built only when liveData.d() returns null for this newly
                // created loader.
                if (liveData.d() == null) {
                    String path;
                    // The path follows the local order. A year picks yearRankingPath; otherwise a
                    // genre picks genreRankingPath; otherwise worstFilter picks worstRankingPath;
                    // with none of them the plain rankingPath is used. Each path gets the suffix
                    // derived from the type, so year 2021 gives yearRankingPath(refPath, "2021",
                    // suffix).
                    if (yearText == null) {
                        String suffix = AppUtils.periodSuffix(tipo);
                        if (genre == null) {
                            if (!worst) {
                                path = AppUtils.rankingPath(refPath, suffix);
                            } else {
                                path = AppUtils.worstRankingPath(refPath, suffix);
                            }
                        } else {
                            path = AppUtils.genreRankingPath(refPath, genre, suffix);
                        }
                    } else {
                        path = AppUtils.yearRankingPath(refPath, yearText, AppUtils.periodSuffix(tipo));
                    }

                    // Children are ordered by their posicion value, and limitToFirst keeps the
                    // first pageSize of them. A pageSize of 0 skips the limit, so the whole node
                    // is read.
                    Query query = FirebaseDatabase.getInstance().getReference(path).orderByChild("posicion");
                    if (limit != 0) {
                        query = query.limitToFirst(limit);
                    }

                    // The previous query's listener is removed first. Otherwise each reload would
                    // leave one more Firebase listener attached and still receiving data.
                    if (remoteQuery != null) {
                        remoteQuery.removeEventListener(remoteListener);
                    }
                    remoteListener = new HistoryChildListener(loader, 7);
                    remoteQuery = query;
                    // addValueEventListener keeps listening after the first result, so later
                    // remote changes also reach the loader until the listener is removed on the
                    // next reload.
                    query.addValueEventListener(remoteListener);
                }

                // The observer is registered with this activity as its lifecycle owner. The
                // LoadedHandler it wraps is given this activity.
                LoadedHandler handler = new LoadedHandler(this, 0);
                liveData.e(this, new ObserverAdapter(8, handler));
            }
        }

        // A new adapter is built over items on every reload in both modes, with requestManager
        // tied to this activity and a ListenerHolder for this activity.
        int mode = rankingMode;
        m_2 requestManager = b_2.b(this).c(this);
        ListenerHolder listenerHolder = new ListenerHolder(this);
        RankingAdapter rankingAdapter = adapter = new RankingAdapter(items, mode, requestManager, this, listenerHolder);
        // Drag support exists only in mode 2. Any previous helper is called with null first, then
        // a new helper is built around the new adapter's callback and given the RecyclerView, so
        // drags always act on the current adapter.
        if (rankingMode == 2) {
            if (touchHelper != null) {
                touchHelper.i((RecyclerView) null);
            }
            ItemTouchCallback callback = new ItemTouchCallback(rankingAdapter);
            w_2 helper = touchHelper = new w_2(callback);
            helper.i((RecyclerView) binding.recyclerView);
        }

        ((RecyclerView) binding.recyclerView).setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(1);
        ((RecyclerView) binding.recyclerView).setLayoutManager(manager);
        // hide() keeps the dialog for the next reload, while onPause later dismisses it.
        loadingDialog.hide();
    }

    /**
     * Marks the first tab as selected with its own background and colour and gives the other two
     * their default look. It then sets pageSize back to 10 and reloads, so a list shown with a
     * larger page size shrinks to ten slots.
     */
    public final void resetSortTabs() {
        ((TextView) binding.firstTab).setBackgroundResource(2131230942);
        ((TextView) binding.secondTab).setBackgroundResource(2131230933);
        ((TextView) binding.thirdTab).setBackgroundResource(2131230935);
        int color = i_2.getColor(this, 2131100541);
        ((TextView) binding.firstTab).setTextColor(color);
        ((TextView) binding.secondTab).setTextColor(i_2.getColor(this, 2131099755));
        ((TextView) binding.thirdTab).setTextColor(i_2.getColor(this, 2131099755));
        pageSize = 10;
        reloadItems();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(2131689489, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onResume() {
        super.onResume();
        updateTitles();
    }

    @Override
    public final void onPause() {
        super.onPause();
        L_2 actionBar = j();
        if (actionBar != null) {
            actionBar.w("");
        }

        loadingDialog.dismiss();
    }
}
