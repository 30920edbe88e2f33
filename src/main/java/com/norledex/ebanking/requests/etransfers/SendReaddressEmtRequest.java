package com.norledex.ebanking.requests.etransfers;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.EmtTransferDtoConverter;
import com.norledex.ebanking.converters.MobilePhoneConverter;
import com.norledex.ebanking.dtos.DtoEmtReaddress;
import com.norledex.ebanking.managers.EmtSendMoneyStatusManager;
import com.norledex.ebanking.managers.RecipientsManager;
import com.norledex.ebanking.models.EmtTransfer;

/**
 * Sends a readdress of an EMT to a new email and phone number.
 */
public class SendReaddressEmtRequest extends EBankingRequest<EmtTransfer> {
    protected EmtTransfer transfer;
    protected String email;
    protected String phone;

    /**
     * Parses the readdress emt response
     *
     * @param content The json data of the readdress emt response
     * @return The emt transfer response
     */
    @Override
    public EmtTransfer parseResponse(String content) {
        // The caches are reset before the response is parsed. If parsing throws, the resets have
        // already happened.
        if(!hasFlag(500)) {
            EmtSendMoneyStatusManager.getInstance().reset(transfer);
            RecipientsManager.getInstance().reset();
        }
        DtoEmtReaddress dto = gson.fromJson(content, DtoEmtReaddress.class);
        // The constructor's transfer is changed in place and then returned, so every holder of
        // that object sees the new email and phone. The transfer must have a recipient.
        transfer.getRecipient().setEmailAddress(dto.getEmail());
        // The raw phone from the response is converted before it is stored on the recipient.
        transfer.getRecipient().setPhoneNumber(MobilePhoneConverter.convert(dto.getPhone()));
        return transfer;
    }

    public SendReaddressEmtRequest(RequestName name, EmtTransfer t, String email, String phone) {
        super(name);
        transfer = t;
        this.email = email;
        this.phone = phone;
        // Nulls are serialized, so a missing email or phone is sent as an explicit null field.
        useSerializeNullsGson();
    }

    /**
     * Generates the body of the readdress emt request using the transfer, email and phone number supplied in the constructor
     *
     * @return The request's json body
     */
    @Override
    public String generateBody() {
        return gson.toJson(EmtTransferDtoConverter.convertToReaddress(transfer, email, phone));
    }

    /**
     * Gets the email used in the readdress request
     *
     * @return the email supplied in the constructor
     */
    public String getEmail() {
        return email;
    }

    /**
     * Gets the phone number used in the readdress request
     *
     * @return the phone number supplied in the constructor
     */
    public String getPhone() {
        return phone;
    }

    public EmtTransfer getTransfer() {
        return transfer;
    }
}
