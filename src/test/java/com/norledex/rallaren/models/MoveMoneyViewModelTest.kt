/*
 * Checks which e-Transfer entry the Move Money screen offers for a user set on the shared BANKING
 * session, using the app's own rules. The EMT_LINK client feature decides whether the entry exists
 * at all; the EMT_REGISTERED entitlement chooses its route.
 */
package com.norledex.rallaren.models

import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.ebanking.models.User
import com.norledex.ebanking.types.ClientFeatures
import com.norledex.ebanking.types.Entitlements
import com.norledex.rallaren.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The Move Money screen's e-Transfer entry: straight to e-Transfer when registered, to registration when not, none without the feature. */
@RunWith(RobolectricTestRunner::class)
class MoveMoneyViewModelTest {

    @After
    fun stop() = stopKoin()

    /** The entry points the screen shows for a signed-on user, with the app's own rules and session. */
    private fun everyDayBanking(features: List<ClientFeatures>, entitlements: List<Entitlements>): List<MoveMoneyViewModel.MoveMoneyEntryPoint> {
        // The user is replaced on the session before the view model is built, so the view model
        // reads this user's features and entitlements.
        BANKING.getSessionInfo().setUser(User().apply { setClientFeatures(features); setEntitlements(entitlements) })
        // The state is read right after construction, with no waiting.
        return MoveMoneyViewModel(BANKING.getRules(), BANKING.getSessionInfo()).stateFlow.value.everyDayBankingList
    }

    /**
     * Entries are picked out by their label resource.
     */
    private fun List<MoveMoneyViewModel.MoveMoneyEntryPoint>.eTransfer() = filter { it.label == R.string.interac_e_transfer }

    @Test
    fun aRegisteredUserGoesStraightToETransfer() {
        // single fails if the list holds no e-Transfer entry or more than one.
        val entry = everyDayBanking(listOf(ClientFeatures.EMT_LINK), listOf(Entitlements.EMT_REGISTERED)).eTransfer().single()
        assertEquals(SidePanelDrawerType.E_TRANSFER, entry.route)
        assertEquals(R.string.interac_e_transfer_accesibility, entry.accessibilityLabel)
    }

    @Test
    fun anUnregisteredUserIsSentToRegistration() {
        val entry = everyDayBanking(listOf(ClientFeatures.EMT_LINK), emptyList()).eTransfer().single()
        // Without EMT_REGISTERED, the same feature leads to the registration route instead.
        assertEquals(SidePanelDrawerType.E_TRANSFER_REGISTER_MOVE_MONEY, entry.route)
    }

    @Test
    fun aUserWithoutTheClientFeatureHasNoETransferEntry() {
        // Even a registered user gets no entry when EMT_LINK is missing.
        assertTrue(everyDayBanking(emptyList(), listOf(Entitlements.EMT_REGISTERED)).eTransfer().isEmpty())
    }
}
