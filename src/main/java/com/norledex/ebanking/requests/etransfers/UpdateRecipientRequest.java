package com.norledex.ebanking.requests.etransfers;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.EmtRecipientConverter;
import com.norledex.ebanking.dtos.DtoEmtRecipient;
import com.norledex.ebanking.managers.RecipientsManager;
import com.norledex.ebanking.models.EmtRecipient;

import java.util.Map;

/**
 * Updates the details of an existing recipient.
 */
public class UpdateRecipientRequest extends EBankingRequest<EmtRecipient> {
    public final EmtRecipient recipient;

    /**
     * Parses the update recipient response
     *
     * @param content The json data of the update recipient response
     * @return The emt recipient response
     */
    @Override
    public EmtRecipient parseResponse(String content) {
        // The recipient cache is reset before parsing, so it is cleared even if the response fails
        // to parse.
        if (!hasFlag(500)) {
            RecipientsManager.getInstance().reset();
        }
        DtoEmtRecipient response = gson.fromJson(content, DtoEmtRecipient.class);
        // A new recipient built from the response is returned. The recipient passed to the
        // constructor is not modified.
        return new EmtRecipientConverter().convert(response);
    }

    public UpdateRecipientRequest(RequestName name, EmtRecipient recipient) {
        super(name);
        this.recipient = recipient;
        // Nulls are serialized, so cleared recipient fields are sent as explicit nulls.
        useSerializeNullsGson();
    }

    /**
     * Generates the body of the update recipient request
     *
     * @return The request's json body
     */
    @Override
    public String generateBody() {
        return gson.toJson(new EmtRecipientConverter().convertToDtoEmtUpdateRecipient(recipient));
    }

    /**
     * Gets the recipient for this update request
     *
     * @return The recipient supplied in the constructor
     */
    public EmtRecipient getRecipient() {
        return recipient;
    }

    /**
     * Populates the endpoint segments for the request
     *
     * @param segments The map of segments to add to
     */
    @Override
    public void populateSegments(Map<String, String> segments) {
        super.populateSegments(segments);
        // The endpoint needs the recipient's id. The same object also supplies the body.
        segments.put("id", recipient.getId());
    }
}
