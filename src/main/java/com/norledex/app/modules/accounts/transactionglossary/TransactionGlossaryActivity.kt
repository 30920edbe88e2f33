/*
 * Sets up the transaction glossary screen on top of NavigationActivity. It registers
 * TransactionGlossaryRequestHelper when the service layer is set up. In onCreate it writes the
 * navigation graph and the side-panel drawer id into the launching intent, then calls the base
 * onCreate.
 */
package com.norledex.app.modules.accounts.transactionglossary

import android.os.Bundle
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.android.mobi.banking.tools.NavigationActivity
import com.norledex.app.R
import com.norledex.app.modules.accounts.transactionglossary.helpers.TransactionGlossaryRequestHelper

class TransactionGlossaryActivity : NavigationActivity() {
    public override fun onSetupServiceLayer() {
        super.onSetupServiceLayer()
        requestHelpers.registerHelper(
            TransactionGlossaryRequestHelper::class.java
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // If intent is null, the safe calls skip both extras.
        intent?.putExtra(getNavGraphResourceArgument(), R.navigation.transaction_glossary_activity_navigation)
        intent?.putExtra("drawer", SidePanelDrawerType.MY_ACCOUNTS.id)
        // The extras are added before this call, so they are already in the intent when the base
        // onCreate runs.
        super.onCreate(savedInstanceState)
    }
}
