/*
 * Expands one SIN DTO into the row groups of the SIN section: first the number field, then, when
 * the DTO carries a consent checkpoint, a checkbox row group whose dependsOn attribute names the
 * number field's id. The list itself is the result, so index 0 is the number field whenever the
 * input is non-null, and a null input gives an empty list.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.inputs.sin;

import android.util.Log;

import com.norledex.android.mobi.selrora.dtos.FormCheckpointInputDTO;
import com.norledex.android.mobi.selrora.dtos.FormSinInputDTO;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.BaseInputRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.FormCheckpointInputRowGroup;
import com.norledex.android.mobi.selrora.types.RowGroupType;
import com.norledex.android.mobi.selrora.types.inputs.FormInputState;

import java.util.ArrayList;

import org.json.JSONObject;

public class InitSinInputRowGroups extends ArrayList<BaseInputRowGroup<?>>
{
    public InitSinInputRowGroups(FormSinInputDTO formSinInputDTO)
    {
        if (formSinInputDTO != null)
        {
            // The DTO is renamed in place, so the caller's object keeps the suffixed id; an id of
            // applicant becomes applicant_sin_input.
            String sinNumberRowGroupId = formSinInputDTO.getId() + "_sin_input";

            formSinInputDTO.setId(sinNumberRowGroupId);

            FormSinInputRowGroup sinInputRowGroup = new FormSinInputRowGroup(formSinInputDTO);
            add(sinInputRowGroup);

            JSONObject attributes = new JSONObject();

            try
            {
                // The consent checkpoint receives these attributes, so its dependency points at
                // the SIN row group's id built above.
                attributes.put("dependsOn", sinNumberRowGroupId);
            }
            catch (Exception e)
            {
                Log.d("InitSinInputRowGroups", "Unable to set dependency for sin number");
            }

            if (formSinInputDTO.getSinConsentCheckpoint() != null)
            {
                FormCheckpointInputDTO formCheckpointInputDTO = new FormCheckpointInputDTO();

                // getId now returns the suffixed id, so in the example the checkpoint id becomes
                // applicant_sin_input_sin_consent.
                formCheckpointInputDTO.setId(formSinInputDTO.getId() + "_sin_consent");

                formCheckpointInputDTO.setType(RowGroupType.FORM_CHECKPOINT_INPUT.getName());
                // The checkpoint gets the same data as the SIN field and takes its label from the
                // consent checkpoint entry.
                formCheckpointInputDTO.setData(formSinInputDTO.getData());
                formCheckpointInputDTO.setLabel(formSinInputDTO.getSinConsentCheckpoint().getLabel());
                formCheckpointInputDTO.setAttributes(attributes);

                // Accessibility text is optional; both the accessibility block and its consent
                // entry must be present for it to be copied.
                if ((formSinInputDTO.getAccessibility() != null) && (formSinInputDTO.getAccessibility().getSinConsentCheckpoint() != null))
                {
                    formCheckpointInputDTO.setCheckPointDTO(formSinInputDTO.getAccessibility().getSinConsentCheckpoint());
                }

                FormCheckpointInputRowGroup checkpointRowGroup = new FormCheckpointInputRowGroup(formCheckpointInputDTO);
                // The checkpoint starts in the INPUT state before it is added after the SIN row
                // group.
                checkpointRowGroup.setInputState(FormInputState.INPUT);

                add(checkpointRowGroup);
            }
        }
    }
}
