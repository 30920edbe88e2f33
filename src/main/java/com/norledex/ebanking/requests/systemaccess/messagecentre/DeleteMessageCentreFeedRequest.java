/*
 * Deletes message-centre feed entries by sending their ids as one comma-joined "ids" query
 * parameter.
 */
package com.norledex.ebanking.requests.systemaccess.messagecentre;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.tools.basic.StringUtils;

import java.util.ArrayList;
import java.util.Map;

public class DeleteMessageCentreFeedRequest extends EBankingRequest<Void>
{
    public final String ids;

    public DeleteMessageCentreFeedRequest( ArrayList<String> ids )
    {
        super( RequestName.DELETE_MESSAGE_CENTRE_FEED );
        // Ids are joined with commas once, at construction, e.g. ["a","b"] becomes "a,b"; later
        // changes to the list do not affect the request.
        this.ids = StringUtils.join( ",", ids );
    }

    @Override
    public void populateParameters( Map<String, String> pairs )
    {
        super.populateParameters( pairs );

        pairs.put( "ids", ids );
    }

}
