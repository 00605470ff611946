// Stand-in for kotlinx.coroutines.CoroutineScope under the obfuscated name gf.x_2.
package gf;

import kotlinx.coroutines.CoroutineScope;

public interface x_2 extends CoroutineScope {
}
