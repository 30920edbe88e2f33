package com.norledex.app;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.util.Arrays;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Gives the test JVM the default uncaught-exception handler that Android's runtime gives every app
 * process. Crash reporting hands an uncaught exception on to that handler, and with none it ends
 * the JVM; here the exception is printed and the test goes on to its own assertions.
 * It also lets the JVM's HttpURLConnection send PATCH, as Android's does (the e-Transfer decline is a PATCH). That is
 * done before any test runs: once the JIT has compiled setRequestMethod, it keeps the list of methods it first read.
 */
public class UncaughtExceptionListener extends RunListener {

    @Override
    public void testRunStarted(Description description) {
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> error.printStackTrace());
        try {
            Field unsafeField = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
            unsafeField.setAccessible(true);
            sun.misc.Unsafe unsafe = (sun.misc.Unsafe) unsafeField.get(null);
            // Its static fields are set once the class is initialized.
            Class.forName(HttpURLConnection.class.getName(), true, null);
            Field methods = HttpURLConnection.class.getDeclaredField("methods");
            Object base = unsafe.staticFieldBase(methods);
            long offset = unsafe.staticFieldOffset(methods);
            String[] allowed = (String[]) unsafe.getObject(base, offset);
            if (Arrays.asList(allowed).contains("PATCH")) {
                return;
            }
            String[] withPatch = Arrays.copyOf(allowed, allowed.length + 1);
            withPatch[allowed.length] = "PATCH";
            unsafe.putObject(base, offset, withPatch);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
