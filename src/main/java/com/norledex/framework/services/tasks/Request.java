package com.norledex.framework.services.tasks;

import androidx.annotation.NonNull;

import com.norledex.framework.services.models.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

/**
 * Describes the needs and requirements of a networking request
 */
@SuppressWarnings("WeakerAccess")
public abstract class Request<T> {

    // Reserved flags
    /**
     * If active, the loading indicator is shown whilst the task is running.
     */
    public static final int FLAG_LOADER_ENABLED = 1;
    /**
     * Cancel any pending task with the same request code.
     */
    public static final int FLAG_CANCEL_EXISTING = 711;
    /**
     * If active, the default NGA error behaviour is enabled.
     */
    public static final int FLAG_DEFAULT_NGA_ENABLED = 611;
    /**
     * Report success in background.
     */
    public static final int FLAG_REPORT_IN_BACKGROUND_SUCCESS = 811;
    /**
     * Report errors in background.
     */
    public static final int FLAG_REPORT_IN_BACKGROUND_ERROR = 812;
    /**
     * If active, the default error handling is enabled.
     */
    public static final int FLAG_DEFAULT_ERROR_ENABLED = 911;
    /**
     * Raw list of boxed Integer flags; duplicates are allowed, and a flag set twice stays after
     * one removal.
     */
    public final ArrayList flags;
    /**
     * One response per status code; a later response with the same code replaces the earlier one.
     */
    public final HashMap responses;
    public final String uuid;
    public boolean requestCached;
    public int requestCode;

    /**
     * Constructor
     */
    public Request() {
        // Random per instance, so two requests with the same code still have different uuids.
        uuid = UUID.randomUUID().toString();
        responses = new HashMap();
        flags = new ArrayList();

        // defaults
        flags.add(Request.FLAG_LOADER_ENABLED);
        // These three flags are on by default; call setFlag(flag, false) to turn one off.
        flags.add(Request.FLAG_DEFAULT_ERROR_ENABLED);
        flags.add(Request.FLAG_DEFAULT_NGA_ENABLED);
    }

    /**
     * Stores a response under its status code.
     */
    public void addResponse(Response response) {
        responses.put(response.getStatusCode(), response);
    }

    /**
     * @return If the request needs a specific task type, override this method to create it.
     */
    @NonNull
    public BackgroundTask createTask() {
        // Annotated non-null yet returns null; subclasses such as NetworkRequest override it to
        // build their task.
        return null;
    }

    /**
     * @return The request code associated with this request.
     */
    public int getRequestCode() {
        return requestCode;
    }

    /**
     * Retrieves the response object for the given status code.
     */
    public Response getResponse(int statusCode) {
        return (Response) responses.get(statusCode);
    }

    /**
     * @return a complete hash map of all the responses the request has returned.
     */
    public HashMap<Integer, Response> getResponses() {
        // The live map, not a copy; changes through it affect the request.
        return responses;
    }

    /**
     * @return the uuid for this specific request
     */
    public String getUuid() {
        return uuid;
    }

    /**
     * @param flag Obtain if the request has a specific flag.
     */
    public boolean hasFlag(Integer flag) {
        // Boxed comparison via equals, so a flag is found by value.
        return flags.contains(flag);
    }

    /**
     * @param responseListener Check if this request has a response with a specific type.
     */
    public boolean hasResponseType(int responseListener) {
        return responses.get(responseListener) != null;
    }

    /**
     * @return If the request has a default error response.
     */
    public boolean isDefaultErrorEnabled() {
        return flags.contains(Request.FLAG_DEFAULT_ERROR_ENABLED);
    }

    /**
     * @return If the request has a default NGA error response.
     */
    public boolean isDefaultNgaEnabled() {
        return flags.contains(Request.FLAG_DEFAULT_NGA_ENABLED);
    }

    /**
     * @return If the request requires a loader.
     */
    public boolean isLoaderRequired() {
        return flags.contains(Request.FLAG_LOADER_ENABLED);
    }

    /**
     * @return If the request was cached or not.
     */
    public boolean isRequestCached() {
        return requestCached;
    }

    /**
     * Enables or disables the given flag.
     */
    public void setFlag(Integer flag, boolean status) {
        @SuppressWarnings("rawtypes")
        ArrayList currentFlags = flags;
        if (status) {
            currentFlags.add(flag);
        } else {
            // remove(Object) is picked because flag is an Integer, so this removes by value rather
            // than by index and only the first occurrence goes.
            currentFlags.remove(flag);
        }
    }

    /**
     * Sets if this request was a cached requests, Or not
     *
     * @param requestCached - true: the request was cached, Else false
     */
    public void setRequestCached(boolean requestCached) {
        this.requestCached = requestCached;
    }

    /**
     * Assigns this request a code. By default, 0
     */
    public void setRequestCode(int requestCode) {
        // Used as the key in PendingRequests.tasksByCode; two requests with the same code replace
        // each other there.
        this.requestCode = requestCode;
    }
}
