package com.norledex.app.modules.systemaccess.pushnotifications;

import android.os.Bundle;
import android.view.ActionMode;
import android.view.ViewGroup;

import com.norledex.android.mobi.banking.extensions.ActivityExtensionsKt;
import com.norledex.android.mobi.banking.modules.base.ParityActivity;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.app.R;
import com.norledex.app.databinding.ActivityMessageCentreBinding;
import com.norledex.app.modules.systemaccess.pushnotifications.fragments.MessageCentreListFragment;
import com.norledex.app.modules.systemaccess.pushnotifications.listeners.MessageCentreInteractionListener;
import com.norledex.app.modules.systemaccess.pushnotifications.listeners.MessageCentreViewProviderListener;
import com.norledex.ebanking.helpers.systemaccess.messagecentre.MessageCentreRequestHelper;
import com.norledex.ebanking.models.systemaccess.messagecentre.Alert;
import com.norledex.framework.controllers.actionbar.ActionbarController;
import com.norledex.framework.fragments.alert.AlertFragmentFactory;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.system.ViewModelProviders;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

/**
 * Message centre (the MESSAGE_CENTER action: drawer entry, app-bar message button and the
 * activityFeed deep link): the feed list beside or in place of the open message, the feed pages
 * fetched through the message centre requests, and swipe or multi-select delete once confirmed.
 */
