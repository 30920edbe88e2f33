/*
 * Builds one sub-header row with a title and an optional info icon, and keeps the DTO for later
 * reads. The icon is flagged when the DTO has a tooltip. Its content description is chosen from
 * several DTO fields, and accessibility text takes priority.
 */
package com.norledex.android.mobi.selrora.models.rowgroups;

import android.text.TextUtils;

import com.norledex.android.mobi.selrora.dtos.FormSubHeaderDTO;
import com.norledex.android.mobi.selrora.models.formmodels.FormSubHeaderModel;
import com.norledex.android.mobi.selrora.types.RowGroupType;

public class FormSubHeaderRowGroup extends RowGroup<FormSubHeaderDTO> {

    /**
     * Null until init runs; protected so subclasses can read it.
     */
    protected FormSubHeaderDTO formSubHeaderDTO;

    @Override
    public void init(FormSubHeaderDTO data) {

        formSubHeaderDTO = data;

        // data must be non-null. hasInfoIcon depends only on whether a tooltip exists.
        boolean hasInfoIcon = formSubHeaderDTO.getTooltip() != null;
        FormSubHeaderModel.SubHeaderModelBuilder builder = new FormSubHeaderModel.SubHeaderModelBuilder()
                .setTitle(formSubHeaderDTO.getTitle())
                .setHasInfoIcon(hasInfoIcon)
                ;
        if (formSubHeaderDTO.getTooltip() != null){
            builder.setInfoIconContentDescription(formSubHeaderDTO.getExpand());
        }
        // Runs after the tooltip step, so an accessibility hint, or failing that an accessibility
        // label, replaces the expand text. For example, a tooltip, an empty hint and the label
        // "Info" give the description "Info". With no tooltip this step can still set a
        // description while hasInfoIcon stays false.
        if (formSubHeaderDTO.getAccessibility() != null){
            if (!TextUtils.isEmpty(formSubHeaderDTO.getAccessibility().getHint())){
                builder.setInfoIconContentDescription(formSubHeaderDTO.getAccessibility().getHint());
            }else if (!TextUtils.isEmpty(formSubHeaderDTO.getAccessibility().getLabel())){
                builder.setInfoIconContentDescription(formSubHeaderDTO.getAccessibility().getLabel());
            }
        }


        FormSubHeaderModel model = builder.build();

        rowGroupRows.add(model);
    }

    public FormSubHeaderRowGroup(FormSubHeaderDTO data) {
        super(data);
    }


    @Override
    public Object dependencyResolved(RowGroup rowGroup, String dependency, String value) {
        return isVisible();
    }

    @Override
    public RowGroupType getType() {
        return RowGroupType.FORM_SUB_HEADER;
    }

    /**
     * Returns the DTO stored by the most recent init call, or null before init.
     */
    public FormSubHeaderDTO getFormSubHeaderDTO() {
        return formSubHeaderDTO;
    }
}
