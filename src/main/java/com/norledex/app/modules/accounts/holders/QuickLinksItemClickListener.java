/*
 * Routes a quick-link tap to one of the holder's QuickLinksClickListener callbacks, chosen by the
 * index fixed at construction.
 */
package com.norledex.app.modules.accounts.holders;

import android.view.View;

import com.norledex.app.modules.accounts.tools.QuickLinksClickListener;

public final class QuickLinksItemClickListener implements View.OnClickListener {

    public final int index;
    public final QuickLinksViewHolder holder;

    public QuickLinksItemClickListener(QuickLinksViewHolder holderView, int i) {
        index = i;
        holder = holderView;
    }

    @Override
    public final void onClick(View v) {
        QuickLinksClickListener listener;
        // Index 0 opens upcoming transactions and 1 books a meeting. Any other value, negatives
        // included, falls to default and opens the credit score. The listener is read from the
        // holder at click time, so one set after construction is used, and a null listener makes
        // the tap do nothing.
        switch (index) {
            default:
                listener = holder.quickLinksClickListener;
                if (listener != null) {
                    listener.onCreditScoreClicked();
                }
                break;
            case 0:
                listener = holder.quickLinksClickListener;
                if (listener != null) {
                    listener.onUpcomingTransactionsClicked();
                }
                break;
            case 1:
                listener = holder.quickLinksClickListener;
                if (listener != null) {
                    listener.onBookAMeetingClicked();
                }
                break;
        }
    }
}
