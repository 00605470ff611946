/*
 * Walks a new Google user through sign-in and three onboarding pages against seeded remote data:
 * an empty JSON array and a catalogue with one anime. After sign-in with a hand-built id token,
 * the test checks the stored user name, goes from the first page to the anime grid and taps the
 * single anime. On the third page a switch reveals five rating bars, and finishing stores a memory
 * and lists the title on the Memorias tab. The seeds are cleared after the test.
 */
package com.zalnoren.diarioanime.ui.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.firebase.auth.FirebaseAuth;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.base_datos.AppBaseDatos;
import com.zalnoren.diarioanime.ui.login.LoginTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;

/** A new Google user: welcome page, pick the last anime seen, rate it; the memory is kept and listed on the Memorias tab. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingStartTest {

    /** A Google id token (a JWT) whose claims carry the new user's e-mail, name and picture. */
    private static String idToken() {
        // The claims give the e-mail, display name and picture that sign-in reads from the token.
        String claims = "{\"email\":\"nora@gmail.com\",\"name\":\"Nora\",\"picture\":\"https://example.com/nora.png\"}";
        // Each JSON part is encoded as base64url with no padding and no line breaks, as JWT
        // segments are.
        int flags = Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP;
        // Header, claims and a third segment are joined by dots; that third segment is a fixed
        // word, not a computed signature.
        return Base64.encodeToString("{\"alg\":\"RS256\"}".getBytes(StandardCharsets.UTF_8), flags) + "."
                + Base64.encodeToString(claims.getBytes(StandardCharsets.UTF_8), flags) + ".firma";
    }

    @After
    public void clearSeeds() {
        LoginTestSupport.clearSeeds();
    }

    @Test
    public void newGoogleUserRatesAFirstAnimeThenSeesIt() throws Exception {
        LoginTestSupport.seed("[]", "{\"Biblioteca\":{\"Elementos\":{\"Animes\":{\"Detalle\":{\"Mushishi\":"
                + "{\"nombre\":\"Mushishi\",\"calificacionPromedio\":4.5,\"contadorVotos\":12,\"uriimagenVertical\":\"v\",\"urlimagenHorizontal\":\"h\"}}}}}}");

        OnboardingPage1Activity page1 = LoginTestSupport.signInWithGoogle(LoginTestSupport.openLogin(), idToken());
        // The uid comes from the signed-in Firebase user and keys both the user-name path read
        // here and the memory lookup at the end.
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        assertEquals("Nora", LoginTestSupport.read("Usuarios/Datos/" + uid + "/nombreUsuario"));
        page1.findViewById(R.id.btnEmpezar).performClick();

        OnboardingPage2Activity page2 = LoginTestSupport.next(page1);
        RecyclerView animes = page2.findViewById(R.id.rvAnimesOnboarding);
        // A width of exactly 1080 and a height of at most 1920 give the grid room to bind its
        // first child. Without measure and layout, getChildAt(0) would be null.
        animes.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        animes.layout(0, 0, 1080, 1920);
        assertEquals("Mushishi", ((TextView) animes.getChildAt(0).findViewById(R.id.tvNombre)).getText().toString());
        // The catalogue holds one anime, so child 0 is the only choice, and tapping it moves on to
        // the third page.
        animes.getChildAt(0).performClick();

        OnboardingPage3Activity page3 = LoginTestSupport.next(page2);
        assertEquals("Mushishi", ((TextView) page3.findViewById(R.id.tvNombreAnime)).getText().toString());
        ((SwitchMaterial) page3.findViewById(R.id.swSi)).setChecked(true);
        // Advances the main looper by five seconds so delayed work started by the switch runs
        // before isShown is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(page3.findViewById(R.id.clPuntuaciones).isShown());
        for (int bar : new int[] {R.id.rbHistoria, R.id.rbPersonajes, R.id.rbAnimacion, R.id.rbDibujo, R.id.rbBandaSonora}) {
            ((RatingBar) page3.findViewById(bar)).setRating(4.5f);
        }
        // Each of the five bars is set to 4.5 out of 5, and the label is expected to read 9 over
        // 10.
        assertEquals(page3.getString(R.string.calif_sobre_10, "9"), ((TextView) page3.findViewById(R.id.tvCalificacionUsuario)).getText().toString());

        page3.findViewById(R.id.btnFinOnboarding).performClick();
        // The memory's header is expected to hold the display name taken from the token's claims.
        assertEquals("Nora", AppBaseDatos.getInstance(page3).memoryDao().findByElement(uid, "Mushishi", "Anime").header);
        // next(page3) returns the activity that the finish button opened. memoriasTab lists its
        // titles, and exactly one title is expected.
        assertEquals(Collections.singletonList("Mushishi"), LoginTestSupport.memoriasTab(LoginTestSupport.next(page3)));
    }
}
