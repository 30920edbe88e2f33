/*
 * Sends one address for validation and returns the suggestions: the Address model is converted to
 * a DTO and written with nulls kept, and the reply array of address DTOs becomes a
 * SuggestedAddresses.
 */
package com.norledex.ebanking.requests.systemaccess;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.systemaccess.cdi.CustomerSuggestedAddressesDtoConverter;
import com.norledex.ebanking.dtos.systemaccess.DtoAddress;
import com.norledex.ebanking.models.Address;
import com.norledex.ebanking.models.SuggestedAddresses;

public class ValidateAddressRequest extends EBankingRequest<SuggestedAddresses>
{

    public final Address address;

    public ValidateAddressRequest( Address address, RequestName rt )
    {
        super( rt );
        this.address = address;
        useSerializeNullsGson();
    }

    @Override
    public SuggestedAddresses parseResponse( String response )
    {
        DtoAddress[] addresses = gson.fromJson( response, DtoAddress[].class );
        // A null or empty reply gives null instead of an empty SuggestedAddresses, so callers must
        // check for null.
        if ( addresses != null && addresses.length != 0 )
        {
            return new CustomerSuggestedAddressesDtoConverter().convert( addresses );
        }
        else
            return null;
    }

    @Override
    public String generateBody()
    {
        return gson.toJson( new CustomerSuggestedAddressesDtoConverter().convert( address ) );
    }

}
