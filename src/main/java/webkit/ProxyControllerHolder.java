/*
 * Holds one ProxyControllerImpl, created at class initialization and shared statically.
 */
package webkit;

import androidx.webkit.internal.ProxyControllerImpl;

public abstract class ProxyControllerHolder {

    public static final ProxyControllerImpl instance = new ProxyControllerImpl();
}
