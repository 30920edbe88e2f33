/*
 * Builds a request body from an operation type and an optional session id, and reads a return URL
 * from the response. generateBody passes both fields to VerifyMeDtoConverter and serialises the
 * resulting DTO with a new Gson. parseResponse parses a DtoVerifyMeCallback and takes the URL out
 * of it. The nested OperationType enum maps each operation to the string value it carries.
 */
package com.norledex.ebanking.requests.systemaccess.verifyme;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.VerifyMeDtoConverter;
import com.norledex.ebanking.dtos.systemaccess.verifyme.DtoVerifyMeCallback;
import com.norledex.ebanking.dtos.systemaccess.verifyme.DtoVerifyMeOauthSessionId;
import com.google.gson.Gson;

public class VerifyMeGetCallBackUrlRequest extends EBankingRequest<String> {

    public final String sessionId;
    public final OperationType operationType;

    public VerifyMeGetCallBackUrlRequest(RequestName requestName, OperationType operationType) {
        super(requestName);
        this.operationType = operationType;
        // Without a session id, the converter receives null for it, so the body's contents in that
        // case depend on VerifyMeDtoConverter.
        this.sessionId = null;
    }

    public VerifyMeGetCallBackUrlRequest(RequestName requestName, OperationType operationType,
                                         String sessionId) {
        super(requestName);
        this.operationType = operationType;
        this.sessionId = sessionId;
    }

    @Override
    public String generateBody() {
        DtoVerifyMeOauthSessionId dtoPost =
                VerifyMeDtoConverter.convert(operationType, sessionId);

        return new Gson().toJson(dtoPost);
    }

    @Override
    public String parseResponse(String jsonStr) {

        DtoVerifyMeCallback dtoVerifyMeCallback =
                new Gson().fromJson(jsonStr, DtoVerifyMeCallback.class);

        return VerifyMeDtoConverter.getReturnUrl(dtoVerifyMeCallback);
    }

    public enum OperationType {

        V_ME_CANCEL_LOGIN("cancelLogin"),
        V_ME_CANCEL_CONSENT("cancelConsent"),
        V_ME_COMPLETE("complete");

        private final String value;

        OperationType(String value) {
            this.value = value;
        }

        /**
         * Scans the three constants and compares their string values exactly and case-sensitively.
         * Unknown or null input returns null rather than throwing: "complete" gives V_ME_COMPLETE,
         * but "Complete" gives null.
         */
        public static OperationType fromValue(String operationType) {

            for (OperationType operation : OperationType.values()) {
                if (operation.value.equals(operationType)) {
                    return operation;
                }
            }
            return null;
        }

        public String getOperationTypeValue() {
            return value;
        }
    }
}
