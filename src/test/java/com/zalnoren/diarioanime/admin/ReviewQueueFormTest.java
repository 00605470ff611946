package com.zalnoren.diarioanime.admin;

import static com.zalnoren.diarioanime.admin.AdminTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarAnimeFragment;
import com.zalnoren.diarioanime.ui.main.MainActivity;
import com.zalnoren.diarioanime.ui.ranking.RankingTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.model2.AnimeFb;

@RunWith(RobolectricTestRunner.class)
public class ReviewQueueFormTest {

    @After
    public void clearSeeds() {
        AdminTestSupport.clearSeeds();
    }

    /** An anime sent for review with no demography opens in the form from the creator's queue. */
    @Test
    public void queuedAnimeWithoutDemographyOpensInTheForm() throws Exception {
        AdminTestSupport.signIn(AdminTestSupport.UID, "Creador app");
        AnimeFb anime = new AnimeFb();
        anime.setNombre("Frieren");
        anime.setColaborador("Ana");
        AdminTestSupport.db().child("Biblioteca/Revision/Elementos/Animes/Frieren|Ana").setValue(anime);
        idle();

        MainActivity activity = AdminTestSupport.openAdminTab();
        shadowOf(activity).clickMenuItem(R.id.miCreador);
        idle();
        AdminTestSupport.shown(activity).requireView().findViewById(R.id.button1).performClick();
        idle();
        RecyclerView rv = AdminTestSupport.shown(activity).requireView().findViewById(R.id.rvListadoGenerico);
        RankingTestSupport.laidOut(rv);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();

        assertTrue(AdminTestSupport.shown(activity) instanceof AgregarAnimeFragment);
        View form = AdminTestSupport.shown(activity).requireView();
        assertEquals("Frieren", ((TextView) form.findViewById(R.id.tietNombre)).getText().toString());
        assertEquals(activity.getString(R.string.admin_sin_demografia), ((TextView) form.findViewById(R.id.tietDemografia)).getText().toString());
    }
}
