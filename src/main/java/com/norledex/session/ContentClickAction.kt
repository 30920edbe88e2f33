/*
 * Runs one deferred action per integer selector, casting binding and arg1 to the types that branch
 * expects, so a mismatched pair fails with ClassCastException at invoke time. Most branches act
 * for effect and return Unit: they dismiss the timeout dialog, open a URL, go back, reset the
 * welcome screen and route to an error fragment, store a CDCC response, or forward a carousel
 * click. Selectors 7 and 8 build JSON name tables from a SerialDescriptor, using the private
 * helpers putOrThrow and namingStrategy. Any other selector resolves a file path.
 */
package com.norledex.session

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.navigation.NavDestination
import com.norledex.android.mobi.banking.appconfigration.AppConfigState
import com.norledex.android.mobi.banking.extensions.requireParityActivity
import com.norledex.android.mobi.banking.main.activities.MainActivityPredicate
import com.norledex.android.mobi.banking.modules.edes.ClientErrorData
import com.norledex.ebanking.models.LoginCarouselContent
import com.norledex.framework.services.models.Problems
import com.norledex.services.routing.router.ApplicationRouter
import com.norledex.signon.ui.fragments.signonfooters.SignOnSecureTokenFormFragment
import com.norledex.tools.basic.LocaleUtils
import com.norledex.transferfunds.TransferFundsActivity
import com.norledex.welcome.R
import com.norledex.welcome.WelcomeActivity
import com.norledex.welcome.viewmodel.CDCCResponseState
import java.util.LinkedHashMap
import java.util.Locale
import java.util.stream.Collectors
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.JsonNamingStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.StructureKind

/**
 * Runs one of several deferred actions, chosen by [selector], on the given objects.
 */
