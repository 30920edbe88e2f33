package com.norledex.ebanking.requests.etransfers;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.FmrDeclineDetailsDtoConverter;
import com.norledex.ebanking.models.FmrDeclineDetails;

import java.util.Map;

/**
 * Declines a request identified by token. The decline details form the body, and the token goes
 * into the endpoint.
 */
public class SendFmrDeclineRequest extends EBankingRequest<FmrDeclineDetails> {
    public final FmrDeclineDetails declineDetails;
    public final String token;

    public SendFmrDeclineRequest(RequestName name, String token, FmrDeclineDetails declineDetails) {
        super(name);
        this.token = token;
        this.declineDetails = declineDetails;
    }

    /**
     * Generates the body of the send fmr decline request using the declineDetails supplied in the constructor
     *
     * @return The request's json body
     */
    @Override
    public String generateBody() {
        // A new converter is created for each call to build the body.
        return gson.toJson(new FmrDeclineDetailsDtoConverter().convert(declineDetails));
    }

    /**
     * Populates the endpoint segments for the send fmr decline request
     *
     * @param segments The map of segments to add to
     */
    @Override
    public void populateSegments(Map<String, String> segments) {
        super.populateSegments(segments);
        // The token is put into the segment exactly as it was given to the constructor.
        segments.put("token", token);
    }
}
