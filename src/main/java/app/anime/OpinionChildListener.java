/*
 * Mirrors a Firebase child list of Studio records into the StudioRankingViewModel. Added children
 * are appended. A changed child replaces the first item with the same getNombre. A removed child
 * goes through List.remove, so it matches by Studio's equals, while moves change nothing. Every
 * handled add, change or remove republishes the list through liveItems, and cancellation is passed
 * to ValueMappers.logError.
 */
package app.anime;

import app.admin.callbacks.ValueMappers;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DataSnapshot;
import app.model2.Studio;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Iterator;

public final class OpinionChildListener implements ChildEventListener {
    public final StudioRankingViewModel viewModel;

    @Override
    public final void onCancelled(DatabaseError databaseError) {
        ValueMappers.logError(databaseError, "p0", "ContentValues", "postMessages:onCancelled");
    }

    @Override
    public final void onChildChanged(DataSnapshot dataSnapshot, String previousChildName) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "p0");
        if (dataSnapshot.exists()) {
            Studio nuevoElemento = dataSnapshot.getValue(Studio.class);
            if (nuevoElemento != null) {
                ArrayList<Studio> items = viewModel.items;

                // The loop tracks the index of each item. For example, with items A, B and C and a
                // change to B, indice is 1 at the match and set(1, ...) replaces B. The negative
                // check only fires if the count overflows an int.
                int indice = 0;
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int i = indice + 1;
                    if (indice < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }

                    Studio item = (Studio)next;
                    // areEqual is null-safe, so two studios with null names count as the same.
                    if (Intrinsics.areEqual(item.getNombre(), nuevoElemento.getNombre())) {
                        viewModel.items.set(indice, nuevoElemento);
                        break;
                    }
                    indice = i;
                }
                // This is published even when no name matched. In that case the list is unchanged,
                // and a changed studio not yet in the list is not added.
                viewModel.liveItems.setValue(viewModel.items);
            }
        }
    }

    @Override
    public final void onChildRemoved(DataSnapshot dataSnapshot) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "p0");
        if (dataSnapshot.exists()) {
            Studio nuevoElemento = dataSnapshot.getValue(Studio.class);
            if (nuevoElemento != null) {
                // Unlike onChildChanged, this matches by equals and not by name; if no element
                // matches, the list stays the same.
                viewModel.items.remove(nuevoElemento);
                viewModel.liveItems.setValue(viewModel.items);
            }
        }
    }

    @Override
    public final void onChildAdded(DataSnapshot dataSnapshot, String previousChildName) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "p0");
        if (dataSnapshot.exists()) {
            Studio nuevoElemento = dataSnapshot.getValue(Studio.class);
            if (nuevoElemento != null) {
                // Firebase calls onChildAdded for each existing child when the listener attaches,
                // so the first load also fills the list through this path.
                viewModel.items.add(nuevoElemento);
                viewModel.liveItems.setValue(viewModel.items);
            }
        }
    }

    @Override
    public final void onChildMoved(DataSnapshot p0, String previousChildName) {
        // Moves are ignored, so the list keeps the order in which children were added.
        Intrinsics.checkNotNullParameter(p0, "p0");
    }

    public OpinionChildListener(StudioRankingViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
