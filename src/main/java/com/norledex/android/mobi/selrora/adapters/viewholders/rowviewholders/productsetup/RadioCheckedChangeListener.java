/*
 * Relabels one radio option of a cops model whenever its checked state changes. It bolds the
 * option name and appends its description only while checked, and records the checked option's
 * data on the owning holder. It also collapses an expanded section one second after a check.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.productsetup;

import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.norledex.android.mobi.selrora.models.formmodels.productsetup.FormCopsModel;

public final class RadioCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final RadioButton radioButton;
    public final FormCopsModel copsModel;
    public final FormMoreLessCopsViewHolderSelroRa holder;
    public final int position;

    /**
     * Position indexes the model's parallel name, description and data lists, so all three need an
     * entry at it.
     */
    public RadioCheckedChangeListener(final FormMoreLessCopsViewHolderSelroRa holder,final RadioButton radioButton,FormCopsModel copsModel,int position) {
        this.holder = holder;
        this.radioButton = radioButton;
        this.copsModel = copsModel;
        this.position = position;
    }
    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, boolean isChecked) {
        final StringBuilder builder = new StringBuilder();
        builder.append("<b>")
                .append(copsModel.getRadioNames().get(position))
                .append("<br /> </b>");
        if (isChecked) {
            builder.append(copsModel.getRadioDescriptions().get(position));
        } else {
            builder.append("");
        }
        // For an unchecked button, only the bold name and a line break remain.
        final Spanned text = Html.fromHtml(builder.toString());
        radioButton.setText(text);
        final String data = copsModel.getRadioData().get(position);
        // Only a check updates the value, so it ends as the option that is checked.
        if (isChecked) {
            holder.selectedValue = data;
        }

        if (isChecked && copsModel.isExpanded()) {
            // A Handler built without a Looper binds to the calling thread's looper, so this must
            // run on such a thread, typically the UI thread.
            Handler handler = new Handler();

            // collapse the section shortly after a choice is made
            handler.postDelayed(() -> {
                copsModel.setIsExpanded(false);
                holder.setMore(false, copsModel.isAdded(), false);
            }, 1000);
        }
    }
}
