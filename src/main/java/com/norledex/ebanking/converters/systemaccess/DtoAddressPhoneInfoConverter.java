/*
 * Maps address-and-phone records between their DTO and model forms. The DTO-to-model convert
 * copies each field and also builds display strings. One is an input address joined from the
 * address parts; the others are input numbers for the work, home and mobile phones, each made of
 * area code plus number. The model-to-DTO convert copies the fields back without rebuilding those
 * strings, and the array overloads hand off to the base converter.
 */
package com.norledex.ebanking.converters.systemaccess;

import com.norledex.ebanking.converters.BaseDtoConverter;
import com.norledex.ebanking.dtos.systemaccess.DtoAddressPhoneInfo;
import com.norledex.ebanking.models.AddressPhoneInfo;
import com.norledex.ebanking.models.Phone;
import com.norledex.tools.basic.StringUtils;

public class DtoAddressPhoneInfoConverter extends BaseDtoConverter<AddressPhoneInfo, DtoAddressPhoneInfo>
{
    public DtoAddressPhoneInfoConverter() {}

	@Override
	public DtoAddressPhoneInfo[] createDtoArray(int length) {
		return new DtoAddressPhoneInfo[0];
	}

	@Override
	public AddressPhoneInfo[] createModelArray(int length) {
		return new AddressPhoneInfo[0];
	}

	@Override
	public AddressPhoneInfo convert(DtoAddressPhoneInfo dtoInfo)
	{
		AddressPhoneInfo info = new AddressPhoneInfo();
		
		info.setId(dtoInfo.getId());
		
		info.setAddress(dtoInfo.getAddress());
		
		// set input address
		StringBuffer iAddr = new StringBuffer();
		if(dtoInfo.getAddress() != null)
		{
			if (StringUtils.isNotEmpty(dtoInfo.getAddress().getStreet()))
			{
				iAddr.append(dtoInfo.getAddress().getStreet());
				iAddr.append("\n");
			}
			if (StringUtils.isNotEmpty(dtoInfo.getAddress().getCity()))
			{
				iAddr.append(dtoInfo.getAddress().getCity());
				iAddr.append("\n");
			}
			if (StringUtils.isNotEmpty(dtoInfo.getAddress().getProvince()))
			{				
				iAddr.append(dtoInfo.getAddress().getProvince());
				iAddr.append(" ");
			}
			if (StringUtils.isNotEmpty(dtoInfo.getAddress().getPostalCode()))
				iAddr.append(dtoInfo.getAddress().getPostalCode());
			
		}
		info.setInputAddress(String.valueOf(iAddr));
		
		info.setTempAddressIndicator(dtoInfo.getTempAddrIndicator());
		info.setEndDate(dtoInfo.getEndDate());
		info.setWorkPhone(dtoInfo.getWorkPhone());
		info.setEffectiveDate(dtoInfo.getEffectiveDate());
		
		// set work phone input number
		Phone workPhone = info.getWorkPhone();
		StringBuffer ainworkPhone = new StringBuffer();
		// Area code and number are joined with no separator and empty parts are skipped: area code
		// "416" with number "5550123" gives "4165550123", and a number with no area code gives
		// just the number.
		if(dtoInfo.getWorkPhone() != null)
		{
			if (StringUtils.isNotEmpty(dtoInfo.getWorkPhone().getAreaCode()))
				ainworkPhone.append(dtoInfo.getWorkPhone().getAreaCode());
			
			if (StringUtils.isNotEmpty(dtoInfo.getWorkPhone().getPhoneNumber()))
				ainworkPhone.append(dtoInfo.getWorkPhone().getPhoneNumber());	
		}
		workPhone.setInputPhoneNumber(String.valueOf(ainworkPhone));
		
		info.setHomePhone(dtoInfo.getHomePhone());
		
		// set home phone input number
		Phone homePhone = info.getHomePhone();
		StringBuffer ainhomePhone = new StringBuffer();
		if(dtoInfo.getHomePhone() != null)
		{
			if (StringUtils.isNotEmpty(dtoInfo.getHomePhone().getAreaCode()))
				ainhomePhone.append(dtoInfo.getHomePhone().getAreaCode());
			
			if (StringUtils.isNotEmpty(dtoInfo.getHomePhone().getPhoneNumber()))
				ainhomePhone.append(dtoInfo.getHomePhone().getPhoneNumber());	
		}
		homePhone.setInputPhoneNumber(String.valueOf(ainhomePhone));
		
		info.setMobilePhone(dtoInfo.getMobilePhone());
		
		// set mobile phone input number
		Phone mobilePhone = info.getMobilePhone();
		StringBuffer ainmobilePhone = new StringBuffer();
		if(dtoInfo.getMobilePhone() != null)
		{
			if (StringUtils.isNotEmpty(dtoInfo.getMobilePhone().getAreaCode()))
				ainmobilePhone.append(dtoInfo.getMobilePhone().getAreaCode());
			
			if (StringUtils.isNotEmpty(dtoInfo.getMobilePhone().getPhoneNumber()))
				ainmobilePhone.append(dtoInfo.getMobilePhone().getPhoneNumber());	
		}
		mobilePhone.setInputPhoneNumber(String.valueOf(ainmobilePhone));
		
		info.setResidentialStatus(dtoInfo.getResidentialStatus());
		info.setIgnoreResidentialStatus(dtoInfo.isIgnoreResidentialStatus());
		
		return info;
	}

	@Override
	public DtoAddressPhoneInfo convert(AddressPhoneInfo info) 
	{
		DtoAddressPhoneInfo dtoInfo =  new DtoAddressPhoneInfo();
		
		dtoInfo.setId(info.getId());
		dtoInfo.setAddress(info.getAddress());
		dtoInfo.setTempAddrIndicator(info.isTempAddressIndicator());
		dtoInfo.setEndDate(info.getEndDate());
		dtoInfo.setWorkPhone(info.getWorkPhone());
		dtoInfo.setEffectiveDate(info.getEffectiveDate());
		dtoInfo.setHomePhone(info.getHomePhone());
		dtoInfo.setMobilePhone(info.getMobilePhone());
		dtoInfo.setResidentialStatus(info.getResidentialStatus());
		dtoInfo.setIgnoreResidentialStatus(info.isIgnoreResidentialStatus());

		return dtoInfo;
	}


	/**
	 * Both array forms only delegate to the base converter; the per-item work is in the two
	 * single-object converts above.
	 */
	@Override
	public AddressPhoneInfo[] convert(DtoAddressPhoneInfo[] dtoData)
	{
		return super.convert(dtoData);
	}
	
	@Override
	public DtoAddressPhoneInfo[] convert(AddressPhoneInfo[] data)
	{
		return super.convert(data);
	}

	
}
