/*
 * Row group list for the OSAB confirmation body, holding exactly one
 * FormConfirmationOSABBodyRowGroup that is built from the OSAB body DTO and the product
 * information passed to the constructor.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.confirmation;

import com.norledex.android.mobi.selrora.dtos.ConfirmationOSABBodyDTO;
import com.norledex.android.mobi.selrora.models.rowgroups.RowGroup;
import com.norledex.android.mobi.selrora.validation.dtos.OAProductResponseDTO;

import java.util.ArrayList;

public class InitConfirmationOSABBodyRowGroups extends ArrayList<RowGroup<?>> {
    public InitConfirmationOSABBodyRowGroups(ConfirmationOSABBodyDTO confirmationOSABBodyDto, OAProductResponseDTO.OAInfo oaProductInformationDTO) {
        add(new FormConfirmationOSABBodyRowGroup(confirmationOSABBodyDto, oaProductInformationDTO));
    }
}
