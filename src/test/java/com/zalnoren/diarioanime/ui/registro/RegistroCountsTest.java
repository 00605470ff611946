package com.zalnoren.diarioanime.ui.registro;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.base_datos.AppBaseDatos;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Date;

import adapters.EventosCalendarioAdapter;
import app.memories.MemoryDao;
import app.memories.UserProfile;
import kotlin.Unit;

/**
 * Registro's figures with three memories of one's own (and one of another user, on another day): the finished counts
 * by type (countByTypeAndStatus, as the statistics cards read them), the genre counts of the chart
 * (findLatestByUser with the genre between %), and the calendar day's list (eventoDao().findByDate,
 * what ListadoEventosCalendarioActivity lists) bound in EventosCalendarioAdapter.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistroCountsTest {

    /** The database singleton outlives a test's files: each test opens its own and closes it. */
    @Before
    @After
    public void forgetDatabase() {
        if (AppBaseDatos.instance != null) AppBaseDatos.instance.close();
        AppBaseDatos.instance = null;
    }

    private static final long DAY = 86400000L;

    private static UserProfile memory(String uid, String name, String type, String genres, int status, long finished) {
        UserProfile memory = new UserProfile();
        memory.label = uid;
        memory.name = name;
        memory.bio = type;
        memory.tags = genres;
        memory.episodes = status;
        memory.updatedAt = finished;
        return memory;
    }

    @Test
    public void countsOwnMemoriesByTypeAndGenreAndListsTheDay() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_DayNight_DarkActionBar);
        AppBaseDatos database = AppBaseDatos.getInstance(context);
        long day = 1718000000000L - 1718000000000L % DAY;
        MemoryDao dao = database.memoryDao();
        dao.insertMemory(memory("me", "Mushishi", "Anime", "Aventura, Misterio", 2, day + 3600000L));
        dao.insertMemory(memory("me", "Frieren", "Anime", "Aventura, Fantasía", 2, day + 7200000L));
        dao.insertMemory(memory("me", "Pluto", "Manga", "Misterio", 2, day - 5 * DAY));
        dao.insertMemory(memory("other", "Naruto", "Anime", "Acción", 1, day - 10 * DAY));

        assertEquals(2, dao.countByTypeAndStatus("Anime", 2));
        assertEquals(1, dao.countByTypeAndStatus("Manga", 2));
        assertEquals(1, dao.countByTypeAndStatus("Anime", 1));
        assertEquals(2, dao.findLatestByUser("me", "%Aventura%", "Anime"));
        assertEquals(1, dao.findLatestByUser("me", "%Misterio%", "Anime"));
        assertEquals(1, dao.findLatestByUser("me", "%Misterio%", "Manga"));
        assertEquals(0, dao.findLatestByUser("me", "%Acción%", "Anime"));

        ArrayList<UserProfile> ofTheDay = database.eventoDao().findByDate(new Date(day));
        EventosCalendarioAdapter adapter = new EventosCalendarioAdapter(context, Glide.with(context), ofTheDay, it -> Unit.INSTANCE);
        assertEquals(2, adapter.getItemCount());
        ArrayList<String> shown = new ArrayList<>();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            EventosCalendarioAdapter.EventoViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
            adapter.onBindViewHolder(holder, position);
            shown.add(((TextView) holder.itemView.findViewById(R.id.tvNombreEvento)).getText().toString());
        }
        shown.sort(String::compareTo);
        assertEquals(java.util.List.of("Frieren", "Mushishi"), shown);
    }
}
