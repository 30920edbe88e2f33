/*
 * Returns the address held by an address-and-phone DTO, or a new empty Address when the DTO or its
 * address is null. Callers therefore never get null back.
 */
package com.norledex.ebanking.converters;

import com.norledex.ebanking.dtos.systemaccess.DtoAddressPhoneInfo;
import com.norledex.ebanking.models.Address;

public class UserAddressDtoConverter {

    public Address convert(DtoAddressPhoneInfo dtoAddressPhoneInfo) {
        if (dtoAddressPhoneInfo != null && dtoAddressPhoneInfo.getAddress() != null) {
            return dtoAddressPhoneInfo.getAddress();
        } else {
            return new Address();
        }
    }
}
