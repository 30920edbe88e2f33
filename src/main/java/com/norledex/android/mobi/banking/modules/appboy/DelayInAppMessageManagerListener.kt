package com.norledex.android.mobi.banking.modules.appboy

import com.braze.models.inappmessage.IInAppMessage
import com.braze.ui.inappmessage.InAppMessageOperation
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageManagerListener

/**
 * The app's in-app message listener until a screen's [AppBoyLogger] installs its own: every message
 * is kept for later, so none shows before a screen can track it.
 */
class DelayInAppMessageManagerListener : DefaultInAppMessageManagerListener() {

    override fun beforeInAppMessageDisplayed(inAppMessage: IInAppMessage): InAppMessageOperation =
        InAppMessageOperation.DISPLAY_LATER
}
