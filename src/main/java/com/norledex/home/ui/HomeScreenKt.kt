/*
 * Builds the scrollable home screen from one HomeViewModel.HomeState snapshot, stacking error
 * alerts, the KYC banner, the POA header, content cards, account sections, action tiles, the
 * advisor widget, an offer teaser and the footers in a fixed top-to-bottom order. The screen holds
 * no data of its own: every tap, dismissal and fetch request is passed out through a callback
 * parameter, and the only call back into the state is hideAlert when an error row is swiped away.
 * On entering composition it sends two analytics events and then asks for contextual insights and
 * digital presentments. When the combined loaded flag changes, it scrolls back to the top.
 * NudgeComponent turns a NudgeComponentData into the presentments component used by the account
 * list.
 */
package com.norledex.home.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissValue
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.rememberDismissState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.norledex.billpayment.ui.views.screens.payabill.OfferTeaserBinder
import com.norledex.composeui.components.SectionHeader
import com.norledex.composeui.components.TotalBalanceComponent
import com.norledex.composeui.components.alerts.AlertGlobal
import com.norledex.composeui.components.brazeCards.ContentCardsCarousel
import com.norledex.composeui.components.notification.NotificationBannerColorsDefaults
import com.norledex.composeui.components.notification.NotificationBannerComponent
import com.norledex.composeui.contextualInsights.ContextualInsightsCardsContent
import com.norledex.composeui.data.LocalSimpliiBrandChecker
import com.norledex.composeui.utils.getDeviceHorizontalPadding
import com.norledex.composeui.utils.getDeviceHorizontalPaddingContextualInsights
import com.norledex.composeui.utils.isCibc
import com.norledex.composeui.utils.isDialerAvailable
import com.norledex.data.contact.FinancialAdvisorInfo
import com.norledex.data.contact.isContactAdvisorSegment
import com.norledex.data.contact.isManaged
import com.norledex.digitalpresentment.ui.components.PresentmentsComponent
import com.norledex.home.R
import com.norledex.home.accountCards.getSectionNotificationBannerTitle
import com.norledex.home.accountCards.getSectionTitleAccount
import com.norledex.home.analytics.localHomePageAnalytics
import com.norledex.home.databinding.HomeTeaserBinding
import com.norledex.models.AccountCardPrimaryOption
import com.norledex.models.AccountCardQuaternaryOptions
import com.norledex.models.AccountCardSecondaryOption
import com.norledex.models.AccountCardTertiaryOptions
import com.norledex.models.AccountCompositeData
import com.norledex.models.BannerAction
import com.norledex.models.ContextualInsightsWidgetState
import com.norledex.models.QuickActions
import com.norledex.models.StatusInfoState
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing
import kotlinx.coroutines.launch
import androidx.compose.material.ExperimentalMaterialApi
import dimensions.maxWidth

// Paddings of the home sections: the side margin, and the gaps above and below a banner row.
private val MainSpacing: Dp
    /**
     * Each of these is a composable getter rather than a stored value, so it reads the spacing of
     * whatever MaterialTheme is active at the call site and can only be read inside a composable.
     */
    @Composable get() = MaterialTheme.spacing.medium
private val TopSpacing: Dp
    @Composable get() = MaterialTheme.spacing.medium
private val BottomSpacing: Dp
    @Composable get() = MaterialTheme.spacing.small
/**
 * Used as the gap above each sectional notification banner row and below the header of the Post
 * insights block.
 */
private val SectionSpacing: Dp
    @Composable get() = MaterialTheme.spacing.small

