/*
 * Navigation action with the fixed id action_comunidad_dest_to_rankingAnimesAnyoFragment, carrying
 * one boolean, readOnly. getArguments builds a new Bundle on each call with that boolean under the
 * key "readOnly".
 */
package app.community;

import android.os.Bundle;

import com.zalnoren.diarioanime.R;

import androidx.navigation.NavDirections;

public final class ComunidadToRankingAnimesAnyoDirections implements NavDirections {

    /**
     * The no-argument form defaults readOnly to false.
     */
    public ComunidadToRankingAnimesAnyoDirections() {
        this(false);
    }

    public ComunidadToRankingAnimesAnyoDirections(boolean readOnly) {
        this.readOnly = readOnly;
        this.actionId = R.id.action_comunidad_dest_to_rankingAnimesAnyoFragment;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("readOnly", this.readOnly);
        return bundle;
    }

    /**
     * Equality and hashCode look only at readOnly, since actionId is the same for every instance;
     * hashCode gives 1 for true and 0 for false, so equal objects share a hash.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null && getClass() == other.getClass()) {
            ComunidadToRankingAnimesAnyoDirections comunidadToRankingAnimesAnyoDirections = (ComunidadToRankingAnimesAnyoDirections) other;
            return this.readOnly == comunidadToRankingAnimesAnyoDirections.readOnly;
        }
        return false;
    }

    @Override
    public final String toString() {
        return "ActionComunidadDestToRankingAnimesAnyoFragment(readOnly=" + this.readOnly + ')';
    }

    public final boolean readOnly;
    public final int actionId;

    @Override
    public final int hashCode() {
        int result = this.readOnly ? 1 : 0;
        return result != 0 ? 1 : result;
    }

}
