/*
 * Menu callback that turns on the "prefMostrarGraficos" preference by writing 1 and then navigates
 * from the captured view to the registro_dest destination. The integer argument is only cast; its
 * value is never used.
 */
package app.ui.listeners;

import android.content.SharedPreferences;
import android.view.View;

import androidx.navigation.Navigation;
import com.zalnoren.diarioanime.R;

import oe.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowChartsPreferenceLambda extends Lambda implements Function1 {
    public final SharedPreferences preferences;
    public final View view;

    @Override
    public final Object invoke(Object obj) {
        ((Number)obj).intValue();
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the destination can read the new value right after navigation.
        preferences.edit().putInt("prefMostrarGraficos", 1).apply();
        Navigation.findNavController(view).navigate(R.id.registro_dest, null, null);
        return Unit.INSTANCE;
    }

    public ShowChartsPreferenceLambda(SharedPreferences preferences, View view) {
        super(1);
        this.preferences = preferences;
        this.view = view;
    }
}
