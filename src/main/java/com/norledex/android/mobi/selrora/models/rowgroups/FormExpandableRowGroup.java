/*
 * Holds one expandable row built from a form item's label and exposes that row so callers can open
 * or close it. The child count and the accessibility label are not read from the DTO. They stay at
 * zero and null until they are set from outside through their setters.
 */
package com.norledex.android.mobi.selrora.models.rowgroups;

import android.util.Log;

import com.norledex.android.mobi.selrora.dtos.AccessibilityLabelDTO;
import com.norledex.android.mobi.selrora.dtos.TemplateFormItemDTO;
import com.norledex.android.mobi.selrora.models.formmodels.FormExpandableModel;
import com.norledex.android.mobi.selrora.types.RowGroupType;

/**
 * The type Form expandable row group.
 */
public class FormExpandableRowGroup extends RowGroup<TemplateFormItemDTO> {
    /**
     * Assigned only by init when the DTO is non-null; otherwise it stays null, and
     * getInstructionsModel then returns null.
     */
    FormExpandableModel instructionsModel;
    private AccessibilityLabelDTO accessibilityLabelDTO;
    private int childCount;

    /**
     * Instantiates a new Form expandable row group.
     *
     * @param data the data
     */
    public FormExpandableRowGroup(TemplateFormItemDTO data) {
        super(data);
    }

    public AccessibilityLabelDTO getAccessibilityLabelDTO() {
        return accessibilityLabelDTO;
    }

    public int getChildCount() {
        return childCount;
    }

    public FormExpandableModel getInstructionsModel() {
        return instructionsModel;
    }

    @Override
    public RowGroupType getType() {
        return RowGroupType.FORM_EXPANDABLE_ROW_GROUP;
    }

    @Override
    public void init(TemplateFormItemDTO data) {
        if (data != null) {
            instructionsModel = new FormExpandableModel.FormExpandableModelBuilder()
                    .setLabel(data.getLabel())
                    .build();
            rowGroupRows.add(instructionsModel);
        } else {
            Log.d("FORM_EXP*_ROW_GROUP", "TemplateFormItemDTO was null");
        }
    }

    public void setAccessibilityLabelDTO(AccessibilityLabelDTO accessibilityLabelDTO) {
        this.accessibilityLabelDTO = accessibilityLabelDTO;
    }

    public void setChildCount(int childCount) {
        this.childCount = childCount;
    }

    /**
     * Sets expanded.
     *
     * @param expandable the expandable
     */
    public void setExpanded(boolean expandable) {
        // Forwards straight to the row model, so this throws if init never built one, for example
        // after it was given a null DTO.
        this.instructionsModel.setExpanded(expandable);
    }
}
