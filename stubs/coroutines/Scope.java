// Stand-in for kotlinx.coroutines.CoroutineScope under the invented name coroutines.Scope.
package coroutines;

import kotlinx.coroutines.CoroutineScope;

public interface Scope extends CoroutineScope {
}
