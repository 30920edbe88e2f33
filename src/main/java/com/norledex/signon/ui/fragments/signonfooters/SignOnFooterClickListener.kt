/*
 * Routes footer clicks by mode: mode 0 refetches app configuration for the default locale, and any
 * other mode toggles password visibility in the view model.
 */
package com.norledex.signon.ui.fragments.signonfooters

import android.view.View
import com.norledex.android.mobi.banking.appconfigration.ConfigurationViewModel
import java.util.Locale

class SignOnFooterClickListener(
    private val fragment: SignOnSecureTokenFormFragment,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            // Reading value creates the lazy's object on first use, and the cast throws if it
            // holds another type.
            0 -> (fragment.configurationViewModelLazy.value as ConfigurationViewModel)
                .fetchData(Locale.getDefault(), true, true)
            else -> fragment.viewModel.togglePasswordVisible()
        }
    }
}
