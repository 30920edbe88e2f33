/*
 * Copies an EmtProfile between DTO and model, with the mobile phone passed through
 * MobilePhoneConverter in both directions.
 */
package com.norledex.ebanking.converters;

import com.norledex.ebanking.dtos.DtoEmtProfile;
import com.norledex.ebanking.models.EmtProfile;

public class EmtProfileDtoConverter {

	public static EmtProfile convert(DtoEmtProfile dto) {
		EmtProfile result = new EmtProfile();
		result.setEmailAddress(dto.getEmailAddress());
		result.setId(dto.getId());
		result.setEmailNickName(dto.getEmailNickName());
		result.setPhoneNumber(MobilePhoneConverter.convert(dto.getMobilePhone()));
		result.setMobileActive(dto.getMobileActive());
		return result;
	}

	public static DtoEmtProfile convert(EmtProfile profile) {
		// The reverse direction does not copy the id, so the DTO built here has no id set.
		DtoEmtProfile result = new DtoEmtProfile();
		result.setEmailAddress(profile.getEmailAddress());
		result.setEmailNickName(profile.getEmailNickName());
		result.setMobilePhone(MobilePhoneConverter.convert(profile.getPhoneNumber()));
		result.setMobileActive(profile.getMobileActive());
		return result;
	}

}
