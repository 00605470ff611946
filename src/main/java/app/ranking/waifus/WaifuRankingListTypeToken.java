/*
 * An empty subclass that fixes TypeTokenBase's type argument to List<? extends WaifuRanking>.
 */
package app.ranking.waifus;

import app.model2.WaifuRanking;
import java.util.List;
import typetoken.TypeTokenBase;

public final class WaifuRankingListTypeToken extends TypeTokenBase<List<? extends WaifuRanking>> {
}
