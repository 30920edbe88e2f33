/*
 * Maps customer email data between DTO and model form, with null input giving null output. The
 * DTO's main home email becomes the model's email field, and the reverse method copies it back.
 * The array factories build arrays of the right type and the requested length.
 */
package com.norledex.ebanking.converters.systemaccess.cdi;

import com.norledex.ebanking.converters.BaseDtoConverter;
import com.norledex.ebanking.dtos.systemaccess.cdi.DtoCustomerEmails;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerEmails;

public class CustomerEmailsDtoConverter extends BaseDtoConverter<CustomerEmails, DtoCustomerEmails>{

	@Override
	public DtoCustomerEmails[] createDtoArray(int length) {
		return new DtoCustomerEmails[length];
	}

	@Override
	public CustomerEmails[] createModelArray(int length) {
		return new CustomerEmails[length];
	}

	@Override
	public CustomerEmails convert(DtoCustomerEmails dto) {
		if (dto == null) {
			return null;
		}
		CustomerEmails model = new CustomerEmails();
		// The field names differ on the two sides (mainHomeEmail on the DTO, email on the model),
		// so a rename on either side must also be made in the reverse method.
		model.setEmail(dto.getMainHomeEmail());
		return model;
	}

	@Override
	public DtoCustomerEmails convert(CustomerEmails model) {
		if (model == null) {
			return null;
		}
		DtoCustomerEmails dto = new DtoCustomerEmails();
		dto.setMainHomeEmail(model.getEmail());
		return dto;
	}
}
