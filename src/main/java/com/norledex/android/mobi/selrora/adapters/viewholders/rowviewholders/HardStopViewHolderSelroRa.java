/*
 * Shows a full-screen hard-stop notice with a title, the applicant's name, a product name and an
 * instruction from the model. setupView stretches the root layout to the screen height minus the
 * status bar.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.models.formmodels.FormHardStopModel;
import com.norledex.android.mobi.selrora.utils.DeviceUtils;
import com.norledex.android.mobi.selrora.utils.SelroRaStringUtils;

public class HardStopViewHolderSelroRa extends SelroRaBaseFormViewHolder<FormHardStopModel> {

    public TextView titleText;
    public TextView applicantNameText;
    public TextView productNameText;
    public TextView instructionText;

    public HardStopViewHolderSelroRa(ViewGroup viewGroup) {
        super(viewGroup, R.layout.oao_form_hard_stop);
    }

    @Override
    public void onBind(FormHardStopModel model) {

        titleText.setText(model.getTitle());
        applicantNameText.setText(model.getApplicantName());
        // The product name is parsed as HTML and then passed to the superscript formatter. A null
        // name skips this and leaves the earlier text.
        if(model.getProductName() != null) {
            productNameText.setText(SelroRaStringUtils.formatSuperScriptCharSequenceToSpannableStringBuilder(Html.fromHtml(model.getProductName())));
        }
        instructionText.setText(model.getInstruction());
    }

    @Override
    public void setupView(View view) {

        titleText = view.findViewById(R.id.oao_hard_stop_title);
        applicantNameText = view.findViewById(R.id.oao_hard_stop_applicant_name);
        productNameText = view.findViewById(R.id.oao_hard_stop_product_name);
        instructionText = view.findViewById(R.id.hard_stop_instruction);

        LinearLayout root = view.findViewById(R.id.root_view);
        ViewGroup.LayoutParams params = root.getLayoutParams();
        // For example, 1920 px of screen minus a 72 px status bar gives a root 1848 px tall.
        params.height = DeviceUtils.getInstance().getScreenHeightPixels()
                - DeviceUtils.getInstance().getStatusBarHeight();
    }
}
