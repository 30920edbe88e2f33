/*
 * Builds the add-payee search screen: a scaffold wrapper collects the view model's search state
 * and passes it into the screen body. The body keeps the typed query in local state and sends it
 * to viewModel.searchPayees only when the user taps the search icon, presses the keyboard Search
 * key or taps Next. It then shows a result list, an error dialog, a not-found message with tips,
 * or general search tips, depending on the passed AddPayeeUiState.Search. A second state flow,
 * addPayeeSearchViewState, drives the cross-border path: a leaving-app confirmation dialog, or
 * opening another app or its store page. A BringIntoViewRequester links focus on the text field to
 * the bottom button row.
 */
package com.norledex.billpayment.ui.screens.addpayee

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import au.hyperlinkColor
import au.textPrimary
import com.norledex.android.mobi.R
import com.norledex.billpayment.analytics.tracking.LocalAnalytics
import com.norledex.billpayment.ui.components.BillPaymentNeedMoreInfoComponent
import com.norledex.billpayment.ui.viewmodel.AddPayeeViewModel
import com.norledex.composeui.components.ActionButton
import com.norledex.composeui.components.CenterSubHeaderView
import com.norledex.composeui.components.CenterTopAppBar
import com.norledex.composeui.components.CustomSecondaryButtonView
import com.norledex.composeui.components.ErrorDialogComponent
import com.norledex.composeui.screens.LoadingScreen
import com.norledex.ebanking.models.UserOnlineBankingPreferences
import com.norledex.theme.LocalBankingColors
import com.norledex.theme.LocalSpacing
import com.norledex.theme.spacing
import com.norledex.theme.styles
import km.KmSupport
import km.MobiContext
import kotlinx.coroutines.launch
import nk.ChatBotEvent
import nk.LiveChatEvent
import tk.MessageCenterCount
import ui.AddPayeeUiState

