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
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.StringSerializer
import okhttp3.OkHttpClient

class ObjectFactory(val i: Int) : () -> Any {
    override fun invoke(): Any {
        // The index picks what to build, and each call creates a new instance. Different indices
        // can yield equivalent serializers, such as 15, 17 and 21 for TermsData.
        return when (i) {
            0 -> ArrayListSerializer(MutualFundHoldingApiData.serializer())
            1 -> ArrayListSerializer(InsuranceCoverageApiData.serializer())
            2 -> ArrayListSerializer(GicHoldingApiData.serializer())
            3 -> MEDALLIA.getInitialized()
            4 -> ThresholdOperator.serializer()
            5 -> ThresholdOperator.createSerializer()
            6 -> ArrayListSerializer(MonthlyAvgDIBalance.serializer())
            7 -> ArrayListSerializer(SmartClientTier.serializer())
            // Indices 8–10 and 12–14 return Unit, so they produce no value.
            8 -> Unit
            9 -> Unit
            10-> Unit
            11-> {
                val applicationContext = BANKING.getApplicationContext()
                // Prefers the user-visible device name, falling back to the model name
                val deviceName = try {
                    // A null setting is turned into an exception so that it shares the Build.MODEL
                    // fallback with any lookup failure.
                    Settings.Global.getString(applicationContext.contentResolver, "device_name")
                        ?: throw RuntimeException("Device_name is null")
                } catch (e: Exception) {
                    Build.MODEL
                }
                // The primary locale is used to capitalize the manufacturer's first letter. For
                // example, manufacturer "acme" and device name "Den Phone" give "Acme Den Phone".
                // The !! throws if no locale is configured.
                val locale = applicationContext.resources.configuration.locales[0]
                "${Build.MANUFACTURER.capitalize(locale!!)} $deviceName"
            }
            12-> Unit
            13-> Unit
            14-> Unit
            15-> ArrayListSerializer(TermsData.serializer())
            16-> ArrayListSerializer(EligibleTransaction.serializer())
            17-> ArrayListSerializer(TermsData.serializer())
            18-> ArrayListSerializer(EligibleTransaction.serializer())
            19-> ArrayListSerializer(InstallmentPayment.serializer())
            20-> ArrayListSerializer(ProblemApiData.serializer())
            21-> ArrayListSerializer(TermsData.serializer())
            22-> ArrayListSerializer(PreferenceRequestItem.serializer())
            23-> ArrayListSerializer(PreferenceItemResponseApiData.serializer())
            24-> SecurityHubAnalyticsTracking()
            25-> ArrayListSerializer(DigitalPresentmentApiData.serializer())
            26-> ArrayListSerializer(StringSerializer)
            27-> ArrayListSerializer(OtvcDeliveryChannelApiData.serializer())
            28-> ArrayListSerializer(ProblemApiData.serializer())
            else -> OkHttpClient()
        }
    }
}
