/*
 * Issues the named request with an empty body; it carries no data of its own and its result type
 * is Void.
 */
package com.norledex.ebanking.requests.systemaccess.myprofile;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;

public class DeferClientDataIntegrityRequest extends EBankingRequest<Void>
{

    public DeferClientDataIntegrityRequest( RequestName requestName )
    {
        super( requestName );
    }

    @Override
    public String generateBody()
    {
        return "";
    }
}
