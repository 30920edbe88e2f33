/*
 * Shows the privacy and legal page. The activity inflates its layout, titles itself, and puts
 * PrivacyAndLegalFragment into coordinate_layout, while the side panel marks the privacy and legal
 * entry as selected.
 */
package com.norledex.app.modules.systemaccess.privacy

import android.os.Bundle
import app.privacy.HiltPrivacyActivity
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.app.R
import com.norledex.app.databinding.ActivityPrivacyAndLegalBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Privacy and legal screen of the drawer: hosts [PrivacyAndLegalFragment].
 */
@AndroidEntryPoint
class PrivacyAndLegalActivity : HiltPrivacyActivity() {

    override fun getSidePanelSelection(): SidePanelDrawerItem = SidePanelDrawerType.PRIVACY_AND_LEGAL

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityPrivacyAndLegalBinding.inflate(layoutInflater).root)
        setTitle(R.string.systemaccess_privacy_legal_drawer)
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the existing one, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.coordinate_layout, PrivacyAndLegalFragment())
                .commit()
        }
    }
}
