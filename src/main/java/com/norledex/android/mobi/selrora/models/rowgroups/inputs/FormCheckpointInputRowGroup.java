/*
 * Builds one checkbox row from the DTO. Its binding key depends on whether the DTO id contains
 * "sin_consent", and accessibility texts are copied when the DTO carries a checkpoint with a
 * checkbox entry. handleError reports true only for the plain consent key.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.inputs;

import com.norledex.android.mobi.selrora.dtos.FormCheckpointInputDTO;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormCheckboxInputFieldModel;
import com.norledex.android.mobi.selrora.types.RowGroupType;

public class FormCheckpointInputRowGroup extends BaseInputRowGroup<FormCheckpointInputDTO> {

    private String bindingString;
    public FormCheckpointInputRowGroup(FormCheckpointInputDTO formCheckpointItemDTO) {
        super(formCheckpointItemDTO);
    }

    @Override
    public void init(FormCheckpointInputDTO templateFormItemDTO) {
        if (templateFormItemDTO != null) {
            // The match is case-sensitive on a substring. For example, id "sin_consent_2" gives
            // "sinConsent", and any other id gives "consent".
            if (templateFormItemDTO.getId().contains("sin_consent")){
                bindingString = "sinConsent";
            } else {
                bindingString = "consent";
            }
            FormCheckboxInputFieldModel fieldModel = new FormCheckboxInputFieldModel.FormCheckboxModelBuilder(bindingString,
                    templateFormItemDTO.getData(),
                    templateFormItemDTO.getDataArray(),
                    templateFormItemDTO.getBinding())
                    .setTitle(templateFormItemDTO.getLabel())
                    .setDescriptionText(templateFormItemDTO.getFooter())
                    .setIsBlueFrame(true)
                    .build();

            // The hint comes from the checkpoint DTO itself, but it is set only when the nested
            // checkbox entry is also present.
            if (templateFormItemDTO.getCheckPointDTO() != null) {
                if (templateFormItemDTO.getCheckPointDTO().getCheckbox() != null) {
                    fieldModel.setAccessibilityHint(templateFormItemDTO.getCheckPointDTO().getHint());
                    fieldModel.setAccessibilityChecked(templateFormItemDTO.getCheckPointDTO().getCheckbox().getChecked());
                    fieldModel.setAccessibilityUnchecked(templateFormItemDTO.getCheckPointDTO().getCheckbox().getUnchecked());
                }
            }
            rowGroupRows.add(fieldModel);
        }
    }

    @Override
    public RowGroupType getType() {
        return RowGroupType.FORM_CHECKPOINT_INPUT;
    }

    @Override
    public boolean handleError() {
        // bindingString is assigned only in init, so this needs init to have run with a non-null
        // DTO.
        return bindingString.equals("consent");
    }
}