/**
 * Search payee screen.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalComposeUiApi::class)
@Composable
fun SearchScreenView(
    backPressed: () -> Unit = {},
    isCibc: Boolean,
    launchNeedMoreInfo: () -> Unit = {},
    viewModel: AddPayeeViewModel,
    navController: NavController,
    isTabletMode: Boolean = false,
    searchState: AddPayeeUiState,
) {
    // Focus callbacks are not coroutines, so this scope is needed to call the suspending
    // bringIntoView when the field gains focus.
    val scope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current
    // The same requester is attached to the Cancel/Next row further down, so focusing the text
    // field asks that row to scroll into view.
    val bringIntoViewRequester = BringIntoViewRequester()
    val analytics = LocalAnalytics.current
    val keyboardController = LocalSoftwareKeyboardController.current

    // Keyed on Unit, so the page-name event is sent once when the screen enters composition, not
    // on every recomposition.
    LaunchedEffect(Unit) {
        analytics.trackPageName("search", true, level = 1)
    }

    // This flow is separate from the searchState parameter; only the cross-border `when` at the
    // end of this function reads it.
    val searchViewState by viewModel.addPayeeSearchViewState.collectAsState()

    Column(modifier = Modifier.fillMaxSize()) {
        // The query lives only in this remembered state, so the view model never sees partial
        // typing; it receives the text only through the three explicit search triggers below.
        var txtFieldValue by remember {
            mutableStateOf("")
        }

        // weight(1f) gives this column all height left over after the bottom button row, which
        // keeps that row pinned to the bottom; imePadding lifts the content above the soft
        // keyboard.
        Column(
            modifier = Modifier
                .weight(1f)
                .navigationBarsPadding()
                .imePadding(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // In tablet mode the sub-header, the need-more-info banner and the bottom Cancel/Next
            // row are all left out, leaving only the field and the results.
            if (!isTabletMode) {
                CenterSubHeaderView(
                    title = stringResource(id = R.string.billpayment_add_payee),
                    backPressed = { backPressed() },
                )
                Column(modifier = Modifier.padding(horizontal = LocalSpacing.current.large)) {
                    // The need-more-info banner appears only for the isCibc case, and only outside
                    // tablet mode because it sits inside the check above.
                    if (isCibc) {
                        BillPaymentNeedMoreInfoComponent(
                            onclick = launchNeedMoreInfo,
                        )
                    }
                }
            }

            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .navigationBarsPadding()
                    .imePadding(),
            ) {
                // The cross-border link is rendered only when KmSupport reports the feature as
                // enabled. The HTML string is reduced to plain text with toString(), so any markup
                // styling is dropped, and the underline and link colour are applied to the whole
                // text instead.
                if (KmSupport.getInstance().isCrossborderEnabled()) {
                    Column(modifier = Modifier.padding(horizontal = LocalSpacing.current.medium)) {
                        Text(
                            text = HtmlCompat.fromHtml(
                                stringResource(id = R.string.billpayment_payee_search_message_crossborder),
                                HtmlCompat.FROM_HTML_MODE_COMPACT,
                            ).toString(),
                            modifier = Modifier.clickable {
                                // The preferences cache is read at click time rather than during
                                // composition, so each tap uses the current values.
                                val preferencesManager = MobiContext.getUserPreferenceManager()
                                val userPreference: UserOnlineBankingPreferences = preferencesManager.cache
                                // If the online-banking terms have not been accepted, the user is
                                // sent to log in first; otherwise the cross-border launch goes
                                // ahead with the cached preferences. The UI outcome arrives later
                                // through addPayeeSearchViewState.
                                if (!preferencesManager.hasUserOnlineBankingTermsAgreementAccepted()) {
                                    viewModel.logUserIntoOB()
                                } else {
                                    viewModel.launchCrossBorder(userPreference)
                                }
                            },
                            color = hyperlinkColor,
                            textDecoration = TextDecoration.Underline,
                        )
                    }
                }
                // Typing only updates the local query; no search runs until an explicit trigger.
                TextField(
                    value = txtFieldValue,
                    onValueChange = {
                        txtFieldValue = it
                    },
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .padding(LocalSpacing.current.none)
                        .onFocusChanged { focusState ->
                            if (focusState.isFocused) {
                                // bringIntoView suspends until scrolling is requested, so it runs
                                // inside the remembered scope instead of blocking the focus
                                // callback.
                                scope.launch {
                                    bringIntoViewRequester.bringIntoView()
                                }
                            }
                        },
                    placeholder = {
                        Text(
                            text = stringResource(R.string.er_search_hint),
                        )
                    },
                    leadingIcon = {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_search),
                            contentDescription = stringResource(id = R.string.search),
                            modifier = Modifier.clickable {
                                // The search icon is one of three search triggers; it passes the
                                // current text unchanged, including empty or blank text, and hides
                                // the keyboard afterwards.
                                viewModel.searchPayees(txtFieldValue)
                                keyboardController?.hide()
                            },
                            tint = if (isCibc) textPrimary else LocalBankingColors.current.primary,
                        )
                    },
                    trailingIcon = {
                        if (txtFieldValue.isNotBlank()) {
                            // The clear icon appears only when the text has a non-whitespace
                            // character; for example, "  " shows no clear icon.
                            Icon(
                                painter = painterResource(id = R.drawable.ic_clear_field),
                                contentDescription = stringResource(R.string.clear_text_button_content_description),
                                modifier = Modifier.clickable {
                                    // Clearing resets only the local text; results already shown
                                    // stay until another search changes searchState.
                                    txtFieldValue = ""
                                },
                            )
                        }
                    },
                    keyboardOptions = KeyboardOptions(
                        imeAction = ImeAction.Search,
                    ),
                    keyboardActions = KeyboardActions(
                        onSearch = {
                            focusManager.clearFocus(false)
                            viewModel.searchPayees(txtFieldValue)
                        },
                    ),
                    singleLine = true,
                    maxLines = 1,
                    colors = TextFieldDefaults.textFieldColors(
                        backgroundColor = Color.Transparent,
                        cursorColor = colorResource(id = R.color.divider),
                        focusedIndicatorColor = colorResource(id = R.color.divider),
                        unfocusedIndicatorColor = colorResource(id = R.color.divider),
                    ),
                )
                // Only the Search variant renders anything below the field; every other
                // AddPayeeUiState variant leaves this area empty.
                when (val viewState = searchState) {
                    is AddPayeeUiState.Search -> {
                        // Picks one of four views. A non-empty results list shows the list.
                        // Otherwise, non-null problems show an error dialog. An empty list (not
                        // null) shows the not-found tips. A null results value with no problems
                        // shows the general search tips. For example, results = emptyList() and
                        // problems = null gives the not-found view.
                        if (!viewState.results.isNullOrEmpty()) {
                            LazyColumn(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = spacing().extraLarge),
                            ) {
                                item {
                                    // The header is the first lazy item, so it scrolls together
                                    // with the merchant rows.
                                    searchStateHeader(viewState)
                                }
                                // The list is shown because results is non-empty, but the rows
                                // come from viewState.merchants, a separate field of the same
                                // state.
                                items(viewState.merchants) { merchant ->
                                    searchResultItem(merchant, viewModel, isTabletMode, navController)
                                }
                            }
                        } else {
                            // ErrorDialogComponent returns Unit, not null, so the `?: run` branch
                            // runs only when problems is null. Dismissing the dialog calls
                            // isSearchErrorResponse on the view model.
                            viewState.problems?.let { problems ->
                                ErrorDialogComponent(
                                    title = stringResource(R.string.ok),
                                    message = problems,
                                    onDismiss = { viewModel.isSearchErrorResponse() },
                                    Color.Black,
                                )
                            } ?: run {
                                // The `== true` comparison separates an empty list (a search
                                // returned nothing) from a null list, which falls through to the
                                // general tips.
                                if (viewState.results?.isEmpty() == true) {
                                    // Scrollable so the heading, message and six tips stay
                                    // reachable on short screens or while the keyboard takes up
                                    // space.
                                    Column(
                                        modifier = Modifier
                                            .padding(horizontal = spacing().medium, vertical = spacing().small)
                                            .verticalScroll(rememberScrollState()),
                                    ) {
                                        Text(
                                            text = stringResource(R.string.bill_payment_addpayee_text_search_results_not_found),
                                            modifier = Modifier
                                                .padding(top = spacing().medium)
                                                .align(Alignment.CenterHorizontally),
                                            color = colorResource(id = R.color.text_color_darker_grey),
                                            fontSize = spacing().titleTextSize,
                                            fontWeight = FontWeight.Bold,
                                        )
                                        Text(
                                            text = stringResource(R.string.bill_payment_addpayee_text_search_results_not_found_message),
                                            modifier = Modifier
                                                .padding(top = spacing().small, bottom = spacing().extraExtraLarge)
                                                .align(Alignment.CenterHorizontally),
                                            color = colorResource(id = R.color.text_color_mid_grey),
                                            fontSize = 16.sp,
                                        )
                                        Text(
                                            text = stringResource(R.string.billpayment_addpayee_conditional_tip_one),
                                            modifier = Modifier.padding(top = spacing().extraExtraLarge),
                                            style = styles().body,
                                        )
                                        Text(
                                            text = stringResource(R.string.billpayment_addpayee_conditional_tip_two),
                                            modifier = Modifier.padding(spacing().medium),
                                            style = styles().body,
                                        )
                                        Text(
                                            text = stringResource(R.string.billpayment_addpayee_conditional_tip_three),
                                            modifier = Modifier.padding(top = spacing().extraExtraLarge),
                                            style = styles().body,
                                        )
                                        Text(
                                            text = stringResource(R.string.billpayment_addpayee_conditional_tip_four),
                                            modifier = Modifier.padding(spacing().medium),
                                            style = styles().body,
                                        )
                                        Text(
                                            text = stringResource(R.string.billpayment_addpayee_conditional_tip_five),
                                            modifier = Modifier.padding(top = spacing().extraExtraLarge),
                                            style = styles().body,
                                        )
                                        Text(
                                            text = stringResource(R.string.billpayment_addpayee_conditional_tip_six),
                                            modifier = Modifier.padding(spacing().medium),
                                            style = styles().body,
                                        )
                                    }
                                } else {
                                    // Reached when results is null and there are no problems,
                                    // which is the state in which no result list exists to show.
                                    Column(
                                        modifier = Modifier
                                            .padding(horizontal = spacing().medium, vertical = spacing().small)
                                            .verticalScroll(rememberScrollState()),
                                    ) {
                                        Text(
                                            text = stringResource(R.string.billpayment_addpayee_search_tip_one),
                                            modifier = Modifier.padding(spacing().medium),
                                            style = styles().body,
                                        )
                                        Text(
                                            text = stringResource(R.string.billpayment_addpayee_search_tip_two),
                                            modifier = Modifier.padding(top = spacing().small),
                                            style = styles().body,
                                        )
                                        Text(
                                            text = stringResource(R.string.billpayment_addpayee_search_tip_three),
                                            modifier = Modifier.padding(top = spacing().extraExtraLarge),
                                            style = styles().body,
                                        )
                                        Text(
                                            text = stringResource(R.string.billpayment_addpayee_search_tip_four),
                                            modifier = Modifier.padding(spacing().medium),
                                            style = styles().body,
                                        )
                                    }
                                }
                            }
                        }
                    }

                    else -> {}
                }
            }
        }

        // This row sits outside the weighted column, so it stays at the bottom while the content
        // above scrolls or shrinks.
        if (!isTabletMode) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = spacing().extraSmall, vertical = spacing().extraLarge)
                    .background(Color.White),
            ) {
                // This row is the target of the requester, so focusing the search field scrolls
                // the Cancel and Next buttons into view.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(2f)
                        .bringIntoViewRequester(bringIntoViewRequester),
                ) {
                    // Cancel takes the same path as the header back arrow.
                    CustomSecondaryButtonView(
                        label = stringResource(id = R.string.cancel),
                        onClick = { backPressed() },
                        widthFraction = 0.5f,
                    )
                    Spacer(modifier = Modifier.width(spacing().extraExtraLarge))
                    // Next does not navigate on its own; it runs the same search as the icon and
                    // hides the keyboard, so any screen change must come from the resulting state.
                    ActionButton(
                        label = stringResource(id = R.string.label_next),
                        onClick = {
                            viewModel.searchPayees(txtFieldValue)
                            keyboardController?.hide()
                        },
                        widthFraction = 1f,
                    )
                }
            }
        }
    }

    // Placed after the main Column so the dialog or app launch sits on top of the screen content;
    // it is driven only by addPayeeSearchViewState.
    when (val viewState = searchViewState) {
        is AddPayeeUiState.CrossBorder -> {
            when {
                // The branches are checked in order, so if both flags are true the leaving-app
                // dialog wins and no app is launched.
                viewState.showLeavingAppDialog -> {
                    // The checkbox state is remembered inside this branch, so it starts unchecked
                    // each time the dialog enters composition again.
                    var isInternetCheckboxChecked by remember { mutableStateOf(false) }
                    // Dismissing from outside and pressing Cancel both call
                    // logUserOutOBConfirmation, so both end the dialog the same way.
                    AlertDialog(
                        onDismissRequest = {
                            viewModel.logUserOutOBConfirmation()
                        },
                        confirmButton = {
                            Row(
                                modifier = Modifier
                                    .padding(LocalSpacing.current.medium)
                                    .fillMaxWidth(),
                                horizontalArrangement = Arrangement.End,
                            ) {
                                Button(
                                    onClick = {
                                        viewModel.logUserOutOBConfirmation()
                                    },
                                    elevation = ButtonDefaults.elevation(
                                        defaultElevation = LocalSpacing.current.none,
                                        pressedElevation = LocalSpacing.current.none,
                                    ),
                                    colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent),
                                ) {
                                    Text(text = stringResource(R.string.cancel))
                                }
                                // OK records the "don't show again" choice only if the box is
                                // ticked, and otherwise calls the plain confirmation. In both
                                // cases it then calls visitWeb, so this choice affects only what
                                // is logged, not whether the web step runs.
                                Button(
                                    onClick = {
                                        if (isInternetCheckboxChecked) {
                                            viewModel.logUserOutOBDontShowThisAgainMessageState()
                                        } else {
                                            viewModel.logUserOutOBConfirmation()
                                        }
                                        viewModel.visitWeb()
                                    },
                                    elevation = ButtonDefaults.elevation(
                                        defaultElevation = LocalSpacing.current.none,
                                        pressedElevation = LocalSpacing.current.none,
                                    ),
                                    colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent),
                                ) {
                                    Text(text = stringResource(R.string.ok))
                                }
                            }
                        },
                        modifier = Modifier.fillMaxWidth(),
                        title = {
                            Text(text = stringResource(R.string.bill_payment_crossborder_popup_title))
                        },
                        text = {
                            Column {
                                Text(text = stringResource(R.string.bill_payment_crossborder_popup_message))
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    // Both checked and unchecked colours use the same colour
                                    // resource, so the box colour does not change when ticked.
                                    Checkbox(
                                        checked = isInternetCheckboxChecked,
                                        onCheckedChange = { isInternetCheckboxChecked = it },
                                        colors = CheckboxDefaults.colors(
                                            checkedColor = colorResource(id = R.color.check_box_state_unchecked),
                                            uncheckedColor = colorResource(id = R.color.check_box_state_unchecked),
                                        ),
                                    )
                                    Text(text = stringResource(R.string.bill_payment_crossborder_popup_checkbox_message))
                                }
                            }
                        },
                        shape = RectangleShape,
                    )
                }

                // Runs when the view model marks the cross-border install/open action as clicked
                // and the leaving-app dialog is not showing.
                viewState.isInstalledButtonOnClick -> {
                    val context = LocalContext.current

                    // Tablet mode picks a different package id and store link.
                    // SetupSearchScreenView never passes isTabletMode, so through that path the
                    // phone values are used.
                    val cardinalCrossBoarderAppBundleId = stringResource(
                        id = if (!isTabletMode) {
                            R.string.cardinal_crossborder_app_bundle_id
                        } else {
                            R.string.cardinal_crossborder_app_bundle_id_tablet
                        },
                    )
                    val cardinalCrossBoarderPlayStoreUrl = stringResource(
                        id = if (!isTabletMode) {
                            R.string.cardinal_url_crossborder_google_play_link
                        } else {
                            R.string.cardinal_tablet_url_crossborder_google_play_link
                        },
                    )
                    // getLaunchIntentForPackage returns null when the package is not installed or
                    // has no launcher activity, which selects the store-link fallback below.
                    val cardinalCrossBoarderLaunchIntent =
                        context.packageManager.getLaunchIntentForPackage(cardinalCrossBoarderAppBundleId)

                    // Opens the installed app, otherwise its store page
                    context.startActivity(
                        cardinalCrossBoarderLaunchIntent ?: Intent(
                            Intent.ACTION_VIEW, Uri.parse(cardinalCrossBoarderPlayStoreUrl),
                        ),
                    )
                    // This is logged after the launch call; if startActivity throws, for example
                    // ActivityNotFoundException when nothing can open the store link, this call is
                    // not reached.
                    viewModel.logUserToCrossBoarder()
                }
            }
        }
        else -> {}
    }
}

/**
 * Sets up the search screen scaffold.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun SetupSearchScreenView(
    navController: NavController,
    navAction: () -> Unit,
    isCibc: Boolean,
    messageCenterCount: MessageCenterCount,
    loadMessageCenter: () -> Unit,
    loadChatBot: (shouldUpdate: Boolean) -> Unit,
    hasMessageCenterAction: Boolean,
    viewModel: AddPayeeViewModel,
    backPressed: () -> Unit,
    launchNeedMoreInfo: () -> Unit,
    liveChatEvent: LiveData<LiveChatEvent>,
    chatBotEvent: ChatBotEvent
) {

    // The lint suppression covers the content lambda ignoring the Scaffold's inner padding; the
    // content is laid out without it.
    Scaffold(
        topBar = {
            CenterTopAppBar(
                title = stringResource(id = R.string.billpayment_masthead_title),
                navIcon = { NavigationAction(navAction) },
                actions = {
                    MessageCenterActions(
                        messageCenterCount,
                        loadMessageCenter,
                        loadChatBot,
                        hasMessageCenterAction,
                        liveChatEvent,
                        chatBotEvent,
                    )
                },
            )
        },
    ) {
        // This is searchUiState, a different flow from the addPayeeSearchViewState read inside
        // SearchScreenView, so results and cross-border state update independently.
        val searchViewState by viewModel.searchUiState.collectAsState()

        // The loading flag comes from the same collected state that is passed as searchState.
        // isTabletMode is not passed, so the body always uses its phone layout from here.
        LoadingScreen(searchViewState.loading) {
            SearchScreenView(
                backPressed = backPressed,
                isCibc = isCibc,
                launchNeedMoreInfo = launchNeedMoreInfo,
                viewModel = viewModel,
                navController = navController,
                searchState = searchViewState,
            )
        }
    }
}
