/*
 * Walks the rating children and, for every one whose name has a Manga memory stored locally for
 * this user, starts a one-time read of that manga under the Mangas library path.
 * MangaDetailListener then adds each manga found to the shared MangasViewModel, so the list fills
 * asynchronously after this method returns.
 */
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

public final class MangaRankingListener implements ValueEventListener {
   public final AppBaseDatos database;
   public final String userName;
   public final DatabaseReference databaseRef;
   public final MangasViewModel viewModel;

   @Override
   public final void onCancelled(DatabaseError error) {
   }

   @Override
   public final void onDataChange(DataSnapshot snapshot) {
      // Nothing catches exceptions here: a child that fails to map, or a failing local lookup,
      // escapes the callback and leaves later children unvisited.
      Iterator<DataSnapshot> children = snapshot.getChildren().iterator();

      while (children.hasNext()) {
         DataSnapshot entry = children.next();
         // the child reference is resolved but not used
         Object value = entry.getValue();
         GenreRating rating = CustomClassMapper.convertToCustomClass(value, GenreRating.class);
         if (rating != null) {
            AppBaseDatos database = this.database;
            String usuario = this.userName;
            DatabaseReference databaseRef = this.databaseRef;
            MangasViewModel viewModel = this.viewModel;
            Object memoria = database.memoriesDao().findByTypeNameAndUser("Manga", rating.getNombre(), usuario);

            // Names without a local memory are skipped; a rating named X that has one leads to a
            // single read of child X below the Mangas path.
            if (memoria != null) {
               DatabaseReference mangasRef = databaseRef.child(
                       AppUtils.buildLibraryPath("Mangas", null, null, false)
               );
               DatabaseReference mangaRef = mangasRef.child(rating.getNombre());
               ValueEventListener mangaListener = new MangaDetailListener(viewModel);
               mangaRef.addListenerForSingleValueEvent(mangaListener);
            }
         }
      }

   }

   public MangaRankingListener(AppBaseDatos database, String userName, DatabaseReference databaseRef, MangasViewModel viewModel) {
      this.database = database;
      this.userName = userName;
      this.databaseRef = databaseRef;
      this.viewModel = viewModel;
   }
}
