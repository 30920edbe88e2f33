/*
 * Chooses the global search bottom sheet style from login state and customer rules.
 */
package com.norledex.android.mobi.banking.modules.globalsearch

import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.framework.R

open class BottomSheetSearchTheme {
    companion object {
        @JvmStatic
        fun newInstance(): BottomSheetSearchTheme = BottomSheetSearchTheme()
    }

    /**
     * Evaluated in the getter, so each read reflects the current session, not the state at
     * construction.
     */
    val bottomSheetTheme: Int
        get() {
            val isLoggedIn = BANKING.getSessionInfo().isUserLoggedIn
            return if (isLoggedIn) {
                when {
                    // A customer flagged both ways gets the Imperial Service style, since that
                    // check runs first.
                    BANKING.getRules().customerRules.isImperialService -> R.style.BottomSheetThemeImperialService
                    BANKING.getRules().customerRules.isPrivateWealth -> R.style.BottomSheetThemePersonalWealth
                    else -> R.style.BottomSheetTheme
                }
            } else {
                R.style.BottomSheetTheme
            }
        }
}
