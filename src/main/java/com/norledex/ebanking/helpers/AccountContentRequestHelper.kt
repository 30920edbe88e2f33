/*
 * Requests account content through the attached callback and handles the reply that comes back
 * under its own request code. On 200 the server result is used; on 403 a JSON copy bundled as a
 * raw resource is parsed with Gson instead. In both cases the content is stored in the session,
 * then converted into display-name and card-product maps of LocalizedText and pushed into the
 * account catalogue. attachCallback must run before any fetch call, because fetches are silently
 * skipped while no callback is attached.
 */
package com.norledex.ebanking.helpers

import com.norledex.ebanking.R
import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.dtos.config.solutions.DynamicContent
import com.norledex.ebanking.models.AccountContent
import com.norledex.ebanking.requests.accounts.FetchAccountContentRequest
import com.norledex.framework.services.RequestHelper
import com.norledex.framework.services.RequestHelper.Callback
import com.norledex.framework.services.models.Response
import com.norledex.framework.services.tasks.Request
import com.norledex.services.accountcatalogue.AccountCatalogue
import com.norledex.services.remoteresource.data.models.CardProduct
import com.norledex.services.remoteresource.data.models.LocalizedText
import com.norledex.tools.basic.Utils
import com.google.gson.Gson
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.mp.KoinPlatformTools

class AccountContentRequestHelper : RequestHelper, KoinComponent {

    /**
     * Set by attachCallback; the safe calls in the fetch methods make them no-ops while this is
     * null.
     */
    private var callback: Callback? = null

    /**
     * Resolved through Koin only on first access to value, which happens inside the Koin-context
     * checks in onCompleteServiceRequest.
     */
    private val accountCatalogue: Lazy<AccountCatalogue> = inject()

    /**
     * Shared by both fetch methods, so one response branch serves either of them; replies carrying
     * other codes are ignored.
     */
    private val accountContentRequestCode = 656

    override fun attachCallback(callback: Callback?) {
        this.callback = callback
    }

    /**
     * Builds a new request with flags 911 and 1 set to false and sends it under the shared request
     * code.
     */
    fun fetchAccountNames() {
        val request = FetchAccountContentRequest()
        request.setFlag(911, false)
        request.setFlag(1, false)
        callback?.makeServiceRequest(request, accountContentRequestCode)
    }

    /**
     * Sends exactly the same request as fetchAccountNames, so its reply is handled the same way.
     */
    fun fetchFeatureHighlightNames() {
        val request = FetchAccountContentRequest()
        request.setFlag(911, false)
        request.setFlag(1, false)
        callback?.makeServiceRequest(request, accountContentRequestCode)
    }

    override fun onCompleteServiceRequest(statusCode: Int, requestCode: Int, apiRequest: Request<*>, response: Response) {

        // Only statuses 200 and 403 are handled; any other status leaves the session content and
        // the catalogue unchanged.
        if (requestCode == accountContentRequestCode) {
            when (statusCode) {
                200 -> {
                    val content = response.getResult(AccountContent::class.java)
                    // The session is updated before the Koin check, so content is stored even when
                    // no Koin context is running.
                    SERVICES.sessionInfo.accountContent = content

                    // Update account catalogue
                    if ((KoinPlatformTools.defaultContext().getOrNull()) != null) {
                        accountCatalogue.value.updateAccountsData(
                            displayNames = toAccountDisplayNameMap(content!!),
                            cardProducts = toCardProductMap(content)
                        )
                    }
                }
                403 -> {
                    // Fall back to the account content bundled with the app
                    val jsonString = Utils.loadResourceFile(SERVICES.applicationContext, R.raw.accounts_android)
                    // Parses the bundled JSON into the same model type as the server result, so
                    // the steps after it match the 200 branch.
                    val content = Gson().fromJson(
                        jsonString,
                        AccountContent::class.java
                    )

                    SERVICES.sessionInfo.accountContent = content

                    // Update account catalogue
                    if ((KoinPlatformTools.defaultContext().getOrNull()) != null) {
                        accountCatalogue.value.updateAccountsData(
                            displayNames = toAccountDisplayNameMap(content!!),
                            cardProducts = toCardProductMap(content)
                        )
                    }
                }
            }
        }
    }

    /**
     * Keys are kept as they are and each value is converted; a null entry becomes empty English
     * text with null French and accessibility fields, so {"A": null} maps to {"A":
     * LocalizedText(en="", fr=null, ...)}.
     */
    fun toAccountDisplayNameMap(accountContent: AccountContent): Map<String, LocalizedText> =
        accountContent.accountNames.mapValues { (_, content) ->
            LocalizedText(
                en = content?.en.orEmpty(),
                fr = content?.fr,
                accessibilityEn = content?.enAccessibility,
                accessibilityFr = content?.frAccessibility
            )
        }

    /**
     * Each card product's name, image URL and benefits URL are converted separately by the helpers
     * below; the map keys are unchanged.
     */
    fun toCardProductMap(accountContent: AccountContent): Map<String, CardProduct> =
        accountContent.cardProducts.mapValues {  (_, content) ->
            CardProduct(
                cardName = toCardName(cardName = content.cardName),
                cardImageUrl = toCardImageUrl(cardImageUrl = content.cardImageUrl),
                cardBenefitsUrl = toCardBenefitsUrl(cardBenefitsUrl = content.cardBenefitsUrl)
            )
        }

    /**
     * The only card field that carries the accessibility texts as well as English and French.
     */
    fun toCardName(cardName: DynamicContent?) = LocalizedText(
        en = cardName?.en.orEmpty(),
        fr = cardName?.fr,
        accessibilityEn = cardName?.enAccessibility,
        accessibilityFr = cardName?.frAccessibility
    )

    /**
     * Sets only English and French; a missing English value becomes an empty string.
     */
    fun toCardImageUrl(cardImageUrl: DynamicContent?) = LocalizedText(
        en = cardImageUrl?.en.orEmpty(),
        fr = cardImageUrl?.fr
    )

    /**
     * Same mapping as toCardImageUrl, applied to the benefits link.
     */
    fun toCardBenefitsUrl(cardBenefitsUrl: DynamicContent?) = LocalizedText(
        en = cardBenefitsUrl?.en.orEmpty(),
        fr = cardBenefitsUrl?.fr
    )
}
