// Stand-in for the Adobe Experience SDK (not served by the registry): callback of the SDK's calls.
package com.adobe.marketing.mobile;

public interface AdobeCallback<T> {
    void call(T value);
}
