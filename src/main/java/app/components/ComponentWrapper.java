/*
 * Returns the ComponentRegistrar's components in their original order. Each one with a non-null a
 * field is replaced by a copy that keeps every other field but swaps f for a TraceWrapper over
 * that name and the original component. Components with a null a are added unchanged.
 */
package app.components;

import com.google.firebase.components.ComponentRegistrar;

import ha.g_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ComponentWrapper implements g_2 {
    @Override
    public List<ha.c_2<?>> a(ComponentRegistrar cr) {
        ArrayList out = new ArrayList();
        Iterator it = cr.getComponents().iterator();

        while (it.hasNext()) {
            ha.c_2 component = (ha.c_2) it.next();
            String traceName = component.a;
            if (traceName != null) {
                component = new ha.c_2(
                        traceName,
                        component.b,
                        component.c,
                        component.d,
                        component.e,
                        new TraceWrapper(traceName, component),
                        component.g);
            }

            out.add(component);
        }

        return (List) out;
    }
}
