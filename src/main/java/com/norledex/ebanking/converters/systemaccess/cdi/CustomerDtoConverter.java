/*
 * Converts a whole customer between DTO and model form by copying the id and handing each nested
 * part (addresses, emails, employment and phones) to its own converter. The four part converters
 * are created once per instance and reused on every call. None of them has fields of its own, so
 * one instance can serve repeated conversions. Both directions follow the same order and return
 * null for null input.
 */
package com.norledex.ebanking.converters.systemaccess.cdi;

import com.norledex.ebanking.converters.BaseDtoConverter;
import com.norledex.ebanking.dtos.systemaccess.cdi.DtoCustomer;
import com.norledex.ebanking.models.systemaccess.cdi.Customer;

public class CustomerDtoConverter extends BaseDtoConverter<Customer, DtoCustomer> {

	/**
	 * Public and final, so other code can reuse these part converters directly but cannot swap
	 * them out.
	 */
	public final CustomerEmploymentDtoConverter employmentConverter = new CustomerEmploymentDtoConverter();
	public final CustomerEmailsDtoConverter emailsConverter = new CustomerEmailsDtoConverter();
	public final CustomerAddressesDtoConverter addressesConverter = new CustomerAddressesDtoConverter();
	public final CustomerPhonesDtoConverter phonesConverter = new CustomerPhonesDtoConverter();

	@Override
	public DtoCustomer[] createDtoArray(int length) {
		return new DtoCustomer[length];
	}

	@Override
	public Customer[] createModelArray(int length) {
		return new Customer[length];
	}


	@Override
	public Customer convert(DtoCustomer dto) {
		if(dto == null) {
			return null;
		}
		Customer model = new Customer();
		model.setId(dto.getId());
		// Each part converter returns null for a null part, so a customer missing addresses,
		// emails, employment or phones still converts without error.
		model.setAddresses(addressesConverter.convert(dto.getAddresses()));
		model.setEmails(emailsConverter.convert(dto.getEmails()));
		model.setEmployment(employmentConverter.convert(dto.getEmployment()));
		model.setPhones(phonesConverter.convert(dto.getPhones()));
		return model;
	}

	/**
	 * The overload is chosen by the argument's static type; a bare null literal matches both
	 * convert methods and will not compile, so it must be cast.
	 */
	@Override
	public DtoCustomer convert(Customer model) {
		if(model == null) {
			return null;
		}
		DtoCustomer dto = new DtoCustomer();
		dto.setId(model.getId());
		dto.setAddresses(addressesConverter.convert(model.getAddresses()));
		dto.setEmails(emailsConverter.convert(model.getEmails()));
		dto.setEmployment(employmentConverter.convert(model.getEmployment()));
		dto.setPhones(phonesConverter.convert(model.getPhones()));
		return dto;
	}
}
