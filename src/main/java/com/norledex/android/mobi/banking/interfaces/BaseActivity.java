package com.norledex.android.mobi.banking.interfaces;

import android.content.Intent;
import android.view.View;

import com.norledex.framework.services.RequestServiceActivity;

/**
 * Contract shared by the app's activities on top of request-service handling.
 */
public interface BaseActivity extends RequestServiceActivity {

    /**
     * Refresh the Activity
     */
    void refresh();

    /**
     * Returns whether the Activity should receive deep linking
     */
    boolean hasDeepLinking();

    /**
     * Returns whether the Activity should display a Drawer or not
     * @return true if activity has a drawer; false otherwise
     */
    boolean hasDrawer();

    /**
     * Calls the superclass implementation of onBackPressed
     */
    void superOnBackPressed();

    /**
     * @return true if the activity should check valid session state
     */
    boolean hasSessionCheck();

    /**
     * True if finishing a current activity because there is no session, otherwise false.
     * @return finishing
     */
    boolean isFinishingWithoutSession();

    /**@return ResId of the menu item to select*/
    int getDrawerSelection();

    /**
     * Content view for warm message
     */
    void setContentViewForWarmMessage();

    /**
     * Content view for message
     * @param message the message to display in the main content via simple text view
     */
    void setContentViewMessage(String message);

    /**
     * Content view for message
     * @param message the message to display in the main content via simple text view
     * @param menuResId the main activity menu item to clear. Should match drawer selection
     */
    void setContentViewMessage(int message, int menuResId);

    /**
     * Called when a user inactivity broadcast is received
     */
    void onReceiveUserInactivity(Intent intent);

    /**
     * Makes an accessibility announcement for the given view
     *
     * @param view the view to announce
     */
    void makeAccessibilityAnnouncement(View view);

    /**
     * Set the forced orientation of the screen
     */
    void setForcedScreenOrientation();

}
