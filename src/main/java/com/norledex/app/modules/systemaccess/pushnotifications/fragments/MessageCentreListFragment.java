package com.norledex.app.modules.systemaccess.pushnotifications.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.app.databinding.FragmentSystemaccessPushnotificationMessagecenterListBinding;
import com.norledex.app.modules.systemaccess.pushnotifications.MessageCentreViewModel;
import com.norledex.app.modules.systemaccess.pushnotifications.presenters.MessageCentreListPresenter;
import com.norledex.ebanking.models.systemaccess.messagecentre.Alert;
import com.norledex.ebanking.models.systemaccess.messagecentre.NotificationCounts;
import com.norledex.framework.controllers.multiuse.BaseFragment;
import com.norledex.framework.controllers.multiuse.main.BaseFactoryRecyclerAdapter;
import com.norledex.tools.system.ViewModelProviders;

import java.util.ArrayList;
import java.util.Arrays;

import observers.MessageCentreRowsObserver;

/**
 * Message centre list with pull-to-refresh, swipe to dismiss, single selection and multi-select
 * action mode.
 */
public class MessageCentreListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    private static final String MESSAGE_CENTER_NOTIFICATION_COUNT = "MESSAGE_CENTER_NOTIFICATION_COUNT";

    public FragmentSystemaccessPushnotificationMessagecenterListBinding binding;
    public MessageCentreListPresenter presenter;
    public MessageCentreViewModel viewModel;
    public final MessageCentreScrollListener scrollListener = new MessageCentreScrollListener(this);

    @Override
    public void onAttachViewModels() {
        super.onAttachViewModels();
        viewModel = ViewModelProviders.of(getActivity()).get(MessageCentreViewModel.class);
        // The integer 4 selects the branch MessageCentreRowsObserver runs for feed rows.
        viewModel.getMessageCentreFeedRowsLiveData().observe(this, new MessageCentreRowsObserver(this, 4));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSystemaccessPushnotificationMessagecenterListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.messageCentreSwipeRefresh.setOnRefreshListener(this);
        presenter = new MessageCentreListPresenter(getActivity(), viewModel.getMessageCentreFeeds());
        presenter.setRecyclerView(binding.recycler);
        presenter.getRecyclerView().setOnScrollListener(scrollListener);
        presenter.initialize();
        // Scrolls back to the selected alert after the view is recreated, if that alert is still
        // in the list.
        if (viewModel.getSelectedAlert() != null) {
            int position = getSelectedAlertPosition(viewModel.getSelectedAlert());
            if (position != RecyclerView.NO_POSITION) {
                binding.recycler.smoothScrollToPosition(position);
            }
        }
    }

    public void highlightSingleModeMessage() {
        presenter.setAlertSingleModeSelected(viewModel.getSelectedAlert(), true);
    }

    public void clearSelectedAlert() {
        if (viewModel.getSelectedAlert() != null) {
            viewModel.getSelectedAlert().setSingleModeSelected(false);
            viewModel.setSelectedAlert(null);
        }
        // Rebuilds the options menu so actions tied to a selected alert are updated.
        getActivity().invalidateOptionsMenu();
    }

    public void onItemRemovedSuccess(int removedItemPosition) {
        presenter.getAdapter().removeItemByPosition(removedItemPosition);
    }

    public void onItemRemovedFailed(int removedItemPosition) {
        presenter.getAdapter().putBackDeletedItemByPosition(removedItemPosition);
    }

    public void cancelLoadMore() {
        presenter.dismissLoadMore();
        binding.messageCentreSwipeRefresh.setRefreshing(false);
    }

    public void showMessageCentreEmptyView(String message) {
        binding.messageCentreSwipeRefresh.setRefreshing(false);
        presenter.showMessageCentreEmptyView(message);
    }

    public void toggleAlert(Alert alert) {
        presenter.toggleAlert(alert);
    }

    /**
     * Entering action mode clears the single selection and turns off swipe-to-dismiss and
     * pull-to-refresh so they don't clash with multi-select; onActionModeDestroy turns them back
     * on.
     */
    public void initActionMode() {
        if (viewModel.getSelectedAlert() != null) {
            viewModel.getSelectedAlert().setSingleModeSelected(false);
            presenter.setAlertSingleModeSelected(viewModel.getSelectedAlert(), false);
        }
        presenter.setIsSwipeToDismiss(false);
        binding.messageCentreSwipeRefresh.setEnabled(false);
    }

    public void onActionModeDestroy() {
        presenter.clearSelection();
        presenter.setIsSwipeToDismiss(true);
        binding.messageCentreSwipeRefresh.setEnabled(true);
    }

    public int getSelectedAlertPosition(Alert selectedAlert) {
        return (presenter.getAdapter()).getItemPositionByAlert(selectedAlert);
    }

    public ArrayList<String> getAllMessageIdFromPosition() {
        return getMessageIdFromPosition(presenter.getAdapter().getAllSelectedItemsMessageId());
    }

    public ArrayList<String> getMessageIdFromPosition(Integer... selectedItemPositions) {
        ArrayList<String> selectedItemsMessageId = new ArrayList<>();
        // A null varargs array is treated as no positions, so the result is an empty list.
        if (selectedItemPositions == null) {
            selectedItemPositions = new Integer[0];
        }

        for (Integer position : Arrays.asList(selectedItemPositions)) {
            // Cells that do not hold an Alert, such as headers, are skipped, so the result can be
            // shorter than the list of positions.
            Object itemData = presenter.getAdapter().getCells().get(position).getData();
            if (itemData instanceof Alert) {
                Alert alert = (Alert) itemData;
                selectedItemsMessageId.add(alert.getMessageId());
            }
        }

        return selectedItemsMessageId;
    }

    public void actionDeleteActivities() {
        presenter.deleteSelectedItems();
    }

    public boolean isSelectedItemReachedMaxLimit() {
        // Multi-select is capped at 25 messages; the limit is reached when 25 are selected.
        return getSelectedItemCount() >= 25;
    }

    public int getSelectedItemCount() {
        return this.presenter.getAdapter().getSelectedItemCount();
    }

    @Override
    public void onRefresh() {
        binding.messageCentreSwipeRefresh.setRefreshing(true);
        presenter.refreshAlertFeed(true, presenter.getAdapter());
    }

    public void onItemClicked(Alert alert) {
        // Clicking an alert other than the single-selected one first clears the highlight on the
        // previous one.
        if (!alert.isSingleModeSelected()) {
            Alert singleSelectedAlert = viewModel.getSelectedAlert();
            presenter.setAlertSingleModeSelected(singleSelectedAlert, false);
        }
        // Opening an unread message lowers the unread count in the session by one and never below
        // zero, for example 3 becomes 2. Counts are immutable, so a new object replaces the stored
        // one. With no counts in the session (nothing in the tree fetches them) there is none to lower.
        if (!alert.isRead()) {
            //update notification count
            NotificationCounts notificationCount = (NotificationCounts) BANKING.getSessionInfo().getFromSession(MESSAGE_CENTER_NOTIFICATION_COUNT);
            int unreadMessageCount = notificationCount != null ? notificationCount.getUnreadMessageCount() : 0;
            if (unreadMessageCount > 0) {
                notificationCount = new NotificationCounts(notificationCount.getTotalMessageCount(), notificationCount.getNewMessageCount(), --unreadMessageCount);
                BANKING.getSessionInfo().addToSession(MESSAGE_CENTER_NOTIFICATION_COUNT, notificationCount);
            }
        }
        presenter.highlightSelectedAlert(alert);
    }
}
