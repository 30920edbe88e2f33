/*
 * Submits password-change parameters as a JSON body, with nulls kept by the serialize-nulls Gson,
 * and passes a sensor-data string in a header; the result type is Void.
 */
package com.norledex.ebanking.requests.systemaccess;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.ChangePasswordParams;

import java.util.Map;

public class UpdatePasswordRequest extends EBankingRequest<Void>
{
    public final ChangePasswordParams params;
    public final String               sensorData;

    public UpdatePasswordRequest( RequestName requestName,
                                  ChangePasswordParams params,
                                  String sensorData )
    {
        super( requestName );
        this.params = params;
        this.sensorData = sensorData;
        useSerializeNullsGson();
    }

    @Override
    public String generateBody()
    {
        return gson.toJson( params );
    }

    public ChangePasswordParams getParams()
    {
        return params;
    }

    @Override
    public void populateHeaders( Map<String, String> headers )
    {
        super.populateHeaders( headers );
        // Added after the base headers, so this value replaces any the parent put under the same
        // key.
        headers.put( "X-acf-sensor-data", sensorData );
    }
}
