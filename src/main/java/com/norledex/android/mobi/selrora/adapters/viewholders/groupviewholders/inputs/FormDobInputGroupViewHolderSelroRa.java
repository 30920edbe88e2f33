/*
 * View holder for a date-of-birth row group. When a date is picked, it stores the value as the
 * group's complete value and asks the listener to check dependencies for this adapter position. It
 * picks which calendar icon to show for each input state. When the group has an accessibility
 * label, it adds an expand hint to the spoken text of the empty title and the complete value.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs;

import android.view.View;
import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.BaseInputFieldModel;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.FormDobInputRowGroup;

public class FormDobInputGroupViewHolderSelroRa extends SelroRaBaseInputGroupViewHolder<FormDobInputRowGroup> {

    public FormDobInputGroupViewHolderSelroRa(ViewGroup viewGroup) {
        super(viewGroup);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
    }

    @Override
    public void onDateSelected(BaseInputFieldModel baseInputFieldModel) {
        // The value is stored before the listener is called, and the holder's adapter position
        // tells the listener which group changed.
        this.inputRowGroup.setCompleteValue(baseInputFieldModel.getValue());
        this.actionListener.onCheckDependency(getAdapterPosition());
    }

    @Override
    public void setInputModelState(FormDobInputRowGroup formDobInputRowGroup) {
        super.setInputModelState(formDobInputRowGroup);
        // The base call has already set which views are visible; this switch only toggles icons.
        // In EMPTY state the completed icon shows only when the title equals the date-of-birth
        // string. In COMPLETE state the other icon also needs getHasSideIcon. equals is called on
        // getTitle, so the title must not be null here.
        switch (formDobInputRowGroup.getInputState()) {
            case EMPTY:
                if (formDobInputRowGroup.getTitle().equals(getString(R.string.field_date_of_birth))) {
                    this.completedIconImageView.setVisibility(View.VISIBLE);
                } else {
                    this.completedIconImageView.setVisibility(View.GONE);
                }
                return;
            case COMPLETE:
                if (formDobInputRowGroup.getTitle().equals(getString(R.string.field_date_of_birth)) && formDobInputRowGroup.getHasSideIcon()) {
                    this.incompletedIconImageView.setVisibility(View.VISIBLE);
                } else {
                    this.incompletedIconImageView.setVisibility(View.GONE);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onBind(FormDobInputRowGroup formDobInputRowGroup) {
        super.onBind(formDobInputRowGroup);
        // The text is read after super.onBind, which has filled it through setInputModelState.
        // With a title "X" and an expand label "Y", the description becomes "X. Y".
        if (formDobInputRowGroup.getAccessibilityLabelDTO() != null) {
            this.emptyTitleTV.setContentDescription(this.emptyTitleTV.getText() + ". " + formDobInputRowGroup.getAccessibilityLabelDTO().getExpand());
            this.completeValueTV.setContentDescription(this.completeValueTV.getText() + ". " + formDobInputRowGroup.getAccessibilityLabelDTO().getExpand());
        }
    }
}
