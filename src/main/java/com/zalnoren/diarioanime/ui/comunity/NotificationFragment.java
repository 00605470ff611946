/*
 * Lists the signed-in user's community notifications and opens the memory a notification points
 * to. onCreateView inflates and binds the layout. onViewCreated builds the loading dialog, the
 * menu provider and the banner, and onStart subscribes to the user's notifications. onStop removes
 * that subscription and dismisses the dialog, so onViewCreated must have run before onStop. The
 * presenter's interactor calls back onComplete, which reads the static selectedMemory and either
 * navigates or shows a toast; user ids come from the JSON stored under USER_INFO.
 */
package com.zalnoren.diarioanime.ui.comunity;

import adapters.NotificationAdapter;

import ads.AdRequest;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;

import com.google.android.gms.ads.AdView;
import com.zalnoren.diarioanime.database.AppBaseDatos;
import com.zalnoren.diarioanime.ui.item_detail.MemoryDetailComunityActivity;

import common.ObserverAdapter;

import data.DownloadBinding;
import data.InsertAdapter;
import data.NotificationDao;
import data.NotificationEntity;
import data.Presenter;

import helpers.ViewFinder;

import json.JsonUtils;

import kotlin.jvm.internal.Intrinsics;

import listeners.MenuProviderAdapter;

import models.MediaElement;
import models.NotificationItem;

import navigation.MangaHolder;

import observers.NotificationObserver;

import repository.AdRequestConfig;
import repository.NotificationRepository;

import user.UserInfo;

import utils.AppUtils;
import utils.LoadListener;

public final class NotificationFragment extends Fragment implements LoadListener {

    /**
     * Static, so it outlives this fragment instance; onComplete reads it and skips navigation
     * entirely when it is null.
     */
    public static MediaElement selectedMemory;

    public Presenter presenter;

    public NotificationAdapter notificationAdapter;

    public AppBaseDatos appBD;

    public Dialog dialogLoading;

    public DownloadBinding binding;

