/*
 * Builds a list of exception handlers once, when the class loads, holding a single
 * DefaultExceptionHandler. Any failure while creating its iterator is rethrown as
 * ServiceConfigurationError.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class ProviderRegistry {
    public static final List providers;

    static {
        Iterator it;
        try {
            it = Arrays.asList(new ExceptionHandler[]{new DefaultExceptionHandler()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
        it.getClass();
        providers = CollectionUtils.toList(new IterableAdapter(new IteratorWrapper(2, it)));
    }
}
