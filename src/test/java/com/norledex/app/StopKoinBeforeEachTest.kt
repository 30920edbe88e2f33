package com.norledex.app

import org.koin.core.context.stopKoin
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Stops a Koin that an earlier test left started (its teardown threw before its stopKoin()) before each Robolectric
 * test's application is set up, so that test alone fails. Robolectric finds it through META-INF/services and runs it
 * inside its sandbox, where it stops the same Koin that the app's startKoin uses.
 */
class StopKoinBeforeEachTest : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        stopKoin()
    }
}
