package app.anime;

import app.model2.GenreRating;
import app.util.AppUtils;
import com.zalnoren.diarioanime.base_datos.AppBaseDatos;
import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;
import java.util.Iterator;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

/**
 * The film and short search of the personal ranking: for each GenreRating child, loads the full
 * element only if the user has a local memory of that type (list type 23 films, any other shorts)
 * with that name. Each match issues its own single read, which MovieByNameListener appends.
 */
public final class FavoriteTitleListener implements ValueEventListener {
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
      Iterator<DataSnapshot> children = snapshot.getChildren().iterator();
      while (children.hasNext()) {
         DataSnapshot entry = children.next();
         Object value = entry.getValue();
         GenreRating rating = CustomClassMapper.convertToCustomClass(value, GenreRating.class);
         if (rating != null
                 && database.memoriesDao().findByTypeNameAndUser(tipo, rating.getNombre(), userName) != null) {
            databaseRef.child(AppUtils.buildLibraryPath(ruta, null, null, false))
                    .child(rating.getNombre())
                    .addListenerForSingleValueEvent(new MovieByNameListener(viewModel));
         }
      }
   }

   public FavoriteTitleListener(AppBaseDatos database, int listType, String userName,
                                com.google.firebase.database.DatabaseReference databaseRef, ShowListViewModel viewModel) {
      this.database = database;
      this.listType = listType;
      this.userName = userName;
      this.databaseRef = databaseRef;
      this.viewModel = viewModel;
   }
}
