/*
 * Holds an OAuth session id and an operation kind that Gson serializes under the names
 * oauthSessionId and lfOperation. The constructor maps the operation string to an enum constant
 * through fromValue, so an unknown or null string leaves lfOperation null.
 */
package com.norledex.ebanking.models.systemaccess.verifyme;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Model for the user's OAuth Session information.
 */
public class VerifyMeValidateOidc implements Serializable {

    @SerializedName("oauthSessionId")
    private String oauthSessionId;

    @SerializedName("lfOperation")
    private VerifyMeIfOperation lfOperation;

    public VerifyMeValidateOidc(String sessionId, String operation) {
        oauthSessionId = sessionId;
        lfOperation = VerifyMeIfOperation.fromValue(operation);
    }

    public VerifyMeIfOperation getLfOperation() {
        return lfOperation;
    }

    public String getOauthSessionId() {
        // A null or empty session id is returned as an empty string, so callers never get null
        // from this getter.
        return oauthSessionId != null && !oauthSessionId.isEmpty() ? oauthSessionId : "";
    }

    public enum VerifyMeIfOperation {

        V_ME_LOGIN ("V_ME_LOGIN"),
        V_ME_REGISTRATION ("V_ME_REGISTRATION");

        private final String value;

        VerifyMeIfOperation(String s) {
            value = s;
        }

        /**
         * Walks both constants and compares each stored value by exact, case-sensitive match; null
         * or unmatched input falls through to null.
         */
        public static VerifyMeIfOperation fromValue(String v) {
            for (VerifyMeIfOperation c: VerifyMeIfOperation.values()) {
                if (c.value.equals(v)) {
                    return c;
                }
            }
            return null;
        }

        public String getIfOperation(){
            return value;
        }
    }
}
