/*
 * Row click handler for a MemoriesAdapter that calls its onItemAction with the stored position,
 * the UserProfile and the action code 3. ActionClickListener's kind 0 makes the same call with
 * code 4, so the code is what separates the two clicks for the receiver.
 */
package app.adapters;

import android.view.View;

import app.memories.UserProfile;
import kotlin.jvm.internal.Intrinsics;

public final class SeasonClickListener implements View.OnClickListener {

    public final MemoriesAdapter episodeDetailFragment;

    public final int position;

    public final UserProfile userProfile;

    public SeasonClickListener(MemoriesAdapter episodeDetailFragment, int position, UserProfile userProfile) {
        this.episodeDetailFragment = episodeDetailFragment;
        this.position = position;
        this.userProfile = userProfile;
    }

    @Override
    public final void onClick(View view) {
        MemoriesAdapter episodeDetailFragment = this.episodeDetailFragment;
        int position = this.position;
        UserProfile userProfile = this.userProfile;
        Intrinsics.checkNotNullParameter(episodeDetailFragment, "this$0");
        Intrinsics.checkNotNullParameter(userProfile, "$objeto");
        episodeDetailFragment.onItemAction.invoke(position, userProfile, 3);
    }
}
