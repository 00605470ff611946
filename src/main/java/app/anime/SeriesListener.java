/*
 * Fills a SeriesViewModel with FrequentData items from a Firebase value read and posts the list
 * after each item. When there is nothing to show, it notifies the next node of an optional
 * DataStateNode chain. That happens when the snapshot does not exist or when the list is still
 * empty after reading.
 */
package app.anime;

import androidx.annotation.NonNull;

import app.admin.callbacks.ValueMappers;
import app.model2.FrequentData;
import app.ui.DataStateNode;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import kotlin.jvm.internal.Intrinsics;

public final class SeriesListener implements ValueEventListener {

  public final DataStateNode callback;
  public final SeriesViewModel viewModel;

  public SeriesListener(SeriesViewModel viewModel, DataStateNode callback) {
    this.callback = callback;
    this.viewModel = viewModel;
  }

  @Override
  public void onCancelled(@NonNull DatabaseError error) {
    ValueMappers.logError(error, "error", "ContentValues", "postMessages:onCancelled");
  }

  @Override
  public void onDataChange(@NonNull DataSnapshot snapshot) {
    Intrinsics.checkNotNullParameter(snapshot, "snapshot");
    if (!snapshot.exists()) {
      DataStateNode callback = this.callback;
      // callback may be null and the next node's listener may be unset; either case skips the
      // notification.
      if (callback != null) {
        DataStateNode next = callback.getOrCreateNext();
        DataStateNode.OnDataStateListener listener = next.listener;
        if (listener != null) {
          listener.onStateChanged();
        }
      }

    } else {
      try {
        for (DataSnapshot child : snapshot.getChildren()) {
          FrequentData item = child.getValue(FrequentData.class);
          if (item != null) {
            viewModel.items.add(item);
            viewModel.liveItems.setValue(viewModel.items);
          }
        }

        // The check runs on the view model's whole list, so items left from an earlier read keep
        // this notice from firing.
        if (viewModel.items.isEmpty()) {
          DataStateNode callback = this.callback;
          if (callback != null) {
            DataStateNode next = callback.getOrCreateNext();
            DataStateNode.OnDataStateListener state = next.listener;
            if (state != null) {
              state.onStateChanged();
            }
          }
        }
      } catch (Exception exception) {
        // An exception stops the loop and skips the empty check.
        exception.printStackTrace();
      }
    }
  }
}
