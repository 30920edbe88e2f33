/*
 * Wraps one age field built from the DTO. The group always reports itself as read-only, and its
 * summary is the field value followed by the DTO's years label.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.inputs;

import com.norledex.android.mobi.selrora.dtos.FormAgeInputDTO;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormAgeInputFieldModel;
import com.norledex.android.mobi.selrora.types.RowGroupType;

public class FormAgeInputRowGroup extends BaseInputRowGroup<FormAgeInputDTO> {
    
    private FormAgeInputFieldModel ageFieldModel;

    public FormAgeInputRowGroup(FormAgeInputDTO formAgeInputDTO) {
        super(formAgeInputDTO);
    }

    @Override
    public RowGroupType getType() {
        return RowGroupType.FORM_AGE_INPUT;
    }

    @Override
    public void init(FormAgeInputDTO formAgeInputDTO) {
        // With a null DTO no row is added and ageFieldModel stays null, so
        // completeStateStringBuilder needs init to have received a DTO.
        if (formAgeInputDTO != null) {
            ageFieldModel = new FormAgeInputFieldModel.AgeInputFieldModelBuilder("age", formAgeInputDTO.getData(), formAgeInputDTO.getBinding()).build();
            ageFieldModel.setYearLabel(formAgeInputDTO.getYearsLabel());
            rowGroupRows.add(ageFieldModel);
        }
    }

    @Override
    public boolean isReadOnly() {
        // Ignores the base read-only rules and the stored flag.
        return true;
    }

    @Override
    public CharSequence completeStateStringBuilder() {
        // The base adds a trailing space, so a value "34" and the label "years" give "34 years".
        return super.completeStateStringBuilder() + ageFieldModel.getYearLabel();
    }
}
