// Stand-in for Medallia's digital feedback SDK (not served by the registry): an error reported to the
// app. 10035, the code on which the app reverts a stop, is the stopped SDK's; the other code is this
// stand-in's own.
package com.medallia.digital.mobilesdk;

public class MDExternalError {
    private final ExternalError error;

    public MDExternalError(ExternalError error) {
        this.error = error;
    }

    public int getErrorCode() {
        return error.code;
    }

    public String getMessage() {
        return error.message;
    }

    public enum ExternalError {
        SDK_IS_KILLED(10031, "Feedback SDK is not available"),
        SDK_WAS_STOPPED(10035, "Feedback SDK was stopped");

        final int code;
        final String message;

        ExternalError(int code, String message) {
            this.code = code;
            this.message = message;
        }
    }
}
