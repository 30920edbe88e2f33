/*
 * Reports one failed request to a callback: a non-null message goes to onFailure, while a null
 * message is treated as no connectivity and goes to onNoInternet. Exceptions thrown by the
 * callback are caught and reported.
 */
package app.input.touch;

public final class FailureNotifier implements Runnable {
    public final String message;
    public final ApiManager.CYFAPIManagerCallback callback;

    public FailureNotifier(String message, ApiManager.CYFAPIManagerCallback callback) {
        this.message = message;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try{
            String failure = message;
            ApiManager.CYFAPIManagerCallback target = callback;
            if (failure != null) {
                target.onFailure(failure);
            } else {
                target.onNoInternet();
            }
        } catch (Exception e) {
            CrashReporter.logException(e);
        }

    }
}
