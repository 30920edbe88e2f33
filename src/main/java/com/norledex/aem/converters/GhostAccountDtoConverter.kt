/*
 * Converts AEM ghost-account offers between DTO and model form and decides whether an offer is
 * shown. The DTO-to-model path keeps an offer only if it targets the user's segment, the user
 * holds none of its listed products, and one of its templates matches templateId; the kept
 * template's links gain a tracking parameter. parseGhostAccountData pulls one offer out of a JSON
 * object by a member name taken from a callback response and runs it through a new converter.
 * templateId selects the template and must be set before convert is called.
 */
package com.norledex.aem.converters

import com.norledex.aem.dtos.ghostaccount.DtoGhostAccount
import com.norledex.aem.dtos.ghostaccount.DtoGhostAccountIdentifiers
import com.norledex.aem.dtos.ghostaccount.DtoGhostAccountTemplate
import com.norledex.aem.models.ghostaccount.GhostAccount
import com.norledex.aem.models.ghostaccount.GhostAccountLocation
import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.converters.BaseDtoConverter
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.models.Accounts
import com.norledex.ebanking.types.ProductType
import com.norledex.ebanking.types.Segments
import com.norledex.tools.basic.StringUtils
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.net.URI

class GhostAccountDtoConverter : BaseDtoConverter<GhostAccount, DtoGhostAccount>() {

    /**
     * Query parameter name and separator put in front of each tracking code by addTrackingCode.
     */
    private val trackingPrefix = "itrc="
    var templateId = ""

    override fun createDtoArray(length: Int) = Array(length) { DtoGhostAccount() }

    override fun createModelArray(length: Int) = Array(length) { GhostAccount() }

    override fun convert(dto: DtoGhostAccount?): GhostAccount? {
        if (dto == null) return null

        val model = GhostAccount()

        // Convert the segments from the AEM codes to the app-specific Segments enum.
        val segments = mutableListOf<Segments>()
        for (segmentCode in dto.segmentCodes) {
            segments.add(Segments.findByAemCode(segmentCode))
        }
        model.segments = segments

        // Current user segment
        var segment = SERVICES.sessionInfo.user?.segment
        // The default segment from the user is considered a segment and we should not
        // set the segment to be default. Sometimes the segment can be null or equal to
        // the default segment.  If this is true we want to set the default segment to PB
        if (Segments.DEFAULT == segment) {
            segment = null
        }
        if (segment == null) {
            segment = Segments.PERSONAL_BANKING
        }

        val modelSegments = model.segments
        // Example: a user with no segment is treated as PERSONAL_BANKING, so an offer coded only
        // for another segment returns null here.
        if (!modelSegments.contains(segment)) {
            return null
        }

        // The cache is cast to Accounts; any other cache type throws ClassCastException here.
        val cachedAccounts = AccountsManager.getInstance().cache as Accounts
        val accounts = cachedAccounts.accountsList

        // Check if client have an account that specified in dto, if yes, we should not show newer product
        for (specificAccountVarietyCode in dto.productCodes) {
            for (account in accounts) {
                val accountProduct = account.product

                // The compared product field depends on brand: fullName when brandName equals
                // "cibc" ignoring case, otherwise name for credit cards and designation for the
                // rest.
                val accountName = if (SERVICES.config.brandName.equals("cibc", true)) {
                    accountProduct.fullName
                } else {
                    if (ProductType.CREDIT_CARD == accountProduct.productType)
                        accountProduct.name
                    else
                        accountProduct.designation
                }

                // A single match on any listed product code hides the whole offer.
                if (specificAccountVarietyCode == accountName) {
                    return null
                }
            }
        }

        model.productCodes = dto.productCodes
        // Location strings are matched ignoring case; anything unrecognised becomes DEFAULT.
        model.location = if (dto.location.contentEquals("ghost-account-deposit", true)) GhostAccountLocation.DEPOSIT
        else if (dto.location.contentEquals("ghost-account-credit", true)) GhostAccountLocation.CREDIT
        else if (dto.location.contentEquals("ghost-account-lending", true)) GhostAccountLocation.LENDING
        else GhostAccountLocation.DEFAULT

        for (dtoTemplate in dto.templates) {
            // Only the first template whose id equals templateId is used.
            if (templateId == dtoTemplate.id) {
                val template = model.template
                template.id = templateId
                template.trackingCode = dtoTemplate.trackingCode
                template.bodyCopyText = dtoTemplate.bodyCopyText
                template.callToActionText = dtoTemplate.callToActionText
                template.contentDescription = dtoTemplate.contentDescription
                // The DTO's own link fields are rewritten in place before that link object is
                // placed on the template.
                dtoTemplate.link.en = addTrackingCode(dtoTemplate.link.en, template.trackingCode)
                dtoTemplate.link.fr = addTrackingCode(dtoTemplate.link.fr, template.trackingCode)
                template.link = dtoTemplate.link
                break
            }
        }

        // The model is returned only when its template id is non-empty after the loop; otherwise
        // null.
        if (StringUtils.isNotEmpty(model.template.id)) {
            return model
        }

        // No templates were matched to the identifier
        return null
    }

