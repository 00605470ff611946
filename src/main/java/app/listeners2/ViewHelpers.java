/*
 * Stateless static helpers for EditText contents, tinting a TextView before a view lookup on a
 * rating activity, checked lower-casing, and naming integer result codes. No helper keeps state,
 * so calls can run in any order.
 */
package app.listeners2;

import android.os.IBinder;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionDibujoActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionHistoriaActivity;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class ViewHelpers {
    public static int getTextLength(EditText editText) {
        return editText.getText().toString().length();
    }

    public static View colorAndFindDibujoView(CalificacionDibujoActivity ctx, int colorRes, TextView tv, int id) {
        // The color resource is resolved against the activity before the lookup by id runs; tv and
        // the returned view need not be the same view.
        tv.setTextColor(ContextCompat.getColor(ctx, colorRes));
        return ctx.findCachedView(id);
    }

    public static View colorAndFindHistoriaView(CalificacionHistoriaActivity ctx, int colorRes, TextView tv, int id) {
        // Same steps as the drawing variant, but through the story activity's findView lookup.
        tv.setTextColor(ContextCompat.getColor(ctx, colorRes));
        return ctx.findView(id);
    }

    // The same outline, under the name the story screen's reset methods use.
    public static View setTextColorAndFind(CalificacionHistoriaActivity ctx, int colorRes, TextView tv, int id) {
        return colorAndFindHistoriaView(ctx, colorRes, tv, id);
    }

    public static String toLowerCaseWithLocale(Locale locale, String param, String tituloEnLower, Locale locale2, String param2) {
        // Only locale is null-checked, with param as the check label; lower-casing uses locale2,
        // so the two locales may differ.
        Intrinsics.checkNotNullExpressionValue(locale, param);
        String lower = tituloEnLower.toLowerCase(locale2);
        Intrinsics.checkNotNullExpressionValue(lower, param2);
        return lower;
    }

    public static void logBinder(IBinder binder) {
        if (binder != null) {
            binder.toString();
        }
    }

    public static String resultCodeName(int code) {
        String name;
        // Codes 1 to 4 map to names; any other value, such as 0 or 5, returns the four-letter
        // string "null", never a null reference.
        if (code == 1) {
            name = "OK";
        } else if (code == 2) {
            name = "TRANSIENT_ERROR";
        } else if (code == 3) {
            name = "FATAL_ERROR";
        } else if (code == 4) {
            name = "INVALID_PAYLOAD";
        } else {
            name = "null";
        }
        return name;
    }
}
