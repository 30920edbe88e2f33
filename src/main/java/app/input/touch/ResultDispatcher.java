/*
 * Holds a callback and posts each delivered JSON result to the main thread, where a
 * SuccessDispatcher hands it to that callback.
 */
package app.input.touch;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public final class ResultDispatcher {
    public final ExecutorService executor;
    public final Handler mainHandler;
    public static String logTag = StringDecoder.decodeString(""), errorTag = StringDecoder.decodeString("");
    public final ApiManager.CYFAPIManagerCallback callback;

    public ResultDispatcher(ApiManager.CYFAPIManagerCallback callback) {
        executor = Executors.newSingleThreadExecutor();
        // Bound to the main looper, so the callback runs on the main thread whichever thread calls
        // deliver.
        mainHandler = new Handler(Looper.getMainLooper());
        this.callback = callback;
    }

    public final void deliver(JSONObject result) {
        // A null result is passed on as is; SuccessDispatcher turns it into a failure.
        mainHandler.post(new SuccessDispatcher(this, result));
    }
}
