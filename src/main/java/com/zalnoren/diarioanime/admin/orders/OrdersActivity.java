/*
 * Lists orders for admins and lets them change an order's state through the SwipeCallback attached
 * to the list. onCreate checks the views, builds the binding and a loading dialog that the user
 * cannot cancel, and reads the user's role from SHARED_USER_INFO. It then gives the list a
 * SwipeCallback built with that role via w_2, calls loadOrders and sets the button's ClickAction.
 * loadOrders shows the dialog and reads orders/items once from Firebase. updateOrderState edits an
 * order in the shared DemographyOption.publicItems list, saves it through OrderRepository and may
 * remove its row. onStop dismisses the dialog.
 */
package com.zalnoren.diarioanime.admin.orders;

import callbacks.ClickAction;

import handlers.ItemLoadCallback;
import handlers.FailureAdapter;

import L0.K_2;
import L0.w_2;

import json.JsonUtils;

import a2.n_2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import orderlist.DemographyOption;
import orderlist.OrderLoadCallback;
import orderlist.SwipeCallback;
import orderlist.UpdateCallback;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.database.FirebaseDatabase;
import com.zalnoren.diarioanime.R;

import views.MemoriesDao;

import i.L_2;
import i.k_2;

import utils.ItemSuccessListener;

import users.UserInfo;

import java.util.ArrayList;

import models.OrderData;

import services.OrderRepository;

public final class OrdersActivity extends k_2 {
    public static final int DEFAULT_FILTER = 0;
    /**
     * Read in updateOrderState, which throws an uninitialized-property exception if it has not
     * been assigned.
     */
    public DemographyOption adapter;
    public Dialog dialogLoading;
    public MemoriesDao binding;
    public int pageIndex = 1;

    /**
     * Requires dialogLoading and binding to be set, which onCreate does before its call. The
     * success path (through ItemLoadCallback) and the failure path (through FailureAdapter) both
     * end in the same OrderLoadCallback instance, which is created with this activity.
     */
    public final void loadOrders() {
        Dialog dialog = this.dialogLoading;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogLoading");
            throw null;
        }
        dialog.show();
        OrderLoadCallback callback = new OrderLoadCallback(this, 0);
        FirebaseDatabase.getInstance().getReference("orders/items").get()
                .addOnSuccessListener(new ItemSuccessListener(24, new ItemLoadCallback(21, callback)))
                .addOnFailureListener(new FailureAdapter(21, callback));

