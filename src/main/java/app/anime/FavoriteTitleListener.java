package app.anime;

import app.model2.GenreRating;
import app.util.AppUtils;
import com.zalnoren.diarioanime.base_datos.AppBaseDatos;
import dbmapper.Deserializer;
import dbnode.ChildEntry;
import dbnode.ChildSnapshot;
import realtimedb.ChildIterator;
import realtimedb.DataSnapshot;
import realtimedb.DatabaseError;
import realtimedb.DatabaseReference;
import realtimedb.ValueListener;

/**
 * The film and short search of the personal ranking: for each GenreRating child, loads the full
 * element only if the user has a local memory of that type (list type 23 films, any other shorts)
 * with that name. Each match issues its own single read, which MovieListener2 appends.
 */
public final class FavoriteTitleListener implements ValueListener {
   public final AppBaseDatos database;
   public final int listType;
   public final String userName;
   public final DatabaseReference databaseRef;
   public final ShowListViewModel viewModel;

   @Override
   public final void onCancelled(DatabaseError error) {
   }

   @Override
   public final void onDataChange(DataSnapshot snapshot) {
      String tipo = listType == 23 ? "Película" : "Corto";
      String ruta = listType == 23 ? "Peliculas" : "Cortos";
      ChildIterator children = snapshot.children();
      while (children.iterator.hasNext()) {
         ChildEntry entry = (ChildEntry) children.iterator.next();
         Object value = ChildSnapshot.of(entry.snapshot).node.getValue();
         GenreRating rating = Deserializer.deserialize(value, GenreRating.class);
         if (rating != null
                 && database.memoriesDao().findByTypeNameAndUser(tipo, rating.getNombre(), userName) != null) {
            databaseRef.child(AppUtils.buildLibraryPath(ruta, null, null, false))
                    .child(rating.getNombre())
                    .addListenerForSingleValueEvent(new MovieListener2(viewModel));
         }
      }
   }

   public FavoriteTitleListener(AppBaseDatos database, int listType, String userName,
                                com.google.firebase.database.DatabaseReference databaseRef, ShowListViewModel viewModel) {
      this.database = database;
      this.listType = listType;
      this.userName = userName;
      this.databaseRef = new DatabaseReference(databaseRef);
      this.viewModel = viewModel;
   }
}
