package com.norledex.services.api.mirator.models

import com.norledex.services.networking.utils.NetworkResultState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** The tier landing's four calls merge into one state: the first failure wins, else loading while any is still on its way. */
class AccountsTiersLandingDataTest {

    private val loading = NetworkResultState.Loading("1")

    @Test
    fun aFailureShowsEvenWhileOtherCallsLoadAndTheFirstOneWins() {
        val tiers = IllegalStateException("tiers")
        val profile = IllegalStateException("profile")
        val state = AccountsTiersLandingData.from(loading, NetworkResultState.Failure("2", tiers), loading, NetworkResultState.Failure("4", profile))
        assertSame(tiers, (state as AccountsTiersLandingData.Error).throwable)
    }

    @Test
    fun anyCallStillLoadingKeepsTheLandingLoading() {
        val stepUp = NetworkResultState.StepUpFailure("3", IllegalStateException("step up"))
        assertSame(AccountsTiersLandingData.Loading, AccountsTiersLandingData.from(stepUp, stepUp, loading, stepUp))
        // Nothing loading and nothing failed, but nothing arrived: a partial landing with no data.
        assertEquals(AccountsTiersLandingData.Partial(null, null, null, null), AccountsTiersLandingData.from(stepUp, stepUp, stepUp, stepUp))
    }
}
