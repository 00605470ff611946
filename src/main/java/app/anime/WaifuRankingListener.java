package app.anime;

import app.admin.callbacks.StoreHelpers;
import app.admin.callbacks.ValueMappers;
import app.model2.AnnualWaifuRanking;
import app.ranking.waifus.WaifuRankingRepository;
import dbmapper.Deserializer;
import dbnode.ChildEntry;
import dbnode.ChildSnapshot;
import realtimedb.ChildIterator;
import realtimedb.DataSnapshot;
import realtimedb.DatabaseError;
import realtimedb.ValueListener;

/**
 * For each AnnualWaifuRanking child, requests the approved waifu by name, anime, season ID and
 * year. Each result is appended through its own WaifuDetailListener, all sharing one view model.
 */
public final class WaifuRankingListener implements ValueListener {
   public final WaifuListViewModel viewModel;

   @Override
   public final void onCancelled(DatabaseError error) {
      StringBuilder builder = ValueMappers.newMessageBuilder(error, "error", "The read failed: ");
      builder = builder.append(error.message);
      String message = builder.toString();
      System.out.println(message);
   }

   @Override
   public final void onDataChange(DataSnapshot snapshot) {
      // An exception ends the loop and is only printed. Nothing here cancels requests already
      // issued for earlier children.
      try {
         ChildIterator children = snapshot.children();

         while (children.iterator.hasNext()) {
            ChildEntry entry = (ChildEntry) children.iterator.next();
            // the child reference is resolved but not used
            children.snapshot.reference.child(entry.key.path);
            Object value = ChildSnapshot.of(entry.snapshot).node.getValue();
            AnnualWaifuRanking ranking = Deserializer.deserialize(value, AnnualWaifuRanking.class);
            if (ranking != null) {
               WaifuListViewModel viewModel = this.viewModel;
               WaifuDetailListener waifuDetailListener = new WaifuDetailListener(viewModel);
               // Results are appended in the order their callbacks run, not the order of the
               // children.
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
