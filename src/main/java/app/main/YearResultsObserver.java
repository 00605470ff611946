package app.main;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.zalnoren.diarioanime.ui.main.MainActivity;

import java.util.ArrayList;

/**
 * "New ranking" check of MainActivity: the ranking is serialised to JSON and compared as text with the
 * copy saved when that ranking was last seen; a difference (or no saved copy) sets the ranking's flag
 * and shows the badge of the rankings tab.
 * kind 2: season waifu ranking (WAIFU_RANKING_LAST_DATA). kind 0: annual anime ranking; no screen
 * keeps a seen copy of it (the rankings hub keeps one for the season anime, season waifu and annual
 * waifu rankings only), so its flag is set while the ranking has entries.
 */
public final class YearResultsObserver implements Observer {
    public final int kind;
    public final Object target;

    public YearResultsObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        MainActivity mainActivity = (MainActivity) this.target;
        String json = new Gson().toJsonTree((ArrayList) value).getAsJsonArray().toString();
        switch (this.kind) {
            case 2: {
                String lastData = mainActivity.getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("WAIFU_RANKING_LAST_DATA", null);
                MainActivity.showRankingsSeasonWaifus = !json.equals(lastData);
                mainActivity.setRankingsItemVisible(MainActivity.showRankingsSeasonWaifus);
                return;
            }
            default: {
                MainActivity.showRankingsYear = !((ArrayList) value).isEmpty();
                mainActivity.setRankingsItemVisible(MainActivity.showRankingsYear);
                return;
            }
        }
    }
}