public class MessageCentreActivity extends ParityActivity implements MessageCentreInteractionListener,
        MessageCentreRequestHelper.ServiceRequestCallback, MessageCentreViewProviderListener {

    public ActivityMessageCentreBinding binding;
    public MessageCentrePanelStateManipulator panelStateManipulator;
    public MessageCentreViewModel viewModel;
    public MessageCentreRequestHelper requestHelper;
    public ActionMode actionMode;
    /**
     * The ids of the delete asked for or on its way, removed from the feed once the server confirms.
     */
    public ArrayList<String> deletingMessageIds = new ArrayList<>();

    @Override
    public void onSetupServiceLayer() {
        super.onSetupServiceLayer();
        requestHelper = (MessageCentreRequestHelper) getRequestHelpers().registerHelper(MessageCentreRequestHelper.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFinishingWithoutSession()) {
            return;
        }
        viewModel = ViewModelProviders.of(this).get(MessageCentreViewModel.class);
        // The list's scroll listener reads the count of the last page from its first layout on.
        if (viewModel.lastFetchedFeedCount.getValue() == null) {
            viewModel.setLastFetchedFeedCount(0);
        }
        binding = ActivityMessageCentreBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ActivityExtensionsKt.setupSupportActionbar(this, getString(R.string.systemaccess_message_centre_drawer));
        panelStateManipulator = new MessageCentrePanelStateManipulator(getSupportFragmentManager(),
                (ViewGroup) binding.getRoot(), getLayoutInflater(), DisplayUtils.isTabletLayout(this));
        panelStateManipulator.initialize(this, viewModel.getSelectedAlert());
        if (savedInstanceState == null) {
            forceRefreshMessageCentreFeed(false);
        }
    }

    /**
     * The bar is set up in onCreate, with the message centre's title.
     */
    @Override
    public ActionbarController createActionbarController() {
        return null;
    }

    @Override
    public SidePanelDrawerItem getSidePanelSelection() {
        return SidePanelDrawerType.MESSAGE_CENTRE;
    }

    @Override
    public void onBackPressed() {
        if (panelStateManipulator != null && panelStateManipulator.onSystemBackKeyPressed()) {
            return;
        }
        super.onBackPressed();
    }

    public MessageCentreListFragment getListFragment() {
        return panelStateManipulator.getListFragment();
    }

    // region MessageCentreInteractionListener

    /**
     * The front or back icon selects the message for the multi-select delete; the action mode ends
     * with the last selected message.
     */
    @Override
    public void onMessageFrontImageClicked(Alert alert) {
        MessageCentreListFragment listFragment = getListFragment();
        if (!alert.isMultiModeSelected() && listFragment.isSelectedItemReachedMaxLimit()) {
            return;
        }
        if (actionMode == null) {
            actionMode = startActionMode(new MessageCentreActionModeCallback(listFragment.presenter.clickListener));
        }
        listFragment.toggleAlert(alert);
        if (listFragment.getSelectedItemCount() == 0 && actionMode != null) {
            actionMode.finish();
        }
    }

    @Override
    public void onMessageClicked(Alert alert) {
        if (actionMode != null) {
            onMessageFrontImageClicked(alert);
            return;
        }
        getListFragment().onItemClicked(alert);
        viewModel.setSelectedAlert(alert);
        panelStateManipulator.setAlertSelected(true);
        panelStateManipulator.showDetail(alert.getMessageId());
    }

    @Override
    public void onMessageLongClicked(Alert alert) {
        onMessageFrontImageClicked(alert);
    }

    /**
     * A swiped message asks for confirmation when it may be deleted; a must-read message not read
     * yet goes back in its row.
     */
    @Override
    public void checkDeletePermission(Alert alert) {
        int position = getListFragment().getSelectedAlertPosition(alert);
        if (alert.isAllowedToDelete()) {
            viewModel.deletedItemPosition = position;
            deletingMessageIds = new ArrayList<>(Collections.singletonList(alert.getMessageId()));
            SimpleAlertFragment alertFragment = showDeleteConfirmation(R.string.systemaccess_message_centre_delete_single_confirmation);
            alertFragment.setLeftButtonListener(new SingleMessageDeleteClickListener(alertFragment));
            alertFragment.setRightButtonListener(new SingleMessageDeleteClickListener(alertFragment));
        } else {
            getListFragment().onItemRemovedFailed(position);
        }
    }

    @Override
    public void loadMoreMessageCentreFeeds() {
        viewModel.setMessageCentreFeedOffset();
        requestHelper.fetchMessagesAlertFeed(viewModel.getMessageCentreFeedOffset(), false);
    }

    @Override
    public void onEmptyViewEnabled() {
        invalidateOptionsMenu();
    }

    @Override
    public void forceRefreshMessageCentreFeed(boolean genericAlertFeed) {
        viewModel.resetAlertFeedOffset();
        requestHelper.fetchMessagesAlertFeed(viewModel.getMessageCentreFeedOffset(), true);
    }

    /**
     * The empty feed's link opens the alert settings.
     */
    @Override
    public void onEmptyViewActionLinkClicked() {
        startNewActivityWithBackIntent(SidePanelDrawerType.SETTINGS_MANAGE_MY_ALERT);
    }

    @Override
    public void actionDeleteActivities() {
        deletingMessageIds = getListFragment().getAllMessageIdFromPosition();
        SimpleAlertFragment alertFragment = showDeleteConfirmation(R.string.systemaccess_message_centre_delete_multiple_confirmation);
        alertFragment.setLeftButtonListener(new MultipleMessageDeleteClickListener(alertFragment));
        alertFragment.setRightButtonListener(new MultipleMessageDeleteConfirmClickListener(alertFragment));
    }

    @Override
    public void initActionMode() {
        getListFragment().initActionMode();
    }

    @Override
    public void onActionModeDestroy() {
        actionMode = null;
        getListFragment().onActionModeDestroy();
    }

    // endregion

    public SimpleAlertFragment showDeleteConfirmation(int title) {
        SimpleAlertFragment alertFragment = new AlertFragmentFactory.Builder().addTitle(title)
                .addButton(R.id.negative, R.string.no, 0).addButton(R.id.positive, R.string.yes, 0)
                .enableFlagModal().create();
        alertFragment.show(getSupportFragmentManager(), "DELETE_CONFIRMATION");
        return alertFragment;
    }

    // region MessageCentreViewProviderListener

    @Override
    public void onDeleteSingleMessageCentreFeedConfirm() {
        deleteMessages(deletingMessageIds);
    }

    /**
     * The swiped message goes back in its row.
     */
    @Override
    public void onDeleteSingleMessageCentreFeedDenied() {
        handleDeleteMessageCentreFeedFailed();
    }

    @Override
    public void onDeleteMultipleMessageCentreFeedConfirm() {
        deleteMessages(deletingMessageIds);
    }

    @Override
    public void onDeleteMultipleMessageCentreFeedDenied() {
    }

    // endregion

    public void deleteMessages(ArrayList<String> messageIds) {
        deletingMessageIds = messageIds;
        requestHelper.deleteAlertFeedMessages(messageIds);
    }

    // region MessageCentreRequestHelper.ServiceRequestCallback

    @Override
    public void handleFetchMessageCentreFeedSuccess(Set<Alert> alerts) {
        Set<Alert> feeds = viewModel.getMessageCentreFeeds();
        feeds.clear();
        feeds.addAll(alerts);
        showFeeds(feeds, alerts.size());
    }

    @Override
    public void handleFetchMessageCentreFeedFailed(String problem) {
        getListFragment().showMessageCentreEmptyView(problem);
    }

    @Override
    public void handleFetchMoreMessageCentreFeedSuccess(Set<Alert> alerts) {
        getListFragment().cancelLoadMore();
        Set<Alert> feeds = viewModel.getMessageCentreFeeds();
        feeds.addAll(alerts);
        showFeeds(feeds, alerts.size());
    }

    @Override
    public void handleFetchMoreMessageCentreFeedFailed(String problem) {
        getListFragment().cancelLoadMore();
    }

    @Override
    public void handleDeleteMessageCentreFeedSuccess() {
        viewModel.removeDeletedMessageFeeds(deletingMessageIds);
        showEmptyViewWhenNoMessage();
    }

    @Override
    public void handleDeleteMessageCentreFeedFailed() {
        if (viewModel.deletedItemPosition != -1) {
            getListFragment().onItemRemovedFailed(viewModel.deletedItemPosition);
            viewModel.resetDeletedItemPosition();
        }
    }

    // endregion

    public void showFeeds(Set<Alert> feeds, int fetchedCount) {
        viewModel.setLastFetchedFeedCount(fetchedCount);
        viewModel.messageCentreFeedRows.setValue(feeds);
        showEmptyViewWhenNoMessage();
    }

    /**
     * Once the server has answered, a feed without messages shows the empty row in place of the list.
     */
    public void showEmptyViewWhenNoMessage() {
        if (viewModel.getMessageCentreFeeds().isEmpty()) {
            getListFragment().showMessageCentreEmptyView(null);
        }
    }
}
