/*
 * Binds a title-and-selection model onto a radio-selectable row. onBind copies the model's custom
 * id, title text, checked state and clickability onto the row's radio component view.
 * setClickListener then points taps on the inner component view back to this holder.
 * MyProfileViewHolderFactory creates it with setUseDefaultListenerSetup(false), leaving the tap
 * wiring to the setClickListener override.
 */
package com.norledex.cdi.viewholders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norledex.cdi.R;
import com.norledex.framework.controllers.multiuse.main.OnViewHolderItemClickListener;
import com.norledex.framework.controllers.multiuse.viewholders.ComponentRadioSelectableViewHolder;
import com.norledex.framework.viewholders.model.TitleSubtitleDescriptionActionIconData;
import com.norledex.tools.models.TextData;

public class EditAddressValidationSelectableAddressViewHolder extends ComponentRadioSelectableViewHolder<TitleSubtitleDescriptionActionIconData>
{
    //region Constructors
    public EditAddressValidationSelectableAddressViewHolder(ViewGroup parent, int layoutId)
    {
        super(parent, layoutId);
    }

    /**
     * Creates a view holder using the passed in view.
     * @param view the inflated view that was passed to this view holder
     */
    public EditAddressValidationSelectableAddressViewHolder(View view)
    {
        super(view);
    }
    //endregion

    //region Public Methods
    @Override
    public void onBind(final TitleSubtitleDescriptionActionIconData viewModel)
    {
        // When either the model or the radio component view is null, nothing is bound, so a
        // recycled row keeps whatever it showed before.
        if (viewModel != null && getRadioSelectableComponentView() != null) {
            final int customId = viewModel.getCustomId();
            setCustomId(customId);
            final TextView contentView = getRadioSelectableComponentView().getContentView();
            final TextData titleTextData = viewModel.getTitle();
            // titleTextData is dereferenced inside this check, so the model must supply a title
            // whenever the component exposes a content view.
            if (contentView != null) {
                valueSetter.setText(
                        titleTextData.getTextInfo(), contentView);
            }
            // Checked state and clickability are set on every bind, so a reused row reflects the
            // new model's selection rather than the previous one's.
            getRadioSelectableComponentView().changeCheckedState(viewModel.isSelected());
            getRadioSelectableComponentView().setClickable(viewModel.isClickable());
        }
    }

    @Override
    public void setClickListener(OnViewHolderItemClickListener clickListener)
    {
        // Super runs first to keep the parent's listener registration, then this holder becomes
        // the OnClickListener of the inner view with id component.
        super.setClickListener(clickListener);
        itemView.findViewById(R.id.component).setOnClickListener(this);
    }
    //endregion
}
