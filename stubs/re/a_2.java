// Stand-in for kotlin.coroutines.AbstractCoroutineContextElement under the obfuscated name re.a_2.
package re;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public abstract class a_2 extends AbstractCoroutineContextElement {
    public a_2(CoroutineContext.Key<?> key) {
        super(key);
    }
}