/**
 * Needed because rememberDismissState, DismissValue and DismissDirection come from the
 * experimental Material swipe-to-dismiss API.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun HomeScreenContent(
    modifier: Modifier = Modifier,
    homeUiState: HomeViewModel.HomeState,
    state: ScrollState = rememberScrollState(),
    contentCardClicked: ((String) -> Unit),
    onCardDismissClick: ((String) -> Unit),
    openCDIC: () -> Unit,
    onClickAction: (QuickActions) -> Unit,
    accountCardClickAction: (accountData: AccountCompositeData) -> Unit,
    launchSurvey: () -> Unit,
    onPrimaryCardOption:((Pair<String, AccountCardPrimaryOption?>) -> Unit), // Primary action buttons on the card
    onTertiaryCardOption: ((List<Pair<String, AccountCardTertiaryOptions?>>) -> Unit), // Generic options on the card e.g. pay down loc or pay off cc
    onNotificationBannerClick: ((Triple<String, String, AccountCardSecondaryOption?>) -> Unit), // Phone number and/or ACO action
    onSectionalNotificationBannerClick: ((Pair<String, AccountCardQuaternaryOptions>) -> Unit),
    onKYCNotificationBannerClick: () -> Unit,
    onAdvisorPhoneNumberClicked: (String) -> Unit,
    onBookAppointmentClicked: (FinancialAdvisorInfo) -> Unit,
    isLongUrlEnabled:Boolean,
    onGoalPlannerClicked: () -> Unit,
    onTotalBalanceQuickTipClick: (String) -> Unit,
    onRequestContextualInsights: () -> Unit,
    onContextualInsightsClick: (
        url: String,
        stateContext: ContextualInsightsWidgetState
    ) -> Unit,
    launchHelpCentre: () -> Unit,
    launchSecurityGuarantee: () -> Unit,
    onPresentmentDisplayed: () -> Unit,
    onPresentmentClickCta: ((String) -> Unit),
    onPresentmentDismissClick: () -> Unit,
    getStartAdAccessibilityText: (
        canDismiss: Boolean,
        accessibilityAdStartText: String,
        accessibilityAdEndText: String,
        message: String,
        ctaMessage: String,
        acceptedPrefixText: String
    ) -> String,
    getEndAdAccessibilityText: (accessibilityAdEndText: String, dismissText: String) -> String,
    getDigitalPresentments: () -> Unit
) {
    // The analytics object comes from a composition local, so it is whatever the enclosing tree
    // provides for localHomePageAnalytics.
    val tracking = localHomePageAnalytics.current
    // This scope belongs to this composable's place in the composition, so work launched in it is
    // cancelled only when HomeScreenContent leaves the composition, not when an effect restarts.
    val coroutineScope = rememberCoroutineScope()
    // Keyed on Unit, so this runs once per entry into the composition, not on recompositions. It
    // sends the two tracking events first, then calls the two fetch callbacks in this order.
    LaunchedEffect(Unit) {
        tracking.apply {
            trackHomeScreenInteractionBottomNav("home")
            trackAccountMainScreenState("accounts")
        }
        onRequestContextualInsights()
        getDigitalPresentments()
    }

    // True only while both loads have finished; if either flag is false, the whole value is false.
    val isContentLoaded =
        homeUiState.accountCardsLoaded && homeUiState.contentCardsLoaded

    // Restarts on the first composition and on every change of isContentLoaded, including a change
    // back from true to false. The scroll is launched in the outer scope, so a key change while
    // the animation runs does not cancel it.
    LaunchedEffect(isContentLoaded) {
        coroutineScope.launch {
            state.animateScrollTo(0)
        }
    }

    // A plain Column with verticalScroll composes and measures every section at once. That is why
    // the nested LazyColumn further down needs a fixed height.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(state),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only error items are picked here, in list order; each one becomes a swipeable alert row
        // at the very top of the screen.
        val listOfErrorItems =
            homeUiState.accountCardsDataItem.filterIsInstance<AccountCompositeData.AccountErrorData>()

        for (errorItem in listOfErrorItems) {
            // Both swipe directions run the same branch: hideAlert is called with this item and
            // true is returned so the dismiss state settles. Any other target value returns false,
            // which rejects the change and lets the row snap back.
            val dismissState = rememberDismissState(
                confirmStateChange = { value: DismissValue ->
                    when (value) {
                        DismissValue.DismissedToEnd -> {
                            homeUiState.hideAlert(errorItem)
                            true
                        }
                        DismissValue.DismissedToStart -> {
                            homeUiState.hideAlert(errorItem)
                            true
                        }
                        else -> false
                    }
                }
            )

            // This turns false once the item is dismissed in either direction, so a single swipe
            // hides the row and animates it out.
            AnimatedVisibility(
                visible = !dismissState.isDismissed(DismissDirection.StartToEnd) && !dismissState.isDismissed(
                    DismissDirection.EndToStart
                )
            ) {
                // SwipeDismissContent returns a function that takes the AnimatedVisibility scope,
                // so it is invoked at once with this to draw the row inside the animation.
                SwipeDismissContent(dismissState, errorItem)(this)
            }
        }

        // KYC Banner
        if (homeUiState.showKYCBanner) {
            // The banner needs both showKYCBanner to be true and kycBannerData to be present; if
            // the data is null, nothing is drawn even when the flag is on.
            homeUiState.kycBannerData?.let { it ->
                Row(
                    modifier = Modifier.widthIn(max = MaterialTheme.maxWidth())
                        .padding(
                            start = MainSpacing,
                            top = TopSpacing,
                            end = MainSpacing,
                            bottom = BottomSpacing,
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The alert gets exactly one action, built from the banner's action text;
                    // tapping it calls onKYCNotificationBannerClick with no arguments.
                    AlertGlobal(
                        status = StatusInfoState(
                            text = it.text,
                            actions = listOf(
                                BannerAction(
                                    text = it.actionText,
                                    onClick = onKYCNotificationBannerClick
                                )
                            )
                        )
                    )
                }
            }
        }
        // POA Header
        homeUiState.grantorName?.let {
            // Drawn only when grantorName is non-null. Padding comes before widthIn here, so the
            // width cap applies to the content inside the padding; the KYC row applies widthIn
            // first, so its cap includes the padding.
            Box(
                modifier = Modifier.padding(
                    start = MainSpacing,
                    top = MainSpacing,
                    end = MainSpacing
                ).widthIn(max = MaterialTheme.maxWidth())
            ) {
                // poa_header is formatted with the first name and then the grantor name; a null
                // first name becomes an empty string instead of skipping the header.
                Text(
                    text = stringResource(
                        id = R.string.poa_header,
                        homeUiState.firstName ?: "",
                        it
                    ),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Start,
                    style = BankingTheme.typography.headingSmall.copy(
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 26.sp,
                    )
                )
            }
        }

        // Content Cards
        if(homeUiState.contentCardItem.isNotEmpty()) {
            // The carousel is skipped entirely for an empty list. Card clicks and dismissals pass
            // the card id straight to the matching callback.
            ContentCardsCarousel(
                modifier = Modifier
                    .widthIn(max = MaterialTheme.maxWidth()),
                contentCardItems = homeUiState.contentCardItem,
                onCardClick = { cardId ->
                    contentCardClicked(cardId)
                },
                onDismiss = { cardId ->
                    onCardDismissClick(cardId)
                },
            )
        }

        // Account Cards
        var isFirstCard = true
        // Read once and given unchanged to every account card drawn in the loop below.
        val adobeOfferGhostAccountList = homeUiState.adobeOfferGhostAccountList
        // Items are drawn in list order, and the subtype of each item decides its layout. Header,
        // total, banner, presentment and insight items never reach AccountCardsHome.
        homeUiState.accountCardsDataItem.forEach {
            when (it) {
                is AccountCompositeData.AccountHeader -> {
                    // An empty title means the category gets no header at all, not an empty one.
                    val headerText = getSectionTitleAccount(it.accountCategory)
                    if (headerText.isNotEmpty()) {
                        SectionHeader(
                            modifier = Modifier.padding(
                                start = getDeviceHorizontalPadding()
                            ),
                            text = headerText
                        )
                    }
                }

                is AccountCompositeData.TotalBalanceLine -> {
                    // The tooltip text is resolved during composition, not on tap. When conversion
                    // is non-null, it is the format argument of the quick-tip string; otherwise
                    // the string is read without arguments. The click handler only hands the
                    // finished text on.
                    val tooltipInfo =
                        it.conversion?.let { convert -> stringResource(id = it.quickTipDialogContentResourceId, convert) }
                            ?: stringResource(id = it.quickTipDialogContentResourceId)
                    TotalBalanceComponent(
                        labelText = stringResource(id = it.labelResourceId),
                        amountText = it.amount,
                        quickTipAccessibilityText = stringResource(id = it.quickTipAccessibilityContentResourceId),
                        onQuickTipClick = {
                            onTotalBalanceQuickTipClick.invoke(
                                tooltipInfo
                            )
                        },
                        modifier = Modifier.widthIn(max = MaterialTheme.maxWidth())
                    )
                }

                is AccountCompositeData.AccountSectionalHeader -> {
                    // The helper gets the sectional header and the click callback, and returns
                    // banner states; each one becomes its own padded row below, so an empty result
                    // adds nothing.
                    val priorLatestActionsForSectionalBanners =
                        getSectionNotificationBannerTitle(
                            it,
                            onSectionalNotificationBannerClick
                        )
                    //Add banner in section header
                    priorLatestActionsForSectionalBanners.forEach {
                          // Inside this loop it is the banner state, which shadows the sectional
                          // header item of the outer loop.
                          Row(
                              modifier = Modifier
                                  .padding(
                                      start = MainSpacing,
                                      top = SectionSpacing,
                                      end = MainSpacing
                                  ),
                              horizontalArrangement = Arrangement.Start,
                              verticalAlignment = Alignment.Top
                          ) {
                              // The surface colour set comes from the banner defaults; the width
                              // cap sits on the banner, not on the padded row.
                              NotificationBannerComponent(
                                  modifier = Modifier
                                      .widthIn(max = MaterialTheme.maxWidth()),
                                  status = it,
                                  colors = NotificationBannerColorsDefaults.notificationColorsSurface()
                              )
                        }
                    }
                }

                is AccountCompositeData.DigitalPresentmentsData -> {
                    // With no digitalPresentmentUi nothing is drawn, even though the list holds a
                    // presentment item. When abandonmentAjoPushOfferCheck is set, the nudge
                    // appears only if pushOfferId equals nudgeOfferId under Kotlin ==, so two
                    // nulls count as a match. When the check is null, the nudge is always shown.
                    homeUiState.digitalPresentmentUi?.let { presentmentsData ->
                        val data = NudgeComponentData(
                            presentmentsData,
                            onPresentmentDisplayed,
                            onPresentmentDismissClick,
                            getStartAdAccessibilityText,
                            getEndAdAccessibilityText,
                            onPresentmentClickCta
                        )
                        // checking for if abandonment push offer id is available or not
                        if (presentmentsData.abandonmentAjoPushOfferCheck != null){
                            // checking for AJO Push offer id received from homescreen's viewmodel to verify if Push offer is available or not
                            if (presentmentsData.pushOfferId == homeUiState.nudgeOfferId){
                                // Abandon nudge with ajo push offer id
                                NudgeComponent(data = data)
                            }
                        } else {
                            // Abandon nudge without ajo push offer id
                            NudgeComponent(data = data)
                        }
                    }
                }

                is AccountCompositeData.ContextualInsightWidget -> {
                    val widget = it.widget
                    // Only Pre, Transition and Post draw anything; any other widget state falls to
                    // the final branch and adds nothing to the column.
                    when (widget.widgetState) {
                        // Every pre opt-in insight is shown in one card list, and each click
                        // reports its url along with the Pre state.
                        ContextualInsightsWidgetState.Pre -> {
                            Box(
                                modifier = Modifier
                                    .padding(getDeviceHorizontalPaddingContextualInsights(MaterialTheme.spacing.generic.sizeRef4))
                                    .widthIn(max = MaterialTheme.maxWidth()),
                                contentAlignment = Alignment.TopStart
                            ) {
                                ContextualInsightsCardsContent(
                                    contextualInsightsCards = it.widget.preOptInInsights,
                                    onClickAction = { url ->
                                        onContextualInsightsClick(url,
                                            ContextualInsightsWidgetState.Pre)
                                    }
                                )
                            }
                        }

                        // The padded box is always drawn in this state, but the card list inside
                        // appears only when transitionInsight is non-null, so a null insight
                        // leaves an empty box that still takes its padding.
                        ContextualInsightsWidgetState.Transition -> {
                            Box(
                                modifier = Modifier
                                    .padding(getDeviceHorizontalPaddingContextualInsights(MaterialTheme.spacing.generic.sizeRef4))
                                    .widthIn(max = MaterialTheme.maxWidth()),
                                contentAlignment = Alignment.TopStart
                            ) {
                                // The single insight is wrapped in a one-item list so it can use
                                // the same card content as the Pre state; clicks report the
                                // Transition state.
                                val insight = widget.transitionInsight
                                if (insight != null)
                                    ContextualInsightsCardsContent(
                                        contextualInsightsCards = listOf(insight),
                                        onClickAction = { url ->
                                            onContextualInsightsClick(url,
                                                ContextualInsightsWidgetState.Transition)
                                        }
                                    )
                            }
                        }

                        // For example, a font scale of 1.5 fails the first test and passes the
                        // second, so sizeRef200 is used. A scale of exactly 1.4 still gets
                        // sizeRef180.
                        ContextualInsightsWidgetState.Post -> {
                            // Scales up to 1.4 get the smallest height, up to 1.9 the middle
                            // one, and anything above 1.9 the tallest.
                            val cardHeight = if (LocalDensity.current.fontScale <= 1.4f)
                                MaterialTheme.spacing.generic.sizeRef180
                            else if (LocalDensity.current.fontScale <= 1.9f)
                                MaterialTheme.spacing.generic.sizeRef200
                            else MaterialTheme.spacing.generic.sizeRef248

                            // Header and web card share one column capped at the theme's maximum
                            // width and aligned to the start.
                            Column(
                                modifier = Modifier.widthIn(max = MaterialTheme.maxWidth()),
                                horizontalAlignment = Alignment.Start
                            ) {
                                // Header
                                SectionHeader(
                                    modifier = Modifier
                                        .padding(horizontal = getDeviceHorizontalPadding())
                                        .padding(bottom = SectionSpacing),
                                    text = stringResource(R.string.home_contextual_insights_header))

                                // A LazyColumn inside a verticalScroll parent must have a bounded
                                // height, or Compose throws on measure. Giving it cardHeight also
                                // matches the height handed to the web card.
                                LazyColumn(
                                    modifier = Modifier
                                        .height(cardHeight)
                                ) {
                                    // One web card shows the post opt-in insights of widgetUrl.
                                    item(content = WebInsightsCardItem(widget, cardHeight.value))
                                }
                            }
                        }

                        else -> Unit
                    }
                }

                else -> {
                    // Every subtype not matched above lands here, including AccountErrorData
                    // items, which also appear as alerts at the top. isEnabled can be true only
                    // for the first card reaching this branch, and only when the segment flag and
                    // the brand check are also true.
                    AccountCardsHome(
                        modifier = Modifier.widthIn(max = MaterialTheme.maxWidth()),
                        accountCardData = it,
                        onClickAction = {
                            accountCardClickAction(it)
                        },
                        setQuickActionButtonOnClick = onPrimaryCardOption,
                        setMoreOptionsMenuOnClick = onTertiaryCardOption,
                        setNotificationBannerOnClick = onNotificationBannerClick,
                        adobeOffer = adobeOfferGhostAccountList,
                        isEnabled = isFirstCard && homeUiState.ISMatchedSegmentPbImCco && isCibc(),
                        highlights = homeUiState.cvPageHighlight
                    )
                    // Only this branch clears the flag, so headers, totals, banners and insights
                    // before the first account card do not use it up. With the order header, card
                    // A, card B, only card A can be enabled.
                    isFirstCard = false
                }
            }
        }

        // Action Tiles
        TilesHome(
            quickActionSection = homeUiState.actions,
            onClickAction = { tile -> onClickAction(tile) }
        )

        // Advisor
        homeUiState.advisorInfo?.let { advisorData ->
            if ((advisorData.isManaged()) && isContactAdvisorSegment()) {
                // Shown only for a managed advisor in the contact-advisor segment. showOnlyPhone
                // follows whether the device can dial, and a null phone number reaches
                // onAdvisorPhoneNumberClicked as an empty string.
                FinancialAdvisorWidget(
                    advisorInfo = advisorData,
                    showOnlyPhone = LocalContext.current.isDialerAvailable(),
                    onPhoneNumberClicked = { formattedPhone -> onAdvisorPhoneNumberClicked(formattedPhone.orEmpty()) },
                    onBookAppointmentClicked = { selectedAdvisor -> onBookAppointmentClicked(selectedAdvisor) },
                    onGoalPlannerClicked = onGoalPlannerClicked,
                    showPlannerDrawer = isLongUrlEnabled
                )
            }
        }

        //Adobe Teasers
        homeUiState.teaserOffer?.let {offer ->
            Box(
                modifier = Modifier
                    .padding(MainSpacing, MaterialTheme.spacing.generic.sizeRef32, MainSpacing)
                    .widthIn(max = MaterialTheme.maxWidth()),
                contentAlignment = Alignment.TopStart
            ){
                // The teaser is a classic view layout: HomeTeaserBinding::inflate creates it once,
                // and the OfferTeaserBinder built from the offer and 3 is passed as the update
                // block, which Compose runs against the inflated binding.
                AndroidViewBinding(HomeTeaserBinding::inflate,
                    update = OfferTeaserBinder(offer, 3)
                )
            }
        }

        // Footer
        Footer(
            showSurvey = homeUiState.showSurvey,
            openSurvey = launchSurvey,
            showHelpCentre = homeUiState.showHelpCentre,
            openCDIC = openCDIC,
            openHelpCentre = launchHelpCentre
        )

        // The brand checker comes from a composition local; the security guarantee footer is added
        // after the regular footer only when its isSimplii check returns false.
        if (!LocalSimpliiBrandChecker.current.isSimplii()) {
            SecurityGuaranteeFooter(
                onSecurityGuaranteeClick = launchSecurityGuarantee
            )
        }
    }
}

/**
 * Reads every value from data.state at composition and wraps the stored callbacks in lambdas, so
 * the presentments component never sees the data object itself.
 */
@Composable
fun NudgeComponent(data: NudgeComponentData) {
        // The start accessibility text is built from the dismissible flag, both ad texts, the
        // message and the CTA text, with an empty accepted-prefix text. The end text pairs the ad
        // end text with the dismiss string, and a link click sends ctaUrl to
        // onPresentmentClickCta.
        PresentmentsComponent(
            message = data.state.message,
            buttonText = data.state.ctaMessage,
            imageUrl = data.state.imageUrl,
            templateStyle = data.state.template,
            showDismiss = data.state.isAdDismissible,
            onDigitalPresentmentDisplayed = { data.onPresentmentDisplayed() },
            startAdAccessibilityText = data.getStartAdAccessibilityText(
                data.state.isAdDismissible,
                data.state.accessibilityAdStartText,
                data.state.accessibilityAdEndText,
                data.state.message,
                data.state.ctaMessage,
                ""
            ),
            endAdAccessibilityText = data.getEndAdAccessibilityText(
                data.state.accessibilityAdEndText,
                stringResource(id = R.string.dismiss)
            ),
            onDismissClicked = { data.onPresentmentDismissClick() },
            onLinkClicked = { data.onPresentmentClickCta(data.state.ctaUrl) }
        )
}
