/*
 * Coroutine body that inserts StateSeparatorItem headers in place into an already ordered list of
 * memories, then returns that same list. invoke builds a fresh instance bound to the given
 * continuation through f, then runs h on it, and h does the work. For each state 1 to 4, h finds
 * the first UserProfile whose episodes equals the state and inserts a header right before it. The
 * header's label depends on the state and the fragment's filtroEstado, and its count comes from
 * countMemorias. A state with no matching entry gets no header.
 */
package app.ui.listeners;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.listados.memorias.MemoriasFragment;

import app.memories.UserProfile;

import app.util.e0_2;

import java.util.ArrayList;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/*
 * Inserts into the list, before the first memory of every visualization state,
 * a separator holding the state label and the number of memories in that state.
 */
@DebugMetadata(c = "com.zalnoren.diarioanime.ui.listados.memorias.MemoriasFragment$obtenerMemoriasSeparadasPorEstadoVisualizacion$2", f = "MemoriasFragment.kt", l = {}, m = "invokeSuspend")
public final class MemoriasSeparatorsCoroutine extends te.g_2 implements Function2 {
    // The list being extended. It holds both memory entries and inserted headers, and h returns
    // it.
    public final ArrayList<Object> separators;
    public final MemoriasFragment fragment;

    public MemoriasSeparatorsCoroutine(MemoriasFragment fragment, ArrayList separators, re.d_2 d) {
        super(d);
        this.separators = separators;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Creates the copy for this call and runs its body at once with Unit. Each invocation
        // therefore starts from a new object over the same list and fragment.
        return ((MemoriasSeparatorsCoroutine) (Object) f((CoroutineScope) scope, (re.d_2) continuation)).h(Unit.INSTANCE);
    }

    @Override
    public final re.d_2<Unit> f(Object obj, re.d_2<?> continuation) {
        return (re.d_2<Unit>) (re.d_2) new MemoriasSeparatorsCoroutine(fragment, separators, continuation);
    }

