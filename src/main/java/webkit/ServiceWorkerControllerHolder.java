/*
 * Holds one ServiceWorkerControllerImpl, created at class initialization and shared statically.
 */
package webkit;

import androidx.webkit.internal.ServiceWorkerControllerImpl;

public abstract class ServiceWorkerControllerHolder {

    public static final ServiceWorkerControllerImpl instance = new ServiceWorkerControllerImpl();
}
