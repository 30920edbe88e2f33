package com.norledex.openbanking.screen

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.ebanking.models.AppConfig
import com.norledex.openbanking.di.OpenBankingModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Open banking consent: the screen loads the online-banking consent page that the app config names, in the app's language. */
@RunWith(RobolectricTestRunner::class)
class OpenBankingViewModelTest {

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun theConfiguredConsentPageIsLoadedOnTheOnlineBankingHost() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("onlineBankingBaseUrl", "http://localhost:1/ob/").commit()
        BANKING.getSessionInfo().setAppConfig(Gson().fromJson("""{"webview_url_open_banking":"consent/start"}""", AppConfig::class.java))

        val viewModel = OpenBankingViewModel(OpenBankingModule().provideOpenBankingRepository())
        shadowOf(Looper.getMainLooper()).idle()

        val state = viewModel.uiState.value
        assertFalse(state.loading)
        assertEquals("http://localhost:1/ob/consent/start?locale=en&channel=native", state.openBankingUri!!.substringBefore("&brand="))
        assertEquals("&sourcePageUrl=", state.openBankingUri!!.substring(state.openBankingUri!!.length - 15))
    }

    @Test
    fun noConsentPageIsLoadedWhenTheAppConfigNamesNone() {
        BANKING.getSessionInfo().setAppConfig(Gson().fromJson("{}", AppConfig::class.java))

        val viewModel = OpenBankingViewModel(OpenBankingModule().provideOpenBankingRepository())
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(viewModel.uiState.value.loading)
        assertNull(viewModel.uiState.value.openBankingUri)
    }
}
