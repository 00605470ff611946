// Stand-in for kotlinx.coroutines.CoroutineScope under the name app.coroutines.c_2.
package app.coroutines;

import kotlinx.coroutines.CoroutineScope;

public interface c_2 extends CoroutineScope {
}
