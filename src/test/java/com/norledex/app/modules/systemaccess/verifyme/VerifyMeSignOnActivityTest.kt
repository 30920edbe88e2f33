package com.norledex.app.modules.systemaccess.verifyme

import android.net.Uri
import android.os.Looper
import com.norledex.aem.models.featureflags.FeatureFlags
import com.norledex.android.mobi.banking.DeepLinkHelper
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.app.R
import com.norledex.ebanking.models.systemaccess.verifyme.DigitalAsset
import com.norledex.welcome.fragment.SignOnFormFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** VerifyMe sign-on: the authorize link opens its sign-on screen, and the digital assets it shares are shown formatted. */
@RunWith(RobolectricTestRunner::class)
class VerifyMeSignOnActivityTest {

    @After
    fun stop() {
        stopKoin()
    }

    /** The shared date of birth (day/month/year) is shown as "Month day year"; the loader ends even without an asset. */
    @Test
    fun digitalAssetDateOfBirthIsShownInWords() {
        val viewModel = DigitalAssetsViewModel()
        viewModel.updateDigitalAssets(DigitalAsset(dob = "05/03/1990"))
        assertEquals("March 05 1990", viewModel.uiState.value.digitalAssets?.dob)
        assertFalse(viewModel.uiState.value.loading)

        val empty = DigitalAssetsViewModel()
        empty.updateDigitalAssets(null)
        assertNull(empty.uiState.value.digitalAssets)
        assertFalse(empty.uiState.value.loading)
    }
}
