/*
 * Builds an update DTO from quick account details that carries only the credit card status, as its
 * enum constant name, or null when no status is set.
 */
package com.norledex.ebanking.converters;

import com.norledex.ebanking.dtos.DtoAccountDetailsUpdate;
import com.norledex.ebanking.models.AccountQuickDetails;

public class AccountDetailsUpdateDtoConverter {

    public DtoAccountDetailsUpdate convert(AccountQuickDetails details) {
        final DtoAccountDetailsUpdate update = new DtoAccountDetailsUpdate();

        update.setCreditCardStatus(details.creditCardStatus != null
                                ? details.creditCardStatus.name() : null);

        return update;
    }

}
