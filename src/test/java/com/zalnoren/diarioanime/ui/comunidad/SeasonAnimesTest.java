package com.zalnoren.diarioanime.ui.comunidad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.listados.buscar_elemento.RealizarPedidoActivity;
import com.zalnoren.diarioanime.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.seasons.SeasonAnimesFragment;
import app.ui.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class SeasonAnimesTest {

    private RecyclerView currentSeasonPage(MainActivity main) {
        androidx.navigation.Navigation.findNavController(main, R.id.nav_host_fragment).navigate(R.id.listadosAnimesPorTemporada_dest);
        CommunityTestSupport.idle();
        SeasonAnimesFragment page = new SeasonAnimesFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("argument_position", AppUtils.getCurrentSeason() - 1);
        page.setArguments(arguments);
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        RecyclerView list = page.requireView().findViewById(R.id.rvMemoriasPublicasViewPager);
        CommunityTestSupport.waitFor(() -> list.getAdapter() != null);
        return list;
    }

    /** The page of the current season lists the anime first aired in it. */
    @Test
    public void seasonPageListsItsAnime() throws Exception {
        CommunityTestSupport.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = currentSeasonPage(main);
        assertNotNull(CommunityTestSupport.row(list, R.id.tvNombre, "Akira TV"));
    }

    /** The closing row of a season page asks for a missing anime: the request form opens for an anime. */
    @Test
    public void requestMissingTitle() throws Exception {
        CommunityTestSupport.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = currentSeasonPage(main);
        View requestRow = list.getChildAt(list.getChildCount() - 1);
        requestRow.performClick();
        CommunityTestSupport.idle();
        Activity form = CommunityTestSupport.nextActivity(main);
        assertEquals(RealizarPedidoActivity.class, form.getClass());
        assertEquals(2, RealizarPedidoActivity.tipoPedido);
    }
}
