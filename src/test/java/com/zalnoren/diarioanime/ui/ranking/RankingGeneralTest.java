package com.zalnoren.diarioanime.ui.ranking;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.Query;
import com.zalnoren.diarioanime.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.anime.MangaListener2;
import app.anime.SeriesViewModel2;
import app.ui.list.MangaAdapter;
import app.util.AppUtils;
import kotlin.Unit;

/**
 * General ranking, mangas, best first, top 3 (the query RankingGeneralFragment.loadRanking builds
 * for sortOrder 1 and resultLimit 3): MangaListener2 fills the view model in the order the query
 * gives, and MangaAdapter (what ListingObserver 2 binds) shows the rows in that order.
 */
@RunWith(RobolectricTestRunner.class)
public class RankingGeneralTest {

    @After
    public void dropSeed() {
        System.clearProperty("firebase.database.seed");
    }

    @Test
    public void listsTheBestRatedMangasFirst() throws Exception {
        String path = AppUtils.buildLibraryPath("Mangas", null, null, false);
        StringBuilder seed = new StringBuilder("{");
        String[] names = {"Berserk", "Monster", "Pluto", "Nana"};
        float[] ratings = {4.5f, 4.9f, 3.0f, 4.0f};
        String[] keys = path.split("/");
        for (String key : keys) seed.append('"').append(key).append("\":{");
        for (int i = 0; i < names.length; i++) {
            if (i > 0) seed.append(',');
            seed.append('"').append(names[i]).append("\":{\"nombre\":\"").append(names[i])
                    .append("\",\"calificacionPromedio\":").append(ratings[i])
                    .append(",\"calificacionPromedioNegativo\":").append(-ratings[i]).append('}');
        }
        for (int i = 0; i <= keys.length; i++) seed.append('}');
        File file = File.createTempFile("ranking", ".json");
        Files.write(file.toPath(), seed.toString().getBytes("UTF-8"));
        System.setProperty("firebase.database.seed", file.getPath());

        SeriesViewModel2 model = new SeriesViewModel2();
        Query query = data.Database.instance().child(path).orderByChild("calificacionPromedioNegativo").limitToFirst(3);
        query.addListenerForSingleValueEvent(new MangaListener2(model));

        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_DayNight_DarkActionBar);
        MangaAdapter adapter = new MangaAdapter(context, images.ComponentProvider.with(context), model.liveData.getValue(), it -> Unit.INSTANCE);
        List<String> shown = new ArrayList<>();
        FrameLayout parent = new FrameLayout(context);
        for (int position = 0; position < adapter.getItemCount(); position++) {
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
            adapter.onBindViewHolder(holder, position);
            shown.add(((TextView) holder.itemView.findViewById(R.id.tvNombre)).getText() + " "
                    + ((TextView) holder.itemView.findViewById(R.id.tvPuntuacion)).getText());
        }
        assertEquals(List.of("Monster 9.8", "Berserk 9", "Nana 8"), shown);
    }
}
