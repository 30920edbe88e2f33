// Stand-in for the Adobe Experience SDK (not served by the registry): what an extension may ask of the
// event hub. With no event hub running, a dispatched event reaches no one.
package com.adobe.marketing.mobile;

public class ExtensionApi {
    public void dispatch(Event event) {
    }
}
