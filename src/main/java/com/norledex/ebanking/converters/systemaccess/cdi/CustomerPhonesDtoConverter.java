/*
 * Copies a customer's home, mobile and work phone numbers between DTO and model form. Each
 * direction builds a new object and returns null for null input. The array factories make arrays
 * of the right type and the requested length.
 */
package com.norledex.ebanking.converters.systemaccess.cdi;

import com.norledex.ebanking.converters.BaseDtoConverter;
import com.norledex.ebanking.dtos.systemaccess.cdi.DtoCustomerPhones;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerPhones;

public class CustomerPhonesDtoConverter extends BaseDtoConverter<CustomerPhones, DtoCustomerPhones>{

	@Override
	public DtoCustomerPhones[] createDtoArray(int length) {
		return new DtoCustomerPhones[length];
	}

	@Override
	public CustomerPhones[] createModelArray(int length) {
		return new CustomerPhones[length];
	}

	@Override
	public CustomerPhones convert(DtoCustomerPhones dto) {
		if (dto == null) {
			return null;
		}
		CustomerPhones model = new CustomerPhones();
		// Each number is passed through unchanged, so a phone missing on one side stays missing on
		// the other instead of getting a default value.
		model.setHomePhone(dto.getHomePhone());
		model.setMobilePhone(dto.getMobilePhone());
		model.setWorkPhone(dto.getWorkPhone());
		return model;
	}

	@Override
	public DtoCustomerPhones convert(CustomerPhones model) {
		if (model == null) {
			return null;
		}
		DtoCustomerPhones dto = new DtoCustomerPhones();
		dto.setHomePhone(model.getHomePhone());
		dto.setMobilePhone(model.getMobilePhone());
		dto.setWorkPhone(model.getWorkPhone());
		return dto;
	}
}
