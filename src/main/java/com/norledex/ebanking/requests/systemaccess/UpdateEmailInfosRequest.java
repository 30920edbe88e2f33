/*
 * Sends one Email as JSON and reads the reply as an array of Email models, parsed directly by Gson
 * with no DTO step.
 */
package com.norledex.ebanking.requests.systemaccess;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.Email;

public class UpdateEmailInfosRequest extends EBankingRequest<Email[]>
{
    public final Email email;

    public UpdateEmailInfosRequest( Email e, RequestName requestName )
    {
        super( requestName );
        this.email = e;
    }

    @Override
    public Email[] parseResponse( String response )
    {
        // A JSON null or empty response yields null rather than an empty array.
        return gson.fromJson( response, Email[].class );
    }

    @Override
    public String generateBody()
    {
        return gson.toJson( email );
    }

}
