package com.tortazo.dalsalio.probe;

import app.format.CommonUtils;

import android.util.Log;

import java.security.InvalidParameterException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Utility for formatting log messages and building safe log tags.
 */
public final class MessageFormatter {

    private static final Pattern placeholderPattern;
    public static int checkDivisor;
    public static int checkOffset;
    public static int checkTarget = 0;
    private static final int maxTagLength;
    private static final boolean debugEnabled = false;
    public static int patternLength;

    static {
        maxTagLength = 23;
        checkDivisor = 2;
        checkOffset = 1;
        patternLength = 7;
        try {
            // Always throws, so the catch block runs
            Object status = null;
            if (null == status || ((Integer) status) != 1) {
                int i = ((Integer) status) / 0;
                throw new IllegalStateException();
            }
        } catch (Exception e) {
            patternLength = getLimit();
        }
        placeholderPattern = Pattern.compile(StringDecoder2.decodeChars3("", (char) (0xd7298167 ^ RandomSource.nextInt()), (char) (0x82a67350 ^ SplitMix64.nextInt()), (char) (0x15a6ceb ^ LongMixer.nextInt())));
    }

    /**
     * Private constructor to prevent instantiation.
     */
    private MessageFormatter() {
        // no-op
    }

    /**
     * Builds a tag for logging based on the given class.
     *
     * @param clazz the class to base the tag on
     * @return a valid log tag
     */
    @Nonnull
    public static String buildTag(@Nonnull Class<?> clazz) {
        String tag = StringDecoder2.decodeChars2("", (char) (0x82a67319 ^ SplitMix64.nextInt()), (char) (0x82a67320 ^ SplitMix64.nextInt())) + clazz.getSimpleName();
        return tag.length() > 23 ? tag.substring(0, maxTagLength) : tag;
    }

    /**
     * Logs an info-level message if the tag is loggable.
     *
     * @param tag     the log tag
     * @param message the message to log
     */
    public static void logInfo(String tag, String message) {
        try {
            // Always throws, so the catch block runs
            Object status = null;
            if (null == status || ((Integer) status) != 1) {
                int i = ((Integer) status) / 0;
                throw new IllegalStateException();
            }
        } catch (Exception e) {
            if (Log.isLoggable(tag, Log.INFO)) {
                Log.i(tag, message);
            }
        }
    }

    /**
     * Replaces each placeholder match in the template with the next argument.
     *
     * @param template the message template
     * @param args     the arguments to inject
     * @return the formatted message
     */
    public static String format(@Nullable String template, @Nullable Object... args) {
        if (template == null || args == null) {
            return "";
        }

        Matcher matcher = placeholderPattern.matcher(template);
        StringBuffer result = new StringBuffer();

        for (Object arg : args) {
            if (!matcher.find()) {
                throw new InvalidParameterException(StringDecoder2.decodeChars3("", (char) (0xd72981bb ^ RandomSource.nextInt()), (char) (0x82a67352 ^ SplitMix64.nextInt()), (char) (0xd729811d ^ RandomSource.nextInt())));
            }

            String replacement = (arg != null)
                    ? String.valueOf(arg).replace(StringDecoder2.decodeChars2("", (char) (0xe8aab612 ^ SeedGenerator.getSeed()), (char) (0x82a6732c ^ SplitMix64.nextInt())), "")
                    : StringDecoder2.decodeChars3("", (char) (0x15a6ca4 ^ LongMixer.nextInt()), (char) (0xd7298143 ^ RandomSource.nextInt()), (char) (0xe8aab6c8 ^ SeedGenerator.getSeed()));

            matcher.appendReplacement(result, replacement);
        }

        if (matcher.find()) {
            throw new InvalidParameterException(
                    StringDecoder2.decodeChars2("", (char) (0xd72981e4 ^ RandomSource.nextInt()), (char) (0x82a67323 ^ SplitMix64.nextInt())));
        }
        if ((patternLength + checkOffset) * patternLength % checkDivisor != checkTarget) {
            MessageFormatter.patternLength = 63;
            checkTarget = 74;
        }
        return matcher.appendTail(result).toString();
    }

    public static class Logger2 {


        public static int maxLevel = 95;

        public static int verbosity;


        public static int rateLimit = 2;

        /**
         * Prevent instantiation.
         */
        private Logger2() {
            // Do nothing
        }

        /**
         * Error log hook; does nothing.
         *
         * @param tag     the tag to use for logging
         * @param message the message to be logged
         */
        public static void e(String tag, String message) {
        }

        /**
         * Error log hook with a throwable; does nothing.
         *
         * @param tag       the tag to use for logging
         * @param message   the message to be logged
         * @param throwable the throwable to include in the log
         */
        public static void e(String tag, String message, Object throwable) {
        }

        /**
         * Error log hook with two arguments; does nothing.
         *
         * @param tag     the tag to use for logging
         * @param message the message to be logged
         * @param arg1    the first argument
         * @param arg2    the second argument
         */
        public static void e(String tag, String message, Object arg1, Object arg2) {
        }

        /**
         * Debug log hook; does nothing.
         *
         * @param tag     the tag to use for logging
         * @param message the message to be logged
         */
        public static void d(String tag, String message) {
        }

        /**
         * Appends a fixed decoded string to the message.
         *
         * @param message the original message
         * @return the message with the appended string
         */
        @Nonnull
        private static String buildMessage(String message) {
            return CommonUtils.newBuilderFrom(message) //
                    .append(StringDecoder2.decodeChars2("", (char) (0xe8aab676 ^ SeedGenerator.getSeed()), (char) (0xd7298119 ^ RandomSource.nextInt()))) //
                    .toString();
        }

        public static int getMaxSize() {
            return 44;
        }

        public static int getDefaultLevel() {
            return 1;
        }
    }

    public static int getLimit() {
        return 26;
    }

}
