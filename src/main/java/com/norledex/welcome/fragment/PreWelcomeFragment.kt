/*
 * Shows the unified consent notice in a full-screen Compose view built in code, and navigates to
 * onboarding as soon as the view model reports stored consent. The fragment composes the shared
 * notice screen with its injected view model. It starts the view model once per composition and
 * watches the hasConsentStored flag in the collected ui state. Links tapped in the notice go to
 * launchUrl, which opens a custom tab tinted with the theme's primary colour and falls back to a
 * plain view intent. LoadingScreen and PreWelcomeScreen are standalone composables: the first is a
 * centred spinner, and the second is a notice layout driven by a NoticePresenter, with
 * link-bearing body text and accept-all and manage-preferences buttons.
 */
package com.norledex.welcome.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.appboy.AppBoyActivity
import com.norledex.framework.extensions.setupBrowserIntent
import com.norledex.unifiedconsent.ui.screens.notice.UnifiedConsentNoticeScreen
import com.norledex.unifiedconsent.ui.screens.notice.UnifiedConsentNoticeViewModel
import com.norledex.welcome.R
import dagger.hilt.android.AndroidEntryPoint
import org.koin.android.ext.android.inject
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import com.norledex.composeui.components.button.ButtonPrimary
import com.norledex.composeui.components.button.ButtonSecondary
import com.norledex.composeui.utils.isCibc
import com.norledex.composeui.utils.isTablet
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing
import com.norledex.unifiedconsent.ui.screens.notice.presenters.NoticePresenter
import com.norledex.welcome.utils.buildAnnotatedStringWithLinks

/**
 * Shows the unified consent notice and moves on to the onboarding welcome screen
 * once consent has been stored.
 **/
@AndroidEntryPoint
class PreWelcomeFragment : Fragment() {

    /**
     * Resolved lazily through Koin on first access, which happens when onCreateView's content
     * composes.
     */
    val viewModel: UnifiedConsentNoticeViewModel by inject()

    /**
     * Logs the pre-sign-on banner event every time this fragment's view is created, not once per
     * fragment. The host must be the activity type named in the cast, or the cast throws
     * ClassCastException.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as AppBoyActivity).appBoyLogger.logCustomAppBoyEvent("DigitalDataCollectionPolicyPreSignOnBannerCampaign")
    }

    /**
     * Follows the nav graph action to the onboarding welcome destination; it is triggered by the
     * stored-consent effect in onCreateView.
     */
    fun navigateForward() {
        findNavController().navigate(
            R.id.action_preWelcomeFragment_to_onboardingWelcomeFragment
        )
    }

