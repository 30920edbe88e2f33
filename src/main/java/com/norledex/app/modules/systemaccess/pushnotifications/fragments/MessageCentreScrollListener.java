/*
 * Scroll listener that lets the message centre list ask for more entries: on each scroll it checks
 * the view model's last fetch size and the scroll direction, and calls the presenter when both
 * allow.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.fragments;

import androidx.recyclerview.widget.RecyclerView;

public final class MessageCentreScrollListener extends RecyclerView.OnScrollListener
{
    public final MessageCentreListFragment messageCentreFragment;

    public MessageCentreScrollListener(MessageCentreListFragment messageCentreFragment)
    {
        this.messageCentreFragment = messageCentreFragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy)
    {
        super.onScrolled(recyclerView, dx, dy);
        MessageCentreListFragment messageCentreListFragment = this.messageCentreFragment;
        // Only ask for more when the last fetch was a full page and the list scrolls down
        if (messageCentreListFragment.viewModel.getLastFetchedFeedCount() >= 25 && dy > 0) {
            messageCentreListFragment.presenter.onRecyclerViewScrolled();
        }
    }
}
