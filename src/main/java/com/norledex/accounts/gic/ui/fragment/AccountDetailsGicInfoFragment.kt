/*
 * Hosts a Compose screen for a GIC account inside a view-based fragment, and adds a full-screen
 * wrapper, a preview and an e-statements row. When the view is created, the fragment reports
 * screen analytics on first creation only. It then reads a TFSA flag from the host activity's
 * intent and sets the Compose content. The view model is scoped to the activity, so this tab reads
 * the same state as the other screens in that activity.
 */
@file:JvmName("AccountDetailsGicInfoFragmentKt")
package com.norledex.accounts.gic.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.norledex.accounts.gic.analytics.GicAnalyticsTracking
import com.norledex.accounts.gic.data.model.GicSubtype
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel
import com.norledex.app.R
import com.norledex.app.databinding.FragmentAccountDetailsGicInfoBinding
import com.norledex.tools.ui.viewBinding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.norledex.accounts.gic.ui.AccountDetailsGicActivity
import com.norledex.composeui.components.CustomClickableChevron

@StabilityInferred(parameters = 0)
class AccountDetailsGicInfoFragment : Fragment(R.layout.fragment_account_details_gic_info) {

    private val binding by viewBinding(FragmentAccountDetailsGicInfoBinding::bind)
    /**
     * Because the view model is scoped to the host activity, it must not be read before the
     * fragment is attached.
     */
    val viewModel: AccountDetailsGicViewModel by activityViewModels()
    /**
     * The value is computed on first access and then cached; the cast throws if the action returns
     * anything that is not a Boolean.
     */
    val isDialogMode: Boolean by lazy { GicInfoFragmentAction(this, 0).invoke() as Boolean }
    internal val analytics: GicAnalyticsTracking = GicAnalyticsTracking()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A non-null bundle means the fragment is being restored, for example after rotation, so
        // skipping it stops the screen view from being reported twice.
        if (savedInstanceState == null) {
            analytics.gicScreenState(
                "",
                analytics.trackScreenHierarchy(
                    viewModel.uiState.value.accountGicSubtype == GicSubtype.GicRrif,
                    null
                )
            )
        }

        // If the intent has no such extra, the flag defaults to false.
        val isTfsaAccount = requireActivity()
            .intent.getBooleanExtra("KEY_ACCOUNT_GIC_TFSA_FLAG", false)
        // Taken once, outside setContent, so the composable holds a single controller.
        val navController = findNavController()
        // The theme lambda collects the ui state and hands it, with the TFSA (registered) flag,
        // to the screen content of this tab.
        binding.accountDetailsComposableScreen.setContent {
            AccountInfoThemeLambda(this@AccountDetailsGicInfoFragment, navController, isTfsaAccount)(currentComposer, 0)
        }
    }


}

@Composable
fun AccountDetailsGicScreen(
    uiState: AccountDetailsGicViewModel.UiState,
    navController: NavController,
    isEnabled: Boolean,
    gicAnalytics: GicAnalyticsTracking,
    isRegistered: Boolean,
    requireActivity: FragmentActivity,
    showDocHubOffError: () -> Unit
    ) {
    val context = LocalContext.current
    Surface(modifier = Modifier.fillMaxSize()) {
        // Builds the content from all screen inputs plus the context from LocalContext, then
        // invokes it at once inside the full-size Surface.
        AccountDetailsGicInfoContent(isEnabled, uiState, isRegistered, gicAnalytics, navController, context, requireActivity, showDocHubOffError)()
    }
}

@Composable
@Preview
fun AccountDetailsGicScreenPreview() {
    // Uses the default state, disabled and unregistered flags, a directly constructed activity and
    // a no-op error callback.
    AccountDetailsGicScreen(
        AccountDetailsGicViewModel.UiState.default,
        navController = rememberNavController(),
        false,
        GicAnalyticsTracking(),
        false,
        requireActivity = AccountDetailsGicActivity(),
        {}
    )
}

/**
 * The opt-in is needed because the e-statements row uses experimental Material APIs.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ViewEStatementsEntryPoint(onViewEStatementsClick: () -> Unit) {
    // Full-width row with a chevron. Taps go straight to the supplied callback.
    CustomClickableChevron(
        iconRes = R.drawable.ic_view_estatements,
        title = stringResource(id = com.norledex.app.R.string.accounts_details_gic_view_estatement_title),
        subtitle = stringResource(id = com.norledex.app.R.string.accounts_details_gic_view_estatement_subtitle),
        onClick = onViewEStatementsClick::invoke,
        widthFraction = 1.0f,
        contentDescription = null
    )
}
