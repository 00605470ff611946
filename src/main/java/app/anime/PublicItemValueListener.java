/*
 * Reads a single MemoryItem from a value snapshot. When the item is public and not hidden, it is
 * appended to PublicItemStoreViewModel.items and that list is republished. A cancelled read is
 * only printed.
 */
package app.anime;

import androidx.annotation.NonNull;
import app.model2.MemoryItem;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public final class PublicItemValueListener implements ValueEventListener {
    public final PublicItemStoreViewModel viewModel;

    public PublicItemValueListener(PublicItemStoreViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onCancelled(@NonNull DatabaseError p0) {
        String message = "The read canceled: " + p0.getDetails();
        System.out.println(message);
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot p0) {
        if (p0.exists()) {
            MemoryItem item = p0.getValue(MemoryItem.class);

            if (item != null) {
                // Both tests must pass: visibility exactly "Publico" and getOculta false. Each
                // delivery appends, so an item read twice appears twice.
                if ("Publico".equals(item.getVisibilidad()) && !item.getOculta()) {
                    viewModel.items.add(item);
                    viewModel.liveData.setValue(viewModel.items);
                }
            }
        }
    }
}
