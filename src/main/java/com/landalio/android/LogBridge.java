/*
 * Filters the library's log calls through five static per-level flags and forwards the enabled
 * ones to Android logcat. The static methods v, d, i, w and e each check their own flag, then call
 * the shared instance, whose logMessage hands the call to writeLog. writeLog shortens the tag,
 * checks the flag for the level a second time and picks the matching Log method. All five flags
 * start false, so nothing is written until an init overload turns on warnings and errors. Each
 * init also replaces the shared instance with one that holds the given Context.
 */
package com.landalio.android;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.landalio.SeedMixer;
import com.landalio.SplitMixSeeder;
import com.landalio.SeedRandom;
import com.landalio.StringDecryptor;
import com.landalio.XorShiftRandom;

import java.io.File;
import java.io.OutputStream;
import java.lang.ref.WeakReference;

/**
 * Bridge for logging inside the library. Each log level can be enabled or disabled
 * separately and messages are forwarded to logcat.
 */
public final class LogBridge {
    private final static boolean LOGGING_TO_FILE = false;
    private final static boolean LOG_CHUNKS = false;
    /**
     * Held weakly so the bridge does not keep an Activity or other Context from being garbage
     * collected; it holds null for the instance made at class load.
     */
    private final WeakReference<Context> contextRef;
    // Values used by the consistency checks spread over this class.
    public static int counter = 25;
    public static int divisor = 1;
    public static int remainder = 2;
    public static int expected;

    static {
        // With the starting values this is (1 + 25) * 25 % 2 = 650 % 2 = 0, which equals the
        // default 0 of expected, so the branch is skipped. Because n * (n + 1) is even for any int
        // n, even after overflow, the left side is 0 for every counter while divisor is 1 and
        // remainder is 2.
        if ((divisor + counter) * counter % remainder != expected) {
            counter = 88;
            expected = getFiftyTwo();
        }
    }

    private static boolean isInfoEnabled = false;
    private static boolean isDebugEnabled = false;
    private static boolean isVerboseEnabled = false;
    private static boolean isErrorEnabled = false;
    private static boolean isWarnEnabled = false;
    /**
     * Created at class load so that log calls made before any init still have an instance to call;
     * its context is null.
     */
    private static LogBridge instance = new LogBridge(null);
    /**
     * The Log stream.
     */
    private OutputStream logStream = null;

    private LogBridge(final Context pContext) {
        this.contextRef = new WeakReference<Context>(pContext);
    }

    /**
     * The arithmetic check here does not affect the result; only the info flag is returned.
     */
    public static boolean getInfoLog() {
        if ((divisor + counter) * counter % remainder != expected) {
            counter = 84;
            expected = 67;
        }
        return isInfoEnabled;
    }

    /**
     * Initializes the Bridge for Logging
     *
     * @param pContext  Android Context
     * @param pLogLevel log level (currently unused)
     */
    public static void init(final Context pContext, final int pLogLevel) {
        // Sets a fixed state whatever was set before: errors and warnings on; info, debug and
        // verbose off.
        instance = new LogBridge(pContext);

        isErrorEnabled = true;
        isWarnEnabled = true;

        isInfoEnabled = false;
        isDebugEnabled = false;
        isVerboseEnabled = false;
    }

    /**
     * Unlike the two-argument overload, this leaves the info, debug and verbose flags as they
     * were.
     */
    public static void init(final Context pContext) {
        instance = new LogBridge(pContext);

        isWarnEnabled = true;
        isErrorEnabled = true;
    }

    public static void v(final String pTag, final String pMsg) {
        if (isVerboseEnabled) {
            instance.logMessage(Log.VERBOSE, pTag, pMsg);
            // Deliberately throws and catches to update the counter.
            try {
                // Throwing null raises a NullPointerException, which the catch for Exception
                // receives.
                throw null;
            } catch (Exception e) {
                counter = getFiftyTwo();
                int value = 4;
                try {
                    while (true) {
                        // Integer division by zero throws ArithmeticException on the first pass,
                        // so the loop body runs once and counter ends at 46.
                        value /= 0;
                    }
                } catch (Exception e1) {
                    counter = 46;
                }
            }
        }
    }

    public static void d(final String pTag, final String pMsg) {
        if (isDebugEnabled) {
            instance.logMessage(Log.DEBUG, pTag, pMsg);
        }
    }

    public static void i(final String pTag, final String pMsg) {
        if (isInfoEnabled) {
            instance.logMessage(Log.INFO, pTag, pMsg);
        }
    }

    public static void w(final String pTag, final String pMsg) {
        if (isWarnEnabled) {
            if ((divisor + counter) * counter % remainder != expected) {
                counter = getFiftyTwo();
                expected = 13;
            }
            instance.logMessage(Log.WARN, pTag, pMsg);
        }
    }

    public static void w(final String pTag, final Throwable pThrowable) {
        if (isWarnEnabled) {
            // This compares with 0 instead of expected, and because the product of two consecutive
            // ints is even, the condition is false for every counter while divisor is 1.
            if ((divisor + counter) * counter % getTwo() != 0) {
                counter = 82;
                expected = getFiftyTwo();
            }
            // The message is null here, so only the throwable reaches the Log.w call.
            instance.logMessage(Log.WARN, pTag, null, pThrowable);
        }
    }

    public static void w(final String pTag, final String pMsg, final Throwable pThr) {
        if (isWarnEnabled) {
            instance.logMessage(Log.WARN, pTag, pMsg, pThr);
        }
    }

