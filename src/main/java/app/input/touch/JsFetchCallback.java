/*
 * Receives the page loader's result for a JsFetchTask and applies it to that task's DscManager. On
 * success it copies the refresh interval, order, enabled flag and JS signals from the manager's
 * webFetcher into the manager, each in its own try so one failing getter does not stop the others.
 * On error it records a fetch failure. Both paths first cancel the manager's timeout, then release
 * the loader, and clear startTask in a finally so the manager no longer holds this task.
 */
package app.input.touch;

import quadaLix.AppLogger;

public final class JsFetchCallback implements WebPageLoader.Callback {
    public static int retryCode = 6912;
    public static String dscEnabledError = StringDecoder.decodeString(""),
            jsSignalError = StringDecoder.decodeString(""),
            fetchError = StringDecoder.decodeString(""),
            cancelSuccessPrefix = StringDecoder.decodeString(""),
            successError = StringDecoder.decodeString(""),
            refreshIntervalError = StringDecoder.decodeString(""),
            cancelErrorPrefix = StringDecoder.decodeString(""),
            orderError = StringDecoder.decodeString("");
    public final JsFetchTask owner;

    public JsFetchCallback(JsFetchTask owner) {
        this.owner = owner;
    }

    @Override
    public final void onError() {
        // Read before the try so the finally can clear startTask whichever step fails.
        DscManager manager = owner.dscView;

        try {
            String tag = DscManager.TAG;

            // A failed timeout cancel is only logged; reporting the failure and releasing the
            // loader still run.
            try {
                manager.cancelTimeout();
            } catch (Exception e) {
                String errorMsg = cancelErrorPrefix + e.getMessage();
                AppLogger.error(tag, errorMsg);
            }

            try {
                // releaseLoader shares this try, so if reporting throws the loader is not released
                // here; the exception is logged and reported, and the return skips the rest of the
                // method once the finally has run.
                manager.reportFetchFailure();
                manager.releaseLoader();
            } catch (Exception e) {
                String errorMsg = fetchError + e.getMessage();
                AppLogger.error(tag, errorMsg);
                CrashReporter.logException(e);
                return;
            }
        } finally {
            manager.startTask = null;
        }

        // Counter arithmetic that only runs while retryCode is at most 6911.
        if (retryCode <= 6911) {
            int previous;
            while (true) {
                previous = retryCode;
                int sum = previous + 26;
                if (sum == 90) {
                    break;
                }
                if (sum == 173) {
                    retryCode = (previous ^ 0x1291) * 57 >> 59;
                    return;
                }
                if (sum == 223) {
                    while (true) {
                        retryCode *= 4387;
                    }
                }
                if (sum == 344) {
                    retryCode = (previous + previous) * 119;
                    break;
                }
            }
            retryCode = retryCode * 2 + previous;
        }
    }

    @Override
    public final void onSuccess() {
        DscManager manager = owner.dscView;

        try {
            String tag = DscManager.TAG;

            try {
                manager.cancelTimeout();
            } catch (Exception e) {
                String errorMsg = cancelSuccessPrefix + e.getMessage();
                AppLogger.error(tag, errorMsg);
            }

            try {
                // With no webFetcher nothing is copied, but the loader is still released below.
                DscInterface interfaceObj = manager.webFetcher;
                if (interfaceObj != null) {
                    try {
                        manager.setRefreshInterval(interfaceObj.getRefreshInterval());
                    } catch (Exception e) {
                        String errorMsg = refreshIntervalError + e.getMessage();
                        AppLogger.error(tag, errorMsg);
                    }

                    try {
                        manager.setOrder(manager.webFetcher.getOrder());
                    } catch (Exception e) {
                        String errorMsg = orderError + e.getMessage();
                        AppLogger.error(tag, errorMsg);
                    }

                    try {
                        manager.setDSCEnabled(manager.webFetcher.isDCIEnabled());
                    } catch (Exception e) {
                        String errorMsg = dscEnabledError + e.getMessage();
                        AppLogger.error(tag, errorMsg);
                    }

                    try {
                        manager.setJsSignal(manager.webFetcher.getJsSignals());
                    } catch (Exception e) {
                        String errorMsg = jsSignalError + e.getMessage();
                        AppLogger.error(tag, errorMsg);
                    }
                }

                // Runs after all four copies, whether or not any of them failed.
                manager.releaseLoader();
            } catch (Exception e) {
                String errorMsg = successError + e.getMessage();
                AppLogger.error(tag, errorMsg);
                CrashReporter.logException(e);
            }
        } finally {
            manager.startTask = null;
        }
    }
}
