/*
 * Scroll listener for a TransactionsListFragment that requests the next page of transactions from
 * the fragment's host near the end of the list. It also reports the scroll direction to the host.
 * It shares state through the fragment's fetchingMore flag, which it sets before each request, and
 * it keeps the previous first visible row to tell the direction.
 */
package com.norledex.app.modules.accounts.fragments;

import android.view.View;
import android.widget.AbsListView;

import com.norledex.tools.system.AccessibilityUtils;

public final class TransactionsListScrollListener implements AbsListView.OnScrollListener
{

    public final TransactionsListFragment fragment;
    public int lastFirstVisibleItem;

    public TransactionsListScrollListener(TransactionsListFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState)
    {
    }

    @Override
    public final void onScroll(AbsListView absListView, int firstVisibleItem,
                               int visibleItemCount, int totalItemCount)
    {
        if (!fragment.fetchingMore)
        {
            if (fragment.listener.getTransactions() != null
                    && fragment.listener.getTransactions().isHasNext())
            {
                // totalItemCount includes list headers and the footer. For example, with 50 items,
                // 40 first and 9 visible, 49 <= 49, so a fetch starts once the last visible row is
                // within one of the end.
                if (totalItemCount - 1 <= firstVisibleItem + visibleItemCount)
                {
                    fragment.fetchingMore = true;
                    fragment.listener.fetchMoreTransactions();
                }
            }
            else if (fragment.loadingMoreView != null && fragment.loadingMoreView.getVisibility() == View.VISIBLE)
            {
                fragment.hideLoadingMore();
            }
        }

        // A decrease in the first row reports scrolling up, unless touch accessibility is on. An
        // increase reports scrolling down, except when the first row is exactly 2.
        if(firstVisibleItem == 2 || firstVisibleItem <= lastFirstVisibleItem) {
            if (firstVisibleItem < lastFirstVisibleItem)
                //Keep the header visible while touch accessibility is enabled
                if (!AccessibilityUtils.isTouchAccessibilityEnabled(fragment.getActivity()))
                    fragment.listener.onFragmentListScroll(true);
        } else {
            if (firstVisibleItem > lastFirstVisibleItem)
                fragment.listener.onFragmentListScroll(false);
        }
        lastFirstVisibleItem = firstVisibleItem;
    }
}
