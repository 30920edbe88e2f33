/*
 * Turns an integer index into a prebuilt object, mostly kotlinx.serialization list serializers for
 * API models. The index is fixed at construction, and the instance is a no-argument function, so
 * each call evaluates the when for that index. Index 11 builds a device label string, and any
 * unlisted index gives a new OkHttpClient. The result is typed Any, so callers cast it to the type
 * their index implies.
 */
package app.factory

import android.os.Build
import android.provider.Settings
import com.norledex.android.mobi.banking.MEDALLIA
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.SecurityHubAnalyticsTracking
import com.norledex.digitalpresentment.domain.models.DigitalPresentmentApiData
import com.norledex.services.api.accounts.models.detailsupportingtypes.InsuranceCoverageApiData
import com.norledex.services.api.accounts.models.detailsupportingtypes.GicHoldingApiData
import com.norledex.services.api.accounts.models.detailsupportingtypes.MutualFundHoldingApiData
import com.norledex.services.api.mirator.models.MonthlyAvgDIBalance
import com.norledex.services.api.mirator.models.SmartClientTier
import com.norledex.services.api.mirator.models.ThresholdOperator
import com.norledex.services.api.daltetra.models.EligibleTransaction
import com.norledex.services.api.daltetra.models.InstallmentPayment
import com.norledex.services.api.daltetra.models.TermsData
import com.norledex.services.api.unifiedconsent.models.PreferenceItemResponseApiData
import com.norledex.services.api.unifiedconsent.models.PreferenceRequestItem
import com.norledex.services.ebclient.models.OtvcDeliveryChannelApiData
import com.norledex.services.ebclient.models.ProblemApiData
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import okhttp3.OkHttpClient

class ObjectFactory(val i: Int) : () -> Any {
    override fun invoke(): Any {
        return when (i) {
            // Indices 0 to 2 wrap an element serializer in ListSerializer, so a JSON array decodes
            // into a List of that model.
            0 -> ListSerializer(MutualFundHoldingApiData.serializer())
            1 -> ListSerializer(InsuranceCoverageApiData.serializer())
            2 -> ListSerializer(GicHoldingApiData.serializer())
            3 -> MEDALLIA.getInitialized()
            // Indices 4 and 5 both return the bare ThresholdOperator serializer, not a list one.
            4 -> ThresholdOperator.serializer()
            5 -> ThresholdOperator.serializer()
            6 -> ListSerializer(MonthlyAvgDIBalance.serializer())
            7 -> ListSerializer(SmartClientTier.serializer())
            // Indices 8 to 10 and 12 to 14 yield Unit, which leaves the caller no usable object.
            8 -> Unit
            9 -> Unit
            10-> Unit
            11-> {
                val applicationContext = BANKING.getApplicationContext()
                // Prefers the user-visible device name, falling back to the model name
                val deviceName = try {
                    // A null from getString is turned into an exception, so it reaches the same
                    // Build.MODEL fallback as a failed lookup.
                    Settings.Global.getString(applicationContext.contentResolver, "device_name")
                        ?: throw RuntimeException("Device_name is null")
                } catch (e: Exception) {
                    Build.MODEL
                }
                // The manufacturer is capitalized using the first configured locale: manufacturer
                // acme and device name Tab 7 give Acme Tab 7.
                val locale = applicationContext.resources.configuration.locales[0]
                "${Build.MANUFACTURER.capitalize(locale!!)} $deviceName"
            }
            12-> Unit
            13-> Unit
            14-> Unit
            // Indices 15, 17 and 21 share the TermsData list serializer, 16 and 18 share
            // EligibleTransaction, and 20 and 28 share ProblemApiData.
            15-> ListSerializer(TermsData.serializer())
            16-> ListSerializer(EligibleTransaction.serializer())
            17-> ListSerializer(TermsData.serializer())
            18-> ListSerializer(EligibleTransaction.serializer())
            19-> ListSerializer(InstallmentPayment.serializer())
            20-> ListSerializer(ProblemApiData.serializer())
            21-> ListSerializer(TermsData.serializer())
            22-> ListSerializer(PreferenceRequestItem.serializer())
            23-> ListSerializer(PreferenceItemResponseApiData.serializer())
            24-> SecurityHubAnalyticsTracking()
            25-> ListSerializer(DigitalPresentmentApiData.serializer())
            26-> ListSerializer(String.serializer())
            27-> ListSerializer(OtvcDeliveryChannelApiData.serializer())
            28-> ListSerializer(ProblemApiData.serializer())
            else -> OkHttpClient()
        }
    }
}
