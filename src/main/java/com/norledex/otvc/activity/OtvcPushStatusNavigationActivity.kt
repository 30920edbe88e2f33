/*
 * Opens the push OTVC registration navigation graph by putting its resource id into the launching
 * intent before calling the base onCreate, and registers OtvcPushRequestHelper for its requests.
 */
package com.norledex.otvc.activity

import android.os.Bundle

import com.norledex.android.mobi.banking.tools.NavigationActivity
import com.norledex.ebanking.helpers.OtvcPushRequestHelper
import com.norledex.otvc.R

class OtvcPushStatusNavigationActivity : NavigationActivity(){

    override fun onCreate(savedInstanceState: Bundle? ) {
        intent?.apply {
            putExtra(getNavGraphResourceArgument(), R.navigation.navigation_push_otvc_registration)
        }
        super.onCreate(savedInstanceState)
    }
    override fun onSetupServiceLayer() {
        super.onSetupServiceLayer()
        requestHelpers.registerHelper(OtvcPushRequestHelper::class.java)

    }
}
