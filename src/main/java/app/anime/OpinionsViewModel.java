/*
 * Builds the list of elements most talked about in a month. getMonthlyOpinions queries the ten
 * opinion counts with the highest cantidadMemorias for a month and element type,
 * ElementDetailListener hands each count to loadElements, and loadElements reads that element's
 * full record and appends it to opinions. The LiveData is republished after every element, so
 * observers see the list grow one item at a time. Records of different types share the untyped
 * list.
 */
package app.anime;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.admin.callbacks.StoreHelpers;
import app.admin.callbacks.ValueMappers;
import app.model2.AnimeFb;
import app.model2.ElementOpinionCount;
import app.model2.MangaFb;
import app.model2.ShortMovie;
import app.util.AppUtils;
import java.util.ArrayList;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

public final class OpinionsViewModel extends ViewModel {
   public MutableLiveData<ArrayList<Object>> liveOpinions;
   public final ArrayList<Object> opinions = new ArrayList<>();

   /**
    * Picks the library section from the type: Anime gives Animes, Manga gives Mangas, Película
    * gives Peliculas, and any other string gives Cortos.
    */
   public final void loadElements(ElementOpinionCount elementCount, String tipoElemento) {
      String section;
      // Each case is entered by hashCode and then confirmed with equals, so a different string
      // that shares the hash still lands in Cortos.
      switch (tipoElemento.hashCode()) {
         case 63410260:
            if (tipoElemento.equals("Anime")) {
               section = "Animes";
            } else {
               section = "Cortos";
            }
            break;
         case 74109844:
            if (tipoElemento.equals("Manga")) {
               section = "Mangas";
            } else {
               section = "Cortos";
            }
            break;
         case 448352573:
            if (tipoElemento.equals("Película")) {
               section = "Peliculas";
            } else {
               section = "Cortos";
            }
            break;
         default:
            section = "Cortos";
      }

      String path = AppUtils.buildLibraryPath(section, (String) null, (String) null, false);
      FirebaseDatabase database = FirebaseDatabase.getInstance();
      // Example: type Manga with element name X reads child X under the path built for Mangas,
      // once.
      DatabaseReference elementRef = database.getReference().child(path).child(elementCount.getNombreElemento());
      ValueEventListener listener = new ValueEventListener() {
         @Override
         public final void onDataChange(DataSnapshot dataSnapshot) {
            if (dataSnapshot.getValue() == null) {
               return;
            }
            try {
               String type = tipoElemento;
               // ShortMovie is the default class, so Película and every unknown type, which is
               // read from Cortos, are mapped as ShortMovie.
               Class<?> itemClass = ShortMovie.class;
               int hash = type.hashCode();

               switch (hash) {
                  case 63410260:
                     // Anime
                     if (type.equals("Anime")) {
                        itemClass = AnimeFb.class;
                     }
                     break;
                  case 74109844:
                     // Manga
                     if (type.equals("Manga")) {
                        itemClass = MangaFb.class;
                     }
                     break;
                  case 448352573:
                     // Película
                     if (type.equals("Película")) {
                        itemClass = ShortMovie.class;
                     }
                     break;
                  default:
                     break;
               }

               // A mapping exception is caught below and printed, and the element is left out.
               Object item = dataSnapshot.getValue(itemClass);
               if (item != null) {
                  OpinionsViewModel viewModel = OpinionsViewModel.this;
                  viewModel.opinions.add(item);
                  viewModel.liveOpinions.setValue(viewModel.opinions);
               }
            } catch (Exception ex) {
               StringBuilder builder = new StringBuilder();
               builder.append("Excepción Chats: ");
               String message = StoreHelpers.appendExceptionMessage(ex, builder);
               System.out.println(message);
            }
         }

         @Override
         public final void onCancelled(DatabaseError databaseError) {
            String message = ValueMappers.newMessageBuilder(databaseError, "databaseError", "The read failed: ").append(databaseError.getMessage()).toString();
            System.out.println(message);
         }
      };

      elementRef.addListenerForSingleValueEvent(listener);
   }

   /**
    * Registers the listener only while liveOpinions has no value. That value is first set when an
    * element's read returns, so calls made before then each add another listener.
    */
   public final LiveData getMonthlyOpinions(String tipoElemento, String mesAnyochildName) {
      // 1. Comprobar si ya hay datos cargados
      if (liveOpinions.getValue() == null) {
         // 2. Obtener la referencia a la base de datos y agregar el listener
         FirebaseDatabase database = FirebaseDatabase.getInstance();
         DatabaseReference databaseRef = database
                 .getReference()
                 .child("Opiniones/Opiniones/CantidadOpiniones/Elementos");

         // limitToLast(10) on cantidadMemorias keeps the ten children with the largest counts;
         // when fewer are stored, all of them come back.
         databaseRef
                 .child("Meses")
                 .child(mesAnyochildName)
                 .child(tipoElemento)
                 .orderByChild("cantidadMemorias")
                 .limitToLast(10)
                 .addValueEventListener(new ElementDetailListener(this, tipoElemento));
      }

      // 3. Devolver el LiveData
      return liveOpinions;
   }

   public OpinionsViewModel() {
      super();
      this.liveOpinions = new MutableLiveData<>();
   }
}
