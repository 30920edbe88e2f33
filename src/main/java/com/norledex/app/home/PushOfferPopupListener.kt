package com.norledex.app.home

import com.norledex.android.mobi.banking.tools.viewmanager.interfaces.PopupListener
import com.norledex.ebanking.models.PushedOffer
import com.norledex.framework.fragments.alert.SimpleAlertFragment
import kotlin.jvm.internal.Ref

class PushOfferPopupListener(
    private val activity: LandingActivity,
    private val isCrtex: Ref.BooleanRef
) : PopupListener<PushedOffer> {
    override fun show(
        data: PushedOffer?,
        dismissListener: SimpleAlertFragment.DismissListener
    ) {
        // Ignores the data argument and reads the offer from the activity; a failed fetch left
        // none to show.
        activity.pushOffer?.let { activity.showProductOffer(it, isCrtex.element) }
    }
}
