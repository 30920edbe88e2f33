/*
 * Binding adapters that route layout expressions for message centre, navigation type and badge
 * count into a MastheadComponent's model. From there, observers that initActionBar registers react
 * to the LiveData-backed values.
 */
package com.norledex.component.masthead;

import androidx.databinding.BindingAdapter;

import com.norledex.component.BaseComponentBindingAdapter;

public class MastheadComponentBindingAdapter extends BaseComponentBindingAdapter {
    @BindingAdapter("messageCenter")
    public static void setMessageCenter(MastheadComponent component, boolean messageCenter) {
        component.getModel().setMessageCenter(messageCenter);
    }

    @BindingAdapter("navigationType")
    public static void setNavigationType(MastheadComponent component, int navigationType) {
        // The int is resolved with the same find lookup initModel uses. Setting the LiveData
        // triggers a full action bar refresh once initActionBar has registered its observer.
        MastheadNavigationType type = MastheadNavigationType.Companion.find(navigationType);
        component.getModel().getNavigationTypeLiveData().setValue(type);
    }

    @BindingAdapter("notificationCount")
    public static void setNotificationCount(MastheadComponent component, String notificationCount) {
        component.getModel().setNotificationBadgeValue(notificationCount);
    }
}
