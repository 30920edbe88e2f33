/*
 * Turns API problem codes into localized error text and headings for display. Texts come from a
 * remote catalogue, which fetchRemoteErrors loads once and keeps in remoteErrors. They also come
 * from a bundled JSON resource, which is parsed on first use and kept in localErrors. Each lookup
 * tries the remote entries first and then the local ones. The list overload builds one formatted
 * entry per distinct problem code and passes each entry through convertCodeToAccessibleFormat.
 */
package com.norledex.android.mobi.banking.base.data

import androidx.annotation.OpenForTesting
import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.base.data.model.ErrorMessages
import com.norledex.android.mobi.banking.base.data.model.LocalizedContent
import com.norledex.android.mobi.banking.base.data.service.APIErrorsService
import com.norledex.android.mobi.banking.service.asResult
import com.norledex.android.mobi.banking.service.models.Problem
import com.norledex.android.mobi.banking.service.safeApiCall
import com.norledex.services.messagecatalogue.MessageCatalogue
import com.norledex.services.remoteresource.data.models.LocalizedText
import com.norledex.tools.core.Either
import com.squareup.moshi.Moshi
import java.util.Locale
import kotlin.math.roundToInt
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.mp.KoinPlatformTools

@Suppress("UnstableList")
class APIErrorsRepo(
    val moshi: Moshi,
    val resourceFactory: ResourceFactory,
    val apiErrorsService: APIErrorsService?,
    val brand: String,
    val localeProvider: () -> Locale
) : APIErrorsRepository, KoinComponent {

    val messageCatalogue: MessageCatalogue by inject()
    var remoteErrors: ErrorMessages? = null
    var localErrors: ErrorMessages? = null

    /**
     * Problems that share a code after the first are dropped. When bullets are on, two plain
     * problems A and B give "• msgA (A)<br/><br/>• msgB (B)".
     */
    override suspend fun getErrorMessage(problems: List<Problem>, shouldDisplayBulletPoint: Boolean): String {
        val stringBuilder = StringBuilder()
        problems.distinctBy { it.code }.forEachIndexed { index, problem ->
            val errorMessage = if (problem.details.isNullOrEmpty()) {
                getErrorMessage(problem.code)
            } else {
                // The numeric "length" detail fills the message placeholder, and 0.0 is used when
                // that key is absent.
                val length = (problem.details?.get("length") ?: 0.0) as Double
                getErrorMessage(problem, length)
            }
            // The break goes only between entries, never before the first one, and is skipped when
            // the message is empty.
            if (errorMessage.length > 0 && index != 0) {
                stringBuilder.append("<br/><br/>")
            }

            val errorMessageWithAPICode = if (shouldDisplayBulletPoint) {
                "\u2022 $errorMessage (${problem.code})"
            } else {
                "$errorMessage (${problem.code})"
            }

            // Messages built from details already carry the bullet and the code from the other
            // overload, so the bare message is used to avoid adding them twice.
            stringBuilder.append(
                convertCodeToAccessibleFormat(
                    if (problem.details.isNullOrEmpty()) errorMessageWithAPICode else errorMessage, problem.code)
            )
        }
        return stringBuilder.toString()
    }

    override suspend fun getErrorMessage(code: String): String {
        // A code with no remote or local entry gets the generic local entry "0001" instead.
        val localizedContent = if (remoteErrors?.errors?.containsKey(code) == true) {
            remoteErrors?.errors?.get(code)
        } else if (loadLocalErrors()?.errors?.containsKey(code) == true) {
            localErrors?.errors?.get(code)
        } else {
            // Unknown code: fall back to the generic error message
            loadLocalErrors()?.errors?.get("0001")
        }

        // A French locale takes fr and falls back to en, and every other locale takes en. With no
        // content or no text, the raw code itself is returned.
        return localizedContent?.run {
            val locale = localeProvider()
            if (locale.language == Locale.FRENCH.language) {
                fr ?: en
            } else {
                en
            }
        } ?: code
    }

    /**
     * The fetch runs only while remoteErrors is null, so a failed call leaves it unset and the
     * next call tries again.
     */
    override suspend fun fetchRemoteErrors() {
        remoteErrors ?: run {
            val response = safeApiCall {
                apiErrorsService?.getErrors(brand)
            }.asResult()
            if (response is Either.Right) {
                remoteErrors = response.value
                // messageCatalogue is resolved lazily through Koin, so it is touched only once a
                // Koin context has been started.
                if (KoinPlatformTools.defaultContext().getOrNull() != null) {
                    messageCatalogue.updateMessages(toLocalizedTextMap(remoteErrors?.errors))
                }
            }
        }
    }

    /**
     * Only a successful parse is cached, so a resource Error is tried again on every call.
     */
    private suspend fun loadLocalErrors(): ErrorMessages? {
        return localErrors ?: run {
            val errorMessages = when (val localErrors = resourceFactory.loadResources(R.raw.error_messages)) {
                is ResourceResult.Success -> moshi.adapter(ErrorMessages::class.java).fromJson(localErrors.result)
                        ?: throw RuntimeException()
                is ResourceResult.Error -> null
            }
            errorMessages?.also { localErrors = it }
        }
    }

    /**
     * Unlike messages, headings have no generic fallback, and an unknown code yields an empty
     * string.
     */
    override suspend fun getErrorHeading(code: String): String {
        val localizedContent = if (remoteErrors?.headings?.containsKey(code) == true) {
            remoteErrors?.headings?.get(code)
        } else if (loadLocalErrors()?.headings?.containsKey(code) == true) {
            localErrors?.headings?.get(code)
        } else {
            null
        }

        return localizedContent?.run {
            val locale = localeProvider()
            if (locale.language == Locale.FRENCH.language) {
                fr ?: en
            } else {
                en
            }
        }.orEmpty()
    }

    override suspend fun containsErrorCode(code: String): Boolean {
        // This also loads and caches the local resource as a side effect.
        return listOf(remoteErrors, loadLocalErrors()).any { errors ->
            errors?.errors?.containsKey(code) == true
        }
    }

    override suspend fun getErrorMessage(problem: Problem, details: Double): String {
        val stringBuilder = StringBuilder()

        // The looked-up message is used as a format template with the rounded detail. For example,
        // 7.6 becomes 8, and the bullet is always added.
        val errorMessage = "\u2022 ${getErrorMessage(problem.code).format(details.roundToInt())} (${problem.code})"
        stringBuilder.append(convertCodeToAccessibleFormat(errorMessage, problem.code))

        return stringBuilder.toString()
    }

    @OpenForTesting
    fun toLocalizedTextMap(localizedContentMap: Map<String, LocalizedContent>?): Map<String, LocalizedText> {
        localizedContentMap?.let {
            return it.mapValues { entry ->
                LocalizedText(
                    en = entry.value.en,
                    fr = entry.value.fr
                )
            }
        }
        return emptyMap<String, LocalizedText>()
    }
}
