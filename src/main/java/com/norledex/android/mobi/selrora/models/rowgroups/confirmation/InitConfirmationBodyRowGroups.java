/*
 * Row group list for the confirmation body, holding exactly one FormConfirmationBodyRowGroup that
 * is built from the body DTO and the product information passed to the constructor.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.confirmation;

import com.norledex.android.mobi.selrora.dtos.ConfirmationBodyDTO;
import com.norledex.android.mobi.selrora.models.rowgroups.RowGroup;
import com.norledex.android.mobi.selrora.validation.dtos.OAProductResponseDTO;

import java.util.ArrayList;

public class InitConfirmationBodyRowGroups extends ArrayList<RowGroup<?>> {
    public InitConfirmationBodyRowGroups(ConfirmationBodyDTO confirmationData, OAProductResponseDTO.OAInfo oaInfo) {

        add(new FormConfirmationBodyRowGroup(confirmationData, oaInfo));
    }
}
