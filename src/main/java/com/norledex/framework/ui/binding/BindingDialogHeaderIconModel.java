/*
 * Holds the values bound into a dialog header (icon, titles, subtitle, navigation type, background
 * colour) and derives display and spoken forms of referenceNumber. Both getters overwrite
 * referenceNumberText as they run, so that field holds whatever the last getter call left there.
 */
package com.norledex.framework.ui.binding;

import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.databinding.Bindable;

import com.norledex.framework.ui.R;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.system.AccessibilityUtils;

public class BindingDialogHeaderIconModel extends BindingDialogHeaderModel {

    public String referenceNumberText;
    public String referenceNumberContentDescription;
    public InfoImage headerIconRes;
    public InfoText headerTitle;
    public InfoText subtitleTitle;

    @Bindable
    public int navigationType;
    public int actionBarTitle;

    public String subtitleDescription;

    @ColorRes
    public int headerBackgroundColour = R.color.background_gray;
    public InfoText referenceNumber;

    public String getDisplayReferenceNumber() {
        if (referenceNumber == null) {
            return "";
        }
        referenceNumberText = referenceNumber.text.toString();
        if (StringUtils.isEmpty(referenceNumberText)) {
            return "";
        }
        int pos = referenceNumberText.indexOf(":");
        String referenceNum = referenceNumberText.substring(pos + 1).trim();
        // Keeps only text that has a colon and something after it, normalising the spacing, so
        // "Ref:  123 " becomes "Ref: 123". With no colon, or nothing after the colon, the result
        // is an empty string.
        if (pos != -1 && StringUtils.isNotEmpty(referenceNum)) {
            referenceNumberText = referenceNumberText.substring(0, pos) + ": "
                    + referenceNum;
            return referenceNumberText;
        }
        return "";
    }

    /**
     * Reference number for accessibility, prefixed with a string resource.
     */
    public String getReferenceNumberContentDescription(Context context) {
        if (referenceNumber == null) {
            return "";
        }
        referenceNumberText = referenceNumber.text.toString();
        if (StringUtils.isEmpty(referenceNumberText)) {
            return "";
        }
        // Strips anything shaped like a markup tag so only plain text is read out; the part after
        // the colon is then passed on to be read character by character.
        String plainText = referenceNumberText.replaceAll("<.*?>", "");
        int pos = plainText.indexOf(":");
        // Keeps the text after the colon. With no colon, pos is -1 and
        // the whole text is kept.
        String referenceNum = plainText.substring(pos + 1).trim();
        return context.getString(R.string.accessibility_reference_number) + " "
                + AccessibilityUtils.toCharactersReadIndividually(referenceNum);
    }
}
