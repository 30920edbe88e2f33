/*
 * Callback for a spend-category switch change, given the category type string, the row key and the
 * switch's new state.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.listeners;

/**
 * ManageAlertSubscriptionsSpendCategoryList interaction listener callbacks
 */
public interface ManageAlertSubscriptionsSpendCategoryListInteractionListener {
    void onSpendCategoryRowPressed(String value, int key, boolean on);
}
