/*
 * Rebuilds the local memory table from a user's memories in Firebase. It first deletes every
 * stored memory, then saves each item at once when it already has a genre and non-empty content.
 * Other items trigger a read of the matching library element, whose genre and content are copied
 * in before the item is written back as a public opinion and saved locally. A shared counter
 * tracks the element reads still running. The sync chain is notified, with a success toast, when
 * that counter reaches zero.
 */
package app.anime;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

import androidx.annotation.NonNull;

import app.admin.callbacks.StoreHelpers;
import app.admin.callbacks.ValueMappers;
import app.listeners.ConverterUtils;
import app.listeners.KeyBuilder;
import app.model2.AnimeFb;
import app.model2.MangaFb;
import app.model2.MemoryItem;
import app.model2.ShortMovie;
import app.ui.ActivityStateNode;
import app.util.AppUtils;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.base_datos.AppBaseDatos;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads the user's memories from Firebase and stores them again in the local database.
 */
public final class MemoriesSyncListener implements ValueEventListener {

  public final SyncViewModel repository;
  public final ActivityStateNode syncCallback;
  public final AppBaseDatos database;
  public final Context context;
  public final DatabaseReference reference;

  public MemoriesSyncListener(
      SyncViewModel repository, 
      ActivityStateNode syncCallback, 
      AppBaseDatos database, 
      Context context, 
      DatabaseReference reference) {
    this.repository = repository;
    this.syncCallback = syncCallback;
    this.database = database;
    this.context = context;
    this.reference = reference;
  }

  @Override
  public void onCancelled(@NonNull DatabaseError databaseError) {
    //noinspection UseOfSystemOutOrSystemErr
    String errorMsg = ValueMappers.newMessageBuilder(databaseError, "databaseError", "FB read failed: ").append(databaseError.getCode()).toString();
    System.out.println(errorMsg);
    // A failed read of the memories reports through SyncViewModel.showError and leaves the sync
    // chain un-notified.
    SyncViewModel.showError(context);
  }