    private LiveData notificationsLiveData;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        this.appBD = AppBaseDatos.Companion.getInstance(requireContext());
        (this.presenter = new Presenter(14)).getInteractor().listener = this;
        View inflate = inflater.inflate(2131558567, viewGroup, false);
        // i8 always holds the id of the view being checked, so the final exception names the first
        // missing one; for example, if the RecyclerView lookup returns null, i8 still holds its
        // id.
        int i8 = 2131361988;
        AdView adView = (AdView) ViewFinder.findChildViewById(inflate, 2131361988);
        if (adView != null) {
            ConstraintLayout root = (ConstraintLayout) inflate;
            i8 = 2131362272;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(inflate, 2131362272);
            if (constraintLayout != null) {
                i8 = 2131362844;
                // The image and text views are only checked for presence; the binding does not
                // keep them.
                if ((ImageView) ViewFinder.findChildViewById(inflate, 2131362844) != null) {
                    i8 = 2131363163;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(inflate, 2131363163);
                    if (recyclerView != null) {
                        i8 = 2131363991;
                        if ((TextView) ViewFinder.findChildViewById(inflate, 2131363991) != null) {
                            this.binding = new DownloadBinding(root, adView, constraintLayout, recyclerView, 20);
                            return root;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i8)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // After this the binding is null, so any later access fails at its null check instead of
        // touching a destroyed view.
        this.binding = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The LiveData is kept in a field so onStop can remove exactly these observers; every
        // start creates a fresh subscription for the current user id.
        LiveData liveData = this.notificationsLiveData = new NotificationRepository().getNotifications(null, getUserId());
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        NotificationObserver notificationObserver = new NotificationObserver(this, 0);
        // Observing with the view lifecycle owner stops delivery once the view is destroyed, not
        // only when the fragment is.
        liveData.observe(viewLifecycleOwner, new ObserverAdapter(27, notificationObserver));
        DownloadBinding downloadBinding = this.binding;
        Intrinsics.checkNotNull(downloadBinding);
        requireContext();
        ((RecyclerView) downloadBinding.recyclerView).setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (this.notificationsLiveData != null) {
            this.notificationsLiveData.removeObservers(getViewLifecycleOwner());
            // Clearing the field makes this block a no-op on a stop that follows no new start.
            this.notificationsLiveData = null;
        }
        Dialog dialog = this.dialogLoading;
        if (dialog != null) {
            dialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dialogLoading");
            throw null;
        }
    }

    // Stores the notification key for the current user in the local database.
    public final void deleteNotification(NotificationItem item) {
        // Without a stored user id nothing is written; each record pairs the notification key with
        // the user id.
        String userId = getUserId();
        if (userId != null) {
            AppBaseDatos appBaseDatos = this.appBD;
            if (appBaseDatos == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appBD");
                throw null;
            }
            NotificationDao notificationDao = appBaseDatos.notificationDao();
            NotificationEntity notificationEntity = new NotificationEntity(item.getKeyChildNotification(), userId);
            RoomDatabase database = (RoomDatabase) notificationDao.database;
            // Room's assertNotMainThread makes a main-thread call fail unless the database allows
            // main-thread queries. The transaction is marked successful only after insert returns;
            // if insert throws, endTransaction runs without that mark and the write is rolled
            // back.
            database.assertNotMainThread();
            database.beginTransaction();
            try {
                ((InsertAdapter) notificationDao.insertAdapter).insert(notificationEntity);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }
    }

    public final String getUserId() {
        // A missing preference falls back to an empty string before parsing; when the parse yields
        // null, this returns null and callers skip user-bound work.
        UserInfo userInfo = (UserInfo) JsonUtils.fromJson(UserInfo.class, requireContext().getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", ""));
        if (userInfo != null) {
            return userInfo.userId;
        }
        return null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Context context = view.getContext();
        Dialog dialog = new Dialog(context);
        // The transparent decor background leaves only the dialog's own layout visible. Because it
        // is not cancelable, only this class's hide and dismiss calls close it.
        Window window = dialog.getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                decorView.setBackgroundResource(android.R.color.transparent);
            }
        }
        dialog.setCancelable(false);
        dialog.setContentView(2131558542);
        this.dialogLoading = dialog;
        // The menu provider is active only while the view lifecycle is at least RESUMED and goes
        // away with the view.
        requireActivity().addMenuProvider(new MenuProviderAdapter(this, 12), getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        // A null role counts as "Básico". Only that role loads a banner; every other role hides it.
        String rol = requireContext().getSharedPreferences("SHARED_USER_INFO", 0).getString("USER_ROL", "Básico");
        if (!(rol == null ? "Básico" : rol).equals("Básico")) {
            DownloadBinding downloadBinding = this.binding;
            Intrinsics.checkNotNull(downloadBinding);
            ((AdView) downloadBinding.adView).setVisibility(View.GONE);
        } else {
            AdRequest adRequest = new AdRequest(new AdRequestConfig(24));
            DownloadBinding downloadBinding = this.binding;
            Intrinsics.checkNotNull(downloadBinding);
            ((AdView) downloadBinding.adView).loadAd(adRequest);
        }
    }

    @Override
    public final void onComplete() {
        MediaElement mediaElement = selectedMemory;
        if (mediaElement != null) {
            // Only a memory not marked Privado and not hidden opens. It is handed to the detail
            // activity through its static fields with isOwner false and fromNotification true,
            // then the nav controller found from the RecyclerView navigates.
            if (!Intrinsics.areEqual(mediaElement.getVisibilidad(), "Privado") && !mediaElement.getOculta()) {
                MemoryDetailComunityActivity.isOwner = false;
                MemoryDetailComunityActivity.fromNotification = true;
                MemoryDetailComunityActivity.memory = mediaElement;
                DownloadBinding downloadBinding = this.binding;
                Intrinsics.checkNotNull(downloadBinding);
                RecyclerView recyclerView = (RecyclerView) downloadBinding.recyclerView;
                MangaHolder.findNavController(recyclerView).navigate(2131362418, null, null);
            } else {
                Context requireContext = requireContext();
                String string = getString(2132018047);
                AppUtils.showToast(requireContext, 1, string, 0, 12);
            }
        }
        // The dialog is hidden on every completion, including when selectedMemory is null.
        Dialog dialog = this.dialogLoading;
        if (dialog != null) {
            dialog.hide();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dialogLoading");
            throw null;
        }
    }
}
