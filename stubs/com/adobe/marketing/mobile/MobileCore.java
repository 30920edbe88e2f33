// Stand-in for the Adobe Experience SDK (not served by the registry): the SDK's entry point. No event
// hub runs and nothing is sent: it keeps the application it is given and answers the registration
// callback once every extension has been taken in.
package com.adobe.marketing.mobile;

import android.app.Application;

import java.util.List;
import java.util.Map;

public final class MobileCore {
    private static Application application;

    private MobileCore() {
    }

    public static void setApplication(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }

    public static void setAdvertisingIdentifier(String advertisingIdentifier) {
    }

    public static void configureWithAppID(String appId) {
    }

    public static void registerExtensions(List<Class<? extends Extension>> extensions, AdobeCallback<Object> completionCallback) {
        if (completionCallback != null) {
            completionCallback.call(null);
        }
    }

    public static void setLogLevel(LoggingMode mode) {
    }

    public static void lifecycleStart(Map<String, String> additionalContextData) {
    }

    public static void lifecyclePause() {
    }
}
