// Stand-in for the Adobe Experience SDK's event history (not served by the registry): the history and
// the hand-over of its results.
package com.adobe.marketing.mobile.internal.eventhub.history;

import com.adobe.marketing.mobile.EventHistoryResultHandler;

public class AndroidEventHistory {
    public final EventHistoryDatabase a_2 = new EventHistoryDatabase();

    public static <T> void a(EventHistoryResultHandler<T> handler, T result) {
        if (handler != null) {
            handler.call(result);
        }
    }
}
