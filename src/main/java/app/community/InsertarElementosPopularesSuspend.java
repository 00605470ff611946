/*
 * Coroutine body that inserts seven Integer markers, 6 to 12, over five steps and returns the same
 * list mutated in place. invoke builds a fresh instance through create and runs invokeSuspend with
 * Unit. invokeSuspend rethrows a failed result first, then places the markers at multiples of size
 * / bannerInterval. A bannerInterval of 0 makes that division throw ArithmeticException.
 */
package app.community;

import com.zalnoren.diarioanime.ui.listados.comunidad.ComunidadFragment;


import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c = "com.zalnoren.diarioanime.ui.listados.comunidad.ComunidadFragment$insertarElementosPopularesEnListado$2", f = "ComunidadFragment.kt", l = {}, m = "invokeSuspend")
public final class InsertarElementosPopularesSuspend extends kotlin.coroutines.jvm.internal.ContinuationImpl implements Function2 {

    public final ComunidadFragment fragment;
    public final List<Object> list;

    public InsertarElementosPopularesSuspend(ComunidadFragment fragment, List list, Continuation continuation) {
        super(continuation);
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InsertarElementosPopularesSuspend) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InsertarElementosPopularesSuspend(this.fragment, this.list, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The list must be an ArrayList or the cast throws. An empty list gives step 0, so every
        // marker lands at index 0 and 7 is skipped, leaving 9, 10, 11, 8, 6, 12.
        ArrayList<Object> items = (ArrayList) this.list;
        // Example: 10 items with bannerInterval 5 give step 2, so inserts happen at 2, 4, 6, 8 and
        // 10. Positions do not count the markers already added, so the result begins a0 a1 6 a2 8
        // 7 11 12 10 a3 9 a4.
        int step = items.size() / this.fragment.bannerInterval;
        int position = step;
        // Inserts the five popular-element markers spread evenly through the list
        for (int adId = 1; adId <= 5; adId++) {
            if (adId != 1) {
                if (adId != 2) {
                    if (adId == 3) {
                        items.add(position, new Integer(11));
                    } else if (adId != 4) {
                        items.add(position, new Integer(9));
                    } else {
                        items.add(position, new Integer(10));
                    }
                } else {
                    items.add(position, new Integer(8));
                    if (items.size() > 1) {
                        items.add(position + 2, new Integer(12));
                    }
                }
            } else {
                // The second marker goes two slots after the first, so one existing item sits
                // between them. The same holds for 8 and 12. Both 7 and 12 are added only when the
                // list has more than one item.
                items.add(position, new Integer(6));
                if (items.size() > 1) {
                    items.add(position + 2, new Integer(7));
                }
            }
            position += step;
        }
        return items;
    }

}
