/*
 * Models one message-centre alert with message ids, folder, subject, dates and read state, plus UI
 * flags for selection and icon animation. Identity comes from messageId alone: equals and hashCode
 * both use it, so hash sets and list lookups match alerts by message id whatever their other
 * fields hold. The fields are public and also have accessors, so either route changes the same
 * state.
 */
package com.norledex.ebanking.models.systemaccess.messagecentre;

import java.util.Date;

public class Alert {
    public String messageId;
    public String messageDetailId;
    public String folderId;
    public String subject;
    public String categoryCode;
    public Date expiryDate;
    public Date receivedDate;
    public boolean read;
    public boolean soonToBeDeleted;
    public boolean mustRead;
    public String headerTitle;
    public int alertType;
    public boolean multiModeSelected;
    public boolean singleModeSelected;
    public boolean animateAlertIcon;

    public Alert() {
    }

    /**
     * Two Alert objects are equal when their messageIds are equal, even if their read state or
     * subject differ. A null or non-Alert argument falls back to Object.equals and so gives false.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj != null && obj instanceof Alert) {
            Alert alert = (Alert) obj;
            return messageId.equals(alert.messageId);
        }

        return super.equals(obj);
    }

    public int getAlertType() {
        return alertType;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public Date getExpiryDate() {
        return expiryDate;
    }

    public String getFolderId() {
        return folderId;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public String getMessageDetailId() {
        return messageDetailId;
    }

    public String getMessageId() {
        return messageId;
    }

    public Date getReceivedDate() {
        return receivedDate;
    }

    public String getSubject() {
        return subject;
    }

    /**
     * Uses only messageId, so alerts that are equal under equals share a hash code.
     */
    @Override
    public int hashCode() {
        return messageId.hashCode();
    }

    /**
     * Deletion is allowed unless the alert is must-read and still unread. mustRead false gives
     * true; mustRead true with read false gives false; mustRead true with read true gives true.
     */
    public boolean isAllowedToDelete() {
        return !isMustRead() || isRead();
    }

    public boolean isMultiModeSelected() {
        return multiModeSelected;
    }

    public boolean isMustRead() {
        return mustRead;
    }

    public boolean isRead() {
        return read;
    }

    public boolean isSingleModeSelected() {
        return singleModeSelected;
    }

    public boolean isSoonToBeDeleted() {
        return soonToBeDeleted;
    }

    public void setAlertType(int alertType) {
        this.alertType = alertType;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setExpiryDate(Date expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setFolderId(String folderId) {
        this.folderId = folderId;
    }

    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
    }

    public void setMessageDetailId(String messageDetailId) {
        this.messageDetailId = messageDetailId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    /**
     * Selecting turns the icon animation flag on first. Deselecting leaves that flag as it was, so
     * only setShouldAnimateAlertIcon can clear it.
     */
    public void setMultiModeSelected(boolean multiModeSelected) {
        if (multiModeSelected) {
            setShouldAnimateAlertIcon(true);
        }
        this.multiModeSelected = multiModeSelected;
    }

    public void setMustRead(boolean mustRead) {
        this.mustRead = mustRead;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public void setReceivedDate(Date receivedDate) {
        this.receivedDate = receivedDate;
    }

    public void setShouldAnimateAlertIcon(boolean animateAlertIcon) {
        this.animateAlertIcon = animateAlertIcon;
    }

    public void setSingleModeSelected(boolean singleModeSelected) {
        this.singleModeSelected = singleModeSelected;
    }

    public void setSoonToBeDeleted(boolean soonToBeDeleted) {
        this.soonToBeDeleted = soonToBeDeleted;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    /**
     * Returns the flag that is set either by setShouldAnimateAlertIcon or when multi-mode
     * selection is switched on.
     */
    public boolean shouldAnimateAlertIcon() {
        return animateAlertIcon;
    }
}
