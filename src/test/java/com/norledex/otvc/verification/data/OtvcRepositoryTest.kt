package com.norledex.otvc.verification.data

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.tools.util.DisplayUtils
import com.norledex.biometric.KeyStoreHelper
import com.norledex.otvc.verification.data.service.OtvcService
import java.lang.reflect.Proxy
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.GCMParameterSpec
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The OTVC repository's stored push device tag, in the app's preferences. */
@RunWith(RobolectricTestRunner::class)
class OtvcRepositoryTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun stop() {
        stopKoin()
    }

    /** The device's key store: one AES key for the app cipher alias. */
    private class DeviceKeys : KeyStoreHelper() {
        private val key = KeyGenerator.getInstance("AES").generateKey()
        override fun getOrCreateEncryptCipherUnauthenticated(cipherAlias: String): Cipher =
            Cipher.getInstance("AES/GCM/NoPadding").apply { init(Cipher.ENCRYPT_MODE, key) }
        override fun getOrCreateDecryptCipherUnauthenticated(cipherAlias: String, iv: ByteArray): Cipher =
            Cipher.getInstance("AES/GCM/NoPadding").apply { init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, iv)) }
    }

    /** A saved tag reads back as saved, and no read leaves it in clear in the preferences. */
    @Test
    fun readingTheDeviceTagLeavesNoClearCopy() {
        val service = Proxy.newProxyInstance(OtvcService::class.java.classLoader, arrayOf(OtvcService::class.java)) { _, _, _ -> error("no call") } as OtvcService
        val repository = OtvcRepository(service, BANKING.getUtilities().preferenceManager, DeviceKeys(), DisplayUtils(app), BANKING.getSessionInfo())

        repository.savePushNotificationDeviceTag("tag-1")
        assertEquals("tag-1", repository.getPushNotificationDeviceTag())

        val stored = app.getSharedPreferences("Prefs", Application.MODE_PRIVATE).all
        assertTrue(stored.toString(), stored.values.none { it.toString().contains("tag-1") })
    }
}
