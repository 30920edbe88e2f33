/*
 * Acts as a Firebase component factory whose output is chosen by a kind number fixed at
 * construction, so one instance always builds the same type. Kind 0 builds a
 * DefaultUserAgentPublisher from every registered LibraryVersion. Kinds 1, 2 and 7 to 9 hand the
 * container to registrar helpers, and 3 to 5 read ScheduledExecutorService values from lazy
 * holders. Kind 6 returns the shared UI executor, and any other kind falls through to the
 * installations registrar.
 */
package app.firebase;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Lazy;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.concurrent.UiExecutor;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.util.concurrent.ScheduledExecutorService;

public final class RegistrarComponentFactory implements ComponentFactory {
    public final int kind;
    public RegistrarComponentFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        switch (kind) {
            case 0: {
                // setOf gathers every LibraryVersion provided in the container, such as those
                // built by ComponentFactoryAdapter with kind 0.
                return new DefaultUserAgentPublisher(componentContainer.setOf(LibraryVersion.class), GlobalLibraryVersionRegistrar.getInstance());
            }
            case 1: {
                return FirebaseSessionsRegistrar.b(componentContainer);
            }
            case 2: {
                return FirebaseSessionsRegistrar.a(componentContainer);
            }
            case 3: {
                // The Lazy holder defers creating the executor until get is first called.
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            }
            case 4: {
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            }
            case 5: {
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            }
            case 6: {
                Lazy executor = ExecutorsRegistrar.a;
                return UiExecutor.INSTANCE;
            }
            case 7: {
                return TransportRegistrar.c(componentContainer);
            }
            case 8: {
                return TransportRegistrar.b(componentContainer);
            }
            case 9: {
                return TransportRegistrar.a(componentContainer);
            }
            // Any kind outside 0 to 9, negatives included, reaches this branch.
            default: {
                return FirebaseInstallationsRegistrar.a(componentContainer);
            }
        }
    }
}