  @Override
  public void onDataChange(@NonNull DataSnapshot snapshot) {
    Intrinsics.checkNotNullParameter(snapshot, "dataSnapshot");
    
    // Handle case where user has no memories
    if (snapshot.getValue() == null) {
      // With no memories the chain moves on without the success toast and without clearing the
      // local table.
      syncCallback.getOrCreateNext().notifyListener();
      return;
    }

    // Deletion comes before any item is handled, so an exception later in the loop leaves the
    // table holding only the memories saved so far.
    try {
      // Clear existing memories
      database.memoryDao().deleteAll();

      // One count for the loop itself plus one for each element read still running
      final AtomicInteger pending = new AtomicInteger(1);
      
      // Process each memory item
      for (DataSnapshot child : snapshot.getChildren()) {
        MemoryItem memoryItem = child.getValue(MemoryItem.class);
        
        if (memoryItem != null) {
          // Items that already carry genre and content are stored directly
          if (memoryItem.getGenero() != null) {
            String contenido = memoryItem.getContenido();
            // A null or empty content sends the item through the element read even when a genre is
            // present.
            if (contenido != null && contenido.length() != 0) {
              SyncViewModel.saveAnimeEntry(repository, context, database, null, memoryItem);
              // continue skips the counter increment, so directly saved items never hold up
              // completion.
              continue;
            }
          }

          String tipoElemento = memoryItem.getTipoElemento();
          // A null element type makes this Kotlin check throw, which lands in the outer catch
          // after the local table was cleared.
          Intrinsics.checkNotNullParameter(tipoElemento, "tipoElemento");
          String folder;
          // The type must match these strings exactly; any other value reads from Cortos.
          switch (tipoElemento) {
            case "Película":
              folder = "Peliculas";
              break;
            case "Manga":
              folder = "Mangas";
              break;
            case "Anime":
              folder = "Animes";
              break;
            default:
              folder = "Cortos";
              break;
          }

          // Otherwise genre and content are taken from the element itself
          pending.incrementAndGet();
          // The element is looked up by its name as a child of the folder path, and the listener
          // fires once.
          reference.child(AppUtils.buildLibraryPath(folder, null, null, false))
              .child(memoryItem.getNombreElemento())
              .addListenerForSingleValueEvent(new ValueEventListener() {
                // This listener reads the element once, rewrites the public opinion and saves the
                // memory.
                @Override
                public void onDataChange(@NonNull DataSnapshot elementSnapshot) {
                  try {
                    // The finally block lowers the counter even when restoring returns early or
                    // throws, so completion can still be reached.
                    restoreFromElement(elementSnapshot);
                  } finally {
                    if (pending.decrementAndGet() == 0) {
                      notifySyncDone();
                    }
                  }
                }

                private void restoreFromElement(DataSnapshot elementSnapshot) {
                  Intrinsics.checkNotNullParameter(elementSnapshot, "snapshot");
                  String tipo = memoryItem.getTipoElemento();
                  // Anime and Manga map to their own classes; every other type, Película included,
                  // is read as a ShortMovie.
                  if (Intrinsics.areEqual(tipo, "Anime")) {
                    AnimeFb anime = elementSnapshot.getValue(AnimeFb.class);
                    if (anime == null) {
                      // When the element is missing, the memory is neither written back nor saved
                      // locally, yet it still counts as done.
                      return;
                    }
                    memoryItem.setGenero(anime.getGenero());
                    memoryItem.setContenido(anime.getContenido());
                  } else if (Intrinsics.areEqual(tipo, "Manga")) {
                    MangaFb manga = elementSnapshot.getValue(MangaFb.class);
                    if (manga == null) {
                      return;
                    }
                    memoryItem.setGenero(manga.getGenero());
                    memoryItem.setContenido(manga.getContenido());
                  } else {
                    ShortMovie movie = elementSnapshot.getValue(ShortMovie.class);
                    if (movie == null) {
                      return;
                    }
                    memoryItem.setGenero(movie.getGenero());
                    memoryItem.setContenido(movie.getContenido());
                  }

                  String uidusuario = memoryItem.getUidusuario();
                  String nombreElemento = memoryItem.getNombreElemento();
                  // The key joins the user id, the element name and the value from
                  // ConverterUtils.tipoElementoOf with '|' separators.
                  String keyName = KeyBuilder.concat(uidusuario, '|', nombreElemento, '|',
                      ConverterUtils.tipoElementoOf(memoryItem, uidusuario, "UIDUsuario", nombreElemento, "NombreElemento", "TipoElemento"));
                  Intrinsics.checkNotNullParameter(keyName, "KeyName");
                  // The public opinion is overwritten with the enriched item before the local
                  // save, and the write's result is not awaited.
                  reference.child("Opiniones/Opiniones/Publicas/" + keyName).setValue(memoryItem);
                  SyncViewModel.saveAnimeEntry(repository, context, database, null, memoryItem);
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {
                  Intrinsics.checkNotNullParameter(error, "error");
                  // A cancelled element read still counts down, so one failure cannot stall
                  // completion; that memory is simply not saved.
                  if (pending.decrementAndGet() == 0) {
                    notifySyncDone();
                  }
                }
              });
        }
      }
      
      // Notify completion once every element read has finished
      if (pending.decrementAndGet() == 0) {
        // This runs only when no element read is pending. With two reads started, pending is 3
        // before the loop's decrement and 2 after, so the last read callback makes the call
        // instead. With no reads started, pending drops from 1 to 0 here.
        notifySyncDone();
      }
      

      
    } catch (Exception exception) {
      String errorMsg = StoreHelpers.appendExceptionMessage(exception, new StringBuilder("Excepción Firebase: "));
      //noinspection UseOfSystemOutOrSystemErr
      System.out.println(errorMsg);
      // An exception prints the message and reports through SyncViewModel.showError.
      SyncViewModel.showError(context);
    }
  }

  /**
   * Called when the pending count reaches zero; it advances the sync chain first and then shows
   * the success toast with the numeric arguments as given.
   */
  private void notifySyncDone() {
    syncCallback.getOrCreateNext().notifyListener();
    String successMessage = context.getString(R.string.memorias_actualizadas_exito);
    Intrinsics.checkNotNullExpressionValue(successMessage, "context.getString(R.stri…orias_actualizadas_exito)");
    app.ui.AppUtils.showCustomToast(context, 0, successMessage, 80, 1);
  }
}
