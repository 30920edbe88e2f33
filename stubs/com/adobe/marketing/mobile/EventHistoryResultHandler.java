// Stand-in for the Adobe Experience SDK (not served by the registry): receives an event history result.
package com.adobe.marketing.mobile;

public interface EventHistoryResultHandler<T> {
    void call(T value);
}
