/*
 * Binds a form section header. The title is HTML with newlines turned into line breaks, and its
 * size and the header divider's height depend on whether the model is a sub header. The top
 * divider, info icon, edit button, subtitle body and under image are each shown or hidden from
 * model flags, and errors recolour the title and the header divider. setupView makes this holder
 * the click listener for the edit button and the info icon.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders;

import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.models.formmodels.FormSubHeaderModel;
import com.norledex.android.mobi.selrora.utils.SelroRaStringUtils;

public class SubHeaderViewHolderSelroRa extends SelroRaBaseFormViewHolder<FormSubHeaderModel> {

    public TextView title;
    public ImageView infoIcon;
    public View topDivider;
    public View headerDivider;
    public LinearLayout editButton;
    public TextView headerBody;
    public ImageView underImage;
    public ImageView editButtonIcon;

    public SubHeaderViewHolderSelroRa(ViewGroup parent) {
        super(parent, R.layout.open_account_form_header);
    }

    @Override
    public void onBind(final FormSubHeaderModel model) {
        //Set title
        if (model.getTitle() != null) {
            // Newlines become <br/> before parsing because Html.fromHtml collapses plain newlines
            // into spaces; for example, "Step\nOne" then shows on two lines.
            CharSequence sequence = Html.fromHtml(model.getTitle().replaceAll("\n", "<br/>"));
            title.setText(SelroRaStringUtils.formatSuperScriptCharSequenceToSpannableStringBuilder(sequence));
            // The description puts the accessibility_heading string before the parsed title; a
            // non-null accessibility label set further down replaces it.
            title.setContentDescription(getResources().getString(R.string.accessibility_heading) + Html.fromHtml(model.getTitle().replaceAll("\n", "<br/>")));
        } else {
            title.setText("");
        }
        //Set header appearance
        if (model.isSubHeader()) {
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            // The divider height is written directly into its layout params. Sub headers use 15sp
            // and the subheader divider height; other headers use 17sp and the section divider
            // height.
            headerDivider.getLayoutParams().height = (int) getResources().getDimension(R.dimen.account_form_section_subheader_divider_height);
        } else {
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            headerDivider.getLayoutParams().height = (int) getResources().getDimension(R.dimen.account_form_section_divider_height);
        }
        //Set divider
        if (model.hasTopDivider()) {
            topDivider.setVisibility(View.VISIBLE);
        } else {
            topDivider.setVisibility(View.GONE);
        }
        //Set info icon
        if (model.hasInfoIcon()) {
            // A null description leaves the icon's current content description unchanged.
            if (model.getInfoIconContentDescription() != null)
                infoIcon.setContentDescription(model.getInfoIconContentDescription());
            infoIcon.setVisibility(View.VISIBLE);
        } else {
            infoIcon.setVisibility(View.GONE);
        }
        //Set edit button
        editButtonIcon.setContentDescription(model.getEditButtonContentDescription());
        if (model.hasEdit()) {
            editButton.setVisibility(View.VISIBLE);
        } else {
            editButton.setVisibility(View.GONE);
        }
        //Set subtitle
        if (model.getSubtitle() != null) {
            headerBody.setVisibility(View.VISIBLE);
            headerBody.setText(model.getSubtitle());
        } else {
            headerBody.setVisibility(View.GONE);
        }
        //Set errors in header
        if (model.hasErrors()) {
            // The error colour is applied only when hasErrors is true; this method does not reset
            // it otherwise.
            title.setTextColor(ContextCompat.getColor(getContext(), R.color.dc_error_subheader));
            headerDivider.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.dc_error_subheader));
        }
        if (model.getAccessibilityLabel() != null) {
            title.setContentDescription(model.getAccessibilityLabel());
        }

        // A resource id of 0 hides the under image; any other id shows it.
        if (model.getUnderImageResourceId() == 0) {
            underImage.setVisibility(View.GONE);
        } else {
            underImage.setVisibility(View.VISIBLE);
        }
        underImage.setImageResource(model.getUnderImageResourceId());
    }

    @Override
    public void setupView(View itemView) {
        title = itemView.findViewById(R.id.title);

        editButton = itemView.findViewById(R.id.edit_button);
        editButton.setOnClickListener(this);

        infoIcon = itemView.findViewById(R.id.info_icon);
        infoIcon.setOnClickListener(this);

        headerBody = itemView.findViewById(R.id.header_body);
        topDivider = itemView.findViewById(R.id.top_divider);
        headerDivider = itemView.findViewById(R.id.header_divider);

        underImage = itemView.findViewById(R.id.underImageView);
        editButtonIcon = itemView.findViewById(R.id.editButtonIV);
    }
}
