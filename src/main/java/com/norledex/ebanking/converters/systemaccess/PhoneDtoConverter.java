/*
 * Copies id, area code, number and stored input number between the phone DTO and the phone model.
 * Both directions build a new object and leave it empty when given null, so a missing phone
 * becomes a blank phone, not null. Unlike the address converter, this converter copies the input
 * number as it is rather than rebuilding it from area code and number.
 */
package com.norledex.ebanking.converters.systemaccess;

import com.norledex.ebanking.converters.BaseDtoConverter;
import com.norledex.ebanking.dtos.systemaccess.DtoPhone;
import com.norledex.ebanking.models.Phone;

public class PhoneDtoConverter extends BaseDtoConverter<Phone,DtoPhone>
{
	@Override
	public DtoPhone[] createDtoArray(int length) { return new DtoPhone [length];}
	
	@Override
	public Phone[] createModelArray(int length) { return new Phone [length];}

	@Override 
	public Phone convert(DtoPhone dtoPhone) 
	{
		Phone phone = new Phone();
		
		if(dtoPhone != null)
		{
			phone.setId(dtoPhone.getId());
			phone.setAreaCode(dtoPhone.getAreaCode());
			phone.setPhoneNumber(dtoPhone.getPhoneNumber());
			phone.setInputPhoneNumber(dtoPhone.getInputPhoneNumber());
		}
		
		return phone;
	}

	@Override
	public DtoPhone convert(Phone phone)
	{
		DtoPhone dtoPhone = new DtoPhone();
		
		if (phone != null)
		{
			dtoPhone.setId(phone.getId());
			dtoPhone.setAreaCode(phone.getAreaCode());
			dtoPhone.setPhoneNumber(phone.getPhoneNumber());
			dtoPhone.setInputPhoneNumber(phone.getInputPhoneNumber());
		}
		//return model data formatted to dtos
		return dtoPhone;
	}

}
