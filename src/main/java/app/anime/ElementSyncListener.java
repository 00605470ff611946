package app.anime;

import android.content.Context;
import app.model2.MemoryItem;
import com.zalnoren.diarioanime.base_datos.AppBaseDatos;
import realtimedb.ChildListener;
import realtimedb.DataSnapshot;
import realtimedb.DatabaseError;

/**
 * Reacts only to changed children. Added, moved and removed events and cancellations are ignored.
 */
public final class ElementSyncListener implements ChildListener {
   public final AppBaseDatos database;
   public final SyncViewModel repository;
   public final Context context;

   @Override
   public final void onCancelled(DatabaseError error) {
   }

   @Override
   public final void onChildAdded(DataSnapshot snapshot) {
   }

   @Override
   public final void onChildChanged(DataSnapshot snapshot) {
      try {
         MemoryItem item = snapshot.getValue(MemoryItem.class);
         if (item != null) {
            AppBaseDatos database = this.database;
            // Pairs the changed remote item with the local memory found by element name and type.
            // Any exception from mapping, lookup or saving is only printed.
            SyncViewModel.saveAnimeEntry(repository, context, database,
                    database.memoriesDao().findByNameAndType(item.getNombreElemento(), item.getTipoElemento()), item);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   @Override
   public final void onChildMoved(DataSnapshot snapshot) {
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
