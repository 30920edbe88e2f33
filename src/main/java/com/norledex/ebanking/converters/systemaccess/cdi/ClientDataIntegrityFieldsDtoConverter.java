package com.norledex.ebanking.converters.systemaccess.cdi;

import com.norledex.ebanking.models.systemaccess.cdi.ClientDataIntegrityFields;

public class ClientDataIntegrityFieldsDtoConverter {

	/** Variables **/
	private static final String PHONE = "phones.mainHomePhone";
	private static final String ADDRESS = "addresses.mainHomeAddress";
	private static final String EMAIL = "emails.mainHomeEmail";
	private static final String OCCUPATION = "employment.occupationCode";
	
	/**
	 * Convert a collection of string objects into the slightly more efficient Client Data Integrity Fields object.
	 * @param incomingFields what it says on the tin. Collection of strings containing fields that IB wants.
	 * @return a fully built ClientDataIntegrityFields object.
	 */
	@SuppressWarnings("WeakerAccess")
	public ClientDataIntegrityFields convert(String[] incomingFields) {
		
		// Flags only ever turn on, so duplicate entries are harmless and an empty array returns an
		// object with every flag at its default.
		ClientDataIntegrityFields cdiFields = new ClientDataIntegrityFields();
		// Convert given CDI Fields into helper methods that IB will use.
		for(String field : incomingFields){
			// Matching is exact and case-sensitive; any other string, including an empty one, sets
			// the unknown flag instead of being skipped.
			switch(field){
				// Phone
				case PHONE:
					cdiFields.setHomePhoneRequired(true);
					break;
				//Address
				case ADDRESS:
					cdiFields.setHomeAddressRequired(true);
					break;
				//Email
				case EMAIL:
					cdiFields.setEmailRequired(true);
					break;
				//Occupation
				case OCCUPATION:
					cdiFields.setOccupationRequired(true);
					break;
				default:
					cdiFields.setUnknownRequired(true);
			}
		}
		return cdiFields;
	}
}