    /**
     * Builds a custom tab whose toolbar uses the activity theme's colorPrimary and which shows the
     * page title. It prepares the tab's intent with the URL and then launches it. An exception
     * anywhere in the try block sends the URL to an ACTION_VIEW intent instead.
     */
    internal fun launchUrl(url: String) {
        try {
            val customTab = CustomTabsIntent.Builder().apply {
                val typedValue = TypedValue()
                // resolveRefs is true, so a colour given as a reference is followed to its final
                // value, and typedValue.data then holds that value for setToolbarColor.
                requireActivity().theme.resolveAttribute(
                    android.R.attr.colorPrimary,
                    typedValue,
                    true
                )
                setToolbarColor(typedValue.data)
                setShowTitle(true)
            }.build()
            requireContext().setupBrowserIntent(customTab.intent, url)
            customTab.launchUrl(requireContext(), Uri.parse(url))
        } catch (e: Exception) {
            // Fall back to any app that can view the URL when custom tabs are unavailable
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A ComposeView is created in code, so no layout resource is inflated for this fragment.
        return ComposeView(requireContext()).apply {
            // Disposal is tied to the fragment view's lifecycle, so the composition lasts until
            // the view is destroyed instead of ending when the view leaves the window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            // The theme flags come from the customer rules, read while this content composes.
            setContent { BankingTheme(isModernTheme = BANKING.getRules().customerRules.isImperialService, isPrivilegeModernTheme = BANKING.getRules().customerRules.isPrivateWealth) {
                // collectAsState recomposes this content for every new ui state the view model
                // emits.
                val uiState by viewModel.unifiedConsentNoticeUiState.collectAsState()
                // Skip the notice when consent is already stored
                LaunchedEffect(uiState.hasConsentStored) {
                    // The effect is keyed on the flag, so it restarts whenever the flag changes.
                    // Navigation happens the first time the flag reads true, whether at first
                    // composition or after the user consents; a change back to false does nothing.
                    if (uiState.hasConsentStored) {
                        navigateForward()
                    }
                }
                // Keyed on Unit, so attachViewModel runs once per composition; a recreated view
                // composes again and calls it again.
                LaunchedEffect(Unit) {
                    viewModel.attachViewModel()
                }
                // Requests full-screen mode and sends every link URL the notice reports to
                // launchUrl.
                UnifiedConsentNoticeScreen(
                    viewModel = viewModel,
                    showFullScreenMode = true,
                    onLaunchUrl = { url -> launchUrl(url) }
                )
            } }
        }
    }
}

/**
 * A centred progress spinner in the brand's primary colour over the gray background, filling all
 * the space it is given.
 */
@Composable
fun LoadingScreen() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.background_gray)),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            color = BankingTheme.colors.primary
        )
    }
}

/**
 * Lays out the notice from presenter texts, top to bottom: a header with the logo and an optional
 * close button, the title, link-bearing body text, and then the two buttons. onTextClick defaults
 * to a no-op for callers that only need the link taps.
 */
