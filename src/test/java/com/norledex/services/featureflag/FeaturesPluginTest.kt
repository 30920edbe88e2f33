package com.norledex.services.featureflag

import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.models.config.RolloutServices
import com.norledex.ebanking.requests.config.FetchAppConfigRequest
import com.norledex.ebanking.requests.config.FetchRolloutServicesRequest
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayInputStream

/** Feature flags the shared features ask for (installment plans, access to deposited funds): the app's feature list, the disabled list and the rollout answer. */
@RunWith(RobolectricTestRunner::class)
class FeaturesPluginTest {

    @After
    fun stop() {
        BANKING.getSessionInfo().setRolloutServices(null)
        BANKING.getSessionInfo().setAppConfig(null)
        BANKING.getSessionInfo().setFeatureFlags(null)
        stopKoin()
    }

    /** The rollout answer as the network task delivers it, kept in the session as the sign-on screens keep it. */
    private fun rolledOut(body: String) {
        val request = FetchRolloutServicesRequest(RequestName.FETCH_ROS_ENABLED_FEATURES, "")
        request.onSuccessfulResponse(ByteArrayInputStream(body.toByteArray()))
        val rollout = request.getResponse(200).getResult(RolloutServices::class.java)
        rollout.isFeaturesDownloaded = true
        BANKING.getSessionInfo().setRolloutServices(rollout)
    }

    private fun plugin() = GlobalContext.get().get<FeaturesPlugin>()

    @Test
    fun rolledOutFeatureIsOnOnlyWhileActionable() {
        rolledOut("""{"featuresToShow":[{"featureId":"dalteTra","actionable":true}]}""")
        assertTrue(plugin().enabled(FeatureFlag.INSTALLMENT_PAYMENT))

        rolledOut("""{"featuresToShow":[{"featureId":"DalteTra","actionable":false}]}""")
        assertFalse(plugin().enabled(FeatureFlag.INSTALLMENT_PAYMENT))
        rolledOut("""{"featuresToShow":[]}""")
        assertFalse(plugin().enabled(FeatureFlag.INSTALLMENT_PAYMENT))
    }

    @Test
    fun featureWithoutRolloutFollowsTheAppListAndTheDisabledList() {
        rolledOut("""{"featuresToShow":[]}""")
        assertTrue(plugin().enabled(FeatureFlag.ACCESS_TO_DEPOSITED_FUNDS))

        // The app config names the features switched off.
        FetchAppConfigRequest(RequestName.APP_CONFIG)
            .onSuccessfulResponse(ByteArrayInputStream("""{"featuresDisabled":["ATDF"]}""".toByteArray()))
        assertFalse(plugin().enabled(FeatureFlag.ACCESS_TO_DEPOSITED_FUNDS))
    }
}
