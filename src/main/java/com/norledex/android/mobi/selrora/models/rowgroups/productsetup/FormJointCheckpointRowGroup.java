/*
 * Models the joint applicant question as one optional checkbox bound under jointApplicant to the
 * item's data and binding, and exposes that checkbox through getJointApplicantCheckbox.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.productsetup;

import com.norledex.android.mobi.selrora.dtos.TemplateFormItemDTO;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormCheckboxInputFieldModel;
import com.norledex.android.mobi.selrora.models.rowgroups.RowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.BaseInputRowGroup;
import com.norledex.android.mobi.selrora.types.RowGroupType;

public class FormJointCheckpointRowGroup extends BaseInputRowGroup<TemplateFormItemDTO>
{
    private FormCheckboxInputFieldModel jointApplicantCheckbox;

    public FormJointCheckpointRowGroup(TemplateFormItemDTO data)
    {
        super(data);
    }

    @Override
    public void init(TemplateFormItemDTO data)
    {
        if (data != null)
        {
            // Marked optional, so leaving the box unticked is a valid answer.
            jointApplicantCheckbox = new FormCheckboxInputFieldModel.FormCheckboxModelBuilder("jointApplicant", data.getData(), data.getBinding())
                    .setTitle(data.getLabel())
                    .setIsBlueFrame(false)
                    .setOptional(true)
                    .build();

            rowGroupRows.add(jointApplicantCheckbox);
        }
    }

    @Override
    public Object dependencyResolved(RowGroup dependencyRowGroup, String dependancyCardKey, String dependencyCardData)
    {
        // Inverted: resolves true while the box is unticked and false once it is ticked, so
        // dependants react to the unchecked state; init must have run with data first.
        return (!jointApplicantCheckbox.isSelected());
    }

    @Override
    public RowGroupType getType()
    {
        return RowGroupType.JOINT_APPLICANT_CHECKPOINT;
    }

    public FormCheckboxInputFieldModel getJointApplicantCheckbox() {
        return jointApplicantCheckbox;
    }
}
