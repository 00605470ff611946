/*
 * Handles a one-time database read for the screen given as owner, with kind selecting the branch;
 * only kind 21, LastMemoriesActivity, is handled, and any other kind does nothing. On success each
 * child of the snapshot becomes a MemoryItem, the list goes into a new MemoryRowsAdapter set on
 * the screen's RecyclerView, and the loading dialog closes. On failure the dialog closes and the
 * error message shows in a long toast. The nested adapter binds each memory to the two text lines
 * of a stock list row.
 */
package handlers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.zalnoren.diarioanime.ui.lists.LastMemoriesActivity;

import java.util.ArrayList;

import app.model2.MemoryItem;

/**
 * Handler of a screen's one-time read, for its success and its failure; kind picks the branch and
 * owner must be the class that branch casts it to.
 */
public final class HistoryObserverCallback {
    public final Object owner;
    public final int kind;

    public HistoryObserverCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public final void onSuccess(Object result) {
        switch (this.kind) {
            case 21: {
                LastMemoriesActivity activity = (LastMemoriesActivity) this.owner;
                // One row per public memory, in the order the query returned them.
                ArrayList<MemoryItem> memories = new ArrayList<>();
                for (DataSnapshot child : ((DataSnapshot) result).getChildren()) {
                    // A child that maps to null is skipped, so every row has a memory to bind.
                    MemoryItem memory = child.getValue(MemoryItem.class);
                    if (memory != null) {
                        memories.add(memory);
                    }
                }
                // A new adapter for each read replaces whatever rows were shown before.
                activity.binding.recyclerView.setAdapter(new MemoryRowsAdapter(memories));
                activity.dialogLoading.dismiss();
                return;
            }
        }
    }

    public final void onFailure(Exception exception) {
        switch (this.kind) {
            case 21: {
                LastMemoriesActivity activity = (LastMemoriesActivity) this.owner;
                // The dialog is closed on failure as on success, so it does not stay over the
                // screen either way.
                activity.dialogLoading.dismiss();
                Toast.makeText(activity, exception.getMessage(), Toast.LENGTH_LONG).show();
                return;
            }
        }
    }

    /** Rows of LastMemoriesActivity: the element's name over the name of the user who wrote the memory. */
    public static final class MemoryRowsAdapter extends RecyclerView.Adapter<MemoryRowsAdapter.Holder> {
        public final ArrayList<MemoryItem> memories;

        public MemoryRowsAdapter(ArrayList<MemoryItem> memories) {
            this.memories = memories;
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView adds the row itself.
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            MemoryItem memory = memories.get(position);
            holder.name.setText(memory.getNombreElemento());
            holder.user.setText(memory.getNombreUsuario());
        }

        @Override
        public int getItemCount() {
            return memories.size();
        }

        public static final class Holder extends RecyclerView.ViewHolder {
            public final TextView name;
            public final TextView user;

            public Holder(View view) {
                super(view);
                // text1 and text2 are the two lines of simple_list_item_2; they are found once per
                // holder instead of on every bind.
                name = view.findViewById(android.R.id.text1);
                user = view.findViewById(android.R.id.text2);
            }
        }
    }
}
