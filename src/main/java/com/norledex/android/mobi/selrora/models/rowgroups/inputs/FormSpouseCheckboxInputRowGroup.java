/*
 * Builds one checkbox row bound under the fixed key "spouseOfPrimary", titled with the DTO's
 * label. checkInfoForVisibility hides the whole group when the applicant's address province is
 * anything other than the single visible code. The checkbox is not marked optional, so the
 * builder's default applies.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.inputs;

import com.norledex.android.mobi.selrora.dtos.ApplicantAddressDTO;
import com.norledex.android.mobi.selrora.dtos.TemplateFormItemDTO;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormCheckboxInputFieldModel;
import com.norledex.android.mobi.selrora.types.RowGroupType;

public class FormSpouseCheckboxInputRowGroup extends BaseInputRowGroup<TemplateFormItemDTO> {

    /**
     * Compared case-insensitively, so "qc" and "QC" both keep the group visible.
     */
    private final String VISIBLE_PROVINCE = "QC";

    public FormSpouseCheckboxInputRowGroup(TemplateFormItemDTO formItemDTO) {
        super(formItemDTO);
    }

    @Override
    public RowGroupType getType() {
        return RowGroupType.FORM_SPOUSE_CHECKBOX_INPUT;
    }

    @Override
    public void init(TemplateFormItemDTO formItemDTO) {
        if (null != formItemDTO) {
            FormCheckboxInputFieldModel formCheckboxInputFieldModel = new FormCheckboxInputFieldModel.FormCheckboxModelBuilder(
                    "spouseOfPrimary",
                    formItemDTO.getData(),
                    formItemDTO.getBinding()
            )
                    .setTitle(formItemDTO.getLabel())
                    .setIsBlueFrame(false)
                    .build();
            rowGroupRows.add(formCheckboxInputFieldModel);
        }
    }

    @Override
    public void checkInfoForVisibility(ApplicantAddressDTO item) {
        // A non-null item must carry an address with a province, since neither is null-checked. A
        // null item leaves visibility unchanged. A province of "ON" sets visible to false. This
        // method never sets visible back to true, so a later call with a matching province does
        // not restore the group.
        if (item != null && !item.getAddress().getProvince().equalsIgnoreCase(VISIBLE_PROVINCE)) {
            visible = false;
        }
    }
}
