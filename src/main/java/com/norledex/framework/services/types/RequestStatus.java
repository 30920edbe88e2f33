package com.norledex.framework.services.types;

/**
 * Enum class that covers typical error responses from HTTP request calls
 */
public enum RequestStatus {
    //Request initialized but not sent (ready state).
    UNSENT(0, "Request is not currently initialized."),

    /**
     * Request successful
     */
    OK(200, "Request returned successfully."),

    /**
     * Request successfully created
     */
    CREATED(201, "Request successfully created."),

    /**
     * Request successfully accepted
     */
    ACCEPTED(202, "Request was successfully accepted."),

    /**
     * Request Failed due to No Content
     */
    NO_CONTENT(204, "Request failed due to no content available."),

    /**
     * Request not modified
     */
    NOT_MODIFIED(304, "Resource not modified or up to date"),

    /**
     * Request failed due to bad request
     */
    BAD_REQUEST(400, "Request failed due to bad request."),
    /**
     * Request failed due to unauthorized request
     */
    UNAUTHORIZED(401, "Unauthorized request failed."),

    /**
     * Request failed due to forbidden request
     */
    FORBIDDEN(403, "Forbidden request failed."),


    /**
     * Page not found
     */
    NOT_FOUND(404, "Request not found."),

    /**
     * Processable request failed due to the above request being non-processable
     */
    UNPROCESSABLE_ENTITY(422, "Current request failed due to unprocessable entity."),

    /**
     * Internal Server Error mapping
     */
    SERVER_ERROR(500, "A server error has occurred. Internal Server Error"),

    /**
     * Listed separately from SERVER_ERROR so a 503 is not reported as UNDEFINED_ERROR.
     */
    SERVICE_UNAVAILABLE(503, "A server error has occurred. Service Unavailable"),

    /**
     * Default Error mapping. Used for Status code not specific to the defined above
     */
    UNDEFINED_ERROR(-1, "Unknown Error Occurred.");

    /**
     * HTTP status code for the constant, or 0 and -1 for the two non-HTTP states.
     */
    private final int value;
    private final String message;

    RequestStatus(int value, String message) {
        this.value = value;
        this.message = message;
    }

    /**
     * Linear scan over all constants; any code not listed, including 0 only for UNSENT, falls back
     * to UNDEFINED_ERROR rather than null.
     */
    public static RequestStatus fromValue(int status) {
        RequestStatus[] statuses = values();

        for (RequestStatus requestStatus : statuses) {
            if (requestStatus.value == status) {
                return requestStatus;
            }
        }

        // Unmatched codes such as 302 or 502 land here, so callers never get null.
        return UNDEFINED_ERROR;
    }

    public String getStatusMessage() {
        return message;
    }

    public int getStatusValue() {
        return value;
    }
}