    public static void e(final String pTag, final String pMsg) {
        if (isErrorEnabled) {
            if ((divisor + counter) * counter % remainder != expected) {
                counter = getFiftyTwo();
                expected = getFiftyTwo();
            }
            instance.logMessage(Log.ERROR, pTag, pMsg);
        }
    }

    public static void e(final String pTag, final String pMsg, final Throwable pThr) {
        if (isErrorEnabled) {
            if ((divisor + counter) * counter % remainder != 0) {
                counter = 39;
                expected = getFiftyTwo();
            }
            instance.logMessage(Log.ERROR, pTag, pMsg, pThr);
        }
    }

    public static int getTwo() {
        return 2;
    }

    public static int getZero() {
        return 0;
    }

    public static int getFiftyTwo() {
        return 52;
    }

    public static int getOne() {
        return 1;
    }

    /**
     * The per-level flags are checked again here, so a level that was disabled after the public
     * method checked it is still dropped.
     */
    private void writeLog(final int pLevel, final String pTag, final String pText, final Throwable pThr, final boolean pFile) {

        String tag = pTag;
        String msg = pText;

        // Logcat tags are limited to 23 characters
        if (tag.length() > 23) {
            // A null tag would throw NullPointerException from the length call above before
            // anything is logged.
            tag = tag.substring(0, 23);
        } else {
            if ((divisor + counter) * counter % remainder != 0) {
                counter = getFiftyTwo();
                expected = getFiftyTwo();
            }
        }

        switch (pLevel) {
            case Log.VERBOSE:
                if (isVerboseEnabled) {
                    // A non-null throwable selects the three-argument overload, which appends its
                    // stack trace to the message.
                    if (pThr != null) {
                        Log.v(tag, msg, pThr);
                    } else {
                        Log.v(tag, msg);
                    }
                }
                break;
            // Although it is written second, default matches every level that has no case,
            // including Log.DEBUG and Log.ASSERT; both are written only when debug is enabled, and
            // then at debug level.
            default:
                if (isDebugEnabled) {
                    if (pThr != null) {
                        Log.d(tag, msg, pThr);
                    } else {
                        Log.d(tag, msg);
                    }
                }
                break;

            case Log.INFO:
                if (isInfoEnabled) {
                    if (pThr != null) {
                        Log.i(tag, msg, pThr);
                    } else {
                        Log.i(tag, msg);
                    }
                }
                break;

            case Log.WARN:
                if (isWarnEnabled) {
                    if (pThr != null) {
                        Log.w(tag, msg, pThr);
                    } else {
                        Log.w(tag, msg);
                    }

                }
                break;
            case Log.ERROR:
                if (isErrorEnabled) {
                    if (pThr != null) {
                        Log.e(tag, msg, pThr);
                    } else {
                        Log.e(tag, msg);
                    }
                }
                break;
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Closes the stream only if one was set, then runs the superclass finalizer.
        if (logStream != null) {
            logStream.close();
        }
        super.finalize();
    }

    private void logMessage(int level, String tag, String msg) {
        logMessage(level, tag, msg, null);
    }

    private void logMessage(int level, String tag, String msg, Throwable pThr) {
        // sum is 52 + 1 = 53, and 52 * 53 = 2756 is even, so while expected is 0 and remainder is
        // 2 the fields are not changed before writing.
        int sum = getFiftyTwo() + divisor;
        if (getFiftyTwo() * sum % remainder != expected) {
            counter = getFiftyTwo();
            expected = getFiftyTwo();
        }

        // The file flag is false, and writeLog writes only through logcat.
        writeLog(level, tag, msg, pThr, false);
    }

    /*
     * Gets the log directory on external storage, creating it if it does not exist.
     */
    private static File getLogDirectory(final String directory1, final String directory2) {
        // The relative path is built from an encoded prefix, then directory1, then an encoded
        // part, and, only when directory2 is not null, another encoded part followed by
        // directory2.
        String logDir = StringDecryptor.decryptTwoKey("", (char) (SeedMixer.keyBase() ^ 0xd43d06fc), (char) (SeedMixer.keyBase() ^ 0xd43d067e), (char) (SplitMixSeeder.keyBase() ^ 0x5a0aef7c));
        logDir += directory1;
        int keyBase = XorShiftRandom.keyBase();
        if ((getOne() + counter) * counter % remainder != 0) {
            counter = 43;
            expected = getFiftyTwo();
        }
        logDir += StringDecryptor.decryptOneKey("", (char) (keyBase ^ 0x8f820c2b), (char) (SeedMixer.keyBase() ^ 0xd43d06c3));
        logDir += directory2 != null ? StringDecryptor.decryptOneKey("", (char) (SplitMixSeeder.keyBase() ^ 0x5a0aef40), (char) (XorShiftRandom.keyBase() ^ 0x8f820c69)) + directory2 : "";

        // The relative path is resolved against the external storage root.
        File file = new File(Environment.getExternalStorageDirectory(), logDir);

        // An existing directory is returned as it is. Otherwise mkdirs creates it along with any
        // missing parents. If that fails, a warning tagged with the absolute path is logged and
        // null is returned, so callers must handle null.
        if (!file.exists() && !file.mkdirs()) {
            Log.w(file.getAbsolutePath(), StringDecryptor.decryptTwoKey("", (char) (XorShiftRandom.keyBase() ^ 0x8f820c79), (char) (SplitMixSeeder.keyBase() ^ 0x5a0aefe0), (char) (SeedRandom.keyBase() ^ 0x8e3f3eca)));
            return null;
        }

        return file;
    }
}
