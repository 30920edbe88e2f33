/*
 * Wraps android.util.Log with level guards and "{}" message formatting. Warn and info output
 * passes through isLoggable, which requires both the shared disabled flag to be off and
 * Log.isLoggable to accept the tag. Error output checks only Log.isLoggable, and the
 * unexpected-error warnings skip every check. The format variants build their text through format,
 * and NoOpLogger offers similarly named methods whose bodies do nothing. refreshVerbose copies the
 * current verbose state into NativeGatherer, and setDisabled does not call it, so the native side
 * keeps its old setting until refreshVerbose runs again.
 */
package com.tortazo.dalsalio.tmxprofiling;

import android.util.Log;

import java.security.InvalidParameterException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class TmxLogger {
    /**
     * Log.isLoggable throws for tags longer than 23 characters on older Android releases, so
     * tagFor trims to this length.
     */
    private static final int MAX_TAG_LENGTH = 23;
    /**
     * Braces are regex quantifier syntax, so both are escaped to match the literal two-character
     * "{}".
     */
    private static final Pattern PLACEHOLDER = Pattern.compile("\\{\\}");
    /**
     * Tag whose VERBOSE level decides the native logging state in refreshVerbose.
     */
    private static final String TAG = "DalsaLio";
    private static final boolean DEBUG = false;
    /**
     * Static and shared by every caller; read by isLoggable and isEnabled, while error and the
     * unexpected-error warnings ignore it.
     */
    private static boolean disabled = false;

    private TmxLogger() {
    }

    private static boolean isLoggable(String tag, int level) {
        return !disabled && Log.isLoggable(tag, level);
    }

    /**
     * Holds only static methods with empty bodies, so calls routed here produce no output.
     */
    public static class NoOpLogger {
        private NoOpLogger() {
        }

        @Nonnull
        private static String devSuffix(String tag) {
            // Appends ".DEV" to the tag, e.g. "Foo" becomes "Foo.DEV".
            return tag + ".DEV";
        }

        //NoOp
        public static void error(String tag, String msg) {
        }

        //NoOp

        public static void errorWithThrowable(String tag, String msg, Throwable error) {
        }

        //NoOp
        public static void warn(String tag, String msg) {
        }

        //NoOp
        public static void warnWithThrowable(String tag, String msg, Throwable t) {
        }

        //NoOp
        public static void info(String tag, String msg) {
        }

        //NoOp
        public static void infoWithThrowable(String tag, String msg, Throwable t) {
        }

        //NoOp
        public static void errorFormat1Arg(String tag, String format, Object arg0) {
        }

        //NoOp
        public static void errorFormat2Args(String tag, String format, Object arg0, Object arg1) {
        }

        //NoOp
        public static void warnFormat1Arg(String tag, String format, Object arg0) {
        }

        //NoOp
        public static void warnFormat2Args(String tag, String format, Object arg0, Object arg1) {
        }

        //NoOp
        public static void infoFormat1Arg(String tag, String format, Object arg0) {
        }

        //NoOp
        public static void infoFormat2Args(String tag, String format, Object arg0, Object arg1) {
        }


        //NoOp
        public static void debug(String tag, String msg) {
        }

        //NoOp
        public static void debugFormat1Arg(String tag, String format, Object arg) {
        }

        //NoOp
        public static void debugFormat2Args(String tag, String format, Object arg0, Object arg1) {
        }


        //NoOp

        public static void debugWithThrowable(String tag, String msg, Throwable t) {
        }

        //NoOp

        public static void trace(String tag, String msg) {
        }

        //NoOp
        public static void traceFormat1Arg(String tag, String format, Object arg) {
        }

        //NoOp
        public static void traceFormat2Args(String tag, String format, Object arg0, Object arg1) {
        }


        //NoOp
        public static void traceWithThrowable(String tag, String msg, Throwable t) {
        }

    }

    /**
     * Plain error, logged even when logging is disabled.
     *
     * @param tag Tag for logger.
     */
    public static void error(String tag, String msg) {
        if (Log.isLoggable(tag, Log.ERROR)) {
            Log.e(tag, msg);
        }
    }

    /**
     * Error with throwable, logged even when logging is disabled.
     *
     * @param tag Tag for logger.
     */
    public static void errorWithThrowable(String tag, String msg, Throwable error) {
        if (Log.isLoggable(tag, Log.ERROR)) {
            Log.e(tag, msg, error);
        }
    }

    /**
     * The message is built before error checks the level, so a placeholder mismatch throws even
     * when nothing would be logged.
     */
    public static void errorFormat(String tag, String format, String... args) {
        TmxLogger.error(tag, TmxLogger.format(format, args));
    }

    public static void warn(String tag, String msg) {
        if (isLoggable(tag, Log.WARN)) {
            Log.w(tag, msg);
        }
    }

    public static void warnWithThrowable(String tag, String msg, Throwable t) {
        if (isLoggable(tag, Log.WARN)) {
            Log.w(tag, msg, t);
        }
    }

    /**
     * As in errorFormat, formatting happens before the level check, so mismatches throw regardless
     * of the disabled flag.
     */
    public static void warnFormat(String tag, String format, String... args) {
        TmxLogger.warn(tag, TmxLogger.format(format, args));
    }

    public static void warnUnexpectedError(String tag, String msg) {
        // Writes with no level or disabled check.
        Log.w(tag, "Unexpected ERROR: " + msg);
    }

    public static void warnUnexpectedErrorFormat(String tag, String format, String... args) {
        // The prefix holds no "{}", so it does not change how many arguments the format needs.
        Log.w(tag, TmxLogger.format("Unexpected ERROR: " + format, args));
    }

    public static void info(String tag, String msg) {
        if (isLoggable(tag, Log.INFO)) {
            Log.i(tag, msg);
        }
    }

    public static void infoWithThrowable(String tag, String msg, Throwable t) {
        if (isLoggable(tag, Log.INFO)) {
            Log.i(tag, msg, t);
        }
    }

    public static void infoFormat(String tag, String format, String... args) {
        // The level is checked first, so a placeholder mismatch throws only when INFO output is
        // allowed.
        if (isLoggable(tag, Log.INFO)) {
            Log.i(tag, TmxLogger.format(format, args));
        }
    }

    @Nonnull
    public static String tagFor(@Nonnull Class target) {
        // E.g. a class named VeryLongProfilingHelper gives a 31-character tag, which is trimmed to
        // "c.t.tdm.VeryLongProfili".
        final String tag = "c.t.tdm." + target.getSimpleName();
        return tag.length() > MAX_TAG_LENGTH ? tag.substring(0, MAX_TAG_LENGTH) : tag;
    }

    /**
     * Enable logging of verbose info from native component.
     *
     * @return logging state.
     */
    public static boolean refreshVerbose() {
        // Verbose logging is enabled only when the tag is loggable and logging is not disabled
        final boolean enabled = isLoggable(TAG, Log.VERBOSE);
        // The native setter takes an int flag, so the boolean maps to 1 or 0.
        NativeGatherer.getInstance().setInfoLogging(enabled ? 1 : 0);

        return enabled;
    }

    public static String format(@Nullable String format, @Nullable Object... args) {
        // A null array arises when a bare null is passed as the varargs; a null element inside the
        // array prints as "null" instead.
        if (format == null || args == null) {
            return "";
        }

        final Matcher matcher = PLACEHOLDER.matcher(format);
        final StringBuffer result = new StringBuffer();

        // Each argument replaces the next placeholder in order.
        for (Object arg : args) {

            // More arguments than placeholders ends here.
            if (!matcher.find()) {
                throw new InvalidParameterException("Incorrect number of arguments for this format string");
            }

            // Dollar is special for replacement function
            final String argSanityString = arg != null
                    ? String.valueOf(arg).replace("$", "").replace("\\", "\\\\")
                    : "null";

            matcher.appendReplacement(result, argSanityString);
        }

        // A placeholder left over means too few arguments, e.g. format("{} and {}", "x") throws
        // here.
        if (matcher.find()) {
            throw new InvalidParameterException("Incorrect number of arguments for this format string");
        }

        // Copies the text after the last placeholder; format("id={} n={}", 7, null) yields "id=7
        // n=null".
        matcher.appendTail(result);

        return result.toString();
    }

    public static boolean isProduction() {
        return false;
    }

    public static boolean isEnabled() {
        return !disabled;
    }

    /**
     * Does not refresh the native verbose setting.
     */
    public static void setDisabled(boolean disabled) {
        TmxLogger.disabled = disabled;
    }
}
