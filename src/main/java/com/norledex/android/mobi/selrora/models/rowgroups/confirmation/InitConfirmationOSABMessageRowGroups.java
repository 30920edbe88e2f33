/*
 * Row group list for the OSAB confirmation message, holding exactly one
 * FormConfirmationOSABMessageRowGroup that is built from the message DTO and the name on the
 * service passed to the constructor.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.confirmation;

import com.norledex.android.mobi.selrora.dtos.ConfirmationOSABMessageDTO;
import com.norledex.android.mobi.selrora.models.rowgroups.RowGroup;
import com.norledex.android.mobi.selrora.validation.dtos.OAProductResponseDTO;

import java.util.ArrayList;

public class InitConfirmationOSABMessageRowGroups extends ArrayList<RowGroup<?>> {
    public InitConfirmationOSABMessageRowGroups(ConfirmationOSABMessageDTO confirmationOSABMessagedto, OAProductResponseDTO.OAInfo oaProductInformationDTO, String nameOnService) {
        add(new FormConfirmationOSABMessageRowGroup(confirmationOSABMessagedto, nameOnService));
    }
}
