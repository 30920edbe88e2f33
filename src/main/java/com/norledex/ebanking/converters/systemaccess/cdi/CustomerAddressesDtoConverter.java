/*
 * Copies customer address data between DTO and model form in both directions, one field pair at a
 * time, and returns null for null input. The two array factory overrides create arrays of the
 * right element type and the requested length for the base converter.
 */
package com.norledex.ebanking.converters.systemaccess.cdi;

import com.norledex.ebanking.converters.BaseDtoConverter;
import com.norledex.ebanking.dtos.systemaccess.cdi.DtoCustomerAddresses;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerAddresses;

public class CustomerAddressesDtoConverter extends BaseDtoConverter<CustomerAddresses, DtoCustomerAddresses>{

	@Override
	public DtoCustomerAddresses[] createDtoArray(int length) {
		return new DtoCustomerAddresses[length];
	}

	@Override
	public CustomerAddresses[] createModelArray(int length) {
		return new CustomerAddresses[length];
	}

	@Override
	public CustomerAddresses convert(DtoCustomerAddresses dto) {
		// A null DTO maps to null rather than to an empty model, so a customer without addresses
		// keeps that part absent after conversion.
		if(dto == null) {
			return null;
		}
		CustomerAddresses model = new CustomerAddresses();
		model.setHomeAddress(dto.getHomeAddress());
		model.setOtherAddress(dto.getOtherAddress());
		return model;
	}

	@Override
	public DtoCustomerAddresses convert(CustomerAddresses model) {
		if(model == null) {
			return null;
		}
		DtoCustomerAddresses dto = new DtoCustomerAddresses();
		dto.setHomeAddress(model.getHomeAddress());
		dto.setOtherAddress(model.getOtherAddress());
		return dto;
	}
}