@Composable
fun PreWelcomeScreen(
    presenter: NoticePresenter,
    onAcceptAll: () -> Unit,
    onManagePrefs: () -> Unit,
    onClose: () -> Unit,
    onLinkClick: (String) -> Unit,
    onTextClick: () -> Unit = {}
) {

    val onboardingSideMargin = dimensionResource(R.dimen.onboarding_side_margin)
    val onboardingElementSpacingLarge = dimensionResource(R.dimen.onboarding_element_spacing_large)
    val onboardingElementSpacing = dimensionResource(R.dimen.onboarding_element_spacing)
    val topMargin = dimensionResource(R.dimen.onboarding_heading_margin_top)
    val backgroundGray = colorResource(R.color.background_gray)
    val textHeaderTitle = colorResource(R.color.text_header_title)
    val textColorDarkGrey = colorResource(R.color.text_color_dark_grey)
    val scrollState = rememberScrollState()

    // The body text is the notice text, with link pairs built from the English and the French
    // cookie policy text, each paired with its URL.
    val navSheetText = buildAnnotatedStringWithLinks(
        fullText = presenter.preferenceNoticeText(),
        listOf(
            presenter.cookiePolicyText("en") to presenter.cookiePolicyUrl("en"),
            presenter.cookiePolicyText("fr") to presenter.cookiePolicyUrl("fr")
        )
    )

    // On tablets both side paddings use the same spacing token; on phones both use the onboarding
    // side margin resource.
    val inTablet = isTablet()
    val bodyStartPadding = if ( inTablet ) MaterialTheme.spacing.generic.sizeRef36 else onboardingSideMargin
    val bodyEndPadding = if ( inTablet ) MaterialTheme.spacing.generic.sizeRef36 else onboardingSideMargin

    // padding comes after verticalScroll, so the margins are part of the scrolled content and move
    // with it; long notice text stays reachable on short screens.
    Column (
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundGray)
            .verticalScroll(scrollState)
            .padding(start = bodyStartPadding, top = topMargin, end = bodyEndPadding, bottom = MaterialTheme.spacing.generic.sizeRef25),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A fixed-height header: the logo is aligned to the header's bottom edge, and the close
        // button sits at the end, centred vertically.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(MaterialTheme.spacing.generic.sizeRef44),
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_brand_logo_dark),
                contentDescription = null,
                modifier = if (isCibc()) {
                    // When isCibc() returns true, the logo uses one size pair and is centred along
                    // the bottom; otherwise it uses another size pair and is aligned to the bottom
                    // start.
                    Modifier
                        .width(MaterialTheme.spacing.generic.sizeRef112)
                        .height(MaterialTheme.spacing.generic.sizeRef30)
                        .align(Alignment.BottomCenter)
                } else {
                    Modifier
                        .width(MaterialTheme.spacing.generic.sizeRef140)
                        .height(MaterialTheme.spacing.generic.sizeRef20)
                        .align(Alignment.BottomStart)
                }
            )
            // The close button is drawn only when the presenter reports the notice as closeable,
            // so onClose cannot fire otherwise.
            if (presenter.isCloseable()) {
                IconButton(
                    onClick = onClose,
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .size(MaterialTheme.spacing.generic.sizeRef24)
                ) {
                    // The icon is tinted with the header title colour and labelled for
                    // accessibility with the close-button string.
                    Icon(
                        painter = painterResource(R.drawable.ic_dismiss_icon),
                        contentDescription = stringResource(R.string.accessibility_button_close),
                        modifier = Modifier.size(MaterialTheme.spacing.generic.sizeRef24),
                        tint = textHeaderTitle
                    )
                }
            }
        }

        Spacer(modifier = Modifier.height(onboardingElementSpacingLarge))

        Text(
            modifier = Modifier
                .fillMaxWidth(),
            text = presenter.preferenceNoticeTitle(),
            color = BankingTheme.colors.onBackground,
            textAlign = TextAlign.Start,
            style = BankingTheme.typography.headingLarge
        )

        Spacer(modifier = Modifier.height(MaterialTheme.spacing.generic.sizeRef20))

        // Clickable Text Management
        var layout = remember {
            // Holds the most recent TextLayoutResult from onTextLayout and stays null until the
            // text is first laid out. The state object itself is remembered, so the handler reads
            // the newest layout through it rather than a copy taken when it was built.
            mutableStateOf<TextLayoutResult?>(null)
        }
        // Rebuilt only when the text or one of the two callbacks changes; otherwise the same
        // handler instance survives recomposition.
        val tapHandler = remember(navSheetText, onTextClick, onLinkClick) {
            TextTapHandler(layout, navSheetText, onTextClick, onLinkClick)
        }
        // pointerInput is keyed on tapHandler, so its block restarts whenever tapHandler changes.
        // A handler rebuilt later replaces the one captured at first composition.
        BasicText(
            modifier = Modifier
                .fillMaxWidth()
                .pointerInput(tapHandler, tapHandler),
            text = navSheetText,
            style = BankingTheme.typography.body.copy(
                color = textColorDarkGrey,
                textAlign = TextAlign.Start
            ),
            onTextLayout = { layout.value = it }
        )

        Spacer(modifier = Modifier.weight(1f))

        // Keeps at least the element spacing between the body text and the buttons.
        Spacer(modifier = Modifier.height(onboardingElementSpacing))

        Box(
            modifier = Modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // On tablets the button column is capped at a maximum width token and centred by the
            // surrounding Box; on phones it fills the full width.
            Column(
                modifier = if (inTablet) Modifier.widthIn(max = MaterialTheme.spacing.generic.sizeRef328) else Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // One full-width modifier is shared by both buttons. Accept-all runs onAcceptAll,
                // manage preferences runs onManagePrefs, and the element spacing separates them.
                val modifier = Modifier.fillMaxWidth()
                ButtonPrimary(modifier, presenter.acceptAllText(), onClick = onAcceptAll)
                Spacer(modifier = Modifier.height(onboardingElementSpacing))
                ButtonSecondary(modifier, presenter.managePrefText(), onClick = onManagePrefs)
            }
        }
    }
}
