/*
 * Builds one picker row for the record-keeping option from a DebitRecordKeepingDTO and adds it to
 * rowGroupRows. If the stored data has no value yet under recordKeepingOption, it preselects the
 * option whose data is ESTATEMENT. A null DTO adds no row.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.productsetup;

import com.norledex.android.mobi.selrora.dtos.DataDTO;
import com.norledex.android.mobi.selrora.dtos.DebitRecordKeepingDTO;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.BaseInputFieldModel;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormPickerInputFieldModel;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.BaseInputRowGroup;
import com.norledex.android.mobi.selrora.types.RowGroupType;

public class FormRecordKeepingInputRowGroup extends BaseInputRowGroup<DebitRecordKeepingDTO> {
    public static final String RECORD_KEEPING_KEY = "recordKeepingOption";

    @Override
    public RowGroupType getType() {
        return RowGroupType.FORM_DEPOSIT_RECORD_KEEPING_INPUT;
    }

    @Override
    public void init(final DebitRecordKeepingDTO data) {
        if (data != null) {
            final BaseInputFieldModel model;

            // Unlike the purpose-of-account picker, the instructions are passed to the info string
            // unchanged, with no HTML conversion.
            model = new FormPickerInputFieldModel.PickerInputFieldModelBuilder(RECORD_KEEPING_KEY, data.getData(), data.getBinding())
                    .setTitle(data.getLabel())
                    .setPickerTitle(data.getLabel())
                    .setPickerOptions(data.getOptions())
                    .setInfoStr(data.getInstructions())
                    .build();
            // The default is applied only when options exist and the stored value under
            // RECORD_KEEPING_KEY is null or empty, so a saved choice is never overwritten.
            if (data.getOptions() != null) {
                if (data.getData().optString(RECORD_KEEPING_KEY) == null || data.getData().optString(RECORD_KEEPING_KEY).isEmpty()) {
                    // The loop does not stop at a match, so if several options carry ESTATEMENT
                    // the last one's label wins. The model gets the option's label, not its data
                    // code; for example, options Paper/PAPER and E-statement/ESTATEMENT with
                    // nothing stored give the value E-statement.
                    for (DataDTO dataDTO : data.getOptions()) {
                        if (dataDTO.getData().equals("ESTATEMENT")) {
                            model.setValue(dataDTO.getLabel());
                        }
                    }

                }

            }

            rowGroupRows.add(model);
        }
    }

    /**
     * Constructs a RowGroup from an object that has a getData() and getBinding() methods.
     *
     * @param dto A TemplateFormItemDTO for the record keeping field
     */
    public FormRecordKeepingInputRowGroup(final DebitRecordKeepingDTO dto) {
        super(dto);
    }
}
