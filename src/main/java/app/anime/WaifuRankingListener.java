/*
 * Reads the annual ranking children and, for each one, hands its name, anime, season ID and year
 * to WaifuRankingRepository.readApprovedWaifu together with a fresh WaifuDetailListener. Whatever
 * that read delivers is added by the listener to WaifuListViewModel, so this method only starts
 * lookups and adds nothing itself.
 */
package app.anime;

import app.admin.callbacks.StoreHelpers;
import app.admin.callbacks.ValueMappers;
import app.model2.AnnualWaifuRanking;
import app.ranking.waifus.WaifuRankingRepository;
import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;
import java.util.Iterator;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public final class WaifuRankingListener implements ValueEventListener {
   public final WaifuListViewModel viewModel;

   @Override
   public final void onCancelled(DatabaseError error) {
      StringBuilder builder = ValueMappers.newMessageBuilder(error, "error", "The read failed: ");
      builder = builder.append(error.getMessage());
      String message = builder.toString();
      System.out.println(message);
   }

   @Override
   public final void onDataChange(DataSnapshot snapshot) {
      try {
         // The try wraps the whole loop, so the first child that fails to map stops the remaining
         // lookups; lookups already started are not cancelled here.
         Iterator<DataSnapshot> children = snapshot.getChildren().iterator();

         while (children.hasNext()) {
            DataSnapshot entry = children.next();
            // the child reference is resolved but not used
            Object value = entry.getValue();
            AnnualWaifuRanking ranking = CustomClassMapper.convertToCustomClass(value, AnnualWaifuRanking.class);
            if (ranking != null) {
               WaifuListViewModel viewModel = this.viewModel;
               // Each ranking gets its own callback object, though every one of them writes into
               // the same view model list.
               WaifuDetailListener waifuDetailListener = new WaifuDetailListener(viewModel);
               WaifuRankingRepository.readApprovedWaifu(
                       ranking.getName(),
                       ranking.getAnime(),
                       ranking.getSeasonID(),
                       ranking.getYear(),
                       waifuDetailListener
               );
            }
         }
      } catch (Exception ex) {
         StringBuilder builder = new StringBuilder();
         builder.append("Excepción Top3WaifusRankingAnualViewModel: ");
         String message = StoreHelpers.appendExceptionMessage(ex, builder);
         System.out.println(message);
      }
   }

   public WaifuRankingListener(WaifuListViewModel viewModel) {
      this.viewModel = viewModel;
   }
}
