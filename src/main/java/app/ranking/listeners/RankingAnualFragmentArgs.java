/*
 * Navigation arguments for the annual ranking screen, holding one readOnly flag that defaults to
 * false. fromBundle reads the flag and treats a missing key as false. Equality and hashing depend
 * only on that flag.
 */
package app.ranking.listeners;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class RankingAnualFragmentArgs implements NavArgs {

    public final boolean readOnly;

    /**
     * The no-argument form is the same as passing readOnly false.
     */
    public RankingAnualFragmentArgs() {
        this(false);
    }

    public static final RankingAnualFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any read so that the bundle can unparcel its contents.
        bundle.setClassLoader(RankingAnualFragmentArgs.class.getClassLoader());
        return new RankingAnualFragmentArgs(bundle.containsKey("readOnly") ? bundle.getBoolean("readOnly") : false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RankingAnualFragmentArgs)) {
            return false;
        }
        RankingAnualFragmentArgs rankingAnualFragmentArgs = (RankingAnualFragmentArgs) obj;
        if (this.readOnly == rankingAnualFragmentArgs.readOnly) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // False maps to 0 and true maps to 1, so equal instances always hash alike.
        int readOnlyHash = this.readOnly ? 1 : 0;
        return readOnlyHash != 0 ? 1 : readOnlyHash;
    }

    @Override
    public final String toString() {
        return new StringBuilder("RankingAnimesAnualFragmentArgs(readOnly=").append(this.readOnly).append(')')
                .toString();
    }

    public RankingAnualFragmentArgs(boolean readOnly) {
        this.readOnly = readOnly;
    }
}
