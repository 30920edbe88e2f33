/*
 * Writes messages to the Android log through a single shared instance, dropping any whose level is
 * below the configured threshold. The static d, i, w and e helpers pass levels 3 to 6 into log,
 * which fills in null tag or message and appends the first throwable's stack trace. logChunked
 * then prefixes the tag and splits long messages. Both log and logChunked catch and discard any
 * Exception, so a logging failure never reaches the caller.
 */
package quadaLix;

import android.util.Log;

public class AppLogger {
    public static final AppLogger instance = new AppLogger();
    public static final int DEBUG = 3;
    public static final int ERROR = 6;
    public static final int INFO = 4;
    public static final int NONE = 15;
    public static final String TAG = "";
    public static final int WARN = 5;
    /**
     * Starts at DEBUG, so by default all four helpers pass the filter.
     */
    public int logLevel = 3;

    /**
     * Only thArr[0] is used; any further throwables are ignored.
     */
    public final void log(int i, String str, String str2, Throwable... thArr) {
        try {
            if (str == null) {
                str = StringDecoder.decode("");
            }
            if (str2 == null) {
                str2 = StringDecoder.decode("");
            }
            // Setting the level to NONE (15) suppresses everything, because the highest level any
            // helper sends is ERROR (6).
            if (i >= this.logLevel) {
                if (thArr.length > 0) {
                    StringBuilder str3 = new StringBuilder();
                    str3.append(str2);
                    str3.append("\n");
                    str3.append(Log.getStackTraceString(thArr[0]));
                    str2 = str3.toString();
                }
                logChunked(i, str, str2);
            }
        } catch (Exception unused) {
        }
    }

    // Messages longer than 4000 characters are written as numbered chunks.
    public static void logChunked(int i, String str, String str2) {
        String str3;
        try {
            str3 = StringDecoder.decode("") + str;
            if (str2.length() > 4000) {
                // Example: a 9000-character message gives 9000 / 4000 = 2, so chunks 0, 1 and 2
                // cover characters 0–4000, 4000–8000 and 8000–9000.
                int length = str2.length() / 4000;
                int i2 = 0;
                while (i2 <= length) {
                    int i3 = i2 + 1;
                    int i4 = i3 * 4000;
                    // When the chunk's end reaches or passes the message length, the remainder is
                    // taken to the end, so the last substring never goes out of range.
                    Log.println(i, str3, i4 >= str2.length() ? StringDecoder.decode("") + i2 + StringDecoder.decode("") + str2.substring(i2 * 4000) : StringDecoder.decode("") + i2 + StringDecoder.decode("") + str2.substring(i2 * 4000, i4));
                    i2 = i3;
                }
                return;
            }
            Log.println(i, str3, str2);
        } catch (Exception unused) {
        }
    }

    public static void d(String str, String str2, Throwable... thArr) {
        getInstance().log(3, str, str2, thArr);
    }

    public static void e(String str, String str2, Throwable... thArr) {
        getInstance().log(6, str, str2, thArr);
    }

    public static AppLogger getInstance() {
        return instance;
    }

    public static int getLogLevel() {
        return getInstance().logLevel;
    }

    public static void i(String str, String str2, Throwable... thArr) {
        getInstance().log(4, str, str2, thArr);
    }

    /**
     * Any int is accepted; the value is compared directly against each message's level.
     */
    public static void setLogLevel(int i) {
        getInstance().logLevel = i;
    }

    public static void w(String str, String str2, Throwable... thArr) {
        getInstance().log(5, str, str2, thArr);
    }
}
