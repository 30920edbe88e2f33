/*
 * Picks which ViewModelProvider.Factory to build from an integer index, and is shaped as a
 * zero-argument function so it can be handed to code that expects a factory producer. Each call to
 * invoke builds a new factory from the activity's current helpers and resources.
 */
package com.norledex.threeds.ui

import androidx.lifecycle.ViewModelProvider
import com.norledex.android.mobi.banking.appconfigration.AppUpgradeHelpers
import com.norledex.android.mobi.banking.appconfigration.ConfigurationViewModelFactory
import com.norledex.ebanking.requests.config.FetchConfigHelper
import com.norledex.threeds.R
import com.norledex.threeds.ui.screens.signOnScreen.SignOnViewModel

class ViewModelFactorySupplier(
    private val activity: ThreeDsActivity,
    private val index: Int
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Only index 0 gets the sign-on factory; any other value, such as 1 or -1, falls through
        // to the configuration factory.
        return when (index) {
            0 -> SignOnViewModel.factory(
                activity.tmxPageIdFactory,
                activity.getString(R.string.tmx_threeds_page_id)
            )

            else -> AppUpgradeHelpers.createRepo(
                activity.requestHelpers.getHelper(
                    FetchConfigHelper::class.java
                )
            ).let {
                // The repo built from the activity's config-fetch helper is paired with the app
                // version read from the activity.
                ConfigurationViewModelFactory(
                    it,
                    AppUpgradeHelpers.getAppVersion(activity)
                )

            }
        }
    }
}
