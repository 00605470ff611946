package com.zalnoren.diarioanime.ui.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.firebase.database.FirebaseDatabase;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/** First use: welcome page, pick the last anime seen, rate it, and the onboarding ends in MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingStartTest {

    @Test
    public void onboardingRatesAFirstAnimeThenMain() {
        System.clearProperty("firebase.database.seed"); // an earlier test's seed would fill the database
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
        Map<String, Object> anime = new HashMap<>();
        anime.put("nombre", "Mushishi");
        anime.put("calificacionPromedio", 4.5);
        anime.put("contadorVotos", 12);
        FirebaseDatabase.getInstance().getReference("Biblioteca/Elementos/Animes/Detalle").child("Mushishi").setValue(anime);

        OnboardingPage1Activity page1 = Robolectric.buildActivity(OnboardingPage1Activity.class).setup().get();
        page1.findViewById(R.id.btnEmpezar).performClick();
        Intent toPage2 = shadowOf(page1).getNextStartedActivity();
        assertEquals(OnboardingPage2Activity.class.getName(), toPage2.getComponent().getClassName());

        OnboardingPage2Activity page2 = Robolectric.buildActivity(OnboardingPage2Activity.class, toPage2).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView animes = page2.findViewById(R.id.rvAnimesOnboarding);
        animes.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        animes.layout(0, 0, 1080, 1920);
        assertEquals("Mushishi", ((TextView) animes.getChildAt(0).findViewById(R.id.tvNombre)).getText().toString());
        animes.getChildAt(0).performClick();
        Intent toPage3 = shadowOf(page2).getNextStartedActivity();
        assertEquals(OnboardingPage3Activity.class.getName(), toPage3.getComponent().getClassName());

        OnboardingPage3Activity page3 = Robolectric.buildActivity(OnboardingPage3Activity.class, toPage3).setup().get();
        assertEquals("Mushishi", ((TextView) page3.findViewById(R.id.tvNombreAnime)).getText().toString());
        ((SwitchMaterial) page3.findViewById(R.id.swSi)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(page3.findViewById(R.id.clPuntuaciones).isShown());
        for (int bar : new int[] {R.id.rbHistoria, R.id.rbPersonajes, R.id.rbAnimacion, R.id.rbDibujo, R.id.rbBandaSonora}) {
            ((RatingBar) page3.findViewById(bar)).setRating(4.5f);
        }
        assertEquals(page3.getString(R.string.calif_sobre_10, "9"), ((TextView) page3.findViewById(R.id.tvCalificacionUsuario)).getText().toString());

        page3.findViewById(R.id.btnFinOnboarding).performClick();
        Intent main = shadowOf(page3).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }
}
