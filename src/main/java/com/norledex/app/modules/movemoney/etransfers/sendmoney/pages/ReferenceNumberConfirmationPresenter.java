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
    /**
     * The number as given; the line-broken form is built for display each time it is asked for.
     */
    public String referenceNumber;

    public ReferenceNumberConfirmationPresenter(String referenceNumber)
    {
        this.referenceNumber = referenceNumber;
    }

    public String getDisplayReferenceNumber(Context context)
    {
        String displayReferenceNumber = context.getString(R.string.confirmation_label_ref_num);

        if (StringUtils.isEmpty(referenceNumber))
        {
            // Empty or null numbers fill the placeholder with an empty string instead of "null".
            return String.format(displayReferenceNumber, "");
        }

        // Reference numbers of ten or more characters are split over two lines
        int curNumLength = referenceNumber.length();
        String displayNumber = referenceNumber;

        if (curNumLength >= 10)
        {
            // Place the line break
            int midIndex = curNumLength / 2;
            String line1 = referenceNumber.substring(0, midIndex);
            String line2 = referenceNumber.substring(midIndex);

            displayNumber = line1 + "<br/>" + line2;
        }
        displayReferenceNumber = String.format(displayReferenceNumber, displayNumber);
        return displayReferenceNumber;
    }

    public String getReferenceNumberContentDescription(Context context)
    {
        if (referenceNumber == null)
        {
            return context.getString(R.string.accessibility_reference_number) + " ";
        }
        // Strips any markup so screen readers spell only the reference characters.
        String result = referenceNumber.replaceAll("<.*?>", "");
        return context.getString(R.string.accessibility_reference_number) + " " + AccessibilityUtils
                .toCharactersReadIndividually(result);
    }


    public boolean isReferenceNumberShown()
    {
        return StringUtils.isNotEmpty(referenceNumber);
    }
}
