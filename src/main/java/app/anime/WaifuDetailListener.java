/*
 * A one-argument Kotlin function that casts its argument to WaifuRanking, appends it to
 * WaifuListViewModel's list, republishes the list and returns Unit. Any other argument type throws
 * ClassCastException.
 */
package app.anime;

import app.model2.WaifuRanking;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WaifuDetailListener extends Lambda implements Function1 {
   public final WaifuListViewModel viewModel;

   @Override
   public final Object invoke(Object item) {
      WaifuRanking waifu = (WaifuRanking) item;
      this.viewModel.waifus.add(waifu);
      WaifuListViewModel viewModel = this.viewModel;
      viewModel.liveWaifus.setValue(viewModel.waifus);
      return Unit.INSTANCE;
   }

   public WaifuDetailListener(WaifuListViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }
}
