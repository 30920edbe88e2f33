/*
 * Copies a merchant dto's id, name, image URI, account format and extra info into a new Merchant
 * model; the dto must be non-null.
 */
package com.norledex.ebanking.converters;

import com.norledex.ebanking.dtos.DtoMerchant;
import com.norledex.ebanking.models.Merchant;

public class MerchantDtoConverter {

    public static Merchant convert( DtoMerchant dto ) {
        Merchant merchant = new Merchant();
        merchant.setId(dto.getId());
        merchant.setName(dto.getName());
        merchant.setImgUri(dto.getImgUri());
        merchant.setAccountFormat(dto.getAccountFormat());
        merchant.setAdditionalInfo(dto.getAdditionalInfo());
        return merchant;
    }
}
