// Stand-in for the comparator of kotlin.comparisons.compareBy(vararg selectors) under the obfuscated
// name qe.a_2: compares by each selector's value in turn (ComparisonsKt.compareValuesBy).
package qe;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

public final class a_2<T> implements Comparator<T> {
    private final Function1<? super T, ? extends Comparable<?>>[] selectors;

    public a_2(Function1<? super T, ? extends Comparable<?>>[] selectors) {
        this.selectors = selectors;
    }

    @Override
    public int compare(T a, T b) {
        return ComparisonsKt.compareValuesBy(a, b, selectors);
    }
}
