/*
 * Holds masthead state for data binding. Three LiveData fields (message centre, active chat,
 * navigation type) are observed directly by the masthead through the observer-registration
 * methods. Plain fields hold badge text, icon ids and a menu resource. Most setters update a value
 * and then call notifyPropertyChanged so bound layout expressions refresh.
 */
package com.norledex.component.masthead;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.norledex.component.BaseComponentBindingModel;
import com.norledex.framework.ui.BR;

public class MastheadBindingModel extends BaseComponentBindingModel {
    /**
     * Declared as raw MutableLiveData. The constructor fills them with Boolean, Boolean and
     * MastheadNavigationType instances, and the getters cast to match.
     */
    public final MutableLiveData messageCenter;
    public final MutableLiveData activeChat;
    public final MutableLiveData navigationType;

    /**
     * Badge text. "0" is the starting value, and the masthead treats "0" as nothing to show.
     */
    public String notificationBadgeValue;
    public String notificationBadgeContentDescription;
    public String backNavigationContentDescription;
    /**
     * Drawable resource ids. A drawerNavigationIcon of 0 makes the masthead ask the activity's
     * DrawerController to set up the drawer instead of using a custom icon.
     */
    public int backNavigationIcon;
    public int drawerNavigationIcon;
    public int menuId;

    public MastheadBindingModel() {
        notificationBadgeValue = "0";
        notificationBadgeContentDescription = "";
        backNavigationContentDescription ="";
        messageCenter = new MutableLiveData<Boolean>();
        activeChat = new MutableLiveData<Boolean>();
        navigationType = new MutableLiveData<MastheadNavigationType>();
        // Navigation starts as DEFAULT, so getValue returns a non-null type before any attribute
        // or binding sets one.
        navigationType.setValue(MastheadNavigationType.DEFAULT);
    }

    public MutableLiveData<MastheadNavigationType> getNavigationTypeLiveData() {
        return navigationType;
    }

    public boolean isMessageCenter() {
        // A LiveData that was never set yields null, which is read as false.
        return messageCenter.getValue() == null ? false : (boolean) messageCenter.getValue();
    }

    public String getNotificationBadgeValue() {
        return notificationBadgeValue;
    }

    public String getNotificationBadgeContentDescription() {
        return notificationBadgeContentDescription;
    }

    public int getBackNavigationIcon() {
        return backNavigationIcon;
    }

    public int getDrawerNavigationIcon() {
        return drawerNavigationIcon;
    }

    public boolean getActiveChat() {
        return activeChat.getValue() == null ? false : (boolean) activeChat.getValue();
    }

    public int getMenuId() {
        return menuId;
    }

    public String getBackNavigationContentDescription() {
        return backNavigationContentDescription;
    }

    /**
     * The observer is tied to the owner's lifecycle. It is called only while the owner is at least
     * started and is removed when the owner is destroyed.
     */
    public void setMessageCentreObserver(LifecycleOwner lifecycleOwner, Observer<Boolean> observer) {
        messageCenter.observe(lifecycleOwner, observer);
    }

    public void setActiveChatObserver(LifecycleOwner lifecycleOwner, Observer<Boolean> observer) {
        activeChat.observe(lifecycleOwner, observer);
    }

    public void setMessageCenter(boolean displayMessageCenter) {
        // setValue must run on the main thread. It notifies LiveData observers first, then
        // notifyPropertyChanged refreshes data-binding expressions on messageCenter.
        this.messageCenter.setValue(displayMessageCenter);
        notifyPropertyChanged(BR.messageCenter);
    }

    public void setActiveChat(boolean activeChat) {
        this.activeChat.setValue(activeChat);
        notifyPropertyChanged(BR.activeChat);
    }

    /**
     * This setter does not call notifyPropertyChanged. The masthead pushes the description to the
     * badge view itself in setNotificationBadgeCount.
     */
    public void setNotificationBadgeContentDescription(String notificationBadgeContentDescription) {
        this.notificationBadgeContentDescription = notificationBadgeContentDescription;
    }

    public void setNotificationBadgeValue(String notificationBadgeValue) {
        // May receive null, for example from initModel when notificationCount is not set in the
        // layout.
        this.notificationBadgeValue = notificationBadgeValue;
        notifyPropertyChanged(BR.notificationBadgeValue);
    }

    public void setBackNavigationContentDescription(String backNavigationContentDescription) {
        this.backNavigationContentDescription = backNavigationContentDescription;
        notifyPropertyChanged(BR.backNavigationContentDescription);
    }

    public void setBackNavigationIcon(int backNavigationIcon) {
        this.backNavigationIcon = backNavigationIcon;
        notifyPropertyChanged(BR.backNavigationIcon);
    }

    public void setDrawerNavigationIcon(int drawerNavigationIcon) {
        this.drawerNavigationIcon = drawerNavigationIcon;
        notifyPropertyChanged(BR.drawerNavigationIcon);
    }

    public void setMenuId(int menuId) {
        this.menuId = menuId;
        notifyPropertyChanged(BR.menuId);
    }
}
