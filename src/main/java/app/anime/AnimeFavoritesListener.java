/*
 * Reads a list of opinion-count entries and asks ItemsViewModel to load the full record of each
 * one under the fixed category "Anime". Each fetchItems call starts its own one-time read. Because
 * of that, the view model's list fills asynchronously, after this method has returned, in whatever
 * order those reads finish.
 */
package app.anime;

import app.admin.callbacks.StoreHelpers;
import app.model2.ElementOpinionCount;
import java.util.Iterator;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import kotlin.jvm.internal.Intrinsics;

public final class AnimeFavoritesListener implements ValueEventListener {
    public final String category;
    public final ItemsViewModel viewModel;

    public AnimeFavoritesListener(ItemsViewModel viewModel) {
        this.viewModel = viewModel;
        // This is a fixed category: fetchItems maps "Anime" to the Animes folder and decodes the
        // result as AnimeMostVotesFb.
        this.category = "Anime";
    }

    @Override
    public final void onCancelled(DatabaseError databaseError) {
        Intrinsics.checkNotNullParameter(databaseError, "p0");
        System.out.println((Object) ("The read failed: " + databaseError.getMessage()));
    }

    @Override
    public final void onDataChange(DataSnapshot p02) {
        Intrinsics.checkNotNullParameter(p02, "p0");
        // A missing node means there is nothing to fetch, so no reads are started.
        if (p02.getValue() == null) {
            return;
        }
        try {
            Iterator<DataSnapshot> children = p02.getChildren().iterator();
            while (children.hasNext()) {
                DataSnapshot next = children.next();
                // resolves the child reference; the result is not used
                ElementOpinionCount element = next.getValue(ElementOpinionCount.class);
                if (element != null) {
                    viewModel.fetchItems(element, category);
                }
            }
        } catch (Exception e) {
            // An exception ends the loop, but reads already started still complete. The nested
            // catch only guards the print itself.
            try {
                System.out.println((Object) ("Excepción animes todos: " + e.getMessage()));
            } catch (Exception e1) {
                System.out.println((Object) StoreHelpers.appendExceptionMessage(e1, new StringBuilder("Excepción Chats: ")));
            }
        }
    }
}
