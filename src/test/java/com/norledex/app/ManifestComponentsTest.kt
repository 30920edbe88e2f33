/*
 * Asks the package manager for every activity, service, receiver and provider the merged manifest
 * declares, then checks that each name loads as a class and reports the names that do not. Koin is
 * stopped after the test so the next test's application can start its global context again.
 */
package com.norledex.app

import android.app.Application
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Every screen, service, receiver and provider that the manifest registers is a class in the build (else Android fails to start it). */
@RunWith(RobolectricTestRunner::class)
class ManifestComponentsTest {

    @After
    fun stop() = stopKoin()

    @Test
    fun everyRegisteredComponentIsBuilt() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val info = app.packageManager.getPackageInfo(app.packageName,
            PackageManager.GET_ACTIVITIES or PackageManager.GET_SERVICES or PackageManager.GET_RECEIVERS or PackageManager.GET_PROVIDERS)
        val names = mutableListOf<String>()
        info.activities?.forEach { names += it.name }
        info.services?.forEach { names += it.name }
        info.receivers?.forEach { names += it.name }
        info.providers?.forEach { names += it.name }
        // Class.forName with initialize set to false only loads the class, so no static
        // initializer runs; any load failure counts the name as missing.
        val missing = names.filter { runCatching { Class.forName(it, false, javaClass.classLoader) }.isFailure }
        assertEquals(emptyList<String>(), missing)
    }
}
