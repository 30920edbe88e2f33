/*
 * Shows one form error message in a single text view and styles it by error type. The text comes
 * from the model's error list string, else its error message, else a message whose "@%" is
 * replaced by the long name of the first product in the requestor's not-eligible list. After the
 * text is chosen, the view is hidden when empty, given side margins and coloured by error type.
 * errorContent is assigned in setupView and dereferenced by onBind and setErrorText. setErrorText
 * escapes quoted angle brackets, renders the text as HTML and builds an accessibility description
 * with a locale-dependent prefix.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.errors;

import app.format.CommonUtils;

import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.SelroRaBaseFormViewHolder;
import com.norledex.android.mobi.selrora.dtos.ContentDTO;
import com.norledex.android.mobi.selrora.models.formmodels.errors.FormErrorModel;

import java.util.List;

/**
 * This file presents error view
 */
public class ErrorFormViewHolderSelroRa extends SelroRaBaseFormViewHolder<FormErrorModel>
{
    public TextView errorContent   = null;

    @Override
    public void onBind(FormErrorModel component)
    {
        FormErrorModel model = component;
        if (model.isErrorInListForm()) {
            setErrorText(model.getErrorListString());
        } else if(!TextUtils.isEmpty(model.getErrorMessage())) {
            setErrorText(model.getErrorMessage());
        } else {
            // Fallback when the model has no list form and an empty message: only the first
            // not-eligible product code is used, and its content supplies the name.
            List<String> atomCodeList = SelroRaDelegates.getRequestor().getNotEligibleProductCodes();
            if (atomCodeList != null && !atomCodeList.isEmpty()) {
                String atomCode = atomCodeList.get(0);
                ContentDTO dto = SelroRaDelegates.getRequestor().getContentFromCode(atomCode);
                if (dto != null) {
                    errorContent.setGravity(Gravity.CENTER);
                    errorContent.setText(Html.fromHtml(model.getErrorMessage().replace("@%",dto.getSummary().getLongName())));
                }
            }
        }

        // If the fallback path finds no codes or no content, this call sets no text, so the view
        // keeps whatever text it already held and is shown or hidden on that basis.
        if (errorContent.getText() == null || errorContent.getText().length() == 0) {
            errorContent.setVisibility(View.GONE);
        } else {
            errorContent.setVisibility(View.VISIBLE);
        }

        //This is to add side padding
        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) errorContent.getLayoutParams();
        // Left and right margins get the side padding and top and bottom get zero; the
        // declined-recommendation case below changes this same params object again.
        marginParams.setMargins((int) getResources().getDimension(R.dimen.open_account_side_padding), 0, (int) getResources().getDimension(R.dimen.open_account_side_padding), 0);
        errorContent.setLayoutParams(marginParams);

        //This is to set the background
        switch(model.getFormErrorType())
        {
            case PRODUCT_RECOMMENDATION_DECLINED:
                errorContent.setBackgroundResource(R.color.dc_product_recommendation_error_background_color);
                errorContent.setTextColor(getResources().getColor(R.color.dc_product_recommendation_error_text_color));
                // Adds a top margin equal to the side padding, on the params object already passed
                // to setLayoutParams.
                marginParams.setMargins((int) getResources().getDimension(R.dimen.open_account_side_padding), (int) getResources().getDimension(R.dimen.open_account_side_padding), (int) getResources().getDimension(R.dimen.open_account_side_padding), 0);
                break;
            case DEFAULT:
                errorContent.setBackgroundResource(R.color.dc_error_background);
                errorContent.setTextColor(getResources().getColor(R.color.dc_error_subheader));
                break;
            case TEST1:
                errorContent.setBackgroundResource(R.color.dc_red_button_normal);
                errorContent.setTextColor(getResources().getColor(R.color.dc_white));
                break;
            case PRODUCT_ELIGIBLE_BUNDLE:
                errorContent.setBackgroundResource(R.color.dc_white);
                errorContent.setTypeface(Typeface.DEFAULT_BOLD);
                errorContent.setTextColor(getResources().getColor(R.color.dc_text_dark));
                break;
        }
    }

    /**
     * Constructor
     */
    public ErrorFormViewHolderSelroRa(ViewGroup rootView)
    {
        super(rootView, R.layout.oao_form_error);
    }

    public final void setErrorText(String finalErrorText)
    {
        //Quoted less-than and greater-than signs are escaped so they are not read as markup.
        String s = "\u201c<\u201d";
        String r = "\u201c>\u201d";
        // Handles brackets inside curly double quotes, for example “<” becomes “&lt;”, so
        // Html.fromHtml shows a literal bracket instead of starting a tag.
        finalErrorText = finalErrorText.replace(s,"\u201c&lt;\u201d").replace(r,"\u201c&gt;\u201d");
        s = "\u00ab\u00a0<\u00a0\u00bb";
        r = "\u00ab\u00a0>\u00a0\u00bb";
        // French guillemets with no-break spaces around the bracket are matched, and the
        // replacement uses ordinary spaces.
        finalErrorText = finalErrorText.replace(s,"\u00ab &lt; \u00bb").replace(r, "\u00ab &gt; \u00bb");

        errorContent.setText(Html.fromHtml(finalErrorText));
        String inputError = (SelroRaDelegates.getRequestor().isFrenchLocale()) ? "Erreur d'entr\u00e9e. " : "Input Error on Page. ";
        // The description is the prefix followed by the rendered text, for example "Input Error on
        // Page. " plus the message, so a screen reader announces it as an error.
        errorContent.setContentDescription(CommonUtils.newBuilderFrom(inputError).append((Object) errorContent.getText()).toString());
    }

    @Override
    public void setupView(View rootView)
    {
        errorContent = rootView.findViewById(R.id.error_content);
        // Makes links in the HTML error text tappable.
        errorContent.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
