/*
 * Fetches a JSON parameter set from a server for one of several request types and reports the
 * outcome through a three-way callback. getParams checks connectivity, builds the request URL with
 * buildUrl, and hands a FullErrorScreenContent task to the executor of a new ResultDispatcher that
 * holds the callback. When the device is offline, or when setup throws, notifyOnMain posts a
 * FailureNotifier to the main looper instead. Callers use the one shared instance.
 */
package app.input.touch;

import telemetry.FullErrorScreenContent;
import quadaLix.AppLogger;

import android.app.Application;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.net.URL;

import org.json.JSONObject;

public class ApiParamsFetcher {
    public static final ApiParamsFetcher instance = new ApiParamsFetcher();

    public static ApiParamsFetcher getInstance() {
        return instance;
    }

    public interface CYFAPIManagerCallback {
        void onSuccess(JSONObject jSONObject);

        void onFailure(String str);

        void onNoInternet();
    }

    public void getParams(Application application, String baseUrl, int type, CYFAPIManagerCallback callback) {
        // With no callback there is nothing to report to, so the request is logged and dropped
        // before any work starts.
        if (callback == null) {
            AppLogger.error(SensorCollector.decodeString(""), SensorCollector.decodeString(""));
            return;
        }
        try {
            if (NetworkUtils.isConnectedToInternet()) {
                // A null baseUrl makes buildUrl return an empty string, and new URL on the next
                // lines then throws, which lands in the outer catch and reports through
                // notifyOnMain.
                String apiUrl = buildUrl(application, baseUrl, type);
                ResultDispatcher apiRequestThread = new ResultDispatcher(callback);
                URL url = new URL(apiUrl);
               try {
                    apiRequestThread.executor.execute(new FullErrorScreenContent(apiRequestThread,url));
                } catch (Exception e) {
                    AppLogger.error(ResultDispatcher.tag,ResultDispatcher.prefix + e);
                    apiRequestThread.deliver(null);
                }
               
            } else {
                // The offline case passes a null message while the exception path below passes a
                // non-null one; that difference is all FailureNotifier receives to tell them
                // apart.
                notifyOnMain(null, callback);
            }
        } catch (Exception e) {
            notifyOnMain(SensorCollector.decodeString(""), callback);
        }
    }

    /**
     * Adds two path segments and a query to baseUrl: a fixed prefix, a segment chosen by type,
     * then six device fields from DeviceInfoBridge as query parameters. Any exception is logged
     * and the builder is returned as far as it got, so a failing device getter can leave the query
     * out.
     */
    public static String buildUrl(Application application, String baseUrl, int type) {
        if (baseUrl == null) {
            return "";
        }
        Uri.Builder builder = Uri.parse(baseUrl).buildUpon();
        try {
            DeviceInfoBridge info = new DeviceInfoBridge(application, null);
            Uri.Builder appendPath = builder.appendPath(SensorCollector.decodeString(""));
            Uri.Builder appendPath2 = appendPath.appendPath(SensorCollector.decodeString(""));
            StringBuilder sb = new StringBuilder();
            sb.append(SensorCollector.decodeString(""));
            // Query segment chosen by the request type
            String str;
            // Types 0 to 4 each pick their own segment; any other value, including negatives,
            // takes the default.
            switch (type) {
                case 0:
                   str = SensorCollector.decodeString("");
                   break;
                case 1:
                   str = SensorCollector.decodeString("");
                   break;
                case 2:
                   str = SensorCollector.decodeString("");
                   break;
                case 3:
                   str = SensorCollector.decodeString("");
                   break;
                case 4:
                   str = SensorCollector.decodeString("");
                   break;
                default:
                   str = SensorCollector.decodeString("");
            }
            sb.append(str);
            // encodedQuery stores the prefix and segment as raw text without escaping, while each
            // appendQueryParameter value is encoded. appendPath2 and builder are the same
            // Uri.Builder object, so this chain shows up in builder.toString().
            appendPath2.encodedQuery(sb.toString()).appendQueryParameter(SensorCollector.decodeString(""), info.startTime()).appendQueryParameter(SensorCollector.decodeString(""), info.systemVersion()).appendQueryParameter(SensorCollector.decodeString(""), info.model()).appendQueryParameter(SensorCollector.decodeString(""), info.hardWareType()).appendQueryParameter(SensorCollector.decodeString(""), info.appIdentifier()).appendQueryParameter(SensorCollector.decodeString(""), info.androidId());
        } catch (Exception e) {
            CrashReporter.logException(e);
        }
        return builder.toString();
    }

    /**
     * Posts through a main-looper Handler so the callback runs on the UI thread whatever thread
     * called getParams; a failure to post is only logged.
     */
    public static void notifyOnMain(String message, CYFAPIManagerCallback callback) {
        try {
            new Handler(Looper.getMainLooper()).post(new FailureNotifier(message, callback));
        } catch (Exception e) {
           CrashReporter.logException(e);
        }
    }
}