    @Override
    public final Object h(Object result) {
        // Rethrows a failure handed to the coroutine before the list is touched.
        ResultKt.throwOnFailure(result);
        // States go in ascending order. Headers inserted for earlier states shift later indices,
        // which does no harm because each scan starts again at 0.
        for (Object state : e0_2.j(new Integer[]{new Integer(1), new Integer(2), new Integer(3), new Integer(4)})) {
            int intValue = ((Number) state).intValue();
            int i = 0;
            // i tracks the current position and becomes the index where the header is inserted.
            for (Object item : separators) {
                int i2 = i + 1;
                // i starts at 0 and only grows, so the else branch is reached only if the count
                // overflows past Integer.MAX_VALUE.
                if (i >= 0) {
                    // Only the first UserProfile with this state counts, and inserted headers are
                    // skipped because they are not UserProfile. Example: [A(1), B(1), C(2)]
                    // becomes [H1, A, B, C] after state 1 and [H1, A, B, H2, C] after state 2,
                    // while states 3 and 4 add nothing.
                    if (item instanceof UserProfile && ((UserProfile) item).episodes == intValue) {
                        StateSeparatorItem stateSeparatorItem;
                        if (intValue == 1) {
                            switch (fragment.filtroEstado) {
                                case "Todo":
                                    stateSeparatorItem = new StateSeparatorItem(fragment.g0().getString(R.string.viendo_leyendo), fragment.countMemorias(1, fragment.estudioFilter, "Todo"));
                                    break;
                                case "Anime":
                                    stateSeparatorItem = new StateSeparatorItem(fragment.g0().getString(R.string.estadoViendo), fragment.countMemorias(1, fragment.estudioFilter, "Anime"));
                                    break;
                                case "Manga":
                                    stateSeparatorItem = new StateSeparatorItem(fragment.g0().getString(R.string.estadoLeyendo), fragment.countMemorias(1, fragment.estudioFilter, "Manga"));
                                    break;
                                case "Película":
                                    stateSeparatorItem = new StateSeparatorItem(fragment.g0().getString(R.string.estadoViendo), fragment.countMemorias(1, fragment.estudioFilter, "Película"));
                                    break;
                                default:
                                    stateSeparatorItem = new StateSeparatorItem(fragment.g0().getString(R.string.estadoViendo), fragment.countMemorias(1, fragment.estudioFilter, "Corto"));
                                    break;
                            }
                            separators.add(i, stateSeparatorItem);
                            // The loop must end right after add, because advancing the for-each
                            // iterator over the just-modified ArrayList would throw
                            // ConcurrentModificationException.
                            break;
                        } else if (intValue != 2) {
                            // States 3 and 4 keep one label each, estadoPendiente and
                            // estadoAbandonado, whatever the filter; only the type passed to
                            // countMemorias changes.
                            if (intValue != 3) {
                                switch (fragment.filtroEstado) {
                                    case "Todo":
                                        stateSeparatorItem = new StateSeparatorItem(fragment.g0().getString(R.string.estadoAbandonado), fragment.countMemorias(4, fragment.estudioFilter, "Todo"));
                                        break;
                                    case "Anime":
                                        stateSeparatorItem = new StateSeparatorItem(fragment.g0().getString(R.string.estadoAbandonado), fragment.countMemorias(4, fragment.estudioFilter, "Anime"));
                                        break;
                                    case "Manga":
                                        stateSeparatorItem = new StateSeparatorItem(fragment.g0().getString(R.string.estadoAbandonado), fragment.countMemorias(4, fragment.estudioFilter, "Manga"));
                                        break;
                                    case "Película":
                                        stateSeparatorItem = new StateSeparatorItem(fragment.g0().getString(R.string.estadoAbandonado), fragment.countMemorias(4, fragment.estudioFilter, "Película"));
                                        break;
                                    default:
                                        stateSeparatorItem = new StateSeparatorItem(fragment.g0().getString(R.string.estadoAbandonado), fragment.countMemorias(4, fragment.estudioFilter, "Corto"));
                                        break;
                                }
                            } else {
                                switch (fragment.filtroEstado) {
                                    case "Todo":
                                        stateSeparatorItem = new StateSeparatorItem(fragment.g0().getString(R.string.estadoPendiente), fragment.countMemorias(3, fragment.estudioFilter, "Todo"));
                                        break;
                                    case "Anime":
                                        stateSeparatorItem = new StateSeparatorItem(fragment.g0().getString(R.string.estadoPendiente), fragment.countMemorias(3, fragment.estudioFilter, "Anime"));
                                        break;
                                    case "Manga":
                                        stateSeparatorItem = new StateSeparatorItem(fragment.g0().getString(R.string.estadoPendiente), fragment.countMemorias(3, fragment.estudioFilter, "Manga"));
                                        break;
                                    case "Película":
                                        stateSeparatorItem = new StateSeparatorItem(fragment.g0().getString(R.string.estadoPendiente), fragment.countMemorias(3, fragment.estudioFilter, "Película"));
                                        break;
                                    default:
                                        stateSeparatorItem = new StateSeparatorItem(fragment.g0().getString(R.string.estadoPendiente), fragment.countMemorias(3, fragment.estudioFilter, "Corto"));
                                        break;
                                }
                            }
                        } else {
                            // State 2 is labeled estadoFinalizado for every filter value.
                            switch (fragment.filtroEstado) {
                                case "Todo":
                                    stateSeparatorItem = new StateSeparatorItem(fragment.g0().getString(R.string.estadoFinalizado), fragment.countMemorias(2, fragment.estudioFilter, "Todo"));
                                    break;
                                case "Anime":
                                    stateSeparatorItem = new StateSeparatorItem(fragment.g0().getString(R.string.estadoFinalizado), fragment.countMemorias(2, fragment.estudioFilter, "Anime"));
                                    break;
                                case "Manga":
                                    stateSeparatorItem = new StateSeparatorItem(fragment.g0().getString(R.string.estadoFinalizado), fragment.countMemorias(2, fragment.estudioFilter, "Manga"));
                                    break;
                                case "Película":
                                    stateSeparatorItem = new StateSeparatorItem(fragment.g0().getString(R.string.estadoFinalizado), fragment.countMemorias(2, fragment.estudioFilter, "Película"));
                                    break;
                                default:
                                    stateSeparatorItem = new StateSeparatorItem(fragment.g0().getString(R.string.estadoFinalizado), fragment.countMemorias(2, fragment.estudioFilter, "Corto"));
                                    break;
                            }
                        }
                        // Shared insertion for states 2, 3 and 4, followed by the same required
                        // break.
                        separators.add(i, stateSeparatorItem);
                        break;
                    }
                    i = i2;
                } else {
                    e0_2.m();
                    throw null;
                }
            }
        }
        // The same list object that came in, now holding the headers.
        return separators;
    }
}
