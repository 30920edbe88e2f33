/*
 * Fetches one page of message-centre alerts, sending limit and offset as query parameters. The
 * reply is a bare JSON array of alerts, so parseResponse wraps it in a DtoAlertFeed before
 * AlertFeedDtoConverter turns it into the AlertFeed model.
 */
package com.norledex.ebanking.requests.systemaccess.messagecentre;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.systemaccess.messagecentre.AlertFeedDtoConverter;
import com.norledex.ebanking.dtos.systemaccess.messagecentre.DtoAlert;
import com.norledex.ebanking.dtos.systemaccess.messagecentre.DtoAlertFeed;
import com.norledex.ebanking.models.systemaccess.messagecentre.AlertFeed;
import com.google.gson.JsonSyntaxException;

import java.util.Map;

public class FetchMessageCentreFeedRequest extends EBankingRequest<AlertFeed>
{
    public final int limit;
    public final int offset;

    public FetchMessageCentreFeedRequest( int limit, int offset )
    {
        super( RequestName.FETCH_MESSAGE_CENTRE_FEED );
        this.limit = limit;
        this.offset = offset;
    }

    @Override
    public AlertFeed parseResponse( String response ) throws JsonSyntaxException
    {
        DtoAlert[] dtoAlertArray = gson.fromJson( response, DtoAlert[].class );
        DtoAlertFeed dtoAlertFeed = new DtoAlertFeed();
        // The wrapper only adapts the array to the converter's input type; the array is null if
        // the reply body is JSON null.
        dtoAlertFeed.setAlerts( dtoAlertArray );
        return new AlertFeedDtoConverter().convert( dtoAlertFeed );
    }

    @Override
    public void populateParameters( Map<String, String> pairs )
    {
        super.populateParameters( pairs );

        // Values are sent as decimal strings, e.g. limit 20 and offset 40 give limit=20 and
        // offset=40.
        pairs.put( "limit", String.valueOf( limit ) );
        pairs.put( "offset", String.valueOf( offset ) );
    }

}
