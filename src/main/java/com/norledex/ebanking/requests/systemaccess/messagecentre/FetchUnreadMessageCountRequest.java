/*
 * Asks for message-centre notification counts, passing forceRefresh as a query parameter, and
 * converts the DtoNotificationCounts reply into the NotificationCounts model.
 */
package com.norledex.ebanking.requests.systemaccess.messagecentre;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.systemaccess.messagecentre.NotificationCountsDtoConverter;
import com.norledex.ebanking.dtos.systemaccess.messagecentre.DtoNotificationCounts;
import com.norledex.ebanking.models.systemaccess.messagecentre.NotificationCounts;
import com.google.gson.JsonSyntaxException;

import java.util.Map;

public class FetchUnreadMessageCountRequest extends EBankingRequest<NotificationCounts>
{
    /**
     * Only forwarded as a query parameter; the class does nothing else with it.
     */
    public final boolean forceRefresh;

    public FetchUnreadMessageCountRequest( boolean forceRefresh )
    {
        super( RequestName.FETCH_UNREAD_MESSAGE_COUNT );
        this.forceRefresh = forceRefresh;
    }

    @Override
    public NotificationCounts parseResponse( String response ) throws JsonSyntaxException
    {
        DtoNotificationCounts dtoNotificationCounts = gson.fromJson( response, DtoNotificationCounts.class );
        // Gson returns null for an empty or JSON-null reply, and that null is handed to the
        // converter.
        return new NotificationCountsDtoConverter().convert( dtoNotificationCounts );
    }

    @Override
    public void populateParameters( Map<String, String> pairs )
    {
        super.populateParameters( pairs );

        // String.valueOf gives the lowercase text "true" or "false".
        pairs.put( "forceRefresh", String.valueOf( forceRefresh ) );
    }

}
