/*
 * Sends an address-and-phone update and returns the stored record: the model is converted to a DTO
 * and written as JSON, and the reply, a JSON array of DTOs, is converted back through the same
 * converter.
 */
package com.norledex.ebanking.requests.systemaccess;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.systemaccess.DtoAddressPhoneInfoConverter;
import com.norledex.ebanking.dtos.systemaccess.DtoAddressPhoneInfo;
import com.norledex.ebanking.models.AddressPhoneInfo;

public class UpdateAddressPhoneInfoRequest extends EBankingRequest<AddressPhoneInfo>
{

    public final AddressPhoneInfo addressPhoneInfo;

    public UpdateAddressPhoneInfoRequest( AddressPhoneInfo m, RequestName requestName )
    {
        super( requestName );
        this.addressPhoneInfo = m;
        // Switches to the null-serializing Gson so fields left null in the model still appear as
        // keys in the body.
        useSerializeNullsGson();
    }

    @Override
    public String generateBody()
    {
        return gson.toJson( new DtoAddressPhoneInfoConverter().convert( addressPhoneInfo ) );
    }

    @Override
    public AddressPhoneInfo parseResponse( String response )
    {
        DtoAddressPhoneInfo[] addressPhoneInfos = gson.fromJson( response, DtoAddressPhoneInfo[].class );
        // Only the first array element is returned; an empty array throws
        // ArrayIndexOutOfBoundsException.
        return new DtoAddressPhoneInfoConverter().convert( addressPhoneInfos[0] );
    }

}
