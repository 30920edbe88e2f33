/*
 * Builds a UserProfile model from a DtoUserProfile by copying its fields one to one. It also
 * derives a display name without the title from the first and last names.
 */
package com.norledex.ebanking.converters;

import com.norledex.ebanking.dtos.systemaccess.DtoUserProfile;
import com.norledex.ebanking.models.UserProfile;
import com.norledex.tools.basic.StringUtils;

public class UserProfileDtoConverter extends BaseDtoConverter<UserProfile, DtoUserProfile> {
    @Override
    public DtoUserProfile convert(UserProfile link) {
        return null;
    }

    @Override
    public DtoUserProfile[] createDtoArray(int size) {
        return new DtoUserProfile[0];
    }

    @Override
    public UserProfile[] createModelArray(int size) {
        return new UserProfile[0];
    }

    @Override
    public UserProfile convert(DtoUserProfile dto) {
        final UserProfile converted = new UserProfile();

        converted.setId(dto.getId());
        converted.setCifNumber(dto.getCifNumber());
        converted.setTitle(dto.getTitle());
        converted.setFirstName(dto.getFirstName());
        converted.setLastName(dto.getLastName());
        converted.setKnownAsName(dto.getKnownAsName());
        converted.setLastSignOn(dto.getLastSignOn());
        converted.setStaffFlag(dto.getStaffFlag());
        converted.setStreet(dto.getStreet());
        converted.setCity(dto.getCity());
        converted.setProvince(dto.getProvince());
        converted.setPostalCode(dto.getPostalCode());
        converted.setEmail(dto.getEmail());
        converted.setBusPhoneExt(dto.getBusPhoneExt());
        converted.setFiid(dto.getFiid());

        // Each non-empty name part is followed by a space, so the result keeps a trailing space.
        // For example, first "A" and last "B" give "A B ", only a last name "B" gives "B ", and
        // two empty names give "".
        StringBuffer sb = new StringBuffer();
        if (StringUtils.isNotEmpty(dto.getFirstName())) {
            sb.append(dto.getFirstName());
            sb.append(" ");
        }
        if (StringUtils.isNotEmpty(dto.getLastName())) {
            sb.append(dto.getLastName());
            sb.append(" ");
        }
        converted.setInputNameWithoutTitle(String.valueOf(sb));

        return converted;
    }
}
