/*
 * Updates one contact-info record addressed by its id: the model is converted to a DTO for the
 * body, its id fills the "id" path segment, and the reply's DTO is converted back. parseResponse
 * also replaces the held model with the parsed one, so later calls to generateBody or
 * populateSegments use the server's version.
 */
package com.norledex.ebanking.requests.systemaccess;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.systemaccess.SimpliiContactInfoDtoConverter;
import com.norledex.ebanking.dtos.systemaccess.DtoSimpliiContactInfo;
import com.norledex.ebanking.models.systemaccess.SimpliiContactInfo;
import com.google.gson.JsonSyntaxException;

import java.util.Map;

public class UpdateSimpliiContactInfoRequest extends EBankingRequest<SimpliiContactInfo>
{

    public SimpliiContactInfo simpliiContactInfo;

    public UpdateSimpliiContactInfoRequest( RequestName requestType, SimpliiContactInfo info )
    {
        super( requestType );
        this.simpliiContactInfo = info;
    }

    @Override
    public SimpliiContactInfo parseResponse( String response ) throws JsonSyntaxException
    {
        DtoSimpliiContactInfo dtoSciInfo = gson.fromJson( response, DtoSimpliiContactInfo.class );
        return this.simpliiContactInfo = new SimpliiContactInfoDtoConverter().convert( dtoSciInfo );

    }

    @Override
    public String generateBody()
    {
        return gson.toJson( new SimpliiContactInfoDtoConverter().convert( simpliiContactInfo ) );
    }

    @Override
    public void populateSegments( Map<String, String> context )
    {
            super.populateSegments( context );
            // The held model must be non-null when segments are built, or this call throws
            // NullPointerException.
            context.put( "id", simpliiContactInfo.getId() );
    }
}
