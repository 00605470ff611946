/*
 * Gathers small static helpers for view styling, filter results, JSON reading, string building and
 * list pairs, and also serves as a row handler, a registrar processor and a version provider. The
 * static helpers need no instance. The three interface methods each work only on their argument,
 * and the class has no fields, so an instance keeps no state between calls.
 */
package app.admin.callbacks;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.view.View;
import android.widget.Filter;
import android.widget.TextView;

import com.google.firebase.components.ComponentRegistrar;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionPersonajesPCActivity;

import java.util.ArrayList;
import java.util.List;

import ads.ListPair;
import ads.PairItem;
import kotlin.jvm.internal.Intrinsics;
import colors.ColorResolver;
import json.JsonMapper;
import app.libinfo.ContextVersionProvider;
import registry.ComponentLoader;
import sync.LockException;

public final class ComentariosAdapter implements EventStore.RowHandler, ComponentLoader.RegistrarProcessor, ContextVersionProvider {
    /**
     * Colors the text view with the color ColorResolver gives for resource n in the activity's
     * context, then returns the activity's cached view with id n2; the two steps do not depend on
     * each other.
     */
    public static View styleAndGetView(CalificacionPersonajesPCActivity calificacionPersonajesPCActivity, int n, TextView textView, int n2) {
        textView.setTextColor(ColorResolver.getColor(calificacionPersonajesPCActivity, n));
        return calificacionPersonajesPCActivity.findCachedView(n2);
    }

    /**
     * Fails the Kotlin null check when charSequence is null, using the string argument as the
     * parameter name in the message; otherwise returns a new, empty FilterResults.
     */
    public static Filter.FilterResults createFilterResults(CharSequence charSequence, String string) {
        Intrinsics.checkNotNullParameter(charSequence, string);
        return new Filter.FilterResults();
    }

    public static Object newInstanceOf(Class clazz, String string) {
        // Delegates to the read method of a fresh JsonMapper, passing the target class and the
        // text unchanged.
        return new JsonMapper().read(clazz, string);
    }

    /**
     * Appends n and then c, and returns the builder's whole text, so earlier content is kept: a
     * builder holding "x", given 12 and ';', yields "x12;".
     */
    public static String appendIntAndChar(StringBuilder stringBuilder, int n, char c) {
        stringBuilder.append(n);
        stringBuilder.append(c);
        return stringBuilder.toString();
    }

    public static StringBuilder charToBuilder(char c) {
        return new StringBuilder().append(c);
    }

    /**
     * Only the first list is changed; the pair is built from the second and third lists, which
     * this method does not modify.
     */
    public static ListPair addAndCreatePair(ArrayList arrayList, PairItem item, ArrayList arrayList2, ArrayList arrayList3) {
        arrayList.add(item);
        return new ListPair<>(arrayList2, arrayList3);
    }

    @Override
    public List process(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    /**
     * Always throws: the argument is cast to Throwable and becomes the cause of a LockException,
     * so a non-Throwable argument fails with ClassCastException first.
     */
    @Override
    public Object apply(Object object) {
        Throwable throwable = (Throwable)object;
        throw new LockException("Timed out while trying to acquire the lock.", throwable);
    }

    /**
     * Returns the context's target SDK level as decimal text; when the context has no
     * ApplicationInfo the result is an empty string.
     */
    @Override
    public String provideVersion(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        String string = "";
        if (applicationInfo != null) {
            string = String.valueOf(applicationInfo.targetSdkVersion);
        }
        return string;
    }
}
