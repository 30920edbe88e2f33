/*
 * Holds one TracingControllerImpl, created at class initialization and shared statically.
 */
package webkit;

import androidx.webkit.internal.TracingControllerImpl;

public abstract class TracingControllerHolder {

    public static final TracingControllerImpl instance = new TracingControllerImpl();
}
