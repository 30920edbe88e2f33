/*
 * Turns Otvc response DTOs and an SMS PIN response into the shared NgaResponse model. Both Otvc
 * overloads pass each delivery channel through the single-channel overload, then copy
 * entitlements, segment and transaction id. They parse the transaction code with
 * TransactionCode.valueOf only when one is present. They differ only in entitlements: the bad
 * response holds DtoBadEntitlement objects, which are flattened to their strings. The SMS PIN
 * overload fills just the phone number and entitlements.
 */
package com.norledex.ebanking.converters;

import com.norledex.ebanking.dtos.nga.DtoOtvcBadResponse;
import com.norledex.ebanking.dtos.nga.DtoOtvcDeliveryChannel;
import com.norledex.ebanking.dtos.nga.DtoOtvcResponse;
import com.norledex.ebanking.dtos.nga.DtoSmsPinResponse;
import com.norledex.ebanking.models.nga.DeliveryChannel;
import com.norledex.ebanking.models.nga.NgaResponse;
import com.norledex.ebanking.types.TransactionCode;

import java.util.ArrayList;

public class NgaDtoConverter {

    /**
     * Returns null for a null DTO. A null channel in the DTO's list becomes a null element,
     * because the channel overload maps null to null.
     */
    public static NgaResponse convert(DtoOtvcResponse dto) {
        if (dto == null) {
            return null;
        }

        ArrayList<DeliveryChannel> deliveryChannels = new ArrayList<DeliveryChannel>();
        for (DtoOtvcDeliveryChannel dtoDeliveryChannel : dto.getChannels()) {
            deliveryChannels.add(convert(dtoDeliveryChannel));
        }

        NgaResponse response = new NgaResponse();
        response.setDeliveryChannels(deliveryChannels);
        response.setEntitlements(dto.getEntitlements());
        response.setSegment(dto.getSegment());
        response.setTransactionId(dto.getTransactionId());

        if (dto.getTransactionCode() != null) {
            response.setTransactionCode(TransactionCode.valueOf(dto.getTransactionCode()));
        }

        return response;
    }

    public static NgaResponse convert(DtoOtvcBadResponse dto) {

        if (dto == null) {
            return null;
        }

        ArrayList<DeliveryChannel> deliveryChannels = new ArrayList<>();
        for (DtoOtvcDeliveryChannel dtoDeliveryChannel : dto.getChannels()) {
            deliveryChannels.add(convert(dtoDeliveryChannel));
        }

        NgaResponse response = new NgaResponse();
        response.setDeliveryChannels(deliveryChannels);

        // Each bad entitlement contributes its getEntitlement() string in order, so two entries
        // give a two-string list, the same shape the good response sets directly.
        ArrayList<String> entitlements = new ArrayList<>();

        for (DtoOtvcBadResponse.DtoBadEntitlement dtoBadEntitlement : dto.getEntitlements()) {
            entitlements.add(dtoBadEntitlement.getEntitlement());
        }

        response.setEntitlements(entitlements);
        response.setSegment(dto.getSegment());
        response.setTransactionId(dto.getTransactionId());

        if (dto.getTransactionCode() != null) {
            response.setTransactionCode(TransactionCode.valueOf(dto.getTransactionCode()));
        }

        return response;
    }

    /**
     * Copies type, preferred flag, raw value and masked value one to one, and returns null for a
     * null channel.
     */
    public static DeliveryChannel convert(DtoOtvcDeliveryChannel dto) {
        if (dto == null) {
            return null;
        }

        DeliveryChannel ch = new DeliveryChannel();

        ch.setType(dto.getDeliveryChannel());
        ch.setPreferred(dto.isPreferred());
        ch.setChannelValue(dto.getChannelValue());
        ch.setMaskedValue(dto.getMaskedValue());

        return ch;
    }

    /**
     * Every other NgaResponse field stays at its default, including delivery channels, segment,
     * transaction id and transaction code.
     */
    public static NgaResponse convert(DtoSmsPinResponse dto) {
        NgaResponse ngaResponse = new NgaResponse();
        ngaResponse.setSmsPhoneNumber(dto.getMobilePhone());
        ngaResponse.setEntitlements(dto.getEntitlements());
        return ngaResponse;
    }
}
