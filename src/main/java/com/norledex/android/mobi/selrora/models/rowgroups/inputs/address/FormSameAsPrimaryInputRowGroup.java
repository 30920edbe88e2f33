/*
 * Builds one checkbox row from a template form item; the address setup adds it on joint-applicant
 * pages. init picks the checkbox's field key from the item's binding and appends the checkbox to
 * rowGroupRows. getSameAsPrimaryCheckBox then returns that checkbox, or null if init got a null
 * model.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.inputs.address;

import com.norledex.android.mobi.selrora.dtos.TemplateFormItemDTO;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormCheckboxInputFieldModel;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.BaseInputRowGroup;
import com.norledex.android.mobi.selrora.types.RowGroupType;

public class FormSameAsPrimaryInputRowGroup extends BaseInputRowGroup<TemplateFormItemDTO> {

    private FormCheckboxInputFieldModel sameAsPrimaryCheckBox;

    public FormSameAsPrimaryInputRowGroup(TemplateFormItemDTO model) {
        super(model);
    }

    public FormCheckboxInputFieldModel getSameAsPrimaryCheckBox() {

        return sameAsPrimaryCheckBox;
    }

    @Override
    public RowGroupType getType() {

        return RowGroupType.SAME_AS_PRIMARY;
    }

    @Override
    public void init(TemplateFormItemDTO model) {

        if (model != null) {
            String binding = "sameAsPrimary";

            // The key defaults to sameAsPrimary and switches to sameAsPrimaryApplicant only when
            // the binding contains that longer name. A binding holding just sameAsPrimary keeps
            // the default.
            if(model.getBinding()!=null && model.getBinding().contains("sameAsPrimaryApplicant")){
                binding = "sameAsPrimaryApplicant";
            }

            sameAsPrimaryCheckBox = new FormCheckboxInputFieldModel.FormCheckboxModelBuilder(binding, model.getData(), model.getBinding())
                    .setTitle(model.getLabel()).setIsBlueFrame(false).build();
            rowGroupRows.add(sameAsPrimaryCheckBox);
        }

    }
}
