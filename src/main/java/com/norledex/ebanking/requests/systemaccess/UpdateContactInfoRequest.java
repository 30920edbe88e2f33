/*
 * Carries a contact-information update tagged with the CHANGE_CONTACT_INFORMATION transaction
 * code: the update object is written straight to JSON and the reply is read as a ContactInfo.
 * Password parameters can come in through the second constructor, but this class only holds them
 * and exposes them through getParams.
 */
package com.norledex.ebanking.requests.systemaccess;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.ChangePasswordParams;
import com.norledex.ebanking.models.ContactInfo;
import com.norledex.ebanking.models.ContactInfoUpdate;
import com.norledex.ebanking.types.TransactionCode;

public class UpdateContactInfoRequest extends EBankingRequest<ContactInfo>
{

    public final ContactInfoUpdate updateInfo;

    /**
     * Not final, and null when the two-argument constructor is used.
     */
    public ChangePasswordParams params;

    public UpdateContactInfoRequest( RequestName name, ContactInfoUpdate updateInfo )
    {
        super( name, TransactionCode.CHANGE_CONTACT_INFORMATION );
        this.updateInfo = updateInfo;
    }

    public UpdateContactInfoRequest( RequestName name, ContactInfoUpdate updateInfo, ChangePasswordParams params )
    {
        super( name, TransactionCode.CHANGE_CONTACT_INFORMATION );
        this.updateInfo = updateInfo;
        this.params = params;
    }

    @Override
    public String generateBody()
    {
        // The update object is serialized as is, with no DTO conversion, so its field names become
        // the JSON keys.
        return gson.toJson( updateInfo );
    }

    @Override
    public ContactInfo parseResponse( String response )
    {
        return gson.fromJson( response, ContactInfo.class );
    }

    public ChangePasswordParams getParams()
    {
        return params;
    }

    public ContactInfoUpdate getUpdateInfo()
    {
        return updateInfo;
    }

}
