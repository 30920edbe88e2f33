/*
 * Builds a single picker input row for the account-purpose field. Given a non-null
 * PurposeOfAccountDTO, init creates a FormPickerInputFieldModel under PURPOSE_KEY, using the DTO
 * label as both the field title and the picker title and the DTO options as the choices, then
 * appends it to rowGroupRows. A null DTO adds no row, so the group stays empty.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.productsetup;

import android.text.Html;

import com.norledex.android.mobi.selrora.dtos.PurposeOfAccountDTO;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormPickerInputFieldModel;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.BaseInputRowGroup;
import com.norledex.android.mobi.selrora.types.RowGroupType;

public class FormPurposeAccountInputRowGroup extends BaseInputRowGroup<PurposeOfAccountDTO> {


    public static final String PURPOSE_KEY = "intendedUseOfAccount";

    @Override
    public RowGroupType getType() {
        return RowGroupType.FORM_PURPOSE_OF_ACCOUNT_INPUT;
    }

    @Override
    public void init(final PurposeOfAccountDTO data) {
        if (data != null) {
            final FormPickerInputFieldModel purposeAccountModel;

            purposeAccountModel = new FormPickerInputFieldModel.PickerInputFieldModelBuilder(PURPOSE_KEY, data.getData(), data.getBinding())
                    .setTitle(data.getLabel())
                    .setPickerTitle(data.getLabel())
                    .setPickerOptions(data.getOptions())
                    .setInfoStr(Html.fromHtml(data.getInstructions()).toString())
                    .build();

            rowGroupRows.add(purposeAccountModel);
        }
    }

    /**
     * Constructs a RowGroup from an object that has a getData() and getBinding() methods.
     *
     * @param dto A TemplateFormItemDTO for the purpose of account field
     */
    public FormPurposeAccountInputRowGroup(final PurposeOfAccountDTO dto) {
        super(dto);
    }
}
