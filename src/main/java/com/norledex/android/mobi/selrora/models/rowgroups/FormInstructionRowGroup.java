/*
 * Wraps a FormInstructionDTO in a single FormInstructionModel row, copying styling onto the model
 * only where the DTO gives a value. A null DTO adds no row and leaves getInstructionsModel
 * returning null.
 */
package com.norledex.android.mobi.selrora.models.rowgroups;

import android.util.Log;

import com.norledex.android.mobi.selrora.dtos.FormInstructionDTO;
import com.norledex.android.mobi.selrora.models.formmodels.FormInstructionModel;
import com.norledex.android.mobi.selrora.types.RowGroupType;

/**
 * The type Form instruction row group.
 */
public class FormInstructionRowGroup extends RowGroup<FormInstructionDTO> {
    private FormInstructionModel instructionsModel;
    final String LOG_TAG = getClass().getSimpleName();

    /**
     * Instantiates a new Form instruction row group.
     *
     * @param data the data
     */
    public FormInstructionRowGroup(FormInstructionDTO data) {
        super(data);
    }

    public FormInstructionModel getInstructionsModel() {
        return instructionsModel;
    }

    @Override
    public RowGroupType getType() {
        return RowGroupType.FORM_INSTRUCTION;
    }

    @Override
    public void init(FormInstructionDTO data) {
        if (data != null) {
            instructionsModel = new FormInstructionModel.InstructionModelBuilder()
                    .setInstructions(data.getInstructions())
                    .build();
            // A zero color counts as unset, so the model's default background stays.
            if (data.getBackgroundColor() != 0) {
                instructionsModel.setBackgroundColor(data.getBackgroundColor());
            }
            // Zero or negative font sizes are ignored, which leaves the model's default size.
            if (data.getFontSize() > 0) {
                instructionsModel.setFontSize(data.getFontSize());
            }
            // Zero means unset, so the model keeps its default color, as with background color.
            if (data.getTextColor() != 0) {
                instructionsModel.setTextColor(data.getTextColor());
            }
            rowGroupRows.add(instructionsModel);
        } else {
            Log.d(LOG_TAG, "InstructionsDTO was null");
        }
    }
}
