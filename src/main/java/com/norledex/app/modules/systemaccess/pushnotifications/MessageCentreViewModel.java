/*
 * Holds the message centre feed state so it survives configuration changes. The feed is a
 * LinkedHashSet in LiveData, which keeps insertion order and holds no duplicate under Alert
 * equality. Alongside it are the selected alert, a paging offset, the size of the last fetched
 * page and a deleted-row position. Multi-select mode is not stored but derived from the per-alert
 * multi-mode flags.
 */
package com.norledex.app.modules.systemaccess.pushnotifications;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norledex.ebanking.models.systemaccess.messagecentre.Alert;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class MessageCentreViewModel extends ViewModel {

    public final MutableLiveData<Set<Alert>> messageCentreFeedRows = new MutableLiveData<>();
    public final MutableLiveData<Alert> selectedAlert = new MutableLiveData<>();
    /**
     * Paging offset: it grows by 25 per fetched page and shrinks by the number of deleted ids.
     */
    public int messageCentreFeedOffset;
    public final MutableLiveData<Integer> lastFetchedFeedCount = new MutableLiveData<>();
    /**
     * -1 means that no deleted row position is pending.
     */
    public int deletedItemPosition = -1;

    public MessageCentreViewModel() {
        // Starts with an empty set, so getMessageCentreFeeds does not return null before the first
        // fetch.
        messageCentreFeedRows.setValue(new LinkedHashSet<>());
    }

    public int getLastFetchedFeedCount() {
        // Unboxes the LiveData value, so setLastFetchedFeedCount must have been called before
        // this.
        return lastFetchedFeedCount.getValue();
    }

    public int getMessageCentreFeedOffset() {
        return messageCentreFeedOffset;
    }

    public LiveData<Set<Alert>> getMessageCentreFeedRowsLiveData() {
        return messageCentreFeedRows;
    }

    public Set<Alert> getMessageCentreFeeds() {
        return messageCentreFeedRows.getValue();
    }

    /**
     * Counts the alerts flagged for multi-select. A null feed yields 0.
     */
    public int getMultiModeSelectedCount() {
        int multiModeSelectedCount = 0;
        if (messageCentreFeedRows.getValue() != null) {
            for (final Alert alert : messageCentreFeedRows.getValue()) {
                if (alert.isMultiModeSelected()) {
                    multiModeSelectedCount++;
                }
            }
        }
        return multiModeSelectedCount;
    }

    public Alert getSelectedAlert() {
        return selectedAlert.getValue();
    }

    public MutableLiveData<Alert> getSelectedAlertLiveData() {
        return selectedAlert;
    }

    public boolean isMultiSelectedModeEnabled() {
        return getMultiModeSelectedCount() != 0;
    }

    public void removeDeletedMessageFeeds(ArrayList<String> messageIds) {
        Set<Alert> currentSet = getMessageCentreFeeds();
        // Convert string ids back to alerts in order to remove them from the set
        for (String messageId : messageIds) {
            // Builds a probe alert carrying only the id. Removal therefore only matches when
            // Alert's equals and hashCode treat alerts with the same message id as equal.
            Alert alertDeleted = new Alert();
            alertDeleted.setMessageId(messageId);
            if (currentSet.contains(alertDeleted)) {
                currentSet.remove(alertDeleted);
            }
        }
        // Setting the same set instance again still notifies observers of the change.
        messageCentreFeedRows.setValue(currentSet);
        // Reduced by the number of ids passed: an offset of 50 with 2 ids becomes 48.
        messageCentreFeedOffset = messageCentreFeedOffset - messageIds.size();
        resetDeletedItemPosition();
    }

    public void resetAlertFeedOffset() {
        messageCentreFeedOffset = 0;
    }

    public void resetDeletedItemPosition() {
        deletedItemPosition = -1;
    }

    public void setLastFetchedFeedCount(final int lastFetchedFeedCount) {
        this.lastFetchedFeedCount.setValue(lastFetchedFeedCount);
    }

    public void setMessageCentreFeedOffset() {
        // Advances one page of 25, so three calls after a reset give 0, 25, 50 and then 75.
        this.messageCentreFeedOffset = this.messageCentreFeedOffset + 25;
    }

    public void setSelectedAlert(Alert alert) {
        selectedAlert.setValue(alert);
    }

}
