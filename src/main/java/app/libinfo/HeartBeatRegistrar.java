/*
 * Supplies the combined user-agent component. create gathers every LibraryInfo contributed to the
 * component container and pairs them with one process-wide HeartBeatStore, made lazily on first
 * use. The class also holds static helpers for the manga drawing rating screen: two click entry
 * points lead into one null-checking method that passes the chosen view to selectScore, plus a
 * small ordinal remapping.
 */
package app.libinfo;

import android.view.View;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionDibujoMangaActivity;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class HeartBeatRegistrar implements ComponentFactory {

    // Null-checks the activity and the view, then hands the target view to the activity.
    public static void checkAndHandleView(CalificacionDibujoMangaActivity activity, String paramName, View view,
                                          String expression, View target) {
        // Only activity and view are checked; target reaches selectScore unchecked, and the two
        // strings serve only as the text of the exception thrown on null.
        Intrinsics.checkNotNullParameter(activity, paramName);
        Intrinsics.checkNotNullExpressionValue(view, expression);
        activity.selectScore(target);
    }

    // The rating screen's click outlines, under the names its listeners call.
    public static void handleCalificacionClick(CalificacionDibujoMangaActivity activity, String paramName, View view,
                                               String expression, View target) {
        checkAndHandleView(activity, paramName, view, expression, target);
    }

    public static void handleClick(CalificacionDibujoMangaActivity activity, String paramName, View view,
                                   String expression, View target) {
        checkAndHandleView(activity, paramName, view, expression, target);
    }

    @Override
    public Object create(ComponentContainer componentContainer) {
        Set<LibraryInfo> infoProviders = componentContainer.setOf(LibraryInfo.class);
        // The unlocked read skips the lock once a store exists, and the second read inside the
        // lock makes threads racing here end up sharing one store.
        HeartBeatStore controller = HeartBeatStore.instance;
        if (controller == null) {
            synchronized (HeartBeatStore.class) {
                controller = HeartBeatStore.instance;
                if (controller == null) {
                    controller = new HeartBeatStore();
                    HeartBeatStore.instance = controller;
                }
            }
        }
        // Each create call builds a new CombinedHeartBeatInfo, but all of them share the same
        // store.
        CombinedHeartBeatInfo combinedHeartbeatInfo = new CombinedHeartBeatInfo(infoProviders, controller);
        return combinedHeartbeatInfo;
    }

    // Shifts 0..3 to 1..4; any other value maps to 0.
    public static int remapOrdinal(int ordinal) {
        switch (ordinal) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
        }

        return 0;
    }
}
