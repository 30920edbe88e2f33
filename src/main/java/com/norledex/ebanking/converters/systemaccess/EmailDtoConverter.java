/*
 * Copies id, address and format between the email DTO and the email model in both directions. Each
 * convert builds a new object every time, and a null input yields an empty object rather than
 * null. Because of this, callers such as the contact converter never get null back for an email.
 */
package com.norledex.ebanking.converters.systemaccess;

import com.norledex.ebanking.converters.BaseDtoConverter;
import com.norledex.ebanking.dtos.systemaccess.DtoEmail;
import com.norledex.ebanking.models.Email;

public class EmailDtoConverter extends BaseDtoConverter<Email,DtoEmail>
{
	@Override
	public DtoEmail[] createDtoArray(int length) { return new DtoEmail [length];}
	
	@Override
	public Email[] createModelArray(int length) { return new Email [length];}

	@Override
	public Email convert(DtoEmail dtoEmail)
	{
		Email email = new Email();
		
		if (dtoEmail != null)
		{
			email.setEmailId(dtoEmail.getEmailId());
			email.setEmailAddress(dtoEmail.getEmailAddress());
			email.setEmailFormat(dtoEmail.getEmailFormat());
		}
		return email;
	}

	@Override
	public DtoEmail convert(Email email)
	{
		DtoEmail dtoEmail = new DtoEmail();
		
		if(email != null)
		{
			dtoEmail.setEmailId(email.getEmailId());
			dtoEmail.setEmailAddress(email.getEmailAddress());
			dtoEmail.setEmailFormat(email.getEmailFormat());
		}
		//return model data formatted to dtos
		return dtoEmail;
	}


}
