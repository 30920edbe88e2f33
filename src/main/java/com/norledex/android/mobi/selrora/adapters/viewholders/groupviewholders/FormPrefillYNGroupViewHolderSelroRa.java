/*
 * Handles the prefill yes/no choice. "No" moves to the next page and "yes" asks the listener to
 * start prefill with the group's prefill button model. With no listener set, both taps are
 * ignored.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.adapters.viewholders.SelroRaBaseViewHolder;
import com.norledex.android.mobi.selrora.models.rowgroups.FormPrefillYNRowGroup;

public class FormPrefillYNGroupViewHolderSelroRa extends SelroRaBaseGroupViewHolder<FormPrefillYNRowGroup> {
    public FormPrefillYNGroupViewHolderSelroRa(final ViewGroup container) {
        super(container);
    }

    @Override
    public void onClick(final SelroRaBaseViewHolder viewHolder, final View childView) {
        if (actionListener != null) {

            if (childView.getId() == R.id.prefill_no) {
                // The next-page handler expects a Button, so a throwaway Button given the
                // primary_button id is built to stand for a tap on the primary button.
                final Button nextButton = new Button(childView.getContext());
                nextButton.setId(R.id.primary_button);
                actionListener.onTransitionNextPage(nextButton);
            } else if (childView.getId() == R.id.prefill_yes) {
                actionListener.onPreFillClicked(rowGroup.getPreFillBtnModel());
            }
        }
    }
}
