/*
 * Handles taps inside the next-step confirmation group. When the tapped view carries a non-empty
 * String tag, its HTML list markup becomes bullet text and is converted to plain text. That text
 * is passed to the action listener to open an info window, titled and labelled from an information
 * row when one was tapped.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.confirmation;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.adapters.viewholders.SelroRaBaseViewHolder;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.SelroRaBaseGroupViewHolder;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.InformationViewHolderSelroRa;
import com.norledex.android.mobi.selrora.models.formmodels.FormInformationModel;
import com.norledex.android.mobi.selrora.models.rowgroups.confirmation.FormConfirmationNextStepRowGroup;

public class FormConfirmationNextStepGroupViewHolderSelroRa extends SelroRaBaseGroupViewHolder<FormConfirmationNextStepRowGroup> {

    public FormConfirmationNextStepGroupViewHolderSelroRa(ViewGroup parent) {
        super(parent);
    }

    @Override
    public void onClick(SelroRaBaseViewHolder viewHolder, View view) {
        // Only a non-empty tag opens a window; the cast expects the tag to be a String.
        if (view.getTag() != null && !((String) view.getTag()).isEmpty()){
            String linkText = (((String) view.getTag()));
            // These replacements run before Html.fromHtml so list items come out as bullet lines,
            // e.g. "<ul><li>A</li><li>B</li></ul>" becomes "•\tA<br>•\tB<p>".
            linkText = linkText.replaceAll("(<ul><li>)", "\u2022\t"); //first bullet point
            linkText = linkText.replaceAll("(</li><li>)", "<br>\u2022\t"); //bullet point
            linkText = linkText.replaceAll("(</li></ul>)", "<p>"); //closing bullet point
            linkText = Html.fromHtml(linkText).toString();


            String msgTitle = null;
            String btn1 = getString(R.string.close);
            String btn2 = null;

            // For information rows, the item's expand and collapse values replace the empty title
            // and the default close label.
            if (viewHolder instanceof InformationViewHolderSelroRa) {
                InformationViewHolderSelroRa holder = (InformationViewHolderSelroRa) viewHolder;
                msgTitle = holder.getItem().getExpand();
                btn1 = holder.getItem().getCollapse();
            }
            // Without a listener the tap has no effect.
            if (actionListener != null){
                actionListener.openInfoWindow("simple_alert", msgTitle, linkText, btn1, btn2);
            }
        }
    }
}
