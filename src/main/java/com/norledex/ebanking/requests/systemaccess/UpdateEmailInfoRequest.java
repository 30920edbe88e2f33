/*
 * Sends one Email model as the JSON body and returns the single email in the reply after
 * converting its DTO to a model.
 */
package com.norledex.ebanking.requests.systemaccess;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.systemaccess.EmailDtoConverter;
import com.norledex.ebanking.dtos.systemaccess.DtoEmail;
import com.norledex.ebanking.models.Email;

public class UpdateEmailInfoRequest extends EBankingRequest<Email>
{
	public final Email email;

	public UpdateEmailInfoRequest( Email e, RequestName requestName )
	{
		super( requestName );
		this.email = e;
	}

	@Override
	public Email parseResponse( String response )
	{
		DtoEmail dtoEmail = gson.fromJson( response, DtoEmail.class );
		return new EmailDtoConverter().convert( dtoEmail );
	}

	@Override
	public String generateBody()
	{
		// The model itself is serialized, unlike the response, which goes through
		// EmailDtoConverter.
		return gson.toJson( email );
	}

}
