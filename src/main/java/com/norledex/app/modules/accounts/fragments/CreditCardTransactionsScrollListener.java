/*
 * On each scroll callback, this requests the next page of transactions once the last row is
 * visible and more pages exist. It also reports scroll direction to the fragment's listener by
 * comparing the first visible row with the one stored from the previous call.
 */
package com.norledex.app.modules.accounts.fragments;

import android.view.View;
import android.widget.AbsListView;

public final class CreditCardTransactionsScrollListener implements AbsListView.OnScrollListener {


    public final CreditCardTransactionsListFragment fragment;
    public int previousFirstVisibleItem;

    public CreditCardTransactionsScrollListener(final CreditCardTransactionsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScroll(final AbsListView absListView, final int previousFirstVisibleItem, final int n2, final int n3) {
        final CreditCardTransactionsListFragment fragment = this.fragment;
        if (!fragment.isLoadingMore) {
            if (fragment.listener.getTransactions() != null && fragment.listener.getTransactions().isHasNext()) {
                // Example: with 20 items and 8 visible from row 12, 20 - 1 = 19 <= 20, so a fetch
                // starts.
                if (n3 - 1 <= n2 + previousFirstVisibleItem) {
                    fragment.isLoadingMore = true;
                    fragment.listener.fetchMoreTransactions();
                }
            }
            else {
                final View loadingView = fragment.loadingView;
                if (loadingView != null && loadingView.getVisibility() == View.VISIBLE) {
                    fragment.hideLoadingMore();
                }
            }
        }
        // A larger first row reports false and a smaller one reports true; row 2 never reports
        // false, and an equal row reports nothing.
        if (previousFirstVisibleItem == 2 || previousFirstVisibleItem <= this.previousFirstVisibleItem) {
            if (previousFirstVisibleItem < this.previousFirstVisibleItem) {
                fragment.listener.onFragmentListScroll(true);
            }
        }
        else {
            fragment.listener.onFragmentListScroll(false);
        }
        this.previousFirstVisibleItem = previousFirstVisibleItem;
    }

    @Override
    public void onScrollStateChanged(final AbsListView absListView, final int n) {
    }
}
