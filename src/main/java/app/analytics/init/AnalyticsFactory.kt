/*
 * Acts as a zero-argument function whose selector, fixed at construction, decides on each call
 * whether to build an analytics tracker, load a raw analytics resource, send a push-registration
 * tracking event, create a Compose state holder or build a map serializer. Nothing is cached:
 * every invoke() runs the chosen branch again, so trackers, state holders and serializers are new
 * instances and tracking events are sent again. Callers get Any? back and must cast it to the type
 * that matches the selector they chose.
 */
package app.analytics.init

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.norledex.accounts.mortgage.analytics.AccountDetailsMortgageAnalyticsTracking
import com.norledex.analytics.integrations.ANALYTICS
import com.norledex.otvc.analytics.OtvcAnalyticsTracking
import com.norledex.otvc.analytics.OtvcRegisterPushAnalyticsTracking
import com.norledex.otvc.analytics.getOtvcRegisterPushAnalytics
import com.norledex.services.remoteresource.data.models.LocalizedText
import com.norledex.tools.basic.Utils
import com.norledex.transferfunds.analytics.TransferFundsAnalyticsTracking
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Returns one of several values, picked by [selector]:
 *
 *  - 0  OtvcAnalyticsTracking()
 *  - 1  OtvcRegisterPushAnalyticsTracking()
 *  - 2  Utils.loadResourceFile  – raw resource  analytics_otvc_pvq
 *  - 3  Utils.loadResourceFile  – raw resource  analytics_otvc_register_push
 *  - 5  getOtvcRegisterPushAnalytics().trackOtvcRegisterPushReplaceDeviceVerification(false)
 *  - 6  getOtvcRegisterPushAnalytics().trackOtvcRegisterPushRemoveDeviceVerificationState()
 *  - 7  getOtvcRegisterPushAnalytics().trackOtvcRegisterPushReplaceDeviceVerification(true)
 *  - 8  getOtvcRegisterPushAnalytics().trackOtvcRegisterPushRemoveDeviceVerificationState()
 *  - 9  getOtvcRegisterPushAnalytics().trackOtvcRegisterPushEnrollDeviceVerificationState()
 *  - 11 mutableIntStateOf(0)
 *  - 12 mutableStateOf(false)
 *  - 13 mutableStateOf(true)
 *  - 14 map serializer from String to LocalizedText
 *  - 16 TransferFundsAnalyticsTracking()
 *  - 17 AccountDetailsMortgageAnalyticsTracking()
 *
 * The tracking selectors and all others return Unit.
 */
class AnalyticsFactory(val selector: Int) : Function0<Any?> {

    /**
     * The selector is read on every call, so one instance can be invoked many times, and because
     * the class is a Function0 it can be passed wherever a () -> Any? is expected.
     */
    override operator fun invoke(): Any? = when (selector) {

        0 -> OtvcAnalyticsTracking()

        1 -> OtvcRegisterPushAnalyticsTracking()

        // The context is looked up through ANALYTICS each time the branch runs rather than
        // captured at construction, so it is whatever ANALYTICS holds at call time.
        2 -> Utils.loadResourceFile(ANALYTICS.getApplicationContext(), com.norledex.otvc.R.raw.analytics_otvc_pvq)

        3 -> Utils.loadResourceFile(ANALYTICS.getApplicationContext(), com.norledex.otvc.R.raw.analytics_otvc_register_push)

        4 -> Unit

        5 -> {
            // Selectors 5 and 7 send the same replace-device event and differ only in the Boolean
            // passed; the trailing Unit makes the branch's value Unit whatever the tracking call
            // returns.
            getOtvcRegisterPushAnalytics().trackOtvcRegisterPushReplaceDeviceVerification(false)
            Unit
        }

        6 -> {
            getOtvcRegisterPushAnalytics().trackOtvcRegisterPushRemoveDeviceVerificationState()
            Unit
        }

        7 -> {
            getOtvcRegisterPushAnalytics().trackOtvcRegisterPushReplaceDeviceVerification(true)
            Unit
        }

        // Makes the same call as selector 6, so the two selectors produce an identical
        // remove-device event.
        8 -> {
            getOtvcRegisterPushAnalytics().trackOtvcRegisterPushRemoveDeviceVerificationState()
            Unit
        }

        9 -> {
            getOtvcRegisterPushAnalytics().trackOtvcRegisterPushEnrollDeviceVerificationState()
            Unit
        }

        10 -> Unit

        // Each call returns a new holder starting at 0, so separate invocations never share state.
        11 -> mutableIntStateOf (0)

        // Selectors 12 and 13 differ only in the starting Boolean.
        12 -> mutableStateOf(false)

        13 -> mutableStateOf(true)

        // A new serializer is built per call; keys are written as plain strings and values with
        // LocalizedText's own serializer.
        14 -> MapSerializer(String.serializer(), LocalizedText.serializer())

        15 -> Unit

        16 -> TransferFundsAnalyticsTracking()

        17 -> AccountDetailsMortgageAnalyticsTracking()

        else -> Unit
    }
}
