/*
 * Robolectric tests of a community memory's detail screen, reached by opening Beto's seeded memory
 * from the feed. One test likes the memory and marks it as a favourite, then checks the on-screen
 * count, the meGusta value in the database, the favourite row stored through the Room DAO and the
 * main screen's favourites list. The other opens the comments screen, checks its layout, and sends
 * an empty comment and then a real one.
 */
package com.zalnoren.diarioanime.ui.comunidad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.base_datos.AppBaseDatos;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleMemoriasComunidadActivity;
import com.zalnoren.diarioanime.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import app.memories.FavoriteLike;

@RunWith(RobolectricTestRunner.class)
public class CommunityMemoryTest {

    /**
     * Kept by openBetosMemory so likeAndFavourite can use the main screen's menu after finishing
     * the detail.
     */
    private MainActivity main;

    private Activity openBetosMemory() throws Exception {
        main = CommunityTestSupport.signIn();
        return CommunityTestSupport.betoMemoryFromFeed(main);
    }

    /** A memory opened from the feed is liked (count 1 on screen and in the database) and kept as a favourite (Room), listed among the favourites. */
    @Test
    public void likeAndFavourite() throws Exception {
        Activity detail = openBetosMemory();
        assertTrue(detail instanceof DetalleMemoriasComunidadActivity);
        assertEquals("Akira TV", ((TextView) detail.findViewById(R.id.tvNombre)).getText().toString());

        detail.findViewById(R.id.clMeGusta).performClick();
        CommunityTestSupport.idle();
        // The expected text is the me_gusta_contador plural for a quantity of 1, formatted with 1.
        assertEquals(RuntimeEnvironment.getApplication().getResources().getQuantityString(R.plurals.me_gusta_contador, 1, 1),
                ((TextView) detail.findViewById(R.id.tvCantMeGusta)).getText().toString());
        // The seeded meGusta is 0, so one like must leave 1 under the memory's key.
        assertEquals(1L, ((Number) CommunityTestSupport.read("Opiniones/Opiniones/Publicas/" + CommunityTestSupport.MEMORY_KEY + "/meGusta")).longValue());

        detail.findViewById(R.id.clFavorito).performClick();
        CommunityTestSupport.idle();
        // The Room row is looked up by MEMORY_KEY, the same key the memory has in the database.
        FavoriteLike stored = AppBaseDatos.getInstance(detail).favoriteLikeDao().findByPath(CommunityTestSupport.MEMORY_KEY);
        assertTrue(stored.favorite);

        // The Comunidad menu's favourites list shows it.
        detail.finish();
        shadowOf(main).clickMenuItem(R.id.miFavoritos);
        CommunityTestSupport.idle();
        RecyclerView favourites = main.findViewById(R.id.rvListadoGenerico);
        CommunityTestSupport.waitFor(() -> favourites.getAdapter() != null);
        assertNotNull(CommunityTestSupport.row(favourites, R.id.tvNombre, "Akira TV"));
    }

    /** The memory's comments show under the banner; a comment is written under the memory's key; an empty one is not sent. */
    @Test
    public void commentAndEmptyCommentRefused() throws Exception {
        Activity detail = openBetosMemory();
        detail.findViewById(R.id.clComentariosDMC).performClick();
        CommunityTestSupport.idle();
        Activity comments = CommunityTestSupport.nextActivity(detail);
        // The banner takes its size (50 dp), and the memory and the comment field show on screen.
        assertEquals(Math.round(50 * comments.getResources().getDisplayMetrics().density), comments.findViewById(R.id.bannerView).getHeight());
        assertTrue(comments.findViewById(R.id.tvNombreUsuario).getGlobalVisibleRect(new Rect()));
        assertTrue(comments.findViewById(R.id.etComentario).getGlobalVisibleRect(new Rect()));

        CommunityTestSupport.typeAndSend((EditText) comments.findViewById(R.id.etComentario), "");
        // The empty comment must leave no node at all under the memory's comment path.
        assertNull(CommunityTestSupport.read("Opiniones/Comentarios/ElementoComentado/" + CommunityTestSupport.MEMORY_KEY));

        CommunityTestSupport.typeAndSend((EditText) comments.findViewById(R.id.etComentario), "¡Gran opinión!");
        Map<?, ?> written = (Map<?, ?>) CommunityTestSupport.read("Opiniones/Comentarios/ElementoComentado/" + CommunityTestSupport.MEMORY_KEY);
        // Exactly one entry, because the earlier empty send wrote nothing.
        assertEquals(1, written.size());
        assertEquals("¡Gran opinión!", ((Map<?, ?>) written.values().iterator().next()).get("comentario"));
    }
}
