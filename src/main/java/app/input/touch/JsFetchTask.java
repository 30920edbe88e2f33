/*
 * Starts one script fetch for a DscManager. It builds a WebPageLoader whose callback is a
 * JsFetchCallback bound to this task, stores the loader on the manager, marks the fetch as
 * started, exposes the loader's JS interface as webFetcher and then calls the loader's run
 * directly. If setup throws, it reports the failure, releases the loader and clears startTask
 * itself, as JsFetchCallback.onError does.
 */
package app.input.touch;

import com.norledex.android.mobi.banking.modules.analytics.mvg.models.AnalyticsUtils;

import quadaLix.AppLogger;

public final class JsFetchTask implements Runnable {
    public static String errorPrefix = StringDecoder.decodeString(""),
            jsFetchStartError = StringDecoder.decodeString(""),
            runError = StringDecoder.decodeString("");
    public final DscManager dscView;

    public JsFetchTask(DscManager dscView) {
        this.dscView = dscView;
    }

    @Override
    public final void run() {
        WebPageLoader webLoader;
        try {
            DscManager manager = dscView;
            webLoader = new WebPageLoader(manager.app, manager.appId, manager.hashKey, Long.toString(Clock2.startTime), new JsFetchCallback(this));
            DscManager manager1;
            // Only the loader assignment is guarded by loaderLock; the other manager fields are
            // set without it.
            synchronized(dscView.loaderLock){
                manager1 = dscView;
                manager1.loader = webLoader;
            }

            try {
                manager1.setJSFetchStarted();
            } catch (Exception e) {
                String tag = DscManager.TAG;
                String errorMsg = jsFetchStartError + e.getMessage();
                AppLogger.error(tag, errorMsg);
            }

            // Set before run so it is in place when JsFetchCallback.onSuccess reads it to copy
            // results into the manager.
            dscView.webFetcher = webLoader.getJsInterface();
            webLoader.run();
        } catch (Exception e) {
            String tag = DscManager.TAG;
            String errorMsg = runError + e.getLocalizedMessage();
            AppLogger.error(tag, errorMsg);
            CrashReporter.logException(e);

            try {
                dscView.reportFetchFailure();
                dscView.releaseLoader();
            } catch (Exception e2) {
                String msg = errorPrefix;
                AppLogger.error(DscManager.TAG, AnalyticsUtils.appendExceptionMessage(e2, msg, new StringBuilder()));
            }
            // Outside the inner try, so startTask is cleared even when reporting or releasing
            // fails.
            dscView.startTask = null;
        }
    }
}
