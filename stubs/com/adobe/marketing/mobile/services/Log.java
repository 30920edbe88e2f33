// Stand-in for the Adobe Experience SDK (not served by the registry): the SDK's logger, written to
// Android's log.
package com.adobe.marketing.mobile.services;

public final class Log {
    private Log() {
    }

    public static void debug(String extension, String source, String format, Object... params) {
        android.util.Log.d(extension + "/" + source, params.length == 0 ? format : String.format(format, params));
    }

    public static void error(String extension, String source, String format, Object... params) {
        android.util.Log.e(extension + "/" + source, params.length == 0 ? format : String.format(format, params));
    }
}
