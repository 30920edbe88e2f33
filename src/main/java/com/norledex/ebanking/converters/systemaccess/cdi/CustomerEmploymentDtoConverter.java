/*
 * Copies customer employment data between DTO and model form in both directions: the occupation
 * code, the occupation description and the description code. Each direction builds a new object
 * and copies the same three fields. Adding a field therefore means updating both convert methods.
 * Null input returns null.
 */
package com.norledex.ebanking.converters.systemaccess.cdi;

import com.norledex.ebanking.converters.BaseDtoConverter;
import com.norledex.ebanking.dtos.systemaccess.cdi.DtoCustomerEmployment;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerEmployment;

public class CustomerEmploymentDtoConverter extends BaseDtoConverter<CustomerEmployment, DtoCustomerEmployment>{

	@Override
	public DtoCustomerEmployment[] createDtoArray(int length) {
		return new DtoCustomerEmployment[length];
	}

	@Override
	public CustomerEmployment[] createModelArray(int length) {
		return new CustomerEmployment[length];
	}

	@Override
	public CustomerEmployment convert(DtoCustomerEmployment dto) {
		if (dto == null) {
			return null;
		}
		CustomerEmployment model = new CustomerEmployment();
		// All three occupation values are copied exactly as received, with no lookup or
		// validation. A code and its description stay in whatever combination the source sent.
		model.setOccupationCode(dto.getOccupationCode());
		model.setOccupationDescription(dto.getOccupationDescription());
		model.setOccupationDescriptionCode(dto.getOccupationDescriptionCode());
		return model;
	}

	@Override
	public DtoCustomerEmployment convert(CustomerEmployment model) {
		if(model == null) {
			return null;
		}
		DtoCustomerEmployment dto = new DtoCustomerEmployment();
		dto.setOccupationCode(model.getOccupationCode());
		dto.setOccupationDescription(model.getOccupationDescription());
		dto.setOccupationDescriptionCode(model.getOccupationDescriptionCode());
		return dto;
	}
}