    /**
     * Reverse mapping: segments back to AEM codes, the single template into a one-item list, and
     * location back to its string, with DEFAULT giving an empty string.
     */
    override fun convert(model: GhostAccount?): DtoGhostAccount? {
        if (model == null) return null

        val dto = DtoGhostAccount()

        val segmentCodes: MutableList<String> = ArrayList()
        for (segment in model.segments) {
            // The !! throws NullPointerException for a segment without an AEM code.
            segmentCodes.add(segment.aemCode!!)
        }

        val templates: MutableList<DtoGhostAccountTemplate> = ArrayList()
        val dynamicContentTemplate = DtoGhostAccountTemplate()
        val ghostAccountTemplate = model.template
        dynamicContentTemplate.id = ghostAccountTemplate.id
        dynamicContentTemplate.trackingCode = ghostAccountTemplate.trackingCode
        dynamicContentTemplate.bodyCopyText = ghostAccountTemplate.bodyCopyText
        dynamicContentTemplate.callToActionText = ghostAccountTemplate.callToActionText
        dynamicContentTemplate.contentDescription = ghostAccountTemplate.contentDescription
        dynamicContentTemplate.link = ghostAccountTemplate.link
        templates.add(dynamicContentTemplate)

        dto.productCodes = model.productCodes
        dto.segmentCodes = segmentCodes
        dto.templates = templates
        dto.location = when (model.location) {
            GhostAccountLocation.DEPOSIT -> "ghost-account-deposit"
            GhostAccountLocation.CREDIT -> "ghost-account-credit"
            GhostAccountLocation.LENDING -> "ghost-account-lending"
            else -> ""
        }

        return dto
    }

    /**
     * Appends trackingPrefix plus the code to the query, adding & only when a query already
     * exists; e.g. query a=1 with code X1 becomes a=1&itrc=X1, and no query becomes itrc=X1.
     * Parsing throws URISyntaxException on a malformed link; scheme, authority, path and fragment
     * are carried over.
     */
    private fun addTrackingCode(originalUrl: String, trackingCode: String): String {
        val url = URI(originalUrl)
        val query = StringBuilder(url.query ?: "")
        if (query.isNotEmpty()) query.append("&")
        query.append(trackingPrefix).append(trackingCode)

        return URI(
            url.scheme, url.authority, url.path,
            query.toString(), url.fragment,
        ).toString()
    }

    fun convertDtoGhostAccounts(dtoGhostAccounts: List<DtoGhostAccount?>?, dtoGhostAccountsLocation: String): List<GhostAccount> {
        dtoGhostAccounts ?: return emptyList()

        // Location is compared exactly, case included, unlike the ignore-case match in convert;
        // null entries never match the non-null location.
        val filteredList = dtoGhostAccounts.filter { it?.location == dtoGhostAccountsLocation }
        val ghostAccounts = mutableListOf<GhostAccount>()
        filteredList.forEach { dtoGhostAccount ->
            convert(dtoGhostAccount)?.also {
                ghostAccounts.add(it)
            }
        }

        return ghostAccounts
    }

    fun parseGhostAccountData(ghostAccountJson: String, adobeCallbackResponse: String?): List<GhostAccount> {
        // Either input empty or null gives an empty list without parsing.
        if (ghostAccountJson.isEmpty() || adobeCallbackResponse.isNullOrEmpty()) return emptyList()

        val gson = Gson()
        gson.fromJson(adobeCallbackResponse, DtoGhostAccountIdentifiers::class.java)?.also { dtoGhostAccountIdentifiers ->
            val jsonElement = gson.fromJson(ghostAccountJson, JsonElement::class.java)
            // The ghost JSON must be an object; the member named by the callback response is
            // deserialized as the single offer, and that name becomes its id.
            val ghostAccountObject = gson.fromJson((jsonElement as JsonObject)[dtoGhostAccountIdentifiers.memberName], DtoGhostAccount::class.java)
            ghostAccountObject.id = dtoGhostAccountIdentifiers.memberName

            // A separate converter takes the templateId from the callback, leaving this instance's
            // templateId unchanged.
            val ghostAccountDtoConverter = GhostAccountDtoConverter()
            ghostAccountDtoConverter.templateId = dtoGhostAccountIdentifiers.templateId
            val dtoGhostAccounts = listOf(ghostAccountObject)

            val ghostAccountList = mutableListOf<GhostAccount>()

            dtoGhostAccounts.forEach { dtoGhostAccount ->
                ghostAccountDtoConverter.convert(dtoGhostAccount)?.also {
                    ghostAccountList.add(it)
                }
            }

            // Returns at most one offer, empty when convert rejects it.
            return ghostAccountList
        }

        return emptyList()
    }
}
