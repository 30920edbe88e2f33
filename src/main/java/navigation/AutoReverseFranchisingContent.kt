/*
 * Builds the Compose screen content for the fragment it is given, and is invoked like a composable
 * function with a composer and a change mask. Each run sets up the activity's action bar with a
 * close-style navigation action, registers a back-press callback owned by the activity, and
 * renders the inner content inside the banking theme. A remembered nullable Boolean failure state
 * is shared between them: the inner content is handed a remembered setter for it, and the back
 * callback is handed the state object itself.
 */
package navigation

import androidx.activity.addCallback
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.booleanResource

import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.setupSupportActionbar
import com.norledex.android.mobi.banking.extensions.setupSupportActonBarAttributes
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.web.autoreversefranchising.AutoReverseFranchisingFragment
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.rallaren.autodepositsettings.fragments.SwitchedCallbackLambda
import com.norledex.theme.BankingTheme
import accounts.contextualinsights.ComposeContentLambda

class AutoReverseFranchisingContent(private val fragment: AutoReverseFranchisingFragment) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // The content runs in a composable lambda that is called with the caller's composer.
        val content: @Composable () -> Unit = { Content(composer, changed) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }

    @Composable
    private fun Content(composer: Composer, changed: Int) {
        // The body is skipped only when the low two bits of changed equal 0b10 and the composer
        // reports it may skip. Content receives the captured changed value, not the 1 passed at
        // the call site, so that captured value decides.
        if ((changed and 0b0011) == 0b0010 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -198508038,
                changed,
                -1,
                "com.norledex.android.mobi.banking.modules.web.autoreversefranchising.AutoReverseFranchisingFragment.onCreateView.<anonymous>.<anonymous> (AutoReverseFranchisingFragment.kt:51)"
            )
        }

        // Starts as null, meaning neither true nor false has been set yet; remember keeps the same
        // state object across recompositions.
        val hasFailure = remember { mutableStateOf<Boolean?>(value = null) }
        // Remembered so the same setter instance reaches the inner content on every recomposition.
        val hasFailureSetter = remember {
            { data: Boolean? -> hasFailure.value = data }
        }

        val activity = fragment.requireBankingActivity()

        // Uses an empty-string title and close-style navigation; the toolbar attributes below pair
        // this with a white bar and a red close icon.
        activity.setupSupportActionbar(
            title = activity.getString(R.string.empty_string),
            navigationAction = RootPageNavigator(fragment, 0) as () -> Unit,
            navigationMode = MastheadNavigationType.CLOSE
        )
        activity.setupSupportActonBarAttributes(
            toolBarColor = R.color.white,
            navigationIconDrawable = R.drawable.close_button_red,
        )

        fragment.requireActivity().onBackPressedDispatcher.addCallback(
            owner = activity,
            onBackPressed = SwitchedCallbackLambda(21, hasFailure, fragment) as OnBackPressedCallback.() -> Unit
        )

        // Theme flags come from a build-variant boolean resource and from the customer rules
        // returned by BANKING.
        BankingTheme(
            isCibc = booleanResource(R.bool.build_variant_cibc),
            isModernTheme = BANKING.getRules().customerRules.isImperialService,
            isPrivilegeModernTheme = BANKING.getRules().customerRules.isPrivateWealth,
            content = { ComposeContentLambda(16, fragment, hasFailureSetter).invoke(currentComposer, 0) }
        )
        // Closes the trace section opened above. Both ends are guarded by the same
        // isTraceInProgress check, so start and end stay paired.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
