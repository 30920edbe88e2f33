/*
 * Supplies Hilt setup for the banking service: a component manager built lazily on first use,
 * access to its generated component, and a field injection that runs once from onCreate.
 */
package app.alerts;

import android.app.Service;

import com.norledex.android.mobi.banking.main.BankingService;
import com.norledex.android.mobi.banking.main.BankingService_GeneratedInjector;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BankingServiceBase extends Service implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so the double-checked locking in componentManager gives other threads a fully
     * built manager; the lock object ensures only one manager is ever created.
     */
    public volatile ServiceComponentManager serviceComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public BankingServiceBase() {
        super();
    }

    @Override
    public final ServiceComponentManager componentManager() {
        if (serviceComponentManager == null) {
            synchronized (componentManagerLock) {
                if (serviceComponentManager == null) {
                    serviceComponentManager = createComponentManager();
                }
            }
        }
        return serviceComponentManager;
    }

    public ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * The injected flag turns repeat calls into no-ops. The generated component is cast to the
     * injector and this instance to BankingService, so the runtime object is expected to be that
     * class.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            BankingService_GeneratedInjector injector = ((BankingService_GeneratedInjector) generatedComponent());
            BankingService service = UnsafeCasts.unsafeCast(this);
            injector.injectBankingService(service);
        }
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so injected fields are set before the platform's
        // onCreate and any subclass code that follows.
        inject();
        super.onCreate();
    }
}
