/*
 * Broadcast receiver that calls c() on each FirebaseApp held in FirebaseApp.l, then unregisters
 * itself so it handles one broadcast per registration.
 */
package app.firebase2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.FirebaseApp;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class AppInitReceiver extends BroadcastReceiver {

    public static final AtomicReference<AppInitReceiver> instance = new AtomicReference<>();

    public final Context context;

    public AppInitReceiver(Context context) {
        this.context = context;
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        // Iteration runs while holding FirebaseApp.k, so it cannot interleave with other code that
        // synchronizes on the same object.
        synchronized (FirebaseApp.k) {
            Iterator<FirebaseApp> iterator = FirebaseApp.l.values().iterator();
            while (iterator.hasNext()) {
                FirebaseApp app = iterator.next();
                app.c();
            }
        }
        // Uses the context captured at construction, not the one passed in; it must be the context
        // that registered this receiver, or unregisterReceiver throws IllegalArgumentException.
        this.context.unregisterReceiver(this);
    }
}
