/*
 * Delivers one font result to every consumer queued under a key in h_2.d. The queue is taken out
 * of the map while holding the h_2.c lock, so each queue is delivered once and a later request for
 * the same key starts a fresh one.
 */
package app.support.async;

import androidx.collection.SimpleArrayMap;
import androidx.core.provider.g_2;
import androidx.core.provider.h_2;
import androidx.core.util.Consumer;

import java.util.ArrayList;

public final class FontCallbackDispatcher implements Consumer {

    public final String key;

    public FontCallbackDispatcher(String str) {
        this.key = str;
    }

    @Override
    public final void accept(Object obj) {
        g_2 result = (g_2) obj;
        ArrayList arrayList;
        synchronized (h_2.c) {
            SimpleArrayMap pendingReplies = h_2.d;
            arrayList = (ArrayList) pendingReplies.get(key);
            // No queue under the key means there is no one to notify.
            if (arrayList == null) {
                return;
            }
            pendingReplies.remove(key);
        }
        // Callbacks are notified outside the lock
        for (int i = 0; i < arrayList.size(); i++) {
            ((Consumer) arrayList.get(i)).accept(result);
        }
    }
}
