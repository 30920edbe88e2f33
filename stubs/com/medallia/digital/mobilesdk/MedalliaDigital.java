// Stand-in for Medallia's digital feedback SDK (not served by the registry). No feedback service is
// reached: initialising fails with SDK_IS_KILLED, so no form or intercept is ever shown and the
// listeners set here hear nothing; parameters and intercept switches are dropped.
package com.medallia.digital.mobilesdk;

import android.app.Application;

public final class MedalliaDigital {
    private MedalliaDigital() {
    }

    public static void init(Application application, String apiToken, MDResultCallback callback) {
        callback.onError(new MDExternalError(MDExternalError.ExternalError.SDK_IS_KILLED));
    }

    public static void setCustomParameter(String name, String value) {
    }

    public static void enableIntercept() {
    }

    public static void disableIntercept() {
    }

    public static void stopSDK(boolean clearData) {
    }

    public static void revertStopSDK() {
    }

    public static void setFeedbackListener(MDFeedbackListener listener) {
    }

    public static void setFormListener(MDFormListener listener) {
    }

    public static void setInterceptListener(MDInterceptListener listener) {
    }

    public static void updateCustomLocale(String locale, MDCallback callback) {
        callback.onError(new MDExternalError(MDExternalError.ExternalError.SDK_IS_KILLED));
    }

    public static void showForm(String formId, MDResultCallback callback) {
        callback.onError(new MDExternalError(MDExternalError.ExternalError.SDK_IS_KILLED));
    }
}
