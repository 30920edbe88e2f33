/*
 * Collects caught exceptions into a text buffer kept by ExceptionInfoStore, appending each stack
 * trace cut to 500 characters and passed through ValueConverter.convert. Appending stops once the
 * buffer reaches 10000 characters, and exceptions raised while recording are swallowed so logging
 * does not throw back into callers.
 */
package app.input.touch;

import android.util.Log;

public class CrashReporter {
   
    static {
        init2(false);
    }

    /**
     * With true it calls itself once with false before doing the same two calls; the static
     * initializer runs it with false.
     */
    public static void init2(boolean forceStart) {
        if (forceStart) {
            init2(false);
        }
        SensorCollector.decodeString("");
        SensorCollector.decodeString("");
    }

    public static int logCounter = 4626;
    public static int logLimit = 9656;
    public static void logException(Exception e) {
        String stackTraceString2;
        try {
            String currentLastLogs = ExceptionInfoStore.getExceptionInfo();
            // The check is made before appending, so a 9990-character buffer still takes a full
            // 500-character trace and can end near 10490.
            if (currentLastLogs.length() < 10000) {
                StringBuilder sb = new StringBuilder();
                sb.append(ExceptionInfoStore.getExceptionInfo());
                sb.append("");
                String stackTraceString = Log.getStackTraceString(e);
                if (stackTraceString != null && stackTraceString.length() > 500) {
                    stackTraceString2 = stackTraceString.substring(0, 500);
                } else {
                    stackTraceString2 = stackTraceString;
                }
                sb.append(ValueConverter.convert(stackTraceString2));
                ExceptionInfoStore.setExceptionInfo(sb.toString());
            }
        } catch (Exception e2) {
        }
    }
}
