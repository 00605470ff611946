package com.zalnoren.diarioanime.ui.my_memories.add_memorie.rating_calculation;

import listeners.RatingClickListener2;
import listeners.RatingClickListener3;

import J.i_2;

import M6.U_2;

import a2.n_2;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import c3.g_2;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.AdView;
import com.zalnoren.diarioanime.R;

import databinding.ActivityCharactersRatingBinding;

import i.L_2;
import i.k_2;

import dialogs.InfoDialog;

import java.text.DecimalFormat;

public final class CharactersRatingActivity extends k_2 {
    // Action bar title set before this screen opens; the default title is used when null.
    public static String actionBarTitle;

    public ActivityCharactersRatingBinding binding;

    public float ratingRowFive;
    public float ratingRowFour;
    public float ratingRowOne;
    public float ratingRowThree;
    public float ratingRowTwo;

    public final void updateAverage() {
        DecimalFormat decimalFormat;
        decimalFormat = new DecimalFormat("#.#");

        float averageRating = (ratingRowOne + ratingRowTwo + ratingRowThree + ratingRowFour + ratingRowFive) / 5;
        ActivityCharactersRatingBinding activityCharactersRatingBinding = this.binding;
        ActivityCharactersRatingBinding activityCharactersRatingBinding2;
        if (activityCharactersRatingBinding != null) {
            activityCharactersRatingBinding2 = activityCharactersRatingBinding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String formatedRating = decimalFormat.format(Float.valueOf(averageRating));
        activityCharactersRatingBinding2.averageRatingText.setText(formatedRating);
    }

    public final void showRatingInfo(View view) {
        ActivityCharactersRatingBinding binding = this.binding;
        if (binding != null) {
            String title;
            String message;
            int resTitle;
            int resMessage;
            if (Intrinsics.areEqual(view, binding.infoButtonOne)) {
                resTitle = R.string.Personality;
                resMessage = R.string.Personality_info;
            } else {
                ActivityCharactersRatingBinding binding2 = this.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (Intrinsics.areEqual(view, binding2.infoButtonTwo)) {
                    resTitle = R.string.Appearance;
                    resMessage = R.string.Appearance_info;
                } else {
                    ActivityCharactersRatingBinding binding3 = this.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (Intrinsics.areEqual(view, binding3.infoButtonThree)) {
                        resTitle = R.string.Dynamic;
                        resMessage = R.string.Dynamic_info;
                    } else {
                        ActivityCharactersRatingBinding binding4 = this.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        if (Intrinsics.areEqual(view, binding4.infoButtonFour)) {
                            resTitle = R.string.Impact;
                            resMessage = R.string.Impact_info;
                        } else {
                            resTitle = R.string.Art_and_direction;
                            resMessage = R.string.Art_and_direction_info;
                        }
                    }
                }
            }
            title = getString(resTitle);
            message = getString(resMessage);
            new InfoDialog().show(this, title, message, 14);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public final void resetRowThree() {
        ActivityCharactersRatingBinding binding = this.binding;
        if (binding != null) {
            binding.rowThree1.setBackgroundResource(R.drawable.round_shape_background);
            ActivityCharactersRatingBinding binding2 = this.binding;
            if (binding2 != null) {
                binding2.rowThree4.setBackgroundResource(R.drawable.round_shape_background);
                ActivityCharactersRatingBinding binding3 = this.binding;
                if (binding3 != null) {
                    binding3.rowThree7.setBackgroundResource(R.drawable.round_shape_background);
                    ActivityCharactersRatingBinding binding4 = this.binding;
                    if (binding4 != null) {
                        binding4.rowThree10.setBackgroundResource(R.drawable.round_shape_background);
                        ActivityCharactersRatingBinding binding5 = this.binding;
                        if (binding5 != null) {
                            binding5.rowThree1.setTextColor(i_2.getColor(this, R.color.disable_text));
                            ActivityCharactersRatingBinding binding6 = this.binding;
                            if (binding6 != null) {
                                binding6.rowThree4.setTextColor(i_2.getColor(this, R.color.disable_text));
                                ActivityCharactersRatingBinding binding7 = this.binding;
                                if (binding7 != null) {
                                    binding7.rowThree7.setTextColor(i_2.getColor(this, R.color.disable_text));
                                    ActivityCharactersRatingBinding binding8 = this.binding;
                                    if (binding8 != null) {
                                        binding8.rowThree10.setTextColor(i_2.getColor(this, R.color.disable_text));
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View rootView = getLayoutInflater().inflate(R.layout.activity_characters_rating, null, false);
        int i = R.id.adView;
        AdView adView = (AdView) n_2.b(rootView,R.id.adView);
        if (adView != null) {
            i = R.id.ratingPanelA;
            ConstraintLayout ratingPanelA = (ConstraintLayout) n_2.b(rootView, R.id.ratingPanelA);
            if (ratingPanelA != null) {
                i = R.id.ratingPanelB;
                ConstraintLayout ratingPanelB = (ConstraintLayout) n_2.b(rootView, R.id.ratingPanelB);
                if (ratingPanelB != null) {
                    i = R.id.ratingPanelC;
                    ConstraintLayout ratingPanelC = (ConstraintLayout) n_2.b(rootView, R.id.ratingPanelC);
                    if (ratingPanelC != null) {
                        i = R.id.ratingPanelD;
                        ConstraintLayout ratingPanelD = (ConstraintLayout) n_2.b(rootView, R.id.ratingPanelD);
                        if (ratingPanelD != null) {
                            i = R.id.ratingPanelE;
                            ConstraintLayout ratingPanelE = (ConstraintLayout) n_2.b(rootView, R.id.ratingPanelE);
                            if (ratingPanelE != null) {
                                i = R.id.ratingPanelF;
                                ConstraintLayout ratingPanelF = (ConstraintLayout) n_2.b(rootView, R.id.ratingPanelF);
                                if (ratingPanelF != null) {
                                    i = R.id.ratingPanelG;
                                    ConstraintLayout ratingPanelG = (ConstraintLayout) n_2.b(rootView, R.id.ratingPanelG);
                                    if (ratingPanelG != null) {
                                        i = R.id.guideline2;
                                        if (((Guideline) n_2.b(rootView, R.id.guideline2)) != null) {
                                            i = R.id.infoButtonFive;
                                            ImageButton infoButtonFive = (ImageButton) n_2.b(rootView, R.id.infoButtonFive);
                                            if (infoButtonFive != null) {
                                                i = R.id.infoButtonFour;
                                                ImageButton infoButtonFour = (ImageButton) n_2.b(rootView, R.id.infoButtonFour);
                                                if (infoButtonFour != null) {
                                                    i = R.id.infoButtonThree;
                                                    ImageButton infoButtonThree = (ImageButton) n_2.b(rootView, R.id.infoButtonThree);
                                                    if (infoButtonThree != null) {
                                                        i = R.id.infoButtonOne;
                                                        ImageButton infoButtonOne = (ImageButton) n_2.b(rootView, R.id.infoButtonOne);
                                                        if (infoButtonOne != null) {
                                                            i = R.id.infoButtonTwo;
                                                            ImageButton infoButtonTwo = (ImageButton) n_2.b(rootView, R.id.infoButtonTwo);
                                                            if (infoButtonTwo != null) {
                                                                i = R.id.imageView6;
                                                                if (((ImageView) n_2.b(rootView, R.id.imageView6)) != null) {
                                                                    i = R.id.helpImage;
                                                                    ImageView helpImage = (ImageView) n_2.b(rootView, R.id.helpImage);
                                                                    if (helpImage != null) {
                                                                        i = R.id.textView65;
                                                                        if (((TextView) n_2.b(rootView, R.id.textView65)) != null) {
                                                                            i = R.id.textView66;
                                                                            if (((TextView) n_2.b(rootView, R.id.textView66)) != null) {
                                                                                i = R.id.textView67;
                                                                                if (((TextView) n_2.b(rootView, R.id.textView67)) != null) {
                                                                                    i = R.id.textView68;
                                                                                    if (((TextView) n_2.b(rootView, R.id.textView68)) != null) {
                                                                                        i = R.id.textView69;
                                                                                        if (((TextView) n_2.b(rootView, R.id.textView69)) != null) {
                                                                                            i = R.id.textView90;
                                                                                            if (((TextView) n_2.b(rootView, R.id.textView90)) != null) {
                                                                                                i = R.id.rowThree1;
                                                                                                TextView rowThree1 = (TextView) n_2.b(rootView, R.id.rowThree1);
                                                                                                if (rowThree1 != null) {
                                                                                                    i = R.id.rowThree10;
                                                                                                    TextView rowThree10 = (TextView) n_2.b(rootView, R.id.rowThree10);
                                                                                                    if (rowThree10 != null) {
                                                                                                        i = R.id.rowThree4;
                                                                                                        TextView rowThree4 = (TextView) n_2.b(rootView, R.id.rowThree4);
                                                                                                        if (rowThree4 != null) {
                                                                                                            i = R.id.rowThree7;
                                                                                                            TextView rowThree7 = (TextView) n_2.b(rootView, R.id.rowThree7);
                                                                                                            if (rowThree7 != null) {
                                                                                                                i = R.id.rowFive1;
                                                                                                                TextView rowFive1 = (TextView) n_2.b(rootView, R.id.rowFive1);
                                                                                                                if (rowFive1 != null) {
                                                                                                                    i = R.id.rowFive10;
                                                                                                                    TextView rowFive10 = (TextView) n_2.b(rootView, R.id.rowFive10);
                                                                                                                    if (rowFive10 != null) {
                                                                                                                        i = R.id.rowFive4;
                                                                                                                        TextView rowFive4 = (TextView) n_2.b(rootView, R.id.rowFive4);
                                                                                                                        if (rowFive4 != null) {
                                                                                                                            i = R.id.rowFive6;
                                                                                                                            TextView rowFive6 = (TextView) n_2.b(rootView, R.id.rowFive6);
                                                                                                                            if (rowFive6 != null) {
                                                                                                                                i = R.id.rowFour1;
                                                                                                                                TextView rowFour1 = (TextView) n_2.b(rootView, R.id.rowFour1);
                                                                                                                                if (rowFour1 != null) {
                                                                                                                                    i = R.id.rowFour10;
                                                                                                                                    TextView rowFour10 = (TextView) n_2.b(rootView, R.id.rowFour10);
                                                                                                                                    if (rowFour10 != null) {
                                                                                                                                        i = R.id.rowFour2;
                                                                                                                                        TextView rowFour2 = (TextView) n_2.b(rootView, R.id.rowFour2);
                                                                                                                                        if (rowFour2 != null) {
                                                                                                                                            i = R.id.rowFour3;
                                                                                                                                            TextView rowFour3 = (TextView) n_2.b(rootView, R.id.rowFour3);
                                                                                                                                            if (rowFour3 != null) {
                                                                                                                                                i = R.id.rowFour4;
                                                                                                                                                TextView rowFour4 = (TextView) n_2.b(rootView, R.id.rowFour4);
                                                                                                                                                if (rowFour4 != null) {
                                                                                                                                                    i = R.id.rowFour5;
                                                                                                                                                    TextView rowFour5 = (TextView) n_2.b(rootView, R.id.rowFour5);
                                                                                                                                                    if (rowFour5 != null) {
                                                                                                                                                        i = R.id.rowFour6;
                                                                                                                                                        TextView rowFour6 = (TextView) n_2.b(rootView, R.id.rowFour6);
                                                                                                                                                        if (rowFour6 != null) {
                                                                                                                                                            i = R.id.rowFour7;
                                                                                                                                                            TextView rowFour7 = (TextView) n_2.b(rootView, R.id.rowFour7);
                                                                                                                                                            if (rowFour7 != null) {
                                                                                                                                                                i = R.id.rowFour8;
                                                                                                                                                                TextView rowFour8 = (TextView) n_2.b(rootView, R.id.rowFour8);
                                                                                                                                                                if (rowFour8 != null) {
                                                                                                                                                                    i = R.id.rowFour9;
                                                                                                                                                                    TextView rowFour9 = (TextView) n_2.b(rootView, R.id.rowFour9);
                                                                                                                                                                    if (rowFour9 != null) {
                                                                                                                                                                        i = R.id.rowOne1;
                                                                                                                                                                        TextView rowOne1 = (TextView) n_2.b(rootView, R.id.rowOne1);
                                                                                                                                                                        if (rowOne1 != null) {
                                                                                                                                                                            i = R.id.rowOne10;
                                                                                                                                                                            TextView rowOne10 = (TextView) n_2.b(rootView, R.id.rowOne10);
                                                                                                                                                                            if (rowOne10 != null) {
                                                                                                                                                                                i = R.id.rowOne2;
                                                                                                                                                                                TextView rowOne2 = (TextView) n_2.b(rootView, R.id.rowOne2);
                                                                                                                                                                                if (rowOne2 != null) {
                                                                                                                                                                                    i = R.id.rowOne3;
                                                                                                                                                                                    TextView rowOne3 = (TextView) n_2.b(rootView, R.id.rowOne3);
                                                                                                                                                                                    if (rowOne3 != null) {
                                                                                                                                                                                        i = R.id.rowOne4;
                                                                                                                                                                                        TextView rowOne4 = (TextView) n_2.b(rootView, R.id.rowOne4);
                                                                                                                                                                                        if (rowOne4 != null) {
                                                                                                                                                                                            i = R.id.rowOne5;
                                                                                                                                                                                            TextView rowOne5 = (TextView) n_2.b(rootView, R.id.rowOne5);
                                                                                                                                                                                            if (rowOne5 != null) {
                                                                                                                                                                                                i = R.id.rowOne6;
                                                                                                                                                                                                TextView rowOne6 = (TextView) n_2.b(rootView, R.id.rowOne6);
                                                                                                                                                                                                if (rowOne6 != null) {
                                                                                                                                                                                                    i = R.id.rowOne7;
                                                                                                                                                                                                    TextView rowOne7 = (TextView) n_2.b(rootView, R.id.rowOne7);
                                                                                                                                                                                                    if (rowOne7 != null) {
                                                                                                                                                                                                        i = R.id.rowOne8;
                                                                                                                                                                                                        TextView rowOne8 =(TextView) n_2.b(rootView, R.id.rowOne8);
                                                                                                                                                                                                        if (rowOne8 != null) {
                                                                                                                                                                                                            i = R.id.rowOne9;
                                                                                                                                                                                                            TextView rowOne9 = (TextView) n_2.b(rootView, R.id.rowOne9);
                                                                                                                                                                                                            if (rowOne9 != null) {
                                                                                                                                                                                                                i = R.id.rowTwo1;
                                                                                                                                                                                                                TextView rowTwo1 = (TextView) n_2.b(rootView, R.id.rowTwo1);
                                                                                                                                                                                                                if (rowTwo1 != null) {
                                                                                                                                                                                                                    i = R.id.rowTwo10;
                                                                                                                                                                                                                    TextView rowTwo10 = (TextView) n_2.b(rootView, R.id.rowTwo10);
                                                                                                                                                                                                                    if (rowTwo10 != null) {
                                                                                                                                                                                                                        i = R.id.rowTwo2;
                                                                                                                                                                                                                        TextView rowTwo2 = (TextView) n_2.b(rootView, R.id.rowTwo2);
                                                                                                                                                                                                                        if (rowTwo2 != null) {
                                                                                                                                                                                                                            i = R.id.rowTwo3;
                                                                                                                                                                                                                            TextView rowTwo3 = (TextView) n_2.b(rootView, R.id.rowTwo3);
                                                                                                                                                                                                                            if (rowTwo3 != null) {
                                                                                                                                                                                                                                i = R.id.rowTwo4;
                                                                                                                                                                                                                                TextView rowTwo4 = (TextView) n_2.b(rootView, R.id.rowTwo4);
                                                                                                                                                                                                                                if (rowTwo4 != null) {
                                                                                                                                                                                                                                    i = R.id.rowTwo5;
                                                                                                                                                                                                                                    TextView rowTwo5 = (TextView) n_2.b(rootView, R.id.rowTwo5);
                                                                                                                                                                                                                                    if (rowTwo5 != null) {
                                                                                                                                                                                                                                        i = R.id.rowTwo6;
                                                                                                                                                                                                                                        TextView rowTwo6 = (TextView) n_2.b(rootView, R.id.rowTwo6);
                                                                                                                                                                                                                                        if (rowTwo6 != null) {
                                                                                                                                                                                                                                            i = R.id.rowTwo7;
                                                                                                                                                                                                                                            TextView rowTwo7 = (TextView) n_2.b(rootView, R.id.rowTwo7);
                                                                                                                                                                                                                                            if (rowTwo7 != null) {
                                                                                                                                                                                                                                                i = R.id.rowTwo8;
                                                                                                                                                                                                                                                TextView rowTwo8 = (TextView) n_2.b(rootView, R.id.rowTwo8);
                                                                                                                                                                                                                                                if (rowTwo8 != null) {
                                                                                                                                                                                                                                                    i = R.id.rowTwo9;
                                                                                                                                                                                                                                                    TextView rowTwo9 = (TextView) n_2.b(rootView, R.id.rowTwo9);
                                                                                                                                                                                                                                                    if (rowTwo9 != null) {
                                                                                                                                                                                                                                                        i = R.id.averageRatingText;
                                                                                                                                                                                                                                                        TextView averageRatingText = (TextView) n_2.b(rootView, R.id.averageRatingText);
                                                                                                                                                                                                                                                        if (averageRatingText != null) {
                                                                                                                                                                                                                                                            this.binding = new ActivityCharactersRatingBinding((ConstraintLayout) rootView, adView, ratingPanelA, ratingPanelB, ratingPanelC, ratingPanelD, ratingPanelE, ratingPanelF, ratingPanelG, infoButtonFive, infoButtonFour, infoButtonThree, infoButtonOne, infoButtonTwo, helpImage, rowThree1, rowThree10, rowThree4, rowThree7, rowFive1, rowFive10, rowFive4, rowFive6, rowFour1, rowFour10, rowFour2, rowFour3, rowFour4, rowFour5, rowFour6, rowFour7, rowFour8, rowFour9, rowOne1, rowOne10, rowOne2, rowOne3, rowOne4, rowOne5, rowOne6, rowOne7, rowOne8, rowOne9, rowTwo1, rowTwo10, rowTwo2, rowTwo3, rowTwo4, rowTwo5, rowTwo6, rowTwo7, rowTwo8, rowTwo9, averageRatingText);
                                                                                                                                                                                                                                                            ActivityCharactersRatingBinding binding = this.binding;
                                                                                                                                                                                                                                                            if (binding != null) {
                                                                                                                                                                                                                                                                setContentView(binding.root);
                                                                                                                                                                                                                                                                L_2 actionBar = j();
                                                                                                                                                                                                                                                                if (actionBar != null) {
                                                                                                                                                                                                                                                                    actionBar.u(true);
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                L_2 actionBar2 = j();
                                                                                                                                                                                                                                                                if (actionBar2 != null) {
                                                                                                                                                                                                                                                                    String string = actionBarTitle;
                                                                                                                                                                                                                                                                    if (string == null) {
                                                                                                                                                                                                                                                                        string = getString(R.string.Characters);
                                                                                                                                                                                                                                                                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                    actionBar2.x(string);
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                L_2 actionBar3 = j();
                                                                                                                                                                                                                                                                if (actionBar3 != null) {
                                                                                                                                                                                                                                                                    actionBar3.w(getString(R.string.Rating));
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                SharedPreferences sharedPref = getSharedPreferences("SHARED_USER_INFO", 0);
                                                                                                                                                                                                                                                                String userRol = sharedPref.getString("USER_ROL", "Básico");
                                                                                                                                                                                                                                                                if (userRol == null) {
                                                                                                                                                                                                                                                                    userRol = "Básico";
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                // Only basic users see the banner ad.
                                                                                                                                                                                                                                                                if (!userRol.equals("Básico")) {
                                                                                                                                                                                                                                                                    ActivityCharactersRatingBinding binding2 = this.binding;
                                                                                                                                                                                                                                                                    if (binding2 != null) {
                                                                                                                                                                                                                                                                        binding2.adView.setVisibility(View.GONE);
                                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                    U_2 build = new U_2(24);
                                                                                                                                                                                                                                                                    g_2 adRequest = new g_2(build);
                                                                                                                                                                                                                                                                    ActivityCharactersRatingBinding binding3 = this.binding;
                                                                                                                                                                                                                                                                    if (binding3 != null) {
                                                                                                                                                                                                                                                                        binding3.adView.a(adRequest);
                                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                ActivityCharactersRatingBinding binding4 = this.binding;
                                                                                                                                                                                                                                                                if (binding4 == null) {
                                                                                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                View.OnClickListener clickListener = new RatingClickListener2(this, 0);
                                                                                                                                                                                                                                                                binding4.rowOne1.setOnClickListener(clickListener);
                                                                                                                                                                                                                                                                ActivityCharactersRatingBinding binding5 = this.binding;
                                                                                                                                                                                                                                                                if (binding5 == null) {
                                                                                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                View.OnClickListener clickListener2 = new RatingClickListener2(this, 2);
                                                                                                                                                                                                                                                                binding5.rowOne2.setOnClickListener(clickListener2);
                                                                                                                                                                                                                                                                ActivityCharactersRatingBinding binding6 = this.binding;
                                                                                                                                                                                                                                                                if (binding6 == null) {
                                                                                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                View.OnClickListener clickListener3 = new RatingClickListener2(this, 14);
                                                                                                                                                                                                                                                                binding6.rowOne3.setOnClickListener(clickListener3);
                                                                                                                                                                                                                                                                ActivityCharactersRatingBinding binding7 = this.binding;
                                                                                                                                                                                                                                                                if (binding7 == null) {
                                                                                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                View.OnClickListener clickListener4 = new RatingClickListener2(this, 26);
                                                                                                                                                                                                                                                                binding7.rowOne4.setOnClickListener(clickListener4);
                                                                                                                                                                                                                                                                ActivityCharactersRatingBinding binding8 = this.binding;
                                                                                                                                                                                                                                                                if (binding8 == null) {
                                                                                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                View.OnClickListener ratingListener = new RatingClickListener3(this, 1);
                                                                                                                                                                                                                                                                binding8.rowOne5.setOnClickListener(ratingListener);
                                                                                                                                                                                                                                                                ActivityCharactersRatingBinding binding9 = this.binding;
                                                                                                                                                                                                                                                                if (binding9 == null) {
                                                                                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                View.OnClickListener ratingListener2 = new RatingClickListener3(this, 2);
                                                                                                                                                                                                                                                                binding9.rowOne6.setOnClickListener(ratingListener2);
                                                                                                                                                                                                                                                                ActivityCharactersRatingBinding binding10 = this.binding;
                                                                                                                                                                                                                                                                if (binding10 == null) {
                                                                                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                View.OnClickListener ratingListener3 = new RatingClickListener3(this, 4);
                                                                                                                                                                                                                                                                binding10.rowOne7.setOnClickListener(ratingListener3);
                                                                                                                                                                                                                                                                ActivityCharactersRatingBinding binding11 = this.binding;
                                                                                                                                                                                                                                                                if (binding11 == null) {
                                                                                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                View.OnClickListener ratingListener4 = new RatingClickListener3(this, 5);
                                                                                                                                                                                                                                                                binding11.rowOne8.setOnClickListener(ratingListener4);
                                                                                                                                                                                                                                                                ActivityCharactersRatingBinding binding12 = this.binding;
                                                                                                                                                                                                                                                                if (binding12 == null) {
                                                                                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                View.OnClickListener ratingListener5 = new RatingClickListener3(this, 6);
                                                                                                                                                                                                                                                                binding12.rowOne9.setOnClickListener(ratingListener5);
                                                                                                                                                                                                                                                                ActivityCharactersRatingBinding binding13 = this.binding;
                                                                                                                                                                                                                                                                if (binding13 == null) {
                                                                                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                View.OnClickListener ratingListener6 = new RatingClickListener3(this, 7);
                                                                                                                                                                                                                                                                binding13.rowOne10.setOnClickListener(ratingListener6);
                                                                                                                                                                                                                                                                ActivityCharactersRatingBinding binding14 = this.binding;
                                                                                                                                                                                                                                                                if (binding14 == null) {
                                                                                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                View.OnClickListener clickListener5 = new RatingClickListener2(this, 11);
                                                                                                                                                                                                                                                                binding14.rowTwo1.setOnClickListener(clickListener5);
                                                                                                                                                                                                                                                                ActivityCharactersRatingBinding binding15 = this.binding;
                                                                                                                                                                                                                                                                if (binding15 == null) {
                                                                                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                View.OnClickListener clickListener6 = new RatingClickListener2(this, 22);
                                                                                                                                                                                                                                                                binding15.rowTwo2.setOnClickListener(clickListener6);
                                                                                                                                                                                                                                                                ActivityCharactersRatingBinding binding16 = this.binding;
                                                                                                                                                                                                                                                                if (binding16 == null) {
                                                                                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                View.OnClickListener ratingListener7 = new RatingClickListener3(this, 3);
                                                                                                                                                                                                                                                                binding16.rowTwo3.setOnClickListener(ratingListener7);
                                                                                                                                                                                                                                                                ActivityCharactersRatingBinding binding17 = this.binding;
                                                                                                                                                                                                                                                                if (binding17 == null) {
                                                                                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                View.OnClickListener ratingListener8 = new RatingClickListener3(this, 8);
                                                                                                                                                                                                                                                                binding17.rowTwo4.setOnClickListener(ratingListener8);
                                                                                                                                                                                                                                                                ActivityCharactersRatingBinding binding18 = this.binding;
                                                                                                                                                                                                                                                                if (binding18 == null) {
                                                                                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                View.OnClickListener ratingListener9 = new RatingClickListener3(this, 9);
                                                                                                                                                                                                                                                                binding18.rowTwo5.setOnClickListener(ratingListener9);
                                                                                                                                                                                                                                                                ActivityCharactersRatingBinding binding19 = this.binding;
                                                                                                                                                                                                                                                                if (binding19 == null) {
                                                                                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                View.OnClickListener ratingListener10 = new RatingClickListener3(this, 10);
                                                                                                                                                                                                                                                                binding19.rowTwo6.setOnClickListener(ratingListener10);
                                                                                                                                                                                                                                                                ActivityCharactersRatingBinding binding20 = this.binding;
                                                                                                                                                                                                                                                                if (binding20 == null) {
                                                                                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                View.OnClickListener ratingListener11 = new RatingClickListener3(this, 11);
                                                                                                                                                                                                                                                                binding20.rowTwo7.setOnClickListener(ratingListener11);
                                                                                                                                                                                                                                                                ActivityCharactersRatingBinding binding21 = this.binding;
                                                                                                                                                                                                                                                                if (binding21 == null) {
                                                                                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                View.OnClickListener ratingListener12 = new RatingClickListener3(this, 12);
                                                                                                                                                                                                                                                                binding21.rowTwo8.setOnClickListener(ratingListener12);
                                                                                                                                                                                                                                                                ActivityCharactersRatingBinding binding22 = this.binding;
                                                                                                                                                                                                                                                                if (binding22 == null) {
                                                                                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                View.OnClickListener ratingListener13 = new RatingClickListener3(this, 13);
                                                                                                                                                                                                                                                                binding22.rowTwo9.setOnClickListener(ratingListener13);
                                                                                                                                                                                                                                                                ActivityCharactersRatingBinding binding23 = this.binding;
                                                                                                                                                                                                                                                                if (binding23 == null) {
                                                                                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                View.OnClickListener clickListener7 = new RatingClickListener2(this, 1);
                                                                                                                                                                                                                                                                binding23.rowTwo10.setOnClickListener(clickListener7);
                                                                                                                                                                                                                                                                ActivityCharactersRatingBinding binding24 = this.binding;
                                                                                                                                                                                                                                                                if (binding24 == null) {
                                                                                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                View.OnClickListener clickListener8 = new RatingClickListener2(this, 3);
                                                                                                                                                                                                                                                                binding24.rowThree1.setOnClickListener(clickListener8);
                                                                                                                                                                                                                                                                ActivityCharactersRatingBinding binding25 = this.binding;
                                                                                                                                                                                                                                                                if (binding25 == null) {
                                                                                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                View.OnClickListener clickListener9 = new RatingClickListener2(this, 4);
                                                                                                                                                                                                                                                                binding25.rowThree4.setOnClickListener(clickListener9);
                                                                                                                                                                                                                                                                ActivityCharactersRatingBinding binding26 = this.binding;
                                                                                                                                                                                                                                                                if (binding26 == null) {
                                                                                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                View.OnClickListener clickListener10 = new RatingClickListener2(this, 5);
                                                                                                                                                                                                                                                                binding26.rowThree7.setOnClickListener(clickListener10);
                                                                                                                                                                                                                                                                ActivityCharactersRatingBinding binding27 = this.binding;
                                                                                                                                                                                                                                                                if (binding27 == null) {
                                                                                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                View.OnClickListener clickListener11 = new RatingClickListener2(this, 6);
                                                                                                                                                                                                                                                                binding27.rowThree10.setOnClickListener(clickListener11);
                                                                                                                                                                                                                                                                ActivityCharactersRatingBinding binding28 = this.binding;
                                                                                                                                                                                                                                                                if (binding28 == null) {
                                                                                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                View.OnClickListener clickListener12 = new RatingClickListener2(this, 7);
                                                                                                                                                                                                                                                                binding28.rowFour1.setOnClickListener(clickListener12);
                                                                                                                                                                                                                                                                ActivityCharactersRatingBinding binding29 = this.binding;
                                                                                                                                                                                                                                                                if (binding29 == null) {
                                                                                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                View.OnClickListener clickListener13 = new RatingClickListener2(this, 8);
                                                                                                                                                                                                                                                                binding29.rowFour2.setOnClickListener(clickListener13);
                                                                                                                                                                                                                                                                ActivityCharactersRatingBinding binding30 = this.binding;
                                                                                                                                                                                                                                                                if (binding30 == null) {
                                                                                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                View.OnClickListener clickListener14 = new RatingClickListener2(this, 9);
                                                                                                                                                                                                                                                                binding30.rowFour3.setOnClickListener(clickListener14);
                                                                                                                                                                                                                                                                ActivityCharactersRatingBinding binding31 = this.binding;
                                                                                                                                                                                                                                                                if (binding31 == null) {
                                                                                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                View.OnClickListener clickListener15 = new RatingClickListener2(this, 10);
                                                                                                                                                                                                                                                                binding31.rowFour4.setOnClickListener(clickListener15);
                                                                                                                                                                                                                                                                ActivityCharactersRatingBinding binding32 = this.binding;
                                                                                                                                                                                                                                                                if (binding32 == null) {
                                                                                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                View.OnClickListener clickListener16 = new RatingClickListener2(this, 12);
                                                                                                                                                                                                                                                                binding32.rowFour5.setOnClickListener(clickListener16);
                                                                                                                                                                                                                                                                ActivityCharactersRatingBinding binding33 = this.binding;
                                                                                                                                                                                                                                                                if (binding33 == null) {
                                                                                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                View.OnClickListener clickListener17 = new RatingClickListener2(this, 13);
                                                                                                                                                                                                                                                                binding33.rowFour6.setOnClickListener(clickListener17);
                                                                                                                                                                                                                                                                ActivityCharactersRatingBinding binding34 = this.binding;
                                                                                                                                                                                                                                                                if (binding34 == null) {
                                                                                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                View.OnClickListener clickListener18 = new RatingClickListener2(this, 15);
                                                                                                                                                                                                                                                                binding34.rowFour7.setOnClickListener(clickListener18);
                                                                                                                                                                                                                                                                ActivityCharactersRatingBinding binding35 = this.binding;
                                                                                                                                                                                                                                                                if (binding35 == null) {
                                                                                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                View.OnClickListener clickListener19 = new RatingClickListener2(this, 16);
                                                                                                                                                                                                                                                                binding35.rowFour8.setOnClickListener(clickListener19);
                                                                                                                                                                                                                                                                ActivityCharactersRatingBinding binding36 = this.binding;
                                                                                                                                                                                                                                                                if (binding36 == null) {
                                                                                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                View.OnClickListener clickListener20 = new RatingClickListener2(this, 17);
                                                                                                                                                                                                                                                                binding36.rowFour9.setOnClickListener(clickListener20);
                                                                                                                                                                                                                                                                ActivityCharactersRatingBinding binding37 = this.binding;
                                                                                                                                                                                                                                                                if (binding37 == null) {
                                                                                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                View.OnClickListener clickListener21 = new RatingClickListener2(this, 18);
                                                                                                                                                                                                                                                                binding37.rowFour10.setOnClickListener(clickListener21);
                                                                                                                                                                                                                                                                ActivityCharactersRatingBinding binding38 = this.binding;
                                                                                                                                                                                                                                                                if (binding38 == null) {
                                                                                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                View.OnClickListener clickListener22 = new RatingClickListener2(this, 19);
                                                                                                                                                                                                                                                                binding38.rowFive1.setOnClickListener(clickListener22);
                                                                                                                                                                                                                                                                ActivityCharactersRatingBinding binding39 = this.binding;
                                                                                                                                                                                                                                                                if (binding39 == null) {
                                                                                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                View.OnClickListener clickListener23 = new RatingClickListener2(this, 20);
                                                                                                                                                                                                                                                                binding39.rowFive4.setOnClickListener(clickListener23);
                                                                                                                                                                                                                                                                ActivityCharactersRatingBinding binding40 = this.binding;
                                                                                                                                                                                                                                                                if (binding40 == null) {
                                                                                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                View.OnClickListener clickListener24 = new RatingClickListener2(this, 21);
                                                                                                                                                                                                                                                                binding40.rowFive6.setOnClickListener(clickListener24);
                                                                                                                                                                                                                                                                ActivityCharactersRatingBinding binding41 = this.binding;
                                                                                                                                                                                                                                                                if (binding41 == null) {
                                                                                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                View.OnClickListener clickListener25 = new RatingClickListener2(this, 23);
                                                                                                                                                                                                                                                                binding41.rowFive10.setOnClickListener(clickListener25);
                                                                                                                                                                                                                                                                ActivityCharactersRatingBinding binding42 = this.binding;
                                                                                                                                                                                                                                                                if (binding42 == null) {
                                                                                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                View.OnClickListener clickListener26 = new RatingClickListener2(this, 24);
                                                                                                                                                                                                                                                                binding42.infoButtonOne.setOnClickListener(clickListener26);
                                                                                                                                                                                                                                                                ActivityCharactersRatingBinding binding43 = this.binding;
                                                                                                                                                                                                                                                                if (binding43 == null) {
                                                                                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                View.OnClickListener clickListener27 = new RatingClickListener2(this, 25);
                                                                                                                                                                                                                                                                binding43.infoButtonTwo.setOnClickListener(clickListener27);
                                                                                                                                                                                                                                                                ActivityCharactersRatingBinding binding44 = this.binding;
                                                                                                                                                                                                                                                                if (binding44 == null) {
                                                                                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                View.OnClickListener clickListener28 = new RatingClickListener2(this, 27);
                                                                                                                                                                                                                                                                binding44.infoButtonThree.setOnClickListener(clickListener28);
                                                                                                                                                                                                                                                                ActivityCharactersRatingBinding binding45 = this.binding;
                                                                                                                                                                                                                                                                if (binding45 == null) {
                                                                                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                View.OnClickListener clickListener29 = new RatingClickListener2(this, 28);
                                                                                                                                                                                                                                                                binding45.infoButtonFour.setOnClickListener(clickListener29);
                                                                                                                                                                                                                                                                ActivityCharactersRatingBinding binding46 = this.binding;
                                                                                                                                                                                                                                                                if (binding46 == null) {
                                                                                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                View.OnClickListener clickListener30 = new RatingClickListener2(this, 29);
                                                                                                                                                                                                                                                                binding46.infoButtonFive.setOnClickListener(clickListener30);
                                                                                                                                                                                                                                                                ActivityCharactersRatingBinding binding47 = this.binding;
                                                                                                                                                                                                                                                                if (binding47 == null) {
                                                                                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                View.OnClickListener ratingListener14 = new RatingClickListener3(this, 0);
                                                                                                                                                                                                                                                                binding47.helpImage.setOnClickListener(ratingListener14);
                                                                                                                                                                                                                                                                // Night mode: use the dark panel backgrounds.
                                                                                                                                                                                                                                                                if ((getResources().getConfiguration().uiMode & 48) == 32) {
                                                                                                                                                                                                                                                                    ActivityCharactersRatingBinding binding48 = this.binding;
                                                                                                                                                                                                                                                                    if (binding48 != null) {
                                                                                                                                                                                                                                                                        Drawable drawable = i_2.getDrawable(this, R.drawable.round_shape_in_background);
                                                                                                                                                                                                                                                                        binding48.ratingPanelA.setBackground(drawable);
                                                                                                                                                                                                                                                                        ActivityCharactersRatingBinding binding49 = this.binding;
                                                                                                                                                                                                                                                                        if (binding49 != null) {
                                                                                                                                                                                                                                                                            Drawable drawable2 = i_2.getDrawable(this, R.drawable.round_shape_in_background_dark);
                                                                                                                                                                                                                                                                            binding49.ratingPanelE.setBackground(drawable2);
                                                                                                                                                                                                                                                                            ActivityCharactersRatingBinding binding50 = this.binding;
                                                                                                                                                                                                                                                                            if (binding50 != null) {
                                                                                                                                                                                                                                                                                binding50.ratingPanelF.setBackground(i_2.getDrawable(this, R.drawable.round_shape_in_background_dark));
                                                                                                                                                                                                                                                                                ActivityCharactersRatingBinding binding51 = this.binding;
                                                                                                                                                                                                                                                                                if (binding51 != null) {
                                                                                                                                                                                                                                                                                    binding51.ratingPanelB.setBackground(i_2.getDrawable(this, R.drawable.round_shape_in_background_dark));
                                                                                                                                                                                                                                                                                    ActivityCharactersRatingBinding binding52 = this.binding;
                                                                                                                                                                                                                                                                                    if (binding52 != null) {
                                                                                                                                                                                                                                                                                        binding52.ratingPanelD.setBackground(i_2.getDrawable(this, R.drawable.round_shape_in_background_dark));
                                                                                                                                                                                                                                                                                        ActivityCharactersRatingBinding binding53 = this.binding;
                                                                                                                                                                                                                                                                                        if (binding53 != null) {
                                                                                                                                                                                                                                                                                            binding53.ratingPanelC.setBackground(i_2.getDrawable(this, R.drawable.round_shape_in_background_dark));
                                                                                                                                                                                                                                                                                            ActivityCharactersRatingBinding binding54 = this.binding;
                                                                                                                                                                                                                                                                                            if (binding54 != null) {
                                                                                                                                                                                                                                                                                                Drawable drawable3 = i_2.getDrawable(this, 2131230886);
                                                                                                                                                                                                                                                                                                binding54.ratingPanelG.setBackground(drawable3);
                                                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                                throw null;
                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                throw null;
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                    return;
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                return;
                                                                                                                                                                                                                                                            } else {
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
                            }
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void resetRowFive() {
        ActivityCharactersRatingBinding binding = this.binding;
        if (binding != null) {
            binding.rowFive1.setBackgroundResource(R.drawable.round_shape_background);
            ActivityCharactersRatingBinding binding2 = this.binding;
            if (binding2 != null) {
                binding2.rowFive4.setBackgroundResource(R.drawable.round_shape_background);
                ActivityCharactersRatingBinding binding3 = this.binding;
                if (binding3 != null) {
                    binding3.rowFive6.setBackgroundResource(R.drawable.round_shape_background);
                    ActivityCharactersRatingBinding binding4 = this.binding;
                    if (binding4 != null) {
                        binding4.rowFive10.setBackgroundResource(R.drawable.round_shape_background);
                        ActivityCharactersRatingBinding binding5 = this.binding;
                        if (binding5 != null) {
                            binding5.rowFive1.setTextColor(i_2.getColor(this, R.color.disable_text));
                            ActivityCharactersRatingBinding binding6 = this.binding;
                            if (binding6 != null) {
                                binding6.rowFive4.setTextColor(i_2.getColor(this, R.color.disable_text));
                                ActivityCharactersRatingBinding binding7 = this.binding;
                                if (binding7 != null) {
                                    binding7.rowFive6.setTextColor(i_2.getColor(this, R.color.disable_text));
                                    ActivityCharactersRatingBinding binding8 = this.binding;
                                    if (binding8 != null) {
                                        binding8.rowFive10.setTextColor(i_2.getColor(this, R.color.disable_text));
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public final void resetRowFour() {
        ActivityCharactersRatingBinding binding = this.binding;
        if (binding != null) {
            binding.rowFour1.setBackgroundResource(R.drawable.round_shape_background);
            ActivityCharactersRatingBinding binding2 = this.binding;
            if (binding2 != null) {
                binding2.rowFour2.setBackgroundResource(R.drawable.round_shape_background);
                ActivityCharactersRatingBinding binding3 = this.binding;
                if (binding3 != null) {
                    binding3.rowFour3.setBackgroundResource(R.drawable.round_shape_background);
                    ActivityCharactersRatingBinding binding4 = this.binding;
                    if (binding4 != null) {
                        binding4.rowFour4.setBackgroundResource(R.drawable.round_shape_background);
                        ActivityCharactersRatingBinding binding5 = this.binding;
                        if (binding5 != null) {
                            binding5.rowFour5.setBackgroundResource(R.drawable.round_shape_background);
                            ActivityCharactersRatingBinding binding6 = this.binding;
                            if (binding6 != null) {
                                binding6.rowFour6.setBackgroundResource(R.drawable.round_shape_background);
                                ActivityCharactersRatingBinding binding7 = this.binding;
                                if (binding7 != null) {
                                    binding7.rowFour7.setBackgroundResource(R.drawable.round_shape_background);
                                    ActivityCharactersRatingBinding binding8 = this.binding;
                                    if (binding8 != null) {
                                        binding8.rowFour8.setBackgroundResource(R.drawable.round_shape_background);
                                        ActivityCharactersRatingBinding binding9 = this.binding;
                                        if (binding9 != null) {
                                            binding9.rowFour9.setBackgroundResource(R.drawable.round_shape_background);
                                            ActivityCharactersRatingBinding binding10 = this.binding;
                                            if (binding10 != null) {
                                                binding10.rowFour10.setBackgroundResource(R.drawable.round_shape_background);
                                                ActivityCharactersRatingBinding binding11 = this.binding;
                                                if (binding11 != null) {
                                                    binding11.rowFour1.setTextColor(i_2.getColor(this, R.color.disable_text));
                                                    ActivityCharactersRatingBinding binding12 = this.binding;
                                                    if (binding12 != null) {
                                                        binding12.rowFour2.setTextColor(i_2.getColor(this, R.color.disable_text));
                                                        ActivityCharactersRatingBinding binding13 = this.binding;
                                                        if (binding13 != null) {
                                                            binding13.rowFour3.setTextColor(i_2.getColor(this, R.color.disable_text));
                                                            ActivityCharactersRatingBinding binding14 = this.binding;
                                                            if (binding14 != null) {
                                                                binding14.rowFour4.setTextColor(i_2.getColor(this, R.color.disable_text));
                                                                ActivityCharactersRatingBinding binding15 = this.binding;
                                                                if (binding15 != null) {
                                                                    binding15.rowFour5.setTextColor(i_2.getColor(this, R.color.disable_text));
                                                                    ActivityCharactersRatingBinding binding16 = this.binding;
                                                                    if (binding16 != null) {
                                                                        binding16.rowFour6.setTextColor(i_2.getColor(this, R.color.disable_text));
                                                                        ActivityCharactersRatingBinding binding17 = this.binding;
                                                                        if (binding17 != null) {
                                                                            binding17.rowFour7.setTextColor(i_2.getColor(this, R.color.disable_text));
                                                                            ActivityCharactersRatingBinding binding18 = this.binding;
                                                                            if (binding18 != null) {
                                                                                binding18.rowFour8.setTextColor(i_2.getColor(this, R.color.disable_text));
                                                                                ActivityCharactersRatingBinding binding19 = this.binding;
                                                                                if (binding19 != null) {
                                                                                    binding19.rowFour9.setTextColor(i_2.getColor(this, R.color.disable_text));
                                                                                    ActivityCharactersRatingBinding binding20 = this.binding;
                                                                                    if (binding20 != null) {
                                                                                        binding20.rowFour10.setTextColor(i_2.getColor(this, R.color.disable_text));
                                                                                    } else {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                } else {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                            } else {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public final void resetRowOne() {
        ActivityCharactersRatingBinding binding = this.binding;
        if (binding != null) {
            binding.rowOne1.setBackgroundResource(R.drawable.round_shape_background);
            ActivityCharactersRatingBinding binding2 = this.binding;
            if (binding2 != null) {
                binding2.rowOne2.setBackgroundResource(R.drawable.round_shape_background);
                ActivityCharactersRatingBinding binding3 = this.binding;
                if (binding3 != null) {
                    binding3.rowOne3.setBackgroundResource(R.drawable.round_shape_background);
                    ActivityCharactersRatingBinding binding4 = this.binding;
                    if (binding4 != null) {
                        binding4.rowOne4.setBackgroundResource(R.drawable.round_shape_background);
                        ActivityCharactersRatingBinding binding5 = this.binding;
                        if (binding5 != null) {
                            binding5.rowOne5.setBackgroundResource(R.drawable.round_shape_background);
                            ActivityCharactersRatingBinding binding6 = this.binding;
                            if (binding6 != null) {
                                binding6.rowOne6.setBackgroundResource(R.drawable.round_shape_background);
                                ActivityCharactersRatingBinding binding7 = this.binding;
                                if (binding7 != null) {
                                    binding7.rowOne7.setBackgroundResource(R.drawable.round_shape_background);
                                    ActivityCharactersRatingBinding binding8 = this.binding;
                                    if (binding8 != null) {
                                        binding8.rowOne8.setBackgroundResource(R.drawable.round_shape_background);
                                        ActivityCharactersRatingBinding binding9 = this.binding;
                                        if (binding9 != null) {
                                            binding9.rowOne9.setBackgroundResource(R.drawable.round_shape_background);
                                            ActivityCharactersRatingBinding binding10 = this.binding;
                                            if (binding10 != null) {
                                                binding10.rowOne10.setBackgroundResource(R.drawable.round_shape_background);
                                                ActivityCharactersRatingBinding binding11 = this.binding;
                                                if (binding11 != null) {
                                                    binding11.rowOne1.setTextColor(i_2.getColor(this, R.color.disable_text));
                                                    ActivityCharactersRatingBinding binding12 = this.binding;
                                                    if (binding12 != null) {
                                                        binding12.rowOne2.setTextColor(i_2.getColor(this, R.color.disable_text));
                                                        ActivityCharactersRatingBinding binding13 = this.binding;
                                                        if (binding13 != null) {
                                                            binding13.rowOne3.setTextColor(i_2.getColor(this, R.color.disable_text));
                                                            ActivityCharactersRatingBinding binding14 = this.binding;
                                                            if (binding14 != null) {
                                                                binding14.rowOne4.setTextColor(i_2.getColor(this, R.color.disable_text));
                                                                ActivityCharactersRatingBinding binding15 = this.binding;
                                                                if (binding15 != null) {
                                                                    binding15.rowOne5.setTextColor(i_2.getColor(this, R.color.disable_text));
                                                                    ActivityCharactersRatingBinding binding16 = this.binding;
                                                                    if (binding16 != null) {
                                                                        binding16.rowOne6.setTextColor(i_2.getColor(this, R.color.disable_text));
                                                                        ActivityCharactersRatingBinding binding17 = this.binding;
                                                                        if (binding17 != null) {
                                                                            binding17.rowOne7.setTextColor(i_2.getColor(this, R.color.disable_text));
                                                                            ActivityCharactersRatingBinding binding18 = this.binding;
                                                                            if (binding18 != null) {
                                                                                binding18.rowOne8.setTextColor(i_2.getColor(this, R.color.disable_text));
                                                                                ActivityCharactersRatingBinding binding19 = this.binding;
                                                                                if (binding19 != null) {
                                                                                    binding19.rowOne9.setTextColor(i_2.getColor(this, R.color.disable_text));
                                                                                    ActivityCharactersRatingBinding binding20 = this.binding;
                                                                                    if (binding20 != null) {
                                                                                        binding20.rowOne10.setTextColor(i_2.getColor(this, R.color.disable_text));
                                                                                    } else {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                } else {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                            } else {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public final void resetRowTwo() {
        ActivityCharactersRatingBinding binding = this.binding;
        if (binding != null) {
            binding.rowTwo1.setBackgroundResource(R.drawable.round_shape_background);
            ActivityCharactersRatingBinding binding2 = this.binding;
            if (binding2 != null) {
                binding2.rowTwo2.setBackgroundResource(R.drawable.round_shape_background);
                ActivityCharactersRatingBinding binding3 = this.binding;
                if (binding3 != null) {
                    binding3.rowTwo3.setBackgroundResource(R.drawable.round_shape_background);
                    ActivityCharactersRatingBinding binding4 = this.binding;
                    if (binding4 != null) {
                        binding4.rowTwo4.setBackgroundResource(R.drawable.round_shape_background);
                        ActivityCharactersRatingBinding binding5 = this.binding;
                        if (binding5 != null) {
                            binding5.rowTwo5.setBackgroundResource(R.drawable.round_shape_background);
                            ActivityCharactersRatingBinding binding6 = this.binding;
                            if (binding6 != null) {
                                binding6.rowTwo6.setBackgroundResource(R.drawable.round_shape_background);
                                ActivityCharactersRatingBinding binding7 = this.binding;
                                if (binding7 != null) {
                                    binding7.rowTwo7.setBackgroundResource(R.drawable.round_shape_background);
                                    ActivityCharactersRatingBinding binding8 = this.binding;
                                    if (binding8 != null) {
                                        binding8.rowTwo8.setBackgroundResource(R.drawable.round_shape_background);
                                        ActivityCharactersRatingBinding binding9 = this.binding;
                                        if (binding9 != null) {
                                            binding9.rowTwo9.setBackgroundResource(R.drawable.round_shape_background);
                                            ActivityCharactersRatingBinding binding10 = this.binding;
                                            if (binding10 != null) {
                                                binding10.rowTwo10.setBackgroundResource(R.drawable.round_shape_background);
                                                ActivityCharactersRatingBinding binding11 = this.binding;
                                                if (binding11 != null) {
                                                    binding11.rowTwo1.setTextColor(i_2.getColor(this, R.color.disable_text));
                                                    ActivityCharactersRatingBinding binding12 = this.binding;
                                                    if (binding12 != null) {
                                                        binding12.rowTwo2.setTextColor(i_2.getColor(this, R.color.disable_text));
                                                        ActivityCharactersRatingBinding binding13 = this.binding;
                                                        if (binding13 != null) {
                                                            binding13.rowTwo3.setTextColor(i_2.getColor(this, R.color.disable_text));
                                                            ActivityCharactersRatingBinding binding14 = this.binding;
                                                            if (binding14 != null) {
                                                                binding14.rowTwo4.setTextColor(i_2.getColor(this, R.color.disable_text));
                                                                ActivityCharactersRatingBinding binding15 = this.binding;
                                                                if (binding15 != null) {
                                                                    binding15.rowTwo5.setTextColor(i_2.getColor(this, R.color.disable_text));
                                                                    ActivityCharactersRatingBinding binding16 = this.binding;
                                                                    if (binding16 != null) {
                                                                        binding16.rowTwo6.setTextColor(i_2.getColor(this, R.color.disable_text));
                                                                        ActivityCharactersRatingBinding binding17 = this.binding;
                                                                        if (binding17 != null) {
                                                                            binding17.rowTwo7.setTextColor(i_2.getColor(this, R.color.disable_text));
                                                                            ActivityCharactersRatingBinding binding18 = this.binding;
                                                                            if (binding18 != null) {
                                                                                binding18.rowTwo8.setTextColor(i_2.getColor(this, R.color.disable_text));
                                                                                ActivityCharactersRatingBinding binding19 = this.binding;
                                                                                if (binding19 != null) {
                                                                                    binding19.rowTwo9.setTextColor(i_2.getColor(this, R.color.disable_text));
                                                                                    ActivityCharactersRatingBinding binding20 = this.binding;
                                                                                    if (binding20 != null) {
                                                                                        binding20.rowTwo10.setTextColor(i_2.getColor(this, R.color.disable_text));
                                                                                    } else {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                } else {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                            } else {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    // Highlights the tapped score, stores it for its row and refreshes the average.
    public final void selectRating(View view) {
        ActivityCharactersRatingBinding binding = this.binding;
        if (binding != null) {
            if (Intrinsics.areEqual(view, binding.rowOne1)) {
                resetRowOne();
                ActivityCharactersRatingBinding binding2 = this.binding;
                if (binding2 != null) {
                    binding2.rowOne1.setBackgroundResource(R.drawable.round_shape_background_blue);
                    ActivityCharactersRatingBinding binding3 = this.binding;
                    if (binding3 != null) {
                        binding3.rowOne1.setTextColor(i_2.getColor(this, R.color.white));
                        ratingRowOne = 1.0f;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                ActivityCharactersRatingBinding binding4 = this.binding;
                if (binding4 != null) {
                    if (Intrinsics.areEqual(view, binding4.rowOne2)) {
                        resetRowOne();
                        ActivityCharactersRatingBinding binding5 = this.binding;
                        if (binding5 != null) {
                            binding5.rowOne2.setBackgroundResource(R.drawable.round_shape_background_blue);
                            ActivityCharactersRatingBinding binding6 = this.binding;
                            if (binding6 != null) {
                                binding6.rowOne2.setTextColor(i_2.getColor(this, R.color.white));
                                this.ratingRowOne = 2.0f;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        ActivityCharactersRatingBinding binding7 = this.binding;
                        if (binding7 != null) {
                            if (Intrinsics.areEqual(view, binding7.rowOne3)) {
                                resetRowOne();
                                ActivityCharactersRatingBinding binding8 = this.binding;
                                if (binding8 != null) {
                                    binding8.rowOne3.setBackgroundResource(R.drawable.round_shape_background_blue);
                                    ActivityCharactersRatingBinding binding9 = this.binding;
                                    if (binding9 != null) {
                                        binding9.rowOne3.setTextColor(i_2.getColor(this, R.color.white));
                                        this.ratingRowOne = 3.0f;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                ActivityCharactersRatingBinding binding10 = this.binding;
                                if (binding10 != null) {
                                    if (Intrinsics.areEqual(view, binding10.rowOne4)) {
                                        resetRowOne();
                                        ActivityCharactersRatingBinding binding11 = this.binding;
                                        if (binding11 != null) {
                                            binding11.rowOne4.setBackgroundResource(R.drawable.round_shape_background_blue);
                                            ActivityCharactersRatingBinding binding12 = this.binding;
                                            if (binding12 != null) {
                                                binding12.rowOne4.setTextColor(i_2.getColor(this, R.color.white));
                                                this.ratingRowOne = 4.0f;
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        ActivityCharactersRatingBinding binding13 = this.binding;
                                        if (binding13 != null) {
                                            if (Intrinsics.areEqual(view, binding13.rowOne5)) {
                                                resetRowOne();
                                                ActivityCharactersRatingBinding binding14 = this.binding;
                                                if (binding14 != null) {
                                                    binding14.rowOne5.setBackgroundResource(R.drawable.round_shape_background_blue);
                                                    ActivityCharactersRatingBinding binding15 = this.binding;
                                                    if (binding15 != null) {
                                                        binding15.rowOne5.setTextColor(i_2.getColor(this, R.color.white));
                                                        this.ratingRowOne = 5.0f;
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                ActivityCharactersRatingBinding binding16 = this.binding;
                                                if (binding16 != null) {
                                                    if (Intrinsics.areEqual(view, binding16.rowOne6)) {
                                                        resetRowOne();
                                                        ActivityCharactersRatingBinding binding17 = this.binding;
                                                        if (binding17 != null) {
                                                            binding17.rowOne6.setBackgroundResource(R.drawable.round_shape_background_blue);
                                                            ActivityCharactersRatingBinding binding18 = this.binding;
                                                            if (binding18 != null) {
                                                                binding18.rowOne6.setTextColor(i_2.getColor(this, R.color.white));
                                                                this.ratingRowOne = 6.0f;
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        ActivityCharactersRatingBinding binding19 = this.binding;
                                                        if (binding19 != null) {
                                                            if (Intrinsics.areEqual(view, binding19.rowOne7)) {
                                                                resetRowOne();
                                                                ActivityCharactersRatingBinding binding20 = this.binding;
                                                                if (binding20 != null) {
                                                                    binding20.rowOne7.setBackgroundResource(R.drawable.round_shape_background_blue);
                                                                    ActivityCharactersRatingBinding binding21 = this.binding;
                                                                    if (binding21 != null) {
                                                                        binding21.rowOne7.setTextColor(i_2.getColor(this, R.color.white));
                                                                        this.ratingRowOne = 7.0f;
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                ActivityCharactersRatingBinding binding22 = this.binding;
                                                                if (binding22 != null) {
                                                                    if (Intrinsics.areEqual(view, binding22.rowOne8)) {
                                                                        resetRowOne();
                                                                        ActivityCharactersRatingBinding binding23 = this.binding;
                                                                        if (binding23 != null) {
                                                                            binding23.rowOne8.setBackgroundResource(R.drawable.round_shape_background_blue);
                                                                            ActivityCharactersRatingBinding binding24 = this.binding;
                                                                            if (binding24 != null) {
                                                                                binding24.rowOne8.setTextColor(i_2.getColor(this, R.color.white));
                                                                                this.ratingRowOne = 8.0f;
                                                                            } else {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                    } else {
                                                                        ActivityCharactersRatingBinding binding25 = this.binding;
                                                                        if (binding25 != null) {
                                                                            if (Intrinsics.areEqual(view, binding25.rowOne9)) {
                                                                                resetRowOne();
                                                                                ActivityCharactersRatingBinding binding26 = this.binding;
                                                                                if (binding26 != null) {
                                                                                    binding26.rowOne9.setBackgroundResource(R.drawable.round_shape_background_blue);
                                                                                    ActivityCharactersRatingBinding binding27 = this.binding;
                                                                                    if (binding27 != null) {
                                                                                        binding27.rowOne9.setTextColor(i_2.getColor(this, R.color.white));
                                                                                        this.ratingRowOne = 9.0f;
                                                                                    } else {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                } else {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                            } else {
                                                                                ActivityCharactersRatingBinding binding28 = this.binding;
                                                                                if (binding28 != null) {
                                                                                    if (Intrinsics.areEqual(view, binding28.rowOne10)) {
                                                                                        resetRowOne();
                                                                                        ActivityCharactersRatingBinding binding29 = this.binding;
                                                                                        if (binding29 != null) {
                                                                                            binding29.rowOne10.setBackgroundResource(R.drawable.round_shape_background_blue);
                                                                                            ActivityCharactersRatingBinding binding30 = this.binding;
                                                                                            if (binding30 != null) {
                                                                                                binding30.rowOne10.setTextColor(i_2.getColor(this, R.color.white));
                                                                                                this.ratingRowOne = 10.0f;
                                                                                            } else {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }
                                                                                        } else {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }
                                                                                    } else {
                                                                                        ActivityCharactersRatingBinding binding31 = this.binding;
                                                                                        if (binding31 != null) {
                                                                                            if (Intrinsics.areEqual(view, binding31.rowTwo1)) {
                                                                                                resetRowTwo();
                                                                                                ActivityCharactersRatingBinding binding32 = this.binding;
                                                                                                if (binding32 != null) {
                                                                                                    binding32.rowTwo1.setBackgroundResource(R.drawable.round_shape_background_blue);
                                                                                                    ActivityCharactersRatingBinding binding33 = this.binding;
                                                                                                    if (binding33 != null) {
                                                                                                        binding33.rowTwo1.setTextColor(i_2.getColor(this, R.color.white));
                                                                                                        ratingRowTwo = 1.0f;
                                                                                                    } else {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                } else {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                            } else {
                                                                                                ActivityCharactersRatingBinding binding34 = this.binding;
                                                                                                if (binding34 != null) {
                                                                                                    if (Intrinsics.areEqual(view, binding34.rowTwo2)) {
                                                                                                        resetRowTwo();
                                                                                                        ActivityCharactersRatingBinding binding35 = this.binding;
                                                                                                        if (binding35 != null) {
                                                                                                            binding35.rowTwo2.setBackgroundResource(R.drawable.round_shape_background_blue);
                                                                                                            ActivityCharactersRatingBinding binding36 = this.binding;
                                                                                                            if (binding36 != null) {
                                                                                                                binding36.rowTwo2.setTextColor(i_2.getColor(this, R.color.white));
                                                                                                                ratingRowTwo = 2.0f;
                                                                                                            } else {
                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                throw null;
                                                                                                            }
                                                                                                        } else {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                    } else {
                                                                                                        ActivityCharactersRatingBinding binding37 = this.binding;
                                                                                                        if (binding37 != null) {
                                                                                                            if (Intrinsics.areEqual(view, binding37.rowTwo3)) {
                                                                                                                resetRowTwo();
                                                                                                                ActivityCharactersRatingBinding binding38 = this.binding;
                                                                                                                if (binding38 != null) {
                                                                                                                    binding38.rowTwo3.setBackgroundResource(R.drawable.round_shape_background_blue);
                                                                                                                    ActivityCharactersRatingBinding binding39 = this.binding;
                                                                                                                    if (binding39 != null) {
                                                                                                                        binding39.rowTwo3.setTextColor(i_2.getColor(this, R.color.white));
                                                                                                                        ratingRowTwo = 3.0f;
                                                                                                                    } else {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                            } else {
                                                                                                                ActivityCharactersRatingBinding binding40 = this.binding;
                                                                                                                if (binding40 != null) {
                                                                                                                    if (Intrinsics.areEqual(view, binding40.rowTwo4)) {
                                                                                                                        resetRowTwo();
                                                                                                                        ActivityCharactersRatingBinding binding41 = this.binding;
                                                                                                                        if (binding41 != null) {
                                                                                                                            binding41.rowTwo4.setBackgroundResource(R.drawable.round_shape_background_blue);
                                                                                                                            ActivityCharactersRatingBinding binding42 = this.binding;
                                                                                                                            if (binding42 != null) {
                                                                                                                                binding42.rowTwo4.setTextColor(i_2.getColor(this, R.color.white));
                                                                                                                                ratingRowTwo = 4.0f;
                                                                                                                            } else {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        ActivityCharactersRatingBinding binding43 = this.binding;
                                                                                                                        if (binding43 != null) {
                                                                                                                            if (Intrinsics.areEqual(view, binding43.rowTwo5)) {
                                                                                                                                resetRowTwo();
                                                                                                                                ActivityCharactersRatingBinding binding44 = this.binding;
                                                                                                                                if (binding44 != null) {
                                                                                                                                    binding44.rowTwo5.setBackgroundResource(R.drawable.round_shape_background_blue);
                                                                                                                                    ActivityCharactersRatingBinding binding45 = this.binding;
                                                                                                                                    if (binding45 != null) {
                                                                                                                                        binding45.rowTwo5.setTextColor(i_2.getColor(this, R.color.white));
                                                                                                                                        ratingRowTwo = 5.0f;
                                                                                                                                    } else {
                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                        throw null;
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                ActivityCharactersRatingBinding binding46 = this.binding;
                                                                                                                                if (binding46 != null) {
                                                                                                                                    if (Intrinsics.areEqual(view, binding46.rowTwo6)) {
                                                                                                                                        resetRowTwo();
                                                                                                                                        ActivityCharactersRatingBinding binding47 = this.binding;
                                                                                                                                        if (binding47 != null) {
                                                                                                                                            binding47.rowTwo6.setBackgroundResource(R.drawable.round_shape_background_blue);
                                                                                                                                            ActivityCharactersRatingBinding binding48 = this.binding;
                                                                                                                                            if (binding48 != null) {
                                                                                                                                                binding48.rowTwo6.setTextColor(i_2.getColor(this, R.color.white));
                                                                                                                                                ratingRowTwo = 6.0f;
                                                                                                                                            } else {
                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                throw null;
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                            throw null;
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        ActivityCharactersRatingBinding binding49 = this.binding;
                                                                                                                                        if (binding49 != null) {
                                                                                                                                            if (Intrinsics.areEqual(view, binding49.rowTwo7)) {
                                                                                                                                                resetRowTwo();
                                                                                                                                                ActivityCharactersRatingBinding binding50 = this.binding;
                                                                                                                                                if (binding50 != null) {
                                                                                                                                                    binding50.rowTwo7.setBackgroundResource(R.drawable.round_shape_background_blue);
                                                                                                                                                    ActivityCharactersRatingBinding binding51 = this.binding;
                                                                                                                                                    if (binding51 != null) {
                                                                                                                                                        binding51.rowTwo7.setTextColor(i_2.getColor(this, R.color.white));
                                                                                                                                                        ratingRowTwo = 7.0f;
                                                                                                                                                    } else {
                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                } else {
                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                    throw null;
                                                                                                                                                }
                                                                                                                                            } else {
                                                                                                                                                ActivityCharactersRatingBinding binding52 = this.binding;
                                                                                                                                                if (binding52 != null) {
                                                                                                                                                    if (Intrinsics.areEqual(view, binding52.rowTwo8)) {
                                                                                                                                                        resetRowTwo();
                                                                                                                                                        ActivityCharactersRatingBinding binding53 = this.binding;
                                                                                                                                                        if (binding53 != null) {
                                                                                                                                                            binding53.rowTwo8.setBackgroundResource(R.drawable.round_shape_background_blue);
                                                                                                                                                            ActivityCharactersRatingBinding binding54 = this.binding;
                                                                                                                                                            if (binding54 != null) {
                                                                                                                                                                binding54.rowTwo8.setTextColor(i_2.getColor(this, R.color.white));
                                                                                                                                                                ratingRowTwo = 8.0f;
                                                                                                                                                            } else {
                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                throw null;
                                                                                                                                                            }
                                                                                                                                                        } else {
                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                            throw null;
                                                                                                                                                        }
                                                                                                                                                    } else {
                                                                                                                                                        ActivityCharactersRatingBinding binding55 = this.binding;
                                                                                                                                                        if (binding55 != null) {
                                                                                                                                                            if (Intrinsics.areEqual(view, binding55.rowTwo9)) {
                                                                                                                                                                resetRowTwo();
                                                                                                                                                                ActivityCharactersRatingBinding binding56 = this.binding;
                                                                                                                                                                if (binding56 != null) {
                                                                                                                                                                    binding56.rowTwo9.setBackgroundResource(R.drawable.round_shape_background_blue);
                                                                                                                                                                    ActivityCharactersRatingBinding binding57 = this.binding;
                                                                                                                                                                    if (binding57 != null) {
                                                                                                                                                                        binding57.rowTwo9.setTextColor(i_2.getColor(this, R.color.white));
                                                                                                                                                                        ratingRowTwo = 9.0f;
                                                                                                                                                                    } else {
                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                        throw null;
                                                                                                                                                                    }
                                                                                                                                                                } else {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                            } else {
                                                                                                                                                                ActivityCharactersRatingBinding binding58 = this.binding;
                                                                                                                                                                if (binding58 != null) {
                                                                                                                                                                    if (Intrinsics.areEqual(view, binding58.rowTwo10)) {
                                                                                                                                                                        resetRowTwo();
                                                                                                                                                                        ActivityCharactersRatingBinding binding59 = this.binding;
                                                                                                                                                                        if (binding59 != null) {
                                                                                                                                                                            binding59.rowTwo10.setBackgroundResource(R.drawable.round_shape_background_blue);
                                                                                                                                                                            ActivityCharactersRatingBinding binding60 = this.binding;
                                                                                                                                                                            if (binding60 != null) {
                                                                                                                                                                                binding60.rowTwo10.setTextColor(i_2.getColor(this, R.color.white));
                                                                                                                                                                                ratingRowTwo = 10.0f;
                                                                                                                                                                            } else {
                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                throw null;
                                                                                                                                                                            }
                                                                                                                                                                        } else {
                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                            throw null;
                                                                                                                                                                        }
                                                                                                                                                                    } else {
                                                                                                                                                                        ActivityCharactersRatingBinding binding61 = this.binding;
                                                                                                                                                                        if (binding61 != null) {
                                                                                                                                                                            if (Intrinsics.areEqual(view, binding61.rowThree1)) {
                                                                                                                                                                                resetRowThree();
                                                                                                                                                                                ActivityCharactersRatingBinding binding62 = this.binding;
                                                                                                                                                                                if (binding62 != null) {
                                                                                                                                                                                    binding62.rowThree1.setBackgroundResource(R.drawable.round_shape_background_blue);
                                                                                                                                                                                    ActivityCharactersRatingBinding binding63 = this.binding;
                                                                                                                                                                                    if (binding63 != null) {
                                                                                                                                                                                        binding63.rowThree1.setTextColor(i_2.getColor(this, R.color.white));
                                                                                                                                                                                        ratingRowThree = 1.0f;
                                                                                                                                                                                    } else {
                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                        throw null;
                                                                                                                                                                                    }
                                                                                                                                                                                } else {
                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                    throw null;
                                                                                                                                                                                }
                                                                                                                                                                            } else {
                                                                                                                                                                                ActivityCharactersRatingBinding binding64 = this.binding;
                                                                                                                                                                                if (binding64 != null) {
                                                                                                                                                                                    if (Intrinsics.areEqual(view, binding64.rowThree4)) {
                                                                                                                                                                                        resetRowThree();
                                                                                                                                                                                        ActivityCharactersRatingBinding binding65 = this.binding;
                                                                                                                                                                                        if (binding65 != null) {
                                                                                                                                                                                            binding65.rowThree4.setBackgroundResource(R.drawable.round_shape_background_blue);
                                                                                                                                                                                            ActivityCharactersRatingBinding binding66 = this.binding;
                                                                                                                                                                                            if (binding66 != null) {
                                                                                                                                                                                                binding66.rowThree4.setTextColor(i_2.getColor(this, R.color.white));
                                                                                                                                                                                                ratingRowThree = 4.0f;
                                                                                                                                                                                            } else {
                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                throw null;
                                                                                                                                                                                            }
                                                                                                                                                                                        } else {
                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                            throw null;
                                                                                                                                                                                        }
                                                                                                                                                                                    } else {
                                                                                                                                                                                        ActivityCharactersRatingBinding binding67 = this.binding;
                                                                                                                                                                                        if (binding67 != null) {
                                                                                                                                                                                            if (Intrinsics.areEqual(view, binding67.rowThree7)) {
                                                                                                                                                                                                resetRowThree();
                                                                                                                                                                                                ActivityCharactersRatingBinding binding68 = this.binding;
                                                                                                                                                                                                if (binding68 != null) {
                                                                                                                                                                                                    binding68.rowThree7.setBackgroundResource(R.drawable.round_shape_background_blue);
                                                                                                                                                                                                    ActivityCharactersRatingBinding binding69 = this.binding;
                                                                                                                                                                                                    if (binding69 != null) {
                                                                                                                                                                                                        binding69.rowThree7.setTextColor(i_2.getColor(this, R.color.white));
                                                                                                                                                                                                        ratingRowThree = 7.0f;
                                                                                                                                                                                                    } else {
                                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                    }
                                                                                                                                                                                                } else {
                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                }
                                                                                                                                                                                            } else {
                                                                                                                                                                                                ActivityCharactersRatingBinding binding70 = this.binding;
                                                                                                                                                                                                if (binding70 != null) {
                                                                                                                                                                                                    if (Intrinsics.areEqual(view, binding70.rowThree10)) {
                                                                                                                                                                                                        resetRowThree();
                                                                                                                                                                                                        ActivityCharactersRatingBinding binding71 = this.binding;
                                                                                                                                                                                                        if (binding71 != null) {
                                                                                                                                                                                                            binding71.rowThree10.setBackgroundResource(R.drawable.round_shape_background_blue);
                                                                                                                                                                                                            ActivityCharactersRatingBinding binding72 = this.binding;
                                                                                                                                                                                                            if (binding72 != null) {
                                                                                                                                                                                                                binding72.rowThree10.setTextColor(i_2.getColor(this, R.color.white));
                                                                                                                                                                                                                ratingRowThree = 10.0f;
                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                throw null;
                                                                                                                                                                                                            }
                                                                                                                                                                                                        } else {
                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                        }
                                                                                                                                                                                                    } else {
                                                                                                                                                                                                        ActivityCharactersRatingBinding binding73 = this.binding;
                                                                                                                                                                                                        if (binding73 != null) {
                                                                                                                                                                                                            if (Intrinsics.areEqual(view, binding73.rowFour1)) {
                                                                                                                                                                                                                resetRowFour();
                                                                                                                                                                                                                ActivityCharactersRatingBinding binding74 = this.binding;
                                                                                                                                                                                                                if (binding74 != null) {
                                                                                                                                                                                                                    binding74.rowFour1.setBackgroundResource(R.drawable.round_shape_background_blue);
                                                                                                                                                                                                                    ActivityCharactersRatingBinding binding75 = this.binding;
                                                                                                                                                                                                                    if (binding75 != null) {
                                                                                                                                                                                                                        binding75.rowFour1.setTextColor(i_2.getColor(this, R.color.white));
                                                                                                                                                                                                                        ratingRowFour = 1.0f;
                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                }
                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                ActivityCharactersRatingBinding binding76 = this.binding;
                                                                                                                                                                                                                if (binding76 != null) {
                                                                                                                                                                                                                    if (Intrinsics.areEqual(view, binding76.rowFour2)) {
                                                                                                                                                                                                                        resetRowFour();
                                                                                                                                                                                                                        ActivityCharactersRatingBinding binding77 = this.binding;
                                                                                                                                                                                                                        if (binding77 != null) {
                                                                                                                                                                                                                            binding77.rowFour2.setBackgroundResource(R.drawable.round_shape_background_blue);
                                                                                                                                                                                                                            ActivityCharactersRatingBinding binding78 = this.binding;
                                                                                                                                                                                                                            if (binding78 != null) {
                                                                                                                                                                                                                                binding78.rowFour2.setTextColor(i_2.getColor(this, R.color.white));
                                                                                                                                                                                                                                ratingRowFour = 2.0f;
                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                throw null;
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                        ActivityCharactersRatingBinding binding79 = this.binding;
                                                                                                                                                                                                                        if (binding79 != null) {
                                                                                                                                                                                                                            if (Intrinsics.areEqual(view, binding79.rowFour3)) {
                                                                                                                                                                                                                                resetRowFour();
                                                                                                                                                                                                                                ActivityCharactersRatingBinding binding80 = this.binding;
                                                                                                                                                                                                                                if (binding80 != null) {
                                                                                                                                                                                                                                    binding80.rowFour3.setBackgroundResource(R.drawable.round_shape_background_blue);
                                                                                                                                                                                                                                    ActivityCharactersRatingBinding binding81 = this.binding;
                                                                                                                                                                                                                                    if (binding81 != null) {
                                                                                                                                                                                                                                        binding81.rowFour3.setTextColor(i_2.getColor(this, R.color.white));
                                                                                                                                                                                                                                        ratingRowFour = 3.0f;
                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                ActivityCharactersRatingBinding binding82 = this.binding;
                                                                                                                                                                                                                                if (binding82 != null) {
                                                                                                                                                                                                                                    if (Intrinsics.areEqual(view, binding82.rowFour4)) {
                                                                                                                                                                                                                                        resetRowFour();
                                                                                                                                                                                                                                        ActivityCharactersRatingBinding binding83 = this.binding;
                                                                                                                                                                                                                                        if (binding83 != null) {
                                                                                                                                                                                                                                            binding83.rowFour4.setBackgroundResource(R.drawable.round_shape_background_blue);
                                                                                                                                                                                                                                            ActivityCharactersRatingBinding binding84 = this.binding;
                                                                                                                                                                                                                                            if (binding84 != null) {
                                                                                                                                                                                                                                                binding84.rowFour4.setTextColor(i_2.getColor(this, R.color.white));
                                                                                                                                                                                                                                                ratingRowFour = 4.0f;
                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                throw null;
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                        ActivityCharactersRatingBinding binding85 = this.binding;
                                                                                                                                                                                                                                        if (binding85 != null) {
                                                                                                                                                                                                                                            if (Intrinsics.areEqual(view, binding85.rowFour5)) {
                                                                                                                                                                                                                                                resetRowFour();
                                                                                                                                                                                                                                                ActivityCharactersRatingBinding binding86 = this.binding;
                                                                                                                                                                                                                                                if (binding86 != null) {
                                                                                                                                                                                                                                                    binding86.rowFour5.setBackgroundResource(R.drawable.round_shape_background_blue);
                                                                                                                                                                                                                                                    ActivityCharactersRatingBinding binding87 = this.binding;
                                                                                                                                                                                                                                                    if (binding87 != null) {
                                                                                                                                                                                                                                                        binding87.rowFour5.setTextColor(i_2.getColor(this, R.color.white));
                                                                                                                                                                                                                                                        ratingRowFour = 5.0f;
                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                ActivityCharactersRatingBinding binding88 = this.binding;
                                                                                                                                                                                                                                                if (binding88 != null) {
                                                                                                                                                                                                                                                    if (Intrinsics.areEqual(view, binding88.rowFour6)) {
                                                                                                                                                                                                                                                        resetRowFour();
                                                                                                                                                                                                                                                        ActivityCharactersRatingBinding binding89 = this.binding;
                                                                                                                                                                                                                                                        if (binding89 != null) {
                                                                                                                                                                                                                                                            binding89.rowFour6.setBackgroundResource(R.drawable.round_shape_background_blue);
                                                                                                                                                                                                                                                            ActivityCharactersRatingBinding binding90 = this.binding;
                                                                                                                                                                                                                                                            if (binding90 != null) {
                                                                                                                                                                                                                                                                binding90.rowFour6.setTextColor(i_2.getColor(this, R.color.white));
                                                                                                                                                                                                                                                                ratingRowFour = 6.0f;
                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                throw null;
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                        ActivityCharactersRatingBinding binding91 = this.binding;
                                                                                                                                                                                                                                                        if (binding91 != null) {
                                                                                                                                                                                                                                                            if (Intrinsics.areEqual(view, binding91.rowFour7)) {
                                                                                                                                                                                                                                                                resetRowFour();
                                                                                                                                                                                                                                                                ActivityCharactersRatingBinding binding92 = this.binding;
                                                                                                                                                                                                                                                                if (binding92 != null) {
                                                                                                                                                                                                                                                                    binding92.rowFour7.setBackgroundResource(R.drawable.round_shape_background_blue);
                                                                                                                                                                                                                                                                    ActivityCharactersRatingBinding binding93 = this.binding;
                                                                                                                                                                                                                                                                    if (binding93 != null) {
                                                                                                                                                                                                                                                                        binding93.rowFour7.setTextColor(i_2.getColor(this, R.color.white));
                                                                                                                                                                                                                                                                        ratingRowFour = 7.0f;
                                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                ActivityCharactersRatingBinding binding94 = this.binding;
                                                                                                                                                                                                                                                                if (binding94 != null) {
                                                                                                                                                                                                                                                                    if (Intrinsics.areEqual(view, binding94.rowFour8)) {
                                                                                                                                                                                                                                                                        resetRowFour();
                                                                                                                                                                                                                                                                        ActivityCharactersRatingBinding binding95 = this.binding;
                                                                                                                                                                                                                                                                        if (binding95 != null) {
                                                                                                                                                                                                                                                                            binding95.rowFour8.setBackgroundResource(R.drawable.round_shape_background_blue);
                                                                                                                                                                                                                                                                            ActivityCharactersRatingBinding binding96 = this.binding;
                                                                                                                                                                                                                                                                            if (binding96 != null) {
                                                                                                                                                                                                                                                                                binding96.rowFour8.setTextColor(i_2.getColor(this, R.color.white));
                                                                                                                                                                                                                                                                                ratingRowFour = 8.0f;
                                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                throw null;
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                                        ActivityCharactersRatingBinding binding97 = this.binding;
                                                                                                                                                                                                                                                                        if (binding97 != null) {
                                                                                                                                                                                                                                                                            if (Intrinsics.areEqual(view, binding97.rowFour9)) {
                                                                                                                                                                                                                                                                                resetRowFour();
                                                                                                                                                                                                                                                                                ActivityCharactersRatingBinding binding98 = this.binding;
                                                                                                                                                                                                                                                                                if (binding98 != null) {
                                                                                                                                                                                                                                                                                    binding98.rowFour9.setBackgroundResource(R.drawable.round_shape_background_blue);
                                                                                                                                                                                                                                                                                    ActivityCharactersRatingBinding binding99 = this.binding;
                                                                                                                                                                                                                                                                                    if (binding99 != null) {
                                                                                                                                                                                                                                                                                        binding99.rowFour9.setTextColor(i_2.getColor(this, R.color.white));
                                                                                                                                                                                                                                                                                        ratingRowFour = 9.0f;
                                                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                                ActivityCharactersRatingBinding binding100 = this.binding;
                                                                                                                                                                                                                                                                                if (binding100 != null) {
                                                                                                                                                                                                                                                                                    if (Intrinsics.areEqual(view, binding100.rowFour10)) {
                                                                                                                                                                                                                                                                                        resetRowFour();
                                                                                                                                                                                                                                                                                        ActivityCharactersRatingBinding binding101 = this.binding;
                                                                                                                                                                                                                                                                                        if (binding101 != null) {
                                                                                                                                                                                                                                                                                            binding101.rowFour10.setBackgroundResource(R.drawable.round_shape_background_blue);
                                                                                                                                                                                                                                                                                            ActivityCharactersRatingBinding binding102 = this.binding;
                                                                                                                                                                                                                                                                                            if (binding102 != null) {
                                                                                                                                                                                                                                                                                                binding102.rowFour10.setTextColor(i_2.getColor(this, R.color.white));
                                                                                                                                                                                                                                                                                                ratingRowFour = 10.0f;
                                                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                                throw null;
                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                                                        ActivityCharactersRatingBinding binding103 = this.binding;
                                                                                                                                                                                                                                                                                        if (binding103 != null) {
                                                                                                                                                                                                                                                                                            if (Intrinsics.areEqual(view, binding103.rowFive1)) {
                                                                                                                                                                                                                                                                                                resetRowFive();
                                                                                                                                                                                                                                                                                                ActivityCharactersRatingBinding binding104 = this.binding;
                                                                                                                                                                                                                                                                                                if (binding104 != null) {
                                                                                                                                                                                                                                                                                                    binding104.rowFive1.setBackgroundResource(R.drawable.round_shape_background_blue);
                                                                                                                                                                                                                                                                                                    ActivityCharactersRatingBinding binding105 = this.binding;
                                                                                                                                                                                                                                                                                                    if (binding105 != null) {
                                                                                                                                                                                                                                                                                                        binding105.rowFive1.setTextColor(i_2.getColor(this, R.color.white));
                                                                                                                                                                                                                                                                                                        ratingRowFive = 1.0f;
                                                                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                                                ActivityCharactersRatingBinding binding106 = this.binding;
                                                                                                                                                                                                                                                                                                if (binding106 != null) {
                                                                                                                                                                                                                                                                                                    if (Intrinsics.areEqual(view, binding106.rowFive4)) {
                                                                                                                                                                                                                                                                                                        resetRowFive();
                                                                                                                                                                                                                                                                                                        ActivityCharactersRatingBinding binding107 = this.binding;
                                                                                                                                                                                                                                                                                                        if (binding107 != null) {
                                                                                                                                                                                                                                                                                                            binding107.rowFive4.setBackgroundResource(R.drawable.round_shape_background_blue);
                                                                                                                                                                                                                                                                                                            ActivityCharactersRatingBinding binding108 = this.binding;
                                                                                                                                                                                                                                                                                                            if (binding108 != null) {
                                                                                                                                                                                                                                                                                                                binding108.rowFive4.setTextColor(i_2.getColor(this, R.color.white));
                                                                                                                                                                                                                                                                                                                ratingRowFive = 4.0f;
                                                                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                                                throw null;
                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                                                                        ActivityCharactersRatingBinding binding109 = this.binding;
                                                                                                                                                                                                                                                                                                        if (binding109 != null) {
                                                                                                                                                                                                                                                                                                            if (Intrinsics.areEqual(view, binding109.rowFive6)) {
                                                                                                                                                                                                                                                                                                                resetRowFive();
                                                                                                                                                                                                                                                                                                                ActivityCharactersRatingBinding binding110 = this.binding;
                                                                                                                                                                                                                                                                                                                if (binding110 != null) {
                                                                                                                                                                                                                                                                                                                    binding110.rowFive6.setBackgroundResource(R.drawable.round_shape_background_blue);
                                                                                                                                                                                                                                                                                                                    ActivityCharactersRatingBinding binding111 = this.binding;
                                                                                                                                                                                                                                                                                                                    if (binding111 != null) {
                                                                                                                                                                                                                                                                                                                        binding111.rowFive6.setTextColor(i_2.getColor(this, R.color.white));
                                                                                                                                                                                                                                                                                                                        ratingRowFive = 6.0f;
                                                                                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                                                                ActivityCharactersRatingBinding binding112 = this.binding;
                                                                                                                                                                                                                                                                                                                if (binding112 != null) {
                                                                                                                                                                                                                                                                                                                    if (!Intrinsics.areEqual(view, binding112.rowFive10)) {
                                                                                                                                                                                                                                                                                                                        return;
                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                    resetRowFive();
                                                                                                                                                                                                                                                                                                                    ActivityCharactersRatingBinding binding113 = this.binding;
                                                                                                                                                                                                                                                                                                                    if (binding113 != null) {
                                                                                                                                                                                                                                                                                                                        binding113.rowFive10.setBackgroundResource(R.drawable.round_shape_background_blue);
                                                                                                                                                                                                                                                                                                                        ActivityCharactersRatingBinding binding114 = this.binding;
                                                                                                                                                                                                                                                                                                                        if (binding114 != null) {
                                                                                                                                                                                                                                                                                                                            binding114.rowFive10.setTextColor(i_2.getColor(this, R.color.white));
                                                                                                                                                                                                                                                                                                                            ratingRowFive = 10.0f;
                                                                                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        } else {
                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                } else {
                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        } else {
                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                            throw null;
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                } else {
                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                    throw null;
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        } else {
                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                            throw null;
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                } else {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        } else {
                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                            throw null;
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                } else {
                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                    throw null;
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                            throw null;
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                            }
                                                                                                        } else {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                    }
                                                                                                } else {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                            }
                                                                                        } else {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }
                                                                                    }
                                                                                } else {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                            }
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                    }
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            updateAverage();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        if (menuItem.getItemId() == 16908332) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
