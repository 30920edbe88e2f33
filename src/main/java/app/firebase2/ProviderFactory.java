/*
 * Firebase Provider whose get() builds a new object on every call, choosing what to build by kind
 * and reading its inputs from the untyped first and second fields. Kind 0 expects a FirebaseApp
 * and a Context, kind 1 a ComponentRuntime and a Component, and kind 2 a String name and a
 * Context. Nothing is cached, so repeated get() calls return distinct instances.
 */
package app.firebase2;

import android.content.Context;

import com.norledex.framework.views.calendar.CalendarDayRenderer;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.events.Publisher;
import com.google.firebase.inject.Provider;
import com.google.firebase.internal.DataCollectionConfigStorage;

import app.storage.PreferenceHistoryStore;

public final class ProviderFactory implements Provider {

    public final int    kind;
    public final Object first ;
    public final Object second;

    public ProviderFactory(int kind, Object first, Object second) {
        this.kind   = kind  ;
        this.first  = first ;
        this.second = second;
    }
    /**
     * Shortcut for kind 2; note the stored order is name first, context second, the reverse of the
     * parameters.
     */
    public ProviderFactory(Context context, String name) {
        this.kind   = 2      ;
        this.first  = name   ;
        this.second = context;
    }
    @Override public Object get() {
        Object first  = this.first ;
        Object second = this.second;
        switch (kind) {
            // Any kind other than 0 or 1 also lands here and casts second to Context, so a
            // mismatched pair throws ClassCastException.
            default:
            case 2: {
                return new PreferenceHistoryStore((Context) second, (String) first);
            }
            case 0: {
                // Builds the storage from the app's persistence key and the Publisher obtained
                // through app.d.
                FirebaseApp app = (FirebaseApp) first ;
                String key = app.getPersistenceKey();
                Publisher pub = app.d.get(Publisher.class);
                return new DataCollectionConfigStorage((Context) second, key, pub);
            }
            case 1: {
                ComponentRuntime container = (ComponentRuntime) first ;
                Component<?> component = (Component<?>) second;
                {
                    Object value;
                    // The renderer wraps the component and its runtime and is passed as the sole
                    // argument to the component's factory, whose result is returned unchanged.
                    CalendarDayRenderer dependencies = new CalendarDayRenderer(component, container);
                    value = component.getFactory().create(dependencies);
                    return value;
                }
            }
        }
    }
}
