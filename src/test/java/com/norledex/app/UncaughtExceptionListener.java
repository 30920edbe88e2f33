package com.norledex.app;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Gives the test JVM the default uncaught-exception handler that Android's runtime gives every app
 * process. Crash reporting hands an uncaught exception on to that handler, and with none it ends
 * the JVM; here the exception is printed and the test goes on to its own assertions.
 */
public class UncaughtExceptionListener extends RunListener {

    @Override
    public void testRunStarted(Description description) {
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> error.printStackTrace());
    }
}
