/*
 * Acts as a Firebase component factory whose behaviour depends on kind. Kind 0 builds a
 * LibraryVersion from the name and a version extracted using the container's Context. Any other
 * kind runs the wrapped Component's own factory inside a trace named by name. The payload must
 * match the kind, a VersionExtractor for 0 and a Component otherwise, or the cast fails.
 */
package app.firebase;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.tracing.FirebaseTrace;

public final class ComponentFactoryAdapter implements ComponentFactory {
    public final int kind;
    public final String name;
    public final Object payload;
    public ComponentFactoryAdapter(Object payload, int kind, String name) {
        this.kind = kind;
        this.name = name;
        this.payload = payload;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        switch (this.kind) {
            case 0: {
                Context context = componentContainer.get(Context.class);
                return new LibraryVersion(this.name, ((LibraryVersionComponent.VersionExtractor) this.payload).extract(context));
            }
            default: {
                String str = this.name;
                Component component = (Component) this.payload;
                try {
                    FirebaseTrace.pushTrace(str);
                    return component.getFactory().create(componentContainer);
                } finally {
                    FirebaseTrace.popTrace();
                }
            }
        }
    }
}
