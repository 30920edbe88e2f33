/*
 * Binds a header data object onto up to seven optional child views: title, subtitle, two buttons,
 * two dividers and a top margin. setupView looks each one up by id and stores it in a field.
 * onBind then reads only those fields and skips any that are null, so one class can serve layouts
 * that contain just some of these views. Text is applied through the inherited valueSetter. Clicks
 * on the title and on both buttons are routed to this holder as the listener.
 */
package com.norledex.framework.viewholders;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.norledex.framework.R;
import com.norledex.framework.controllers.multiuse.main.SimpleViewHolderImpl;
import com.norledex.framework.viewholders.model.TitleSubtitleButtonHeaderData;
import com.norledex.tools.models.TextData;
import com.norledex.tools.models.ValueGetter;

/**
 * Header viewholder which supports various uses:
 * <br>
 * Title only<br>
 * Title/Button<br>
 * Title/Subtitle<br>
 * Title/Subtitle/Button<br>
 * Title/Subtitle/Button1/Button2<br>
 */
public class TitleSubtitleHeaderViewHolder extends SimpleViewHolderImpl<TitleSubtitleButtonHeaderData> {
    protected TextView titleView;
    public TextView subtitleView;
    public Button buttonView;
    public Button secondButtonView;
    public View topDividerView, bottomDividerView, topMarginView;

    public TitleSubtitleHeaderViewHolder(ViewGroup parent, @LayoutRes int layoutId) {
        super(parent, layoutId);
    }

    /**
     * Binds the title/button data to the widget
     *
     * @param titleSubtitleHeaderData
     *            the data to bind
     */
    @Override
    public void onBind(TitleSubtitleButtonHeaderData titleSubtitleHeaderData) {

        // A null data object binds nothing, so a reused holder keeps whatever the previous bind
        // put on its views.
        if (titleSubtitleHeaderData == null) {
            return;
        }
        final TextData titleData = titleSubtitleHeaderData.getTitle();

        if (titleView != null) {
            valueSetter.setText(titleData.getTextInfo(), titleView);
            // The underline flag is only added here, never removed.
            if (titleSubtitleHeaderData.shouldUnderlineData()) {
                titleView.setPaintFlags(titleView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            }
            // This button styling sits inside the title block, so it runs only when the layout has
            // a title view.
            if (titleSubtitleHeaderData.shouldUnderlineButton()) {
                buttonView.setPaintFlags(buttonView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                buttonView.setTextColor(getResources().getColor(R.color.text_color_darker_grey));
            }
            // The listener is attached only when the data asks for it, and this method never
            // removes it.
            if (titleSubtitleHeaderData.shouldTitleClickListener()) {
                titleView.setOnClickListener(this);
            }
        }

        final TextData subtitleData = titleSubtitleHeaderData.getSubtitle();

        if (subtitleView != null) {
            ValueGetter.Text textInfo = subtitleData.getTextInfo();
            valueSetter.setText(textInfo, subtitleView);
            // Visibility comes from the data first and is then overridden: if the text info is
            // null, the view is hidden even when the data asked for VISIBLE.
            subtitleView.setVisibility(titleSubtitleHeaderData.getSubtitleVisibility());

            if (textInfo == null) {
                subtitleView.setVisibility(View.GONE);
            }
        }

        final TextData buttonTitleData = titleSubtitleHeaderData.getButtonText();
        final int resId = titleSubtitleHeaderData.getActionIconResourceId();
        final TextData buttonContentDescriptionData = titleSubtitleHeaderData.getButtonContentDescription();

        if (buttonView != null) {
            // Only the exact value VISIBLE binds the button, so INVISIBLE from the data is treated
            // like GONE and the button loses its space in the layout.
            if (titleSubtitleHeaderData.getButtonVisibility() == View.VISIBLE) {
                valueSetter.setText(buttonTitleData.getTextInfo(), buttonView);
                // The resource id is placed as the end drawable. An id of 0 means no drawable is
                // shown.
                buttonView.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
                buttonView.setOnClickListener(this);
                buttonView.setVisibility(View.VISIBLE);

                if (buttonContentDescriptionData != null) {
                    // The visible button text and the extra description are joined with a space.
                    // For example, button text "Edit" and description "address" give "Edit
                    // address".
                    String contentDescription = buttonView.getText() + " " + buttonContentDescriptionData.getTextInfo()
                        .getText();
                    buttonView.setContentDescription(contentDescription);
                }
            } else {
                buttonView.setVisibility(View.GONE);
            }
        }

        if (secondButtonView != null) {
            final TextData secondButtonTitleData = titleSubtitleHeaderData.getSecondButtonText();
            final TextData secondButtonContentDescriptionData = titleSubtitleHeaderData.getSecondButtonContentDescription();
            final int buttonVisibility = titleSubtitleHeaderData.getSecondButtonVisibility();

            // Unlike the first button, the second one gets its text and listener whatever its
            // visibility, and the data's visibility is copied straight across.
            valueSetter.setText(secondButtonTitleData.getTextInfo(), secondButtonView);
            secondButtonView.setOnClickListener(this);
            secondButtonView.setVisibility(buttonVisibility);

            // The description is used on its own, not prefixed with the button text, and only when
            // both the data and its text info are present.
            if (secondButtonContentDescriptionData != null && secondButtonContentDescriptionData.getTextInfo() != null) {
                String contentDescription = secondButtonContentDescriptionData.getTextInfo().getText().toString();
                secondButtonView.setContentDescription(contentDescription);
            }
        }

        if (topDividerView  != null) {
            topDividerView.setVisibility(titleSubtitleHeaderData.getTopDividerVisibility());
            int topDividerBackgroundColor = titleSubtitleHeaderData.getTopDividerBackgroundColor();
            // A color of 0 means "not set" and keeps the layout's own background. As a result, a
            // fully transparent color cannot be requested this way.
            if (topDividerBackgroundColor != 0) {
                topDividerView.setBackgroundColor(topDividerBackgroundColor);
            }
        }
        if (bottomDividerView != null) {
            bottomDividerView.setVisibility(titleSubtitleHeaderData.getBottomDividerVisibility());
        }
        if (topMarginView != null) {
            topMarginView.setVisibility(titleSubtitleHeaderData.getTopMarginVisibility());
        }
        setCustomId(titleSubtitleHeaderData.getCustomId());
    }

    @Override
    public void setupView(View inflatedView) {
        // findViewById returns null when the layout has no view with that id, which is why every
        // field is null-checked in onBind.
        titleView = (TextView) inflatedView.findViewById(R.id.title);
        subtitleView = (TextView) inflatedView.findViewById(R.id.subtitle);
        buttonView = (Button) inflatedView.findViewById(R.id.button_header);
        secondButtonView = (Button) inflatedView.findViewById(R.id.button_header_second);
        topDividerView = inflatedView.findViewById(R.id.divider_top);
        bottomDividerView = inflatedView.findViewById(R.id.divider_bottom);
        topMarginView = inflatedView.findViewById(R.id.top_margin);
    }
}
