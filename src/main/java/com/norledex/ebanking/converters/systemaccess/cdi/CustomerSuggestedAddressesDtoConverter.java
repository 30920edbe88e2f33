/*
 * Converts address data with static methods, so no instance is needed. One method turns an array
 * of address DTOs into a suggested-addresses model that holds a list of address models. The other
 * turns a single address model back into a DTO. Both copy the same seven fields: city, effective
 * date, end date, postal code, street, province and the temporary-address flag.
 */
package com.norledex.ebanking.converters.systemaccess.cdi;

import com.norledex.ebanking.dtos.systemaccess.DtoAddress;
import com.norledex.ebanking.models.Address;
import com.norledex.ebanking.models.SuggestedAddresses;

import java.util.ArrayList;

public class CustomerSuggestedAddressesDtoConverter {

	public static SuggestedAddresses convert(DtoAddress[] incoming){
		// The list keeps the order of the incoming array, and an empty array gives a model with an
		// empty list.
		ArrayList<Address> collection = new ArrayList<>();
		for(DtoAddress i : incoming){
			Address model = new Address();
			// Convert each DTO Object to Model Object
			model.setCity(i.getCity());
			model.setEffectiveDate(i.getEffectiveDate());
			model.setEndDate(i.getEndDate());
			model.setPostalCode(i.getPostalCode());
			model.setStreet(i.getStreet());
			model.setProvince(i.getProvince());
			model.setTemporaryAddress(i.isTemporaryAddress());
			collection.add(model);
		}
		// Put all items into the Suggested Address model.
		SuggestedAddresses sa = new SuggestedAddresses();
		sa.setAddressList(collection);
		return sa;
	}

    public static DtoAddress convert(Address model) {
        // The result starts as null, so a null model returns null without a separate early return.
        DtoAddress dto = null;

        if (model != null) {
            dto = new DtoAddress();
            dto.setCity(model.getCity());
            dto.setEffectiveDate(model.getEffectiveDate());
            dto.setEndDate(model.getEndDate());
            dto.setPostalCode(model.getPostalCode());
            dto.setStreet(model.getStreet());
            dto.setProvince(model.getProvince());
            dto.setTemporaryAddress(model.isTemporaryAddress());
        }

        return dto;
    }
}
