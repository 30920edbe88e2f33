// Stand-in for the Adobe Experience SDK (not served by the registry): an error handed to a callback.
package com.adobe.marketing.mobile;

public class AdobeError {
    private final String name;

    public AdobeError(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
