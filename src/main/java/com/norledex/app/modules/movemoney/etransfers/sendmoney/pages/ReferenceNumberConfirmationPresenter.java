/*
 * Formats a confirmation reference number for display and for screen readers.
 * getDisplayReferenceNumber inserts a <br/> into long numbers and writes the result back into
 * referenceNumber, so getReferenceNumberContentDescription strips tags before the characters are
 * read out individually.
 */
package com.norledex.app.modules.movemoney.etransfers.sendmoney.pages;

import android.content.Context;

import com.norledex.app.R;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.system.AccessibilityUtils;

/**
 * Presentation logic for confirmation reference number
 */
public class ReferenceNumberConfirmationPresenter
{
    public String referenceNumber;

    public ReferenceNumberConfirmationPresenter(String referenceNumber)
    {
        this.referenceNumber = referenceNumber;
    }

    public String getDisplayReferenceNumber(Context context)
    {
        // The label resource is used as a format string that takes the number as its one argument.
        String displayReferenceNumber = context.getString(R.string.confirmation_label_ref_num);

        if (StringUtils.isEmpty(referenceNumber))
        {
            return String.format(displayReferenceNumber, "");
        }

        // Reference numbers of ten or more characters are split over two lines
        int curNumLength = referenceNumber.length();

        // Example: an 11-character number gives midIndex 5, so "ABCDEFGHIJK" becomes
        // "ABCDE<br/>FGHIJK"; with an odd length, the extra character goes on the second line.
        if (curNumLength >= 10)
        {
            // Place the line break
            int midIndex = curNumLength / 2;
            String line1 = referenceNumber.substring(0, midIndex);
            String line2 = referenceNumber.substring(midIndex);

            // The split form replaces the field, so later calls on this instance see it.
            referenceNumber = line1 + "<br/>" + line2;
        }
        displayReferenceNumber = String.format(displayReferenceNumber, referenceNumber);
        return displayReferenceNumber;
    }

    public String getReferenceNumberContentDescription(Context context)
    {
        if (referenceNumber == null)
        {
            return context.getString(R.string.accessibility_reference_number) + " ";
        }
        // The lazy pattern removes each tag separately, so "ABCDE<br/>FGHIJK" is read back as
        // "ABCDEFGHIJK".
        String result = referenceNumber.replaceAll("<.*?>", "");
        return context.getString(R.string.accessibility_reference_number) + " " + AccessibilityUtils
                .toCharactersReadIndividually(result);
    }


    public boolean isReferenceNumberShown()
    {
        return StringUtils.isNotEmpty(referenceNumber);
    }
}
