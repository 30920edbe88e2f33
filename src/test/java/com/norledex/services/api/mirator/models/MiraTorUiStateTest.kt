package com.norledex.services.api.mirator.models

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

/** The tier screen's state: a failure or a loading call gives the screen a new state and leaves the shared empty state as it was. */
class MiraTorUiStateTest {

    @Test
    fun aFailedCallGivesTheScreenANewStateAndLeavesTheEmptyStateEmpty() {
        val screen = MutableStateFlow(MiraTorUiState.empty)
        val failure = IllegalStateException("tiers")
        screen.update { it.loading("1", true) }
        screen.update { it.error("1", failure) }

        assertNotSame(MiraTorUiState.empty, screen.value)
        assertSame(failure, screen.value.isError)
        assertEquals(false, screen.value.isLoading)
        assertEquals(MiraTorUiState(), MiraTorUiState.empty)
        assertNull(MiraTorUiState.empty.isError)
    }
}
