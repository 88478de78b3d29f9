/*
 * CoroutineScope whose coroutine context is whatever getKey returns, so implementers supply only
 * getKey.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public interface KeyProvider extends CoroutineScope {
   CoroutineContext getKey();

   @Override
   default CoroutineContext getCoroutineContext() {
      return getKey();
   }
}
