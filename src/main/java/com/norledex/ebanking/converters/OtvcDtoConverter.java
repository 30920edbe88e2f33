/*
 * Maps Otvc models to the request DTOs used to send and validate codes. Every overload returns
 * null for null input. The send overload reuses the channel overload for its nested channel. Typed
 * values are reduced to strings: the transaction code through getCode() and the channel type
 * through name().
 */
package com.norledex.ebanking.converters;

import com.norledex.ebanking.dtos.DtoOtvcSBValidate;
import com.norledex.ebanking.dtos.DtoOtvcSend;
import com.norledex.ebanking.dtos.DtoOtvcTransaction;
import com.norledex.ebanking.dtos.DtoOtvcValidate;
import com.norledex.ebanking.dtos.nga.DtoOtvcDeliveryChannel;
import com.norledex.ebanking.models.SendOtvcParams;
import com.norledex.ebanking.models.TransactionInfo;
import com.norledex.ebanking.models.ValidateOTVCParams;
import com.norledex.ebanking.models.ValidateTemporaryPasswordParams;
import com.norledex.ebanking.models.nga.DeliveryChannel;

public class OtvcDtoConverter {

    /**
     * Only type, raw value and preferred flag are sent. The masked value that NgaDtoConverter
     * fills on the way in is not copied back.
     */
    public static DtoOtvcDeliveryChannel convert(DeliveryChannel channel) {
        if (channel == null) {
            return null;
        }

        DtoOtvcDeliveryChannel dto = new DtoOtvcDeliveryChannel();
        dto.setDeliveryChannel(channel.getType());
        dto.setChannelValue(channel.getChannelValue());
        dto.setPreferred(channel.isPreferred());

        return dto;
    }

    public static DtoOtvcTransaction convert(TransactionInfo transactionInfo) {
        if (transactionInfo == null) {
            return null;
        }

        DtoOtvcTransaction dto = new DtoOtvcTransaction();
        dto.setId(transactionInfo.getId());

        // Without a code, only the id is sent and the DTO's code stays unset.
        if (transactionInfo.getCode() != null) {
            dto.setCode(transactionInfo.getCode().getCode());
        }

        return dto;
    }

    public static DtoOtvcSend convert(SendOtvcParams params) {
        if (params == null) {
            return null;
        }

        DtoOtvcSend dto = new DtoOtvcSend();
        dto.setDeliveryChannel(convert(params.getDeliveryChannel()));
        dto.setTransactionId(params.getTransactionId());

        return dto;
    }

    public static DtoOtvcValidate convert(ValidateOTVCParams otvcParams) {

        if (otvcParams == null)
            return null;

        DtoOtvcValidate dtoOtvcValidate = new DtoOtvcValidate();
        // The type must be non-null. Its constant name, not a code, becomes the channel type
        // string.
        dtoOtvcValidate.setChannelType(otvcParams.getType().name());
        dtoOtvcValidate.setOtvc(otvcParams.getOtvc());
        dtoOtvcValidate.setTransactionId(otvcParams.getTransactionId());

        return dtoOtvcValidate;
    }

    public static DtoOtvcSBValidate convert(ValidateTemporaryPasswordParams params) {

        if (params == null) {
            return null;
        }

        // Copies the transaction code and PIN as they are, with no conversion.
        DtoOtvcSBValidate dto = new DtoOtvcSBValidate();
        dto.setTransactionCode(params.getTransactionCode());
        dto.setPin(params.getPin());

        return dto;
    }
}
