package com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.models.formmodels.FormInstructionModel;
import com.norledex.android.mobi.selrora.utils.SelroRaStringUtils;

/**
 * Row holder for an HTML instruction paragraph whose links are rerouted through
 * InstructionLinkSpan spans, with optional font size, alignment, colours and a divider.
 */
public class InstructionViewHolderSelroRa extends SelroRaBaseFormViewHolder<FormInstructionModel> {

    public TextView    instructionText;
    public View        divider;
    public MovementMethod movementMethod;

    public InstructionViewHolderSelroRa(ViewGroup parent) {
        super(parent, R.layout.oao_form_instruction);
    }

    /**
     * Replaces one URLSpan with an InstructionLinkSpan over the same range and flags, so a link tap
     * goes to this holder instead of opening the URL.
     */
    public ClickableSpan makeLinkClickable(SpannableStringBuilder strBuilder, final URLSpan span) {
        final int start = strBuilder.getSpanStart(span);
        final int end = strBuilder.getSpanEnd(span);
        final int flags = strBuilder.getSpanFlags(span);

        // custom span clicking.
        CharSequence text = strBuilder.subSequence(start, end);
        final String textString = text.toString();
        ClickableSpan clickable = new InstructionLinkSpan(this, span, textString);
        // The new span must be set before the URLSpan is removed, because start, end and flags are
        // read from that span.
        strBuilder.setSpan(clickable, start, end, flags);
        // remove auto generated link span, so that it wont be over-riding clickable span.
        strBuilder.removeSpan(span);
        return clickable;
    }

    /**
     * Returns the clickable span made for the last link in the HTML, or null when html is null or
     * has no links; earlier links still get spans but are not returned.
     */
    public ClickableSpan setTextViewHTML(TextView text, String html) {
        ClickableSpan clickableSpan = null;
        if (html != null) {
            CharSequence sequence = Html.fromHtml(html);
            SpannableStringBuilder strBuilder = new SpannableStringBuilder(SelroRaStringUtils.formatSuperScriptCharSequenceToSpannableStringBuilder(sequence));

            // The range comes from the parsed sequence and not from strBuilder, so links past that
            // length in the reformatted text are not found.
            URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
            for (URLSpan span : urls) {
                clickableSpan =  makeLinkClickable(strBuilder, span);
            }
            text.setText(strBuilder);

        }
        return clickableSpan;
    }
    @Override
    public void onBind(final FormInstructionModel model) {
        if (model != null) {
            //Set text
            if (model.getInstructions() != null) {
                ClickableSpan clickableSpan = setTextViewHTML(instructionText, model.getInstructions());
                // A tap on a link fires that link's span alone (LinkMovementMethod selects it); a tap
                // elsewhere on the text fires the returned span, so a paragraph with several links
                // sends those taps to the last one.
                if (model.getClickable()) {
                    instructionText.setLinksClickable(true);
                    instructionText.setMovementMethod(LinkMovementMethod.getInstance());
                    instructionText.setOnClickListener(new MultiActionClickListener(clickableSpan));
                } else {
                    instructionText.setClickable(false);
                    // Restores the movement method captured in setupView before LinkMovementMethod
                    // replaced it, so link spans do not take touches here.
                    instructionText.setMovementMethod(movementMethod);
                }
                instructionText.setContentDescription(model.getContentDescription());
            }
            //Set font size
            if (model.getFontSize() > 0) {
                instructionText.setTextSize(TypedValue.COMPLEX_UNIT_SP, model.getFontSize());
            }
            //Set text alignment
            if (model.isCentered()) {
                instructionText.setGravity(Gravity.CENTER_HORIZONTAL);
            }
            // Set visibility
            if (model.isHidden()) {
                instructionText.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
            } else {
                instructionText.setVisibility(View.VISIBLE);
                if (model.hasDivider()) {
                    divider.setVisibility(View.VISIBLE);
                } else {
                    divider.setVisibility(View.GONE);
                }
            }
        }
        //Set text color
        if (model.getTextColor() != 0) {
            instructionText.setTextColor(model.getTextColor());
        } else {
            instructionText.setTextColor(getResources().getColor(R.color.dc_text_dark));
        }
        //Set background color
        if (model.getBackgroundColor() != 0) {
            instructionText.setBackgroundColor(model.getBackgroundColor());
        } else {
            instructionText.setBackgroundColor(getResources().getColor(R.color.dc_white));
        }
    }

    @Override
    public void setupView(View itemView) {
        instructionText = itemView.findViewById(R.id.instruction);
        // Keep the layout's own movement method before overwriting it; onBind puts it back for
        // rows that are not clickable.
        movementMethod = instructionText.getMovementMethod();
        instructionText.setMovementMethod(LinkMovementMethod.getInstance());
        instructionText.setOnClickListener(this);
        divider = itemView.findViewById(R.id.divider);
    }

    /* Create on click listener to provide spans functionality on the text. */
    private final class MultiActionClickListener implements View.OnClickListener {

        private final ClickableSpan span;

        public MultiActionClickListener(ClickableSpan span) {
            this.span = span;
        }

        @Override
        public void onClick(View v) {
            if (span != null && !((TextView) v).hasSelection()) {
                span.onClick(v);
            }
        }
    }
}
