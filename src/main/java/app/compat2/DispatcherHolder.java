/*
 * Holds a single shared CoroutineDispatcherProvider_Factory, created when the class initialises
 * and reused by every caller.
 */
package app.compat2;

import com.norledex.tools.core.CoroutineDispatcherProvider_Factory;

public abstract class DispatcherHolder {
    public static final CoroutineDispatcherProvider_Factory dispatcherProviderFactory = new CoroutineDispatcherProvider_Factory();
}
