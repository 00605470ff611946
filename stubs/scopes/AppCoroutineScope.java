// Stand-in for kotlinx.coroutines.CoroutineScope under the invented name scopes.AppCoroutineScope.
package scopes;

import kotlinx.coroutines.CoroutineScope;

public interface AppCoroutineScope extends CoroutineScope {
}
