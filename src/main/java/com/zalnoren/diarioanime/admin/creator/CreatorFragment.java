/*
 * Shows a screen of eight buttons and gives each one a DismissClickListener with its own code.
 * onCreateView inflates activity_send_credits and looks up every required child view. It builds
 * ActivitySendCreditsBinding only when all of them exist; otherwise it throws with the name of the
 * first missing ID. onViewCreated then wires the listeners through binding, and K() sets K and
 * clears binding.
 */
package com.zalnoren.diarioanime.admin.creator;

import listeners.DismissClickListener;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.o_2;

import kotlin.jvm.internal.Intrinsics;

import com.zalnoren.diarioanime.R;

import layouts.ActivitySendCreditsBinding;

public final class CreatorFragment extends o_2 {

    /**
     * Holds the root and the eight buttons; it is non-null only after onCreateView has returned
     * normally.
     */
    public ActivitySendCreditsBinding binding;

    public CreatorFragment() { }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with attachToRoot false because the fragment adds the returned root to
        // container itself. The root must be a ConstraintLayout, as the cast further down assumes.
        View view = inflater.inflate(R.layout.activity_send_credits, container, false);
        // id always holds the view currently being looked up, so a failed lookup leaves that ID
        // for the exception. For example, if button1 through button4 exist but button5 is missing,
        // control leaves the nest with id equal to R.id.button5.
        int id = R.id.button1;
        Button button1 = (Button) ViewBindings.findChildViewById(view, R.id.button1);
        if (button1 != null) {
            id = R.id.button2;
            Button button2 = (Button) ViewBindings.findChildViewById(view, R.id.button2);
            if (button2 != null) {
                id = R.id.button3;
                Button button3 = (Button) ViewBindings.findChildViewById(view, R.id.button3);
                if (button3 != null) {
                    id = R.id.button4;
                    Button button4 = (Button) ViewBindings.findChildViewById(view, R.id.button4);
                    if (button4 != null) {
                        id = R.id.button5;
                        Button button5 = (Button) ViewBindings.findChildViewById(view, R.id.button5);
                        if (button5 != null) {
                            id = R.id.button6;
                            Button button6 = (Button) ViewBindings.findChildViewById(view, R.id.button6);
                            if (button6 != null) {
                                id = R.id.button7;
                                Button button7 = (Button) ViewBindings.findChildViewById(view, R.id.button7);
                                if (button7 != null) {
                                    id = R.id.button8;
                                    Button button8 = (Button) ViewBindings.findChildViewById(view, R.id.button8);
                                    if (button8 != null) {
                                        id = R.id.scrollView;
                                        // scrollView only has to be present; it is not stored in
                                        // the binding.
                                        if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.scrollView)) != null) {
                                            ConstraintLayout root = (ConstraintLayout) view;
                                            // The root comes first, followed by button1 to button8
                                            // in numeric order.
                                            this.binding = new ActivitySendCreditsBinding(
                                                root, button1, button2, button3, button4,
                                                button5, button6, button7, button8);
                                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                            return root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nine lookups returned null; getResourceName turns the saved
        // id into a readable resource name for the message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final void K() {
        this.K = true;
        // Drops the binding once K() runs; onViewCreated reads it without a null check, so it must
        // run before K().
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The listener codes do not follow the button numbers: button7 gets 6, button1 7, button8
        // 8, button3 9, button6 10, button5 11, button2 12 and button4 13. Moving a code to
        // another button changes what that button passes to DismissClickListener. binding is
        // dereferenced directly, so onCreateView must have succeeded.
        Intrinsics.checkNotNullParameter(view, "view");
        ((Button) this.binding.button7).setOnClickListener(new DismissClickListener(6));
        ((Button) this.binding.button1).setOnClickListener(new DismissClickListener(7));
        ((Button) this.binding.button8).setOnClickListener(new DismissClickListener(8));
        ((Button) this.binding.button3).setOnClickListener(new DismissClickListener(9));
        ((Button) this.binding.button6).setOnClickListener(new DismissClickListener(10));
        ((Button) this.binding.button5).setOnClickListener(new DismissClickListener(11));
        ((Button) this.binding.button2).setOnClickListener(new DismissClickListener(12));
        ((Button) this.binding.button4).setOnClickListener(new DismissClickListener(13));
    }
}
