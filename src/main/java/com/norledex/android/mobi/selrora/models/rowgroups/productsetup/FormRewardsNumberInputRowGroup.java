/*
 * Builds one numeric text input row for the rewards number, stored under the key
 * "loyaltyPlanNumber". Given a non-null DTO, init creates a FormTextInputFieldModel with the DTO
 * label as its title, its instructions as info text and the NUMERIC text type. It keeps that model
 * in rewardsNumber and appends it to rowGroupRows. A null DTO adds no row. getInstructions reads
 * from the inherited formItemDTO rather than from the built model.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.productsetup;

import com.norledex.android.mobi.selrora.dtos.FormRewardNumberInputDTO;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormTextInputFieldModel;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.BaseInputRowGroup;
import com.norledex.android.mobi.selrora.types.RowGroupType;
import com.norledex.android.mobi.selrora.types.inputs.FormInputTextType;

public class FormRewardsNumberInputRowGroup extends BaseInputRowGroup<FormRewardNumberInputDTO> {

    public static final String REWARDS_NUMBER_KEY = "loyaltyPlanNumber";
    /**
     * Holds the model built by the latest init call and stays null until init receives a non-null
     * DTO.
     */
    private FormTextInputFieldModel rewardsNumber;

    @Override
    public RowGroupType getType() {
        return RowGroupType.FORM_CREDIT_REWARDS_NUMBER;
    }

    @Override
    public void init(final FormRewardNumberInputDTO data) {
        if (data != null) {
            rewardsNumber = new FormTextInputFieldModel.TextInputFieldModelBuilder(REWARDS_NUMBER_KEY, data.getData(), data.getBinding())
                    .setTitle(data.getLabel())
                    .setInfoStr(data.getInstructions())
                    .setTextType(FormInputTextType.NUMERIC)
                    .build();

            rowGroupRows.add(rewardsNumber);
        }
    }

    /**
     * Constructs a RowGroup from an object that has a getData() and getBinding() methods.
     *
     * @param dto A TemplateFormItemDTO for the rewards number field
     */
    public FormRewardsNumberInputRowGroup(final FormRewardNumberInputDTO dto) {
        super(dto);
    }

    /**
     * Returns the instructions of formItemDTO, or null when either the DTO or its instructions are
     * null.
     */
    public String getInstructions() {
        return formItemDTO != null && formItemDTO.getInstructions() != null
                ? formItemDTO.getInstructions()
                : null;
    }
}
