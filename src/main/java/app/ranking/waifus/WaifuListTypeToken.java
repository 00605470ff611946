/*
 * Captures the generic type List<? extends AnnualWaifuRanking> so that Gson can deserialize lists
 * of it.
 */
package app.ranking.waifus;

import app.model2.AnnualWaifuRanking;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class WaifuListTypeToken extends TypeToken<List<? extends AnnualWaifuRanking>> { }
