/*
 * Logging facade with the usual Android logger call shapes, overloaded on an object or string tag
 * with a message and optional format values. Every method body is empty, so calls produce no
 * output.
 */
package com.norledex.tools.system;

public class Log
{
    /**
     * Callers still evaluate their arguments, so string concatenation passed in, as in
     * ActivityManager's lifecycle logging, still runs.
     */
    public static void e(Object context, Throwable error)
    {
        // Do nothing.
    }

    public static void e(Object context, String message, Object... values)
    {
        // Do nothing.
    }

    public static void e(String logTag, Throwable error)
    {
        // Do nothing.
    }

    public static void e(String logTag, String message, Object... values)
    {
        // Do nothing.
    }

    public static void w(Object context, String warning, Object... values)
    {
        // Do nothing.
    }

    public static void w(String logTag, String warning, Object... values)
    {
        // Do nothing.
    }

    public static void i(Object context, String message, Object... values)
    {
        // Do nothing.
    }

    public static void i(String logTag, String message, Object... values)
    {
        // Do nothing.
    }

    public static void d(Object context, String message, Object... values)
    {
        // Do nothing.
    }

    public static void d(String logTag, String message, Object... values)
    {
        // Do nothing.
    }

    public static void v(Object context, String message, Object... values)
    {
        // Do nothing.
    }

    public static void v(String logTag, String message, Object... values)
    {
        // Do nothing.
    }
}
