package com.norledex.framework.services.tasks;

import com.norledex.framework.services.models.Problems;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.types.RequestStatus;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.system.Log;
import com.google.gson.JsonSyntaxException;

import java.io.InputStream;
import java.net.URLConnection;
import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;

/**
 * @param <T> Normal Response Object
 *
 */
public abstract class NetworkRequest<T> extends Request<T> {

    /**
     * A flag value checked with hasFlag, like the flags in Request.
     */
    public static final int FLAG_REQUEST_INPUT_STREAM = 111;
    public static final String TAG = NetworkRequest.class.getSimpleName();
    public final String taskName;
    public RequestStatus requestStatus = RequestStatus.UNSENT;
    public Integer requestTimeOut;
    public String responseString;

    /**
     * Creates a request with an empty task name
     */
    public NetworkRequest() {
        this.taskName = "";
    }

    /**
     * Initialized with a task name to identify it within the task queue
     */
    public NetworkRequest(String taskName) {
        this.taskName = taskName;
    }

    @Override
    public BackgroundTask createTask() {
        // Each call builds a new task and runnable; the task still needs its request set before it
        // runs.
        return new BackgroundRunnableSingleTask(new NetworkRunnable());
    }

    /**
     * Optionally override this to generate the body which will be placed in the HTTP request.
     *
     */
    public String generateBody() {
        return "";
    }

    /**
     * Builds the URL from {@link #getUrl()}, replacing {segment} placeholders and appending the query parameters
     */
    public String generateUrl() {
        String url = getUrl();

        // Case-insensitive keys: "Id" and "id" count as one segment and the later put wins, and
        // iteration is in alphabetical order.
        TreeMap<String, String> segments = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

        populateSegments(segments);

        if (segments.size() > 0) {
            for (Map.Entry<String, String> entry : segments.entrySet()) {
                // A null value empties its placeholder; e.g. "/a/{ID}" with id=null gives "/a/".
                // Placeholders without an entry stay in the URL.
                url = url.replace("{" + entry.getKey() + "}", entry.getValue() == null ? "" : entry.getValue());
            }
        }

        // Parameters are appended in alphabetical key order, so the URL is stable for a given map.
        TreeMap<String, String> params = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        populateParameters(params);
        if (params.size() > 0) {
            boolean first = true;
            StringBuilder builder = new StringBuilder(url);

            for (String key : params.keySet()) {
                if (first) {
                    builder.append("?");
                    first = false;
                } else {
                    builder.append("&");
                }
                builder.append(key);
                builder.append("=");
                // Keys and values are appended without encoding, and a null value is written as
                // the text "null"; e.g. {b=2, a=1} gives "?a=1&b=2".
                builder.append(params.get(key));
            }
            url = builder.toString();
        }

        return url;
    }

    /**
     * Generates a list of cookies to be written to the request. By default no cookies are added.
     */
    public void populateCookies(Map<String, String> cookies) {
        // override only if request should do something with cookies
    }

    /**
     * Generates a list of headers to be written to the request. By default no headers are added.
     */
    public void populateHeaders(Map<String, String> headers) {
        // override only if request should add headers
    }

    /**
     * Generates a list of parameters to be written to the URL. By default no parameters are added.
     */
    public void populateParameters(Map<String, String> params) {
        // override only if request should add parameters
    }

    /**
     * Generates a list of segments to be written to the URL. By default no segments are added.
     */
    public void populateSegments(Map<String, String> params) {
        // override only if request should fill URL segments
    }

    public String getMethod() {
        return "GET";
    }

    /**
     * @return the requestStatus
     */
    public RequestStatus getRequestStatus() {
        return requestStatus;
    }

    public Integer getRequestTimeOut() {
        return requestTimeOut;
    }

    /**
     * @return response stored as a string
     */
    public String getResponseString() {
        return responseString;
    }

    /**
     * Called to obtain the cached result
     *
     * @return the current cached result
     */
    public T getResultFromCache() {
        return null;
    }

    public String getTaskName() {
        return taskName;
    }

    public abstract String getUrl();

    /**
     * Call to check if a cached response is valid or not
     *
     * @return true if a valid cached response exists
     */
    public boolean isCachedResultValid() {
        // The default getResultFromCache returns null, so without an override this always reports
        // no valid cache.
        T cachedResult = getResultFromCache();

        if (cachedResult == null) {
            return false;
        } else if (cachedResult instanceof Collection) {
            // An empty collection counts as no cached result.
            return !((Collection) cachedResult).isEmpty();
        }

        return true;
    }

    /**
     * Called with the problems parsed from an error response.
     */
    public void onError(Problems problems) {
        // Error problems are stored under code 403, the same slot onException(String, Exception)
        // writes to.
        addResponse(new Response(403, problems));
    }

    /**
     * Called when no successful response is given
     */
    public void onErrorResponse(InputStream inputStream) {
        try {
            // Read the whole stream so it can be kept as the response string
            String inputStreamString = StringUtils.getStringFromInputStream(inputStream);

            Problems problems = parseErrorResponse(inputStreamString);
            // Set only after parsing succeeds, so on a parse failure the catch block logs the
            // previous response string.
            responseString = inputStreamString;

            onError(problems);
            Log.d(TAG, "RequestChain: " + responseString);
        } catch (Exception e) {
            Log.e(TAG, getResponseString());
            // there was a problem during request
            onException(e);
        }
    }

    public void onException(Exception exception) {
        addResponse(new Response(103, exception));
    }

    public void onException(String message, Exception exception) {
        // An empty message adds no 403 entry; the exception is always stored under 103.
        if (StringUtils.isNotEmpty(message)) {
            addResponse(new Response(403, new Problems(message)));
        }
        addResponse(new Response(103, exception));
    }

    /**
     * Override this method to become notified immediately after the connection is sent out
     */
    public void onHeaderResponse(URLConnection urlConnection) {
    }

    /**
     * Response delivered as we get a successful T from the network
     */
    public void onSuccess(T object) {
        addResponse(new Response(200, object));
    }

    /**
     * Called when an exception occurs while handling a successful response
     */
    public void onSuccessException(Exception e) {
        onException(e);
    }

    /**
     * Called on a successful response code
     */
    public void onSuccessfulResponse(InputStream inputStream) {
        try {
            // Read the whole stream so it can be kept as the response string
            String inputStreamString = StringUtils.getStringFromInputStream(inputStream);
            // Kept before parsing so the raw body is still available when parseResponse throws.
            responseString = inputStreamString;
            Log.d(TAG, "RequestChain: Response String -> " + inputStreamString);

            T result = parseResponse(inputStreamString);
            // With the default parseResponse the result is null, and that null is stored under
            // 200.
            onSuccess(result);
        } catch (Exception e) {
            // reading or parsing the response failed
            Log.e(TAG, "RequestChain: Error occurred while parsing server response: " + e);

            // report the failure instead of throwing
            onSuccessException(e);
        }
    }

    /**
     * Default yields null problems, which onError stores as-is.
     */
    public Problems parseErrorResponse(String response) throws JsonSyntaxException {
        return null;
    }

    public T parseResponse(String response) throws JsonSyntaxException {
        return null;
    }

    public void setRequestStatus(int status) {
        requestStatus = RequestStatus.fromValue(status);
    }

    public void setRequestStatus(RequestStatus requestStatus) {
        this.requestStatus = requestStatus;
    }

    public void setRequestTimeOut(Integer seconds) {
        requestTimeOut = seconds;
    }

    /**
     * Set response string
     */
    public void setResponseString(String responseString) {
        this.responseString = responseString;
    }
}
