/*
 * Shows an information row built from optional parts: a top divider, an icon, a title, HTML info
 * text, a tappable action icon and a bottom divider. onBind switches each part on or off from its
 * model field, where a zero drawable id or empty text hides it. Taps on the action icon go to the
 * holder's onClick, and the icon carries the model's dialog tag when one is given.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders;

import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.models.formmodels.FormInformationModel;

/**
 * The View Holder to display an information row with optional image, title, text, action image and dividers.
 * <p/>
 */
public class InformationViewHolderSelroRa extends SelroRaBaseFormViewHolder<FormInformationModel> {

    public TextView infoText;
    public TextView titleText;
    public View topDivider;
    public View bottomDivider;
    public ImageView infoImage;
    public ImageView actionImage;

    public InformationViewHolderSelroRa(ViewGroup viewGroup) {
        super(viewGroup, R.layout.oao_form_info);
    }

    @Override
    public void onBind(final FormInformationModel model) {

        if (model.isHasTopDivider()) {
            topDivider.setVisibility(View.VISIBLE);
        } else {
            topDivider.setVisibility(View.GONE);
        }

        // The accessibility label goes on the action icon, not on the row. A null label keeps the
        // earlier description.
        if (model.getAccessibility() != null) {
            if (model.getAccessibility().getLabel() != null) {
                actionImage.setContentDescription(model.getAccessibility().getLabel());
            }
        }
        // A drawable id of 0 means no icon.
        if (model.getDrawable() != 0) {
            infoImage.setImageResource(model.getDrawable());
            infoImage.setVisibility(View.VISIBLE);
        } else {
            infoImage.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(model.getTitle())) {
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(model.getTitle());
        } else {
            titleText.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(model.getInfoText())) {
            infoText.setVisibility(View.VISIBLE);
            // Newlines become <br/> because HTML rendering would otherwise turn them into spaces.
            String html = model.getInfoText().replaceAll("\n", "<br/>");
            infoText.setText(Html.fromHtml(html));
            // The typeface is set in both branches, so bold does not carry over to a reused
            // holder.
            if(model.isInfoTextBold()) {
                infoText.setTypeface(Typeface.DEFAULT_BOLD);
            }else{
                infoText.setTypeface(Typeface.DEFAULT);
            }
        } else {
            infoText.setVisibility(View.GONE);
        }

        if (model.getActionDrawable() != 0) {
            actionImage.setVisibility(View.VISIBLE);
            actionImage.setImageResource(model.getActionDrawable());

            actionImage.setOnClickListener(this);
            // The tag is set only when non-null, so a null tag keeps any tag the view already had.
            if (model.getInfoDialogTag() != null) {
                actionImage.setTag(model.getInfoDialogTag());
            }
        } else {
            actionImage.setVisibility(View.GONE);
        }

        if (model.hasDivider()) {
            bottomDivider.setVisibility(View.VISIBLE);
        } else {
            bottomDivider.setVisibility(View.GONE);
        }

    }

    @Override
    public void setupView(View view) {
        infoText = view.findViewById(R.id.info_text);
        titleText = view.findViewById(R.id.info_title);
        topDivider = view.findViewById(R.id.top_divider);
        bottomDivider = view.findViewById(R.id.divider);
        infoImage = view.findViewById(R.id.info_image);
        actionImage = view.findViewById(R.id.action_image);
        // LinkMovementMethod makes links in the HTML info text respond to taps; without it they
        // are drawn but do nothing.
        infoText.setMovementMethod(LinkMovementMethod.getInstance());
    }

}
