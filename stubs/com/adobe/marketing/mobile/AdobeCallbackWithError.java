// Stand-in for the Adobe Experience SDK (not served by the registry): callback that also hears failures.
package com.adobe.marketing.mobile;

public interface AdobeCallbackWithError<T> extends AdobeCallback<T> {
    void fail(AdobeError error);
}
