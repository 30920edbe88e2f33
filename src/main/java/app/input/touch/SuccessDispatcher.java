/*
 * Main-thread step of ResultDispatcher.deliver: a non-null result goes to the dispatcher's
 * callback as a success, and a null result becomes onFailure with the fixed failureMessage. Unlike
 * FailureNotifier, it does not catch exceptions thrown by the callback.
 */
package app.input.touch;

import org.json.JSONObject;

public final class SuccessDispatcher implements Runnable {
    public static String failureMessage = StringDecoder.decodeString("");
    public final ResultDispatcher dispatcher;
    public final JSONObject result;

    public SuccessDispatcher(ResultDispatcher dispatcher, JSONObject result) {
        this.dispatcher = dispatcher;
        this.result = result;
    }

    @Override
    public final void run() {
        ResultDispatcher dis = dispatcher;
        JSONObject result = this.result;
        ApiManager.CYFAPIManagerCallback callback = dis.callback;
        if (result != null) {
            callback.onSuccess(result);
            return;
        }
        callback.onFailure(failureMessage);
    }
}