class ContentClickAction(
    val selector: Int,
    val binding: Any? = null,
    val arg1: Any? = null
) : Function0<Any?> {
    /**
     * Selectors 0 to 8 have explicit branches; every other value, including negatives, falls
     * through to the file-path branch and expects a Context and a String.
     */
    override fun invoke(): Any? {
        return when(selector) {

            0 -> {
                // Both casts happen before any effect, so wrong argument types fail before the
                // heartbeat is sent.
                val timeoutManager = binding as SessionTimeoutManager
                @Suppress("UNCHECKED_CAST")
                val isDialogVisible = arg1 as MutableState<Boolean>

                // The heartbeat goes out first, then the flag hides the dialog, because
                // ComposeWarningContent draws it only while the value is true.
                timeoutManager.heartBeat()
                isDialogVisible.value = false
                Unit
            }

            1 -> {
                val url = binding as String

                // A blank URL is skipped, and because arg1 is cast only inside this check, a blank
                // URL never touches arg1.
                if(url.isNotBlank()) {
                    (arg1 as SignOnSecureTokenFormFragment).requireParityActivity().launchWebsite(url, false)
                }
                Unit
            }

            2 -> {
                val focusManager = arg1 as FocusManager
                (binding as TransferFundsActivity).onNavigateBack(focusManager)
                Unit
            }

            3 -> {
                val activity = binding as WelcomeActivity
                val appConfigState = arg1 as AppConfigState
                // Sign-on state is reset on every call, whether or not the error navigation below
                // runs.
                activity.signOnScreenViewModel.clearPassword()
                activity.ready = false
                activity.refresh()
                // Comparing with true treats a null appConfigEnabled as disabled.
                if (activity.appConfigEnabled == true) {
                    activity.appConfigDownloaded = false
                    val problems =
                        if (appConfigState is AppConfigState.ConfigError) appConfigState.error else Problems()
                    val bundle = Bundle()
                    // Only codes accepted by MainActivityPredicate(4) are kept; the first kept
                    // code decides the error shown.
                    val errorList = problems.generateErrorCodeList().stream()
                        .filter(MainActivityPredicate(4)).collect(
                            Collectors.toList()
                        )
                    if (!errorList.isEmpty()) {
                        val errorModel = problems.getModel(errorList[0])
                        val language: String = LocaleUtils.getLocale().language
                        val model = errorModel.details.asJsonObject
                        // The details object must hold both keys for the current language, for
                        // example "title_fr" and "message_fr" when the language is "fr".
                        val title = model["title_$language"].asString
                        val message = model["message_$language"].asString
                        bundle.putParcelable(
                            "clientErrorData",
                            ClientErrorData(
                                errorModel.code,
                                title,
                                message
                            )
                        )
                    } else {
                        // With no kept code, the fragment gets problems.code if there are
                        // problems, otherwise "0001", and no title or message.
                        bundle.putParcelable(
                            "clientErrorData",
                            ClientErrorData(
                                if (problems.hasProblems()) problems.code else "0001",
                                null,
                                null
                            )
                        )
                    }
                    val destination: NavDestination? = activity.navController.currentDestination
                    // If there is no current destination, the bundle is built but nothing
                    // navigates.
                    if (destination != null) {
                        when (destination.id) {
                            // The action is picked from the current destination, and the edes
                            // fragment navigates to itself with the new bundle. Every other
                            // destination uses the loading-fragment action.
                            R.id.edesFragment -> {
                                activity.navController.navigate(
                                    R.id.action_edesFragment_to_edesFragment,
                                    bundle
                                )
                            }

                            R.id.onboardingExistingClientFragment -> activity.navController.navigate(
                                R.id.action_onboardingExistingClientFragment_to_edesFragment,
                                bundle
                            )
                            else -> activity.navController.navigate(
                                R.id.action_loading_fragment_to_EdesFragment,
                                bundle
                            )
                        }
                    }
                }
                Unit
            }

            4 -> {
                val activity = binding as WelcomeActivity
                val cdccResponse = (arg1 as CDCCResponseState.Success).cdccResponse
                // Comparing with the literal leaves the flag untouched when promptRequired is
                // null; skipAllowed behaves the same way below.
                if (false == cdccResponse.promptRequired) {
                    activity.userLocal.setCDCCRequired(false)
                }
                if (true == cdccResponse.skipAllowed) {
                    activity.userLocal.setSkipCDCC(true)
                    // A missing actionId is stored as an empty string.
                    activity.cdccCardId = cdccResponse.actionId ?: ""
                    activity.cdccSkipAllowed = cdccResponse.skipAllowed
                    activity.cdccDeadline = cdccResponse.deadline
                }
                // Set for every successful response, whatever its fields hold.
                activity.interstitialFlowManager.cdccDetails.hasReceived = true
                activity.actionItemsReceived = true
                // actionItemsReceived is set before this check, so it can count toward readiness.
                // Routing runs only when the check passes.
                if (activity.isSignOnReady()) {
                    activity.routeAfterLogin()
                }
                Unit
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val onImageClick = binding as (LoginCarouselContent) -> Unit
                // The branch returns whatever the callback returns.
                onImageClick(arg1 as LoginCarouselContent)

            }
            6 -> {
                val applicationRouter = binding as ApplicationRouter
                // Unlike selector 1, this passes the URL on without a blank check.
                applicationRouter.browserHelper.openInExternalBrowser(arg1 as String)
                Unit
            }

            7 -> {
                // Insertion order is kept per element: first its JsonNames alternatives, then its
                // derived name.
                val map = LinkedHashMap<String, Int>()
                val json = arg1 as Json
                val descriptor = binding as SerialDescriptor
                // Enum names are matched case-insensitively when the configuration asks for it.
                val transformLowercase =
                    json.configuration.decodeEnumsCaseInsensitive && descriptor.kind == SerialKind.ENUM
                // Only CLASS descriptors get a strategy, so enums use lowercasing or nothing.
                val strategy = namingStrategy(descriptor, json)
                for (i in 0 until descriptor.elementsCount) {
                    // singleOrNull gives null when an element has no JsonNames annotation or more
                    // than one, and then no alternative names are added.
                    val jsonNames = descriptor.getElementAnnotations(i)
                        .filterIsInstance<JsonNames>()
                        .singleOrNull()
                    if (jsonNames != null) {
                        for (name in jsonNames.names) {
                            map.putOrThrow(descriptor, if (transformLowercase) name.lowercase(Locale.ROOT) else name, i)
                        }
                    }

                    // Lowercasing wins over the strategy. With neither, the plain element name is
                    // not added; for example, enum element "Red" under case-insensitive decoding
                    // maps "red" to 0.
                    val serialName: String? = if (transformLowercase) {
                        descriptor.getElementName(i).lowercase(Locale.ROOT)
                    } else if (strategy != null) {
                        strategy.serialNameForJson(
                            descriptor,
                            i,
                            descriptor.getElementName(i)
                        )
                    } else {
                        null
                    }

                    // putOrThrow rejects any repeat, even one from the same element, such as a
                    // JsonNames entry "red" that equals the lowercased name.
                    if (serialName != null) {
                        map.putOrThrow(descriptor, serialName, i)
                    }
                }

                // An empty result comes back as emptyMap() instead of the allocated map.
                if (map.isEmpty()) emptyMap<String, Int>() else map
            }
            8 -> {
                val descriptor = binding as SerialDescriptor
                // Slot i holds the strategy's name for element i. With zero elements the loop
                // never runs and arg1 is never cast.
                val names: Array<String?> = arrayOfNulls<String>(descriptor.elementsCount)
                var i = 0

                while (i < names.size) {
                    names[i] = (arg1 as JsonNamingStrategy).serialNameForJson(
                        descriptor,
                        i,
                        descriptor.getElementName(i)
                    )
                    ++i
                }
                names
            }

            else -> {
                val context = binding as Context
                val filename = arg1 as String
                // The name is resolved under the app's private files directory and its absolute
                // path is returned. The file is neither created nor checked.
                val file = context.filesDir.resolve(filename)
                val filePath = file.absolutePath
                filePath
            }
        }
    }

}

/** Adds a JSON name of element [index]; a name already taken by another element is an error. */
private fun MutableMap<String, Int>.putOrThrow(descriptor: SerialDescriptor, name: String, index: Int) {
    // getValue(name) gives the index of the element that already owns the name, so the message can
    // name both elements.
    if (name in this) {
        throw SerializationException(
            "The suggested name '$name' for property ${descriptor.getElementName(index)} is already one of the names " +
                "for property ${descriptor.getElementName(getValue(name))} in $descriptor"
        )
    }
    this[name] = index
}

/** The configured naming strategy, which applies to class properties only. */
@OptIn(ExperimentalSerializationApi::class)
private fun namingStrategy(descriptor: SerialDescriptor, json: Json): JsonNamingStrategy? =
    if (descriptor.kind == StructureKind.CLASS) json.configuration.namingStrategy else null
