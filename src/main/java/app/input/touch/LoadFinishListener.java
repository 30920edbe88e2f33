/*
 * Turns the page's finish signal into a loader callback: finishLoading cancels the loader's
 * timeout and calls onSuccess, unless the loader is already cleaned up or no listener was given.
 * Exceptions are logged and reported.
 */
package app.input.touch;

import com.norledex.android.mobi.banking.modules.analytics.mvg.models.AnalyticsUtils;

import quadaLix.AppLogger;

public final class LoadFinishListener implements DscInterface.DSCJSInterfaceCallBack {
    public static String logTag = StringDecoder.decodeString(""), errorPrefix = StringDecoder.decodeString("");
    public final WebPageLoader loader;
    public final WebPageLoader.Callback listener;

    public LoadFinishListener(WebPageLoader loader, WebPageLoader.Callback listener) {
        this.loader = loader;
        this.listener = listener;
    }

    @Override
    public final void finishLoading() {
        try{
            // Skipping here keeps a late finish signal from reporting success for a loader that
            // has already been cleaned up.
            if (loader.cleanedUp || listener == null) {
                return;
            }

            loader.cancelTimeout();
            listener.onSuccess();
        }
        catch(Exception e){
            AppLogger.error(logTag, AnalyticsUtils.appendExceptionMessage(e, errorPrefix, new StringBuilder()));
            CrashReporter.logException(e);
        }
    }
}
