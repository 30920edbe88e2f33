/*
 * Subclass of WebCallbacksImp that adds no members or overrides. It passes every constructor
 * argument to the base class unchanged and in the same order, so it behaves exactly like
 * WebCallbacksImp under its own type.
 */
package com.norledex.android.mobi.banking.modules.web.autoreversefranchising

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.modules.base.ParityActivity
import com.norledex.android.mobi.banking.modules.base.SessionManager
import com.norledex.android.mobi.banking.modules.web.WebCallbacksImp

class AutoReverseWebCallbacks(
    closePage: () -> Unit,
    sessionManager: SessionManager,
    sessionInfo: SessionInfo,
    url: String?,
    launcher: ActivityResultLauncher<Intent>?,
    parityActivity: ParityActivity,
    flag: Boolean,
    param: ((Any?) -> Unit)?
) : WebCallbacksImp(closePage, sessionManager, sessionInfo, url, launcher, parityActivity, flag, param) {

}
