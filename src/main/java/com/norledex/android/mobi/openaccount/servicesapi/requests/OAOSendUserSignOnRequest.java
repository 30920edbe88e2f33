/*
 * Sign-on request that changes error handling. When authentication is required, the error stream
 * goes to ProblemParser's authentication parser. Otherwise the stream is read into a string,
 * parsed with parseErrorResponse, and handed to onError. An exception in either path is sent to
 * onException instead of being thrown.
 */
package com.norledex.android.mobi.openaccount.servicesapi.requests;

import com.norledex.ebanking.api.ProblemParser;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.LoginCredentials;
import com.norledex.ebanking.requests.SendUserSignOnRequest;
import com.norledex.tools.basic.StringUtils;

import java.io.InputStream;

public class OAOSendUserSignOnRequest extends SendUserSignOnRequest {

    public OAOSendUserSignOnRequest(RequestName name, LoginCredentials loginCredentials, String sensorData) {
        super(name,loginCredentials,sensorData);
    }

    @Override
    public void onErrorResponse(InputStream data) {
        try {
            if (isAuthenticationRequired()) {
                new ProblemParser().parseAuthenticationErrorResponse(this, data);
            } else {
                String errorResponse = StringUtils.getStringFromInputStream(data);
                onError(this.parseErrorResponse(errorResponse));
            }
        } catch (Exception e) {
            onException(e);
        }
    }
}
