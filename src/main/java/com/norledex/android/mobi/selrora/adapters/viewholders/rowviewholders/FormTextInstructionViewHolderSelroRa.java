/*
 * Shows one instruction text, rendered from HTML, in one of four styles chosen by the model's
 * instruction type. Each style sets the background and margins of the text view.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormTextInstructionFieldModel;

public class FormTextInstructionViewHolderSelroRa extends SelroRaBaseFormViewHolder<FormTextInstructionFieldModel> {
    public TextView instructionsText;

    public FormTextInstructionViewHolderSelroRa(ViewGroup viewGroup) {
        super(viewGroup, R.layout.form_text_instruction_view_holder);
    }

    @Override
    public void onBind(FormTextInstructionFieldModel model) {
        // 63 is Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING |  Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH |
        // Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM | Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST |
        // Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV | Html.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE
        instructionsText.setText(Html.fromHtml(model.getTitle(), 63));

        // The cast expects the parent to give the text view MarginLayoutParams.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) instructionsText.getLayoutParams();
        // Margins go back to zero first, so a reused holder does not keep margins from the
        // previous model's style.
        params.setMargins(0, 0, 0, 0);
        instructionsText.setLayoutParams(params);

        switch (model.getInstructionType()){
            // There is no break, so NORMAL_WITH_PADDING gets the side margins and then falls into
            // NORMAL's gray background. NORMAL alone keeps zero margins.
            case NORMAL_WITH_PADDING:
                params.setMargins(getResources().getDimensionPixelOffset(R.dimen.open_account_side_padding), 0,
                        getResources().getDimensionPixelOffset(R.dimen.open_account_side_padding), 0);
            case NORMAL:
                instructionsText.setBackgroundColor(getResources().getColor(R.color.dc_background_gray));
                break;
            case SOFT_STOP:
                // Soft stop puts the same margin on all four sides and applies the params again.
                instructionsText.setBackgroundResource(R.color.dc_soft_stop_color);
                params.setMargins(getResources().getDimensionPixelOffset(R.dimen.soft_stop_margin),
                        getResources().getDimensionPixelOffset(R.dimen.soft_stop_margin),
                        getResources().getDimensionPixelOffset(R.dimen.soft_stop_margin),
                        getResources().getDimensionPixelOffset(R.dimen.soft_stop_margin));
                instructionsText.setLayoutParams(params);
                break;
            case CLEAN:
                // CLEAN uses the same side margins as the padded style, but with a transparent
                // background.
                params.setMargins(getResources().getDimensionPixelOffset(R.dimen.open_account_side_padding), 0,
                        getResources().getDimensionPixelOffset(R.dimen.open_account_side_padding), 0);
                instructionsText.setBackgroundResource(R.color.dc_transparent);
                break;
            // Any other type keeps zero margins and leaves the background as it was.
            default:
                break;
        }

    }

    @Override
    public void setupView(View view) {
        instructionsText = view.findViewById(R.id.instructionsTextView);

    }

}
