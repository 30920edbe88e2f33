/*
 * Loads the CRTEX flag and the pushed offer concurrently, then has the popup manager show the
 * pushed-offer popup, whose listener reads the flag from the same shared holder.
 */
package com.norledex.app.home

import com.norledex.android.mobi.banking.tools.viewmanager.models.ViewType
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class ExclusiveTcmOffersFetcher(
    private val activity: LandingActivity,
    private val isCrtex: Ref.BooleanRef
) {
    suspend fun run() {
        // Load the CRTEX flag and the pushed offer in parallel before showing the popup
        coroutineScope {
            // If either task throws, the scope cancels the other and rethrows, so the popup steps
            // below are skipped.
            awaitAll(
                async {
                    CrtexFlagLoader(activity, isCrtex).run()
                },
                async {
                    PushOfferFetcher(activity).run()
                }
            )
        }

        activity.popupManager.onViewDismissed()

        activity.popupManager.show(
            ViewType.ConsolidatedAccountsViewType.MobileTargetedOfferPushedOfferViewType(
                PushOfferPopupListener(activity, isCrtex)
            )
        )
    }
}
