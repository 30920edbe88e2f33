package com.norledex.app.modules.systemaccess.pushnotifications.presenters;

import android.app.Activity;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.app.modules.systemaccess.pushnotifications.adapters.MessageCentreEmptyRecyclerViewAdapter;
import com.norledex.app.modules.systemaccess.pushnotifications.adapters.MessageCentreRecyclerViewAdapter;
import com.norledex.app.modules.systemaccess.pushnotifications.listeners.MessageCentreHolderClickListener;
import com.norledex.ebanking.models.systemaccess.messagecentre.Alert;
import com.norledex.framework.controllers.dragdrop.DragDropCallback;
import com.norledex.framework.controllers.multiuse.RecyclerBasePresenter;
import com.norledex.tools.basic.DateUtils;

import java.util.ArrayList;
import java.util.Set;

/**
 * Lists the message centre feed: the alerts under a header per month received, a loading footer
 * while the next page is asked for, and the empty or error row in place of the list. Clicks, swipes
 * and paging go to the hosting activity through the holder click listener.
 */
public class MessageCentreListPresenter extends RecyclerBasePresenter {

    public final Activity activity;
    public final Set<Alert> alerts;
    public final MessageCentreHolderClickListener clickListener;
    public final DragDropCallback dragDropCallback;

    public MessageCentreListPresenter(Activity activity, Set<Alert> alerts) {
        this.activity = activity;
        this.alerts = alerts;
        this.clickListener = new MessageCentreHolderClickListener(activity);
        // A swiped row hands its alert to the listener, which asks the host whether it may be
        // deleted.
        this.dragDropCallback = new DragDropCallback(clickListener) {
            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                int position = viewHolder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                Object item = getAdapter().getItemToBind(position);
                if (item instanceof Alert) {
                    clickListener.onItemDismiss((Alert) item, position);
                }
            }
        };
        dragDropCallback.setIsSwipeToDismiss(true);
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        ArrayList<Object> rows = new ArrayList<>();
        String header = null;
        for (Alert alert : alerts) {
            String alertHeader = DateUtils.formatDate(alert.getReceivedDate(), "MMMM yyyy");
            if (!alertHeader.equals(header)) {
                header = alertHeader;
                rows.add(header);
            }
            rows.add(alert);
        }
        MessageCentreRecyclerViewAdapter adapter = new MessageCentreRecyclerViewAdapter(rows);
        adapter.setClickListener(clickListener);
        adapter.setLongClickListener(clickListener);
        adapter.prepare();
        return adapter;
    }

    @Override
    public void initialize() {
        super.initialize();
        new ItemTouchHelper(dragDropCallback).attachToRecyclerView(recyclerView);
    }

    @Override
    public MessageCentreRecyclerViewAdapter getAdapter() {
        return (MessageCentreRecyclerViewAdapter) super.getAdapter();
    }

    /**
     * Lists the feed as it now stands.
     */
    public void showMessageCentreFeeds() {
        setAdapter(createAdapter());
    }

    /**
     * A null message shows the empty feed; otherwise the row shows the message.
     */
    public void showMessageCentreEmptyView(String message) {
        MessageCentreEmptyRecyclerViewAdapter emptyAdapter = new MessageCentreEmptyRecyclerViewAdapter(message);
        emptyAdapter.setClickListener(clickListener);
        emptyAdapter.prepare();
        recyclerView.swapAdapter(emptyAdapter, true);
        clickListener.onEmptyViewEnabled();
    }

    public void setAlertSingleModeSelected(Alert alert, boolean selected) {
        if (alert != null) {
            alert.setSingleModeSelected(selected);
            getAdapter().notifyItemChanged(getAdapter().getItemPositionByAlert(alert));
        }
    }

    public void highlightSelectedAlert(Alert alert) {
        alert.setRead(true);
        setAlertSingleModeSelected(alert, true);
    }

    public void toggleAlert(Alert alert) {
        alert.setShouldAnimateAlertIcon(true);
        getAdapter().toggleSelection(alert);
    }

    public void clearSelection() {
        getAdapter().clearSelections();
    }

    public int deleteSelectedItems() {
        return getAdapter().deleteSelectedItems();
    }

    public void setIsSwipeToDismiss(boolean enable) {
        dragDropCallback.setIsSwipeToDismiss(enable);
    }

    public void refreshAlertFeed(boolean genericAlertFeed, MessageCentreRecyclerViewAdapter adapter) {
        adapter.clearSelections();
        clickListener.forceRefreshAlertFeed(genericAlertFeed);
    }

    /**
     * Once the last row shows, the loading footer is added and the next page is asked for; the
     * footer already showing means that page is on its way.
     */
    public void onRecyclerViewScrolled() {
        MessageCentreRecyclerViewAdapter adapter = getAdapter();
        int lastVisible = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
        if (recyclerView.getAdapter() == adapter && adapter.getItemCount() > 0 && lastVisible == adapter.getItemCount() - 1
                && adapter.getCells().get(lastVisible).getViewHolderType() != 401) {
            adapter.showHideFooterView(true);
            clickListener.loadMoreAlertFeeds();
        }
    }

    public void dismissLoadMore() {
        getAdapter().showHideFooterView(false);
    }
}
