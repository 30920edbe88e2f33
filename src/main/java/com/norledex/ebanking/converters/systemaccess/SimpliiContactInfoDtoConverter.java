/*
 * Converts contact info, which holds an email, a mobile phone, an id and a defer flag, in both
 * directions. The email and phone are handed to fresh email and phone converters. Because those
 * converters return an empty object for null, the result always holds non-null email and phone
 * objects even when the source has none.
 */
package com.norledex.ebanking.converters.systemaccess;

import com.norledex.ebanking.converters.BaseDtoConverter;
import com.norledex.ebanking.dtos.systemaccess.DtoSimpliiContactInfo;
import com.norledex.ebanking.models.systemaccess.SimpliiContactInfo;

public class SimpliiContactInfoDtoConverter extends BaseDtoConverter<SimpliiContactInfo, DtoSimpliiContactInfo> {

    @Override
    public DtoSimpliiContactInfo[] createDtoArray(int length) {
        return new DtoSimpliiContactInfo[length];
    }

    @Override
    public SimpliiContactInfo[] createModelArray(int length) {
        return new SimpliiContactInfo[length];
    }

    @Override
    public SimpliiContactInfo convert(DtoSimpliiContactInfo dtoContact) {
        SimpliiContactInfo contact = new SimpliiContactInfo();

        // A new nested converter is made for each field on every call; they hold no fields, so
        // reusing one instance would give the same result.
        contact.setEmail(new EmailDtoConverter().convert(dtoContact.getEmail()));
        contact.setMobilePhone(new PhoneDtoConverter().convert(dtoContact.getMobilePhone()));
        contact.setId(dtoContact.getId());
        contact.setDeferAllowed(dtoContact.isDeferAllowed());

        return contact;
    }

    @Override
    public DtoSimpliiContactInfo convert(SimpliiContactInfo contact) {

        DtoSimpliiContactInfo dtoContact = new DtoSimpliiContactInfo();

        dtoContact.setEmail(new EmailDtoConverter().convert(contact.getEmail()));
        dtoContact.setMobilePhone(new PhoneDtoConverter().convert(contact.getMobilePhone()));
        dtoContact.setId(contact.getId());
        dtoContact.setDeferAllowed(contact.isDeferAllowed());

        return dtoContact;
    }
}
