/*
 * Binds a checkbox toggle row from its model: HTML title, checked state, a tag holding the binding
 * path, a footer, an optional description and colours picked from the blue-frame, error, divider
 * and cross-sell flags. A checked change writes the new state back to the model before notifying
 * the form's click listener. A tap on the frame also notifies that listener. A hidden model
 * collapses the frame and description and skips all later styling.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.inputs;

import com.norledex.android.mobi.selrora.listeners.FormClickListener;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.SelroRaBaseFormViewHolder;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormCheckboxInputFieldModel;
import com.norledex.android.mobi.selrora.utils.Utils;

public class CheckboxInputFieldViewHolderSelroRa extends SelroRaBaseFormViewHolder<FormCheckboxInputFieldModel>
{
    public TextView checkboxText;
    public View toggleFrame;
    public TextView toggleDescription;
    public TextView toggleFooter;
    public View divider;
    public CheckBox checkbox;
    public LinearLayout errorContainer;
    public TextView errorContent;

    /**
     * Constructor
     */
    public CheckboxInputFieldViewHolderSelroRa(ViewGroup rootView)
    {
        super(rootView, R.layout.oao_form_toggle);
    }

    @Override
    public void onBind(FormCheckboxInputFieldModel component)
    {
        FormCheckboxInputFieldModel model = component;
        checkboxText.setText(Html.fromHtml(model.getTitle()));
        checkboxText.setContentDescription(model.getAccessibilityHint());
        // This is set on the title text view, so links in the title can be tapped.
        checkboxText.setMovementMethod(LinkMovementMethod.getInstance());
        // The checked state is set before this bind's change listener is registered, so setting it
        // does not write back to this model or notify the form listener.
        checkbox.setChecked(model.isSelected());
        // The binding path is kept on the checkbox, which is the buttonView later handed to
        // formClickListener.
        checkbox.setTag(model.getFullBindingPath());
        checkbox.setContentDescription(Html.fromHtml(model.getTitle()));
        // The footer text is set on every bind; whether it is shown depends on the selection,
        // decided further down.
        toggleFooter.setText(model.getFooterText());
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                // The model is updated before the listener runs, so the listener sees the new
                // selection.
                model.setSelected(isChecked);
                if(formClickListener != null)
                {
                    formClickListener.onClick(CheckboxInputFieldViewHolderSelroRa.this, buttonView);
                }
            }
        });

        if (model.isHidden()) {
            toggleFrame.setVisibility(View.GONE);
            toggleDescription.setVisibility(View.GONE);
            // The early return leaves the divider, error views and colours exactly as an earlier
            // bind left them.
            return;
        } else {
            toggleFrame.setVisibility(View.VISIBLE);
            //Set a minimum height when there is no description
            if (model.getDescriptionText() == null || model.getDescriptionText().isEmpty()) {
                toggleDescription.setVisibility(View.GONE);
                // 56 dp is converted to pixels for the current screen density, so a title-only row
                // keeps a minimum height.
                toggleFrame.setMinimumHeight(Utils.getPxFromDp(getContext(), 56));
            } else {
                toggleDescription.setVisibility(View.VISIBLE);
                toggleDescription.setText(Html.fromHtml(model.getDescriptionText()));
                toggleDescription.setMovementMethod(LinkMovementMethod.getInstance());
            }

            if (model.getFooterText() != null && !model.getFooterText().isEmpty()) {
                // The footer shows only while the box is checked; with empty footer text its
                // visibility is not changed here.
                toggleFooter.setVisibility(model.isSelected() ? View.VISIBLE : View.GONE);
            }
            // Blue-frame rows: with no error the frame turns blue and the error text is cleared
            // and hidden; with an error the frame takes the error colour.
            if (model.isBlueFrame()) {
                if (!model.hasError()) {
                    toggleFrame.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.dc_oao_check_box_blue));
                    errorContent.setText("");
                    errorContent.setVisibility(View.GONE);
                    errorContainer.setVisibility(View.GONE);
                } else {
                    toggleFrame.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.dc_error_subheader));
                    if (model.getErrorList() != null && model.getErrorList().size() > 0)
                    {
                        // Only the first error is shown, prefixed with a bullet; if the list is
                        // null or empty the error views keep their previous text and visibility.
                        errorContent.setText("\u2022 " + model.getErrorList().get(0));
                        errorContent.setVisibility(View.VISIBLE);
                        errorContainer.setVisibility(View.VISIBLE);
                    }
                }
                checkboxText.setTextColor(ContextCompat.getColor(getContext(), R.color.dc_white));
                checkbox.setButtonDrawable(R.drawable.dc_oa_checkbox_selector);
            } else {
                // In the plain style an error does not change the error views, so they keep
                // whatever state they already had.
                if (!model.hasError()) {
                    errorContent.setVisibility(View.GONE);
                    errorContainer.setVisibility(View.GONE);
                }
                toggleFrame.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.dc_transparent));
                checkboxText.setTextColor(ContextCompat.getColor(getContext(), R.color.dc_text_dark_gray));
            }

            if(model.hasDivider())
            {
                divider.setVisibility(View.VISIBLE);
            }
            else
            {
                divider.setVisibility(View.GONE);
            }

            // For cross-sell rows the background chosen above is replaced: light blue when
            // selected, grey heading colour when not.
            if(model.isCrossSell())
            {
                if(model.isSelected())
                {
                    toggleFrame.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.dc_background_light_blue));
                }
                else
                {
                    toggleFrame.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.dc_grey_heading));
                }
            }
        }
    }

    @Override
    public void setupView(View rootView)
    {
        checkbox = rootView.findViewById(R.id.checkbox);
        // The holder itself is registered as the checkbox's click listener, alongside the
        // check-change listener set in onBind.
        checkbox.setOnClickListener(this);
        checkboxText = rootView.findViewById(R.id.checkboxTextView);
        toggleFrame = rootView.findViewById(R.id.toggle_frame);
        toggleFrame.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if(formClickListener != null)
                {
                    formClickListener.onClick(CheckboxInputFieldViewHolderSelroRa.this, v);
                }
            }
        });
        toggleDescription = rootView.findViewById(R.id.toggle_description);
        toggleFooter = rootView.findViewById(R.id.toggle_footer);
        divider = rootView.findViewById(R.id.divider);
        errorContainer = rootView.findViewById(R.id.error_container);
        errorContent = rootView.findViewById(R.id.error_content);
    }

    /**
     * The form's click listener, read by the check change listener, which lies outside this package.
     */
    public static FormClickListener getFormClickListener(CheckboxInputFieldViewHolderSelroRa holder) {
        return holder.formClickListener;
    }
}
