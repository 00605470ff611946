/*
 * Inflates the achievement form and finds its views once by id, so callers reach them through
 * fields instead of repeated look-ups. inflate never lets the inflater attach the root; it adds
 * the root to the parent itself only when asked.
 */
package com.zalnoren.diarioanime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnoren.diarioanime.R;

/**
 * View binding of fragment_save_achievement.
 */
public final class FragmentSaveAchievementBinding {
    private final LinearLayout rootView;
    public final ImageView cover;
    public final Button addImageButton;
    public final EditText achievementNameInput;
    public final EditText achievementDescriptInput;
    public final CheckBox hentaiCheckbox;
    public final RecyclerView levelsRecycler;

    /**
     * A field is null when the layout has no view with that id.
     */
    private FragmentSaveAchievementBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.cover = rootView.findViewById(R.id.cover);
        this.addImageButton = rootView.findViewById(R.id.addImageButton);
        this.achievementNameInput = rootView.findViewById(R.id.achievementNameInput);
        this.achievementDescriptInput = rootView.findViewById(R.id.achievementDescriptInput);
        this.hentaiCheckbox = rootView.findViewById(R.id.hentaiCheckbox);
        this.levelsRecycler = rootView.findViewById(R.id.levelsRecycler);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentSaveAchievementBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached either way, so the same root is returned; with
        // attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.fragment_save_achievement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast needs the layout's root to be a LinearLayout; any other root type throws
        // ClassCastException here.
        return new FragmentSaveAchievementBinding((LinearLayout) root);
    }
}
