/*
 * Makes the third of four season switches behave as a radio option: checking it records season
 * code 3 in a Ref.IntRef shared by reference and unchecks the other three switches. Code holding
 * the same IntRef reads 3 afterwards.
 */
package app.ranking.listeners;

import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zalnoren.diarioanime.ui.ranking.RankingAnimesTemporadaFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ThirdSeasonSwitchListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Cell for the selected season code shared by reference; this listener only ever writes 3.
     */
    public final Ref.IntRef seasonHolder;
    public final SwitchMaterial otherSwitchA;
    public final SwitchMaterial otherSwitchB;
    public final SwitchMaterial otherSwitchC;
    public final SwitchMaterial switchSelf;

    public ThirdSeasonSwitchListener(SwitchMaterial switchSelf, Ref.IntRef seasonHolder, SwitchMaterial otherSwitchA, SwitchMaterial otherSwitchB, SwitchMaterial otherSwitchC) {
        this.switchSelf = switchSelf;
        this.seasonHolder = seasonHolder;
        this.otherSwitchA = otherSwitchA;
        this.otherSwitchB = otherSwitchB;
        this.otherSwitchC = otherSwitchC;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SwitchCompat switchSelf = this.switchSelf;
        Ref.IntRef seasonId = seasonHolder;
        SwitchCompat otherSwitchA = this.otherSwitchA;
        SwitchCompat otherSwitchB = this.otherSwitchB;
        SwitchCompat otherSwitchC = this.otherSwitchC;
        int defaultSeasonCode = RankingAnimesTemporadaFragment.defaultSeasonCode;
        Intrinsics.checkNotNullParameter(seasonId, "$seasonId");

        // Re-applying the current value makes CompoundButton fire no second callback, so no loop
        // arises.
        switchSelf.setChecked(isChecked);
        // Only a check writes the holder; an uncheck leaves the previous code, and any null
        // sibling is passed over.
        if (isChecked) {
            seasonId.element = 3;
            if (otherSwitchA != null) {
                otherSwitchA.setChecked(false);
            }
            if (otherSwitchB != null) {
                otherSwitchB.setChecked(false);
            }
            if (otherSwitchC != null) {
                otherSwitchC.setChecked(false);
            }
        }
    }
}
