/*
 * Exposes a CtorCache singleton whose get hands each Throwable class to one shared
 * ClassValueCtorCache$cache$1 instance and returns that cache's constructor function.
 */
package throwables;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.internal.ClassValueCtorCache$cache$1;
import kotlinx.coroutines.internal.CtorCache;

public final class ClassValueCtorCache extends CtorCache {
    public static final ClassValueCtorCache INSTANCE = new ClassValueCtorCache();

    public static final ClassValueCtorCache$cache$1 cache = new ClassValueCtorCache$cache$1();

    @Override // kotlinx.coroutines.internal.CtorCache
    public final Function1 get(Class<? extends Throwable> klass) {
        return cache.get(klass);
    }
}
