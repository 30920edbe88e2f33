package com.norledex.android.mobi.selrora.models.rowgroups.productsetup;

import android.util.Log;

import com.norledex.android.mobi.selrora.dtos.FormCheckpointInputDTO;
import com.norledex.android.mobi.selrora.models.formmodels.productsetup.FormMoreLessAdditionalFeeModel;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.BaseInputRowGroup;
import com.norledex.android.mobi.selrora.types.RowGroupType;

/**
 * RowGroup used to represent the form more-less button for the additional fee.
 *  This RowGroup will create a {@link FormMoreLessAdditionalFeeModel} model and assign its labels
 * and footer content to it.
 */
public class FormMorelessAdditionalFeeRowGroup extends BaseInputRowGroup<FormCheckpointInputDTO> {


    /**
     * The type reported is the COPS more-less type, not a fee-specific one, so this row group is
     * handled wherever that type is matched.
     */
    @Override
    public RowGroupType getType() {
        return RowGroupType.FORM_MORELESS_COPS;
    }

    @Override
    public void init(final FormCheckpointInputDTO data) {


        if (data != null) {
            final FormMoreLessAdditionalFeeModel formExpandableButtonModel;
            // The same DTO label is used for the "tell me more", "tell me less" and main labels,
            // so all three show identical text. The model is stored under the field key
            // "higherAnnualFeeIndicator".
            formExpandableButtonModel = new FormMoreLessAdditionalFeeModel.FormExpandableButtonOAOBuilder("higherAnnualFeeIndicator", data.getData(), data.getBinding())
                    .setTellMeMoreLabel(data.getLabel())
                    .setTellMeLessLabel(data.getLabel())
                    .setLabel(data.getLabel())
                    .setContentString(data.getFooter())
                    .build();

            rowGroupRows.add(formExpandableButtonModel);
        } else {
            // A null DTO adds no row, leaving this group empty rather than failing.
            Log.d("FormMLButtonRG", "FormCheckpointInputDTO was null");
        }
    }

    /**
     * Constructs a RowGroup from an object that has a getData() and getBinding() methods.
     *
     * @param dto A TemplateFormItemDTO that requires moreless button for COPS
     */
    public FormMorelessAdditionalFeeRowGroup(final FormCheckpointInputDTO dto) {
        super(dto);
    }


}
