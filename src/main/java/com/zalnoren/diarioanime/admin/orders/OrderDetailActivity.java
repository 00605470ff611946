/*
 * Displays the details of one order. onCreate inflates activity_order_detail_admin, checks every
 * required child view and builds DrawingRatingBinding. It then sets up the action bar with u(true)
 * and the details_order_label title. Finally it fills the name and type fields from the static
 * order and loads the vertical and horizontal images with Glide, each through applyPlaceholder
 * with its own fixed number. order must be assigned before the activity is created, or onCreate
 * throws an uninitialized-property exception. Selecting the home item finishes the activity.
 */
package com.zalnoren.diarioanime.admin.orders;

import json.JsonUtils;

import a2.n_2;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnoren.diarioanime.R;

import i.L_2;
import i.k_2;

import models.OrderData;

import components.DrawingRatingBinding;

public final class OrderDetailActivity extends k_2 {
    
    /**
     * Assigned once in onCreate, after every required view has been found. Each later read
     * re-checks it and throws if it is null.
     */
    public DrawingRatingBinding binding;
    /**
     * Static, so every instance of this activity reads the same value; it must hold the order to
     * display before onCreate runs.
     */
    public static OrderData order;

    public OrderDetailActivity() { }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent and attachToRoot false; setContentView below attaches the
        // root to the window.
        View view = this.getLayoutInflater().inflate(R.layout.activity_order_detail_admin, null, false);
        // id follows the current lookup so that the final exception names the first missing view.
        // For example, if both images exist but label_name is missing, the message names
        // label_name.
        int id = R.id.image_horizontal;
        ImageView imageHorizontal = (ImageView) n_2.b(view, R.id.image_horizontal);
        if (imageHorizontal != null) {
            id = R.id.image_vertical;
            ImageView imageVertical = (ImageView) n_2.b(view, R.id.image_vertical);
            if (imageVertical != null) {
                id = R.id.label_name;
                TextView labelName = (TextView) n_2.b(view, R.id.label_name);
                if (labelName != null) {
                    id = R.id.label_type;
                    TextView labelType = (TextView) n_2.b(view, R.id.label_type);
                    if (labelType != null) {
                        id = R.id.name;
                        TextInputEditText name = (TextInputEditText) n_2.b(view, R.id.name);
                        if (name != null) {
                            id = R.id.type;
                            TextInputEditText type = (TextInputEditText) n_2.b(view, R.id.type);
                            if (type != null) {
                                id = R.id.text_input_layout_name;
                                // The two TextInputLayout wrappers only have to be present. They,
                                // labelName and labelType are not passed to the binding.
                                if (((TextInputLayout) n_2.b(view, R.id.text_input_layout_name)) != null) {
                                    id = R.id.text_input_layout_type;
                                    if (((TextInputLayout) n_2.b(view, R.id.text_input_layout_type)) != null) {
                                        ConstraintLayout scrollView = (ConstraintLayout) view;
                                        this.binding = new DrawingRatingBinding(
                                            scrollView, imageHorizontal, imageVertical, name, type);
                                        this.setContentView(scrollView);
                                        // Each action-bar call is guarded against a null from j();
                                        // when it is null, that step is simply skipped.
                                        L_2 supportActionBar = this.j();
                                        if (supportActionBar != null) {
                                            supportActionBar.u(true);
                                        }
                                        L_2 supportActionBar2 = this.j();
                                        if (supportActionBar2 != null) {
                                            supportActionBar2.x(this.getString(R.string.details_order_label));
                                        }

                                        DrawingRatingBinding binding = this.binding;
                                        if (binding != null) {

                                            // order is a static field read anew at each use, so
                                            // each use re-checks it for null before dereferencing.
                                            if (order == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("order");
                                                throw null;
                                            }
                                            String nombre = order.getNombreElemento();
                                            ((TextInputEditText) binding.name).setText(nombre);

                                            DrawingRatingBinding binding2 = this.binding;
                                            if (binding2 != null) {

                                                if (order == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("order");
                                                    throw null;
                                                }
                                                String tipo = order.getTipoElemento();
                                                ((TextInputEditText) binding2.type).setText(tipo);

                                                if (order == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("order");
                                                    throw null;
                                                }
                                                // applyPlaceholder receives the Glide request for
                                                // getUriImagenVertical together with a fixed number.
                                                // The RequestBuilder it returns is the one loaded
                                                // into imageVertical, and the horizontal image
                                                // repeats this with its own number.
                                                RequestBuilder vertical = (RequestBuilder) JsonUtils.applyPlaceholder(
                                                    Glide.b(this).c(this).load(order.getUriImagenVertical()),
                                                    2131231204);
                                                DrawingRatingBinding binding3 = this.binding;
                                                if (binding3 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                vertical.into((ImageView) binding3.imageVertical);

                                                if (order == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("order");
                                                    throw null;
                                                }
                                                RequestBuilder horizontal = (RequestBuilder) JsonUtils.applyPlaceholder(
                                                    Glide.b(this).c(this).load(order.getUriImagenHorizontal()),
                                                    2131231202);
                                                DrawingRatingBinding binding4 = this.binding;
                                                if (binding4 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                horizontal.into((ImageView) binding4.imageHorizontal);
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
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns id into the resource
        // name shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Only the home item finishes the activity. Every item is still passed to the superclass,
        // and its return value is returned.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
