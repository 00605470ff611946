// Stand-in for kotlinx.coroutines.CoroutineScope under the invented name scopes.ContextBoundScope.
package scopes;

import kotlinx.coroutines.CoroutineScope;

public interface ContextBoundScope extends CoroutineScope {
}
