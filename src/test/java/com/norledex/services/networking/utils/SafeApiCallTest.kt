/*
 * Checks safeApiCall, whose flow emits Loading with a new request id and then a single outcome
 * under that same id. The outcome is Success with the block's value, Failure with the thrown
 * exception, or StepUpFailure when the block throws OtvcException. Before calling the block it
 * checks whether the active network offers internet access and, if not, fails with
 * NetworkErrorException. The outcome handlers return the state, so they chain. onException
 * rethrows a step-up, while onExceptionOnly and onStepUpException split the two kinds of failure.
 */
package com.norledex.services.networking.utils

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import com.norledex.services.ebclient.exceptions.OtvcException
import com.norledex.services.networking.exceptions.NetworkErrorException
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The repositories' call wrapper: loading first, then the result, a failure, or a step-up the caller must answer. */
@RunWith(RobolectricTestRunner::class)
class SafeApiCallTest {

    @After
    fun stop() {
        stopKoin()
    }

    /** The device's active network, with or without internet access. */
    private fun network(internet: Boolean) {
        // The shadow's capabilities for the active network decide whether the wrapper sees the
        // device as online.
        val connectivity = ApplicationProvider.getApplicationContext<Application>().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        // Without the INTERNET capability the device counts as offline.
        if (internet) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @Test
    fun offlineDeviceGetsTheNetworkErrorWithoutCalling() {
        network(internet = false)
        var called = false
        // toList collects the whole flow; called stays false because the offline check ends it
        // before the block.
        val states = runBlocking { safeApiCall { called = true }.toList() }
        val failure = states[1] as NetworkResultState.Failure
        // The network error carries NETWORK_ERROR_CODE as its message.
        assertEquals(NETWORK_ERROR_CODE, (failure.exception as NetworkErrorException).message)
        assertEquals(states[0].id, failure.id)
        assertEquals(false, called)
    }

    @Test
    fun resultOrErrorFollowsTheLoadingStateUnderOneRequestId() {
        network(internet = true)
        // The block receives the request id, so the data echoes the same id that Loading carried.
        val success = runBlocking { safeApiCall { id -> "data for $id" }.toList() }
        assertTrue(success[0] is NetworkResultState.Loading)
        assertEquals("data for ${success[0].id}", (success[1] as NetworkResultState.Success).data)

        val error = IllegalStateException("boom")
        // The type is given explicitly because the block only throws.
        val failed = runBlocking { safeApiCall<String> { throw error }.toList() }.last()
        var handled: Exception? = null
        // onSuccess is skipped for a failure and returns the state, so onException still runs.
        failed.onSuccess { fail("no success") }.onException { handled = it }
        assertSame(error, handled)
    }

    @Test
    fun stepUpIsKeptApartAndRethrownByOnException() {
        network(internet = true)
        // A challenge with no data is still classed as a step-up.
        val challenge = OtvcException(null, null)
        val state = runBlocking { safeApiCall<String> { throw challenge }.toList() }.last()
        assertSame(challenge, (state as NetworkResultState.StepUpFailure).exception)

        var stepUp: Exception? = null
        // onExceptionOnly ignores the step-up and onStepUpException receives it.
        state.onExceptionOnly { fail("not a plain failure") }.onStepUpException { stepUp = it }
        assertSame(challenge, stepUp)
        try {
            // onException rethrows a step-up instead of passing it to its action.
            state.onException { fail("step-up reached the failure action") }
            fail("step-up not rethrown")
        } catch (e: OtvcException) {
            assertSame(challenge, e)
        }
    }
}