        // The layout manager is set right after the request starts, without waiting for it. Each
        // call installs a new vertical manager.
        MemoriesDao memoriesDao = this.binding;
        if (memoriesDao == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) memoriesDao.recyclerView).setLayoutManager(new LinearLayoutManager(1));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = this.getLayoutInflater().inflate(R.layout.activity_order_list_admin, null, false);
        // id tracks the current lookup so that the exception at the end names the first view that
        // is missing.
        int id = R.id.button;
        Button button = (Button) n_2.b(view, R.id.button);
        if (button != null) {
            id = R.id.container;
            ConstraintLayout container = (ConstraintLayout) n_2.b(view, R.id.container);
            if (container != null) {
                id = R.id.header;
                if (((ImageView) n_2.b(view, R.id.header)) != null) {
                    id = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) n_2.b(view, R.id.recyclerView);
                    if (recyclerView != null) {
                        id = R.id.title;
                        if (((TextView) n_2.b(view, R.id.title)) != null) {
                            ConstraintLayout linearLayout = (ConstraintLayout) view;
                            // header and title only have to be present. MemoriesDao receives the
                            // root, button, container, recyclerView and 17.
                            this.binding = new MemoriesDao(
                                linearLayout, button, container, recyclerView, 17);
                            this.setContentView(linearLayout);
                            L_2 supportActionBar = this.j();
                            if (supportActionBar != null) {
                                supportActionBar.u(true);
                            }
                            L_2 supportActionBar2 = this.j();
                            if (supportActionBar2 != null) {
                                supportActionBar2.x(this.getString(R.string.orders_label));
                            }
                            // Transparent decor and setCancelable(false) keep only the
                            // dialog_loading layout visible and stop the user from closing it.
                            final Dialog dialog = new Dialog(this);
                            Window window = dialog.getWindow();
                            if (window != null) {
                                View decorView = window.getDecorView();
                                if (decorView != null) {
                                    decorView.setBackgroundResource(android.R.color.transparent);
                                }
                            }
                            dialog.setCancelable(false);
                            dialog.setContentView(R.layout.dialog_loading);
                            this.dialogLoading = dialog;
                            Paint paint = new Paint();
                            // Mode 0 is MODE_PRIVATE. The role becomes "Básico" both when the key
                            // is missing (through the getString default) and when the stored value
                            // is null.
                            String role = this.getSharedPreferences("SHARED_USER_INFO", 0)
                                    .getString("USER_ROL", "B\u00e1sico");
                            if (role == null) {
                                role = "B\u00e1sico";
                            }
                            // A new Paint and this activity are passed to SwipeCallback together
                            // with the role, so the behavior can differ by role.
                            SwipeCallback callback = new SwipeCallback(role, this, paint, 0);
                            w_2 helper = new w_2(callback);
                            MemoriesDao memoriesDao = this.binding;
                            if (memoriesDao != null) {
                                // The recycler view is handed to helper before loadOrders starts
                                // the first fetch.
                                helper.i((RecyclerView) memoriesDao.recyclerView);
                                this.loadOrders();
                                MemoriesDao memoriesDao2 = this.binding;
                                if (memoriesDao2 != null) {
                                    ((Button) memoriesDao2.button).setOnClickListener(new ClickAction(this, 9));
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Returns true for every item, so no item reaches the superclass; only home finishes the
        // activity.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }
        return true;
    }

    @Override
    public final void onStop() {
        // Dismisses the dialog in any case, so a pending load or update does not leave it showing
        // after the activity stops. It throws if onCreate failed before dialogLoading was set.
        super.onStop();
        Dialog dialog = this.dialogLoading;
        if (dialog != null) {
            dialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dialogLoading");
            throw null;
        }
    }

    // Saves a changed state for the order; the item leaves the list when the state is unchanged or becomes 2 or 4.
    public static final void updateOrderState(OrdersActivity ordersActivity, int i, int i2) {
        // getClass() makes a null ordersActivity fail here with a NullPointerException, before the
        // list is touched.
        ordersActivity.getClass();
        ArrayList publicItems = DemographyOption.publicItems;
        if (publicItems == null) {
            Intrinsics.throwUninitializedPropertyAccessException("publicItems");
            throw null;
        }
        // i indexes the shared static publicItems list; an index outside that list makes get throw
        // IndexOutOfBoundsException.
        Object obj = publicItems.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        OrderData orderData = (OrderData) obj;
        K_2 itemAdapter;
        ArrayList arrayList;
        // For example, an order at state 1 changed to 3 is saved and stays in the list. Changed to
        // 2 or 4, it is saved and then removed. Passed its current state 1, it is not saved but is
        // removed.
        if (orderData.getEstado() != i2) {
            // USER_INFO is parsed as JSON into UserInfo. If that gives null, the administrator
            // name is set to null rather than failing.
            UserInfo info = (UserInfo) JsonUtils.fromJson(
                UserInfo.class, ordersActivity.getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", ""));
            orderData.setNombreAdministrador(info != null ? info.name : null);
            orderData.setEstado(i2);
            Dialog dialog = ordersActivity.dialogLoading;
            if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dialogLoading");
                throw null;
            }
            // The dialog is shown before the update is sent; UpdateCallback, created with this
            // activity and code 1, is passed as the update's callback.
            dialog.show();
            OrderRepository.updateOrder(ordersActivity, orderData, new UpdateCallback(ordersActivity, 1));
            // Any new state other than 2 or 4 keeps the row, and the method ends here.
            if (i2 != 2 && i2 != 4) {
                return;
            }
            itemAdapter = ordersActivity.adapter;
            if (itemAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            arrayList = DemographyOption.publicItems;
            if (arrayList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("publicItems");
                throw null;
            }
        } else {
            itemAdapter = ordersActivity.adapter;
            if (itemAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            arrayList = DemographyOption.publicItems;
            if (arrayList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("publicItems");
                throw null;
            }
        }
        // The item is removed from the shared list first, and f is then called on the adapter with
        // the same index i.
        arrayList.remove(i);
        itemAdapter.f(i);
    }
}
