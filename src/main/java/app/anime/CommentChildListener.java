/*
 * Mirrors Firebase child events onto a CommentViewModel's list of AdPublicationHistoryRecord
 * entries. Added records are appended, and changed ones replace the entry with the same name and
 * publication time. Removed ones are deleted by equality. Every list change is followed by posting
 * the list through liveItems; moves are ignored and cancellations are logged.
 */
package app.anime;

import androidx.annotation.NonNull;

import app.admin.callbacks.ValueMappers;
import app.model2.AdPublicationHistoryRecord;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CommentChildListener implements ChildEventListener {

  public final CommentViewModel viewModel;

  public CommentChildListener(CommentViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void onCancelled(@NonNull DatabaseError error) {
    ValueMappers.logError(error, "p0", "ContentValues", "postMessages:onCancelled");
  }

  @Override
  public void onChildRemoved(@NonNull DataSnapshot snapshot) {
    Intrinsics.checkNotNullParameter(snapshot, "p0");
    // A snapshot that does not exist carries no record, so it is skipped here and in the change
    // and add handlers.
    if (!snapshot.exists()) {
      return;
    }

    AdPublicationHistoryRecord record = snapshot.getValue(AdPublicationHistoryRecord.class);
    if (record != null) {
      CommentViewModel viewModel = this.viewModel;
      // ArrayList.remove uses the record's equals, so a record that compares unequal to every
      // entry leaves the list as it was.
      viewModel.items.remove(record);
      viewModel.liveItems.setValue(viewModel.items);
    }
  }

  @Override
  public void onChildChanged(@NonNull DataSnapshot snapshot, String previousChildName) {
    Intrinsics.checkNotNullParameter(snapshot, "p0");
    if (!snapshot.exists()) {
      return;
    }

    AdPublicationHistoryRecord changed = snapshot.getValue(AdPublicationHistoryRecord.class);
    if (changed != null) {
      CommentViewModel vModel = this.viewModel;

      int index = 0;

      for (AdPublicationHistoryRecord record : vModel.items) {
        int current = index;
        ++index;

        if (current < 0) {
          CollectionsKt.throwIndexOverflow();
        }

        // Name and publication time must both match, which tells apart records sharing a name;
        // only the first such record is replaced.
        if (Intrinsics.areEqual(record.getNombre(), changed.getNombre()) && record.getHoraPublicacion() == changed.getHoraPublicacion()) {
          vModel.items.set(current, changed);
          break;
        }
      }

      vModel.liveItems.setValue(vModel.items);
    }
  }

  @Override
  public void onChildMoved(@NonNull DataSnapshot snapshot, String previousChildName) {
    Intrinsics.checkNotNullParameter(snapshot, "p0");
  }

  @Override
  public void onChildAdded(@NonNull DataSnapshot snapshot, String previousChildName) {
    Intrinsics.checkNotNullParameter(snapshot, "p0");
    if (!snapshot.exists()) {
      return;
    }

    AdPublicationHistoryRecord added = snapshot.getValue(AdPublicationHistoryRecord.class);
    if (added != null) {
      CommentViewModel viewModel = this.viewModel;
      // Records are appended in arrival order with no duplicate check.
      viewModel.items.add(added);
      viewModel.liveItems.setValue(viewModel.items);
    }
  }
}
