package com.norledex.framework.services.models;

import com.google.gson.internal.Primitives;

/**
 * <p>The results of response, primarily to be returned in a request, although it can be used
 * any time a response of this sort needs to be regurgitated, such as when creating a test case
 * for a service call.</p>
 */
public class Response {

    /** Indicates an error code found during authentication */
    public int authenticationCode;
    /** Indicates the status code derived from the response */
    public final int statusCode;
    /** Indicates the service-level result that was returned from the response */
    public final Object result;
    /**
     * Set by callers when the result was served from an ETag match rather than a fresh body.
     */
    public boolean responseFromEtag = false;

    public Response(int statusCode, Object result) {
        this.statusCode = statusCode;
        this.result = result;
    }

    /**
     * <p>Gets the service-level result from this response object as the correct type.</p>
     * @param type  The type that the result object should be cast to
     * @param <T>   The possible generic to be passed back.  If you have {@code Set<Object> obj.}
     *              you should pass in {@code Set.class} and cast to {@code Set<Object> obj}
     * @return A service-level response object that was created.  This will be an instance of the
     *         expected result object type as defined by the Service.
     */
    public <T> T getResult(Class<T> type) {
        // Primitives.wrap lets a primitive class such as int.class cast a boxed Integer; cast
        // throws ClassCastException if result has another type and passes null through.
        return Primitives.wrap(type).cast(result);
    }
    /**
     * <p>Gets the service-level result from this response object.</p>
     *
     * @return A service-level response object that was created.  This will be an instance of the
     *         expected result object type as defined by the Service.
     */
    public Object getResult() {
        return result;
    }



    /**
     * Unlike the two-argument constructor, this one records a non-zero authentication code.
     */
    public Response(int statusCode, int authenticationCode, Object result) {
        this.statusCode = statusCode;
        this.authenticationCode = authenticationCode;
        this.result = result;
    }

    /**
     * <p>Gets the authentication code derived from the response.</p>
     * @return  The authentication code.  If the value is set to {@code 0}, then no authentication
     *          failed.  Any non-0 value will indicate that an authentication failure occurred.</p>
     */
    public int getAuthenticationCode() {
        return authenticationCode;
    }

    /**
     * Never returns null: a null result yields an empty Problems. A result that is not a Problems
     * throws ClassCastException.
     */
    public Problems getProblems(){
        Problems problems = getResult(Problems.class);
        if( problems == null){
            problems = new Problems();
        }
        return problems;
    }

    /**
     * <p>Retreives the status code that was derived from the response.</p>
     * @return  The status code derived from the responsee.
     */
    public int getStatusCode() {
        return statusCode;
    }

    public boolean isResponseFromEtag() {
        return responseFromEtag;
    }

    public void setResponseFromEtag(boolean responseFromEtag) {
        this.responseFromEtag = responseFromEtag;
    }
}
