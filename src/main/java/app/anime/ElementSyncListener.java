package app.anime;

import android.content.Context;
import app.memories.UserProfile;
import app.model2.MemoryItem;
import com.zalnoren.diarioanime.base_datos.AppBaseDatos;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

/**
 * Reacts only to changed children. Added, moved and removed events and cancellations are ignored.
 */
public final class ElementSyncListener implements ChildEventListener {
   public final AppBaseDatos database;
   public final SyncViewModel repository;
   public final Context context;

   @Override
   public final void onCancelled(DatabaseError error) {
   }

   @Override
   public final void onChildAdded(DataSnapshot snapshot, String previousChildName) {
   }

   @Override
   public final void onChildChanged(DataSnapshot snapshot, String previousChildName) {
      try {
         MemoryItem item = snapshot.getValue(MemoryItem.class);
         if (item != null) {
            AppBaseDatos database = this.database;
            // Pairs the changed remote item with the local memory found by element name and type:
            // saved under that memory's id (kind) it replaces it, and with none found it is added.
            // Any exception from mapping, lookup or saving is only printed.
            UserProfile local = database.memoriesDao().findByNameAndType(item.getNombreElemento(), item.getTipoElemento());
            SyncViewModel.saveAnimeEntry(repository, context, database,
                    local != null ? local.kind : null, item);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   @Override
   public final void onChildMoved(DataSnapshot snapshot, String previousChildName) {
   }

   @Override
   public final void onChildRemoved(DataSnapshot snapshot) {
   }

   public ElementSyncListener(AppBaseDatos database, SyncViewModel repository, Context context) {
      this.database = database;
      this.repository = repository;
      this.context = context;
   }
}
