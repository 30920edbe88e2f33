/*
 * Compose UI for the add-payee search step. SetupSearchScreenView builds a scaffold with the
 * masthead top bar, collects the view model's search and account states, and passes them as State
 * objects to ScreenContentLambda2 under a loading gate. SearchScreenView keeps the query in local
 * state and sends it to viewModel.searchPayees from the keyboard search action or the Next button.
 * It chooses between a results list, an error dialog, no-results tips and general tips from the
 * SearchPayee state. After the layout it reacts to the cross-border state with a confirmation
 * dialog or an app launch that is then consumed. searchPayeeItemContent renders one merchant row,
 * and SearchTips renders a column of tip texts.
 */
package com.norledex.billpayment.ui.views.screens.addpayee

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextDecoration
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import app.compose.screens.ScreenContentLambda2
import com.norledex.billpayment.R
import com.norledex.billpayment.analytics.tracking.LocalBillPaymentsAnalytics
import com.norledex.billpayment.data.model.Merchant
import com.norledex.billpayment.ui.viewmodel.AddPayeeUiState
import com.norledex.billpayment.ui.viewmodel.AddPayeeViewModel
import com.norledex.billpayment.ui.views.components.AppPayeeLinkToPayComponent
import com.norledex.billpayment.ui.views.components.BillPaymentNeedMoreInfo
import com.norledex.billpayment.ui.views.components.MerchantCard
import com.norledex.composeui.ChatBotState
import com.norledex.composeui.LiveChatStateDetails
import com.norledex.composeui.components.CenterSubHeader
import com.norledex.composeui.components.CustomPrimaryButton
import com.norledex.composeui.components.CustomSecondaryButton
import com.norledex.composeui.components.ErrorDialogComponent
import com.norledex.composeui.data.MessageNotificationCounter
import com.norledex.composeui.screens.LoadingScreen
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * Search payee screen: the query field, the results or tips below it, the cancel and next buttons,
 * and the cross-border dialog and launch driven by the view model's cross-border state.
 * [addPayeeUiState] is the account state: its accounts decide the cross-border link and its
 * linkable card the link-to-pay entry, which hands the card id to [onPayeeSelected].
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SearchScreenView(
    backPressed: () -> Unit = {},
    linkToPayEnabled: Boolean,
    launchNeedMoreInfo: () -> Unit = {},
    viewModel: AddPayeeViewModel,
    navController: NavController,
    isTabletMode: Boolean = false,
    uiState: AddPayeeUiState,
    onPayeeSelected: ((String) -> Unit)?,
    addPayeeUiState: AddPayeeUiState,
) {
    // Remembered across recompositions; it is handed, with bringIntoViewRequester, to the query
    // field's focus handler.
    val scope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current
    // Remembered so the same requester object is attached to the bottom button row and given to
    // the focus handler; a new one on each recomposition would break the link between the two.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    // Can be null where no software keyboard controller is provided; it goes to the search icon
    // and to the Next action unchanged.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Taken from a composition local, so the tracker is whatever the enclosing tree provides.
    val tracking = LocalBillPaymentsAnalytics.current

    // Keyed on Unit so the page is tracked once when the screen enters composition.
    LaunchedEffect(Unit) {
        tracking.trackAddPayeeScreensLoad("search", isFormView = true)
    }

    // Collected as state, so each new cross-border value recomposes the screen and re-runs the
    // dialog and launch branch at the end.
    val crossBorderState by viewModel.crossBoarderUiState.collectAsState()
    // Kept with remember, so the text survives recomposition but starts empty each time the screen
    // re-enters composition; the view model sees it only when a search is run.
    val searchText = remember { mutableStateOf("") }

    // Stacks the content column above the phone-only button row.
    Column(modifier = Modifier.fillMaxSize()) {
        // Weight 1f keeps the bottom button row pinned below the content.
        Column(
            modifier = Modifier
                .weight(1f)
                .navigationBarsPadding()
                .imePadding(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // On tablets the header, the link-to-pay entry and the button row come from the
            // dialog around this screen.
            if (!isTabletMode) {
                // Its tap runs backPressed, the same callback as the Cancel button.
                CenterSubHeader(
                    title = stringResource(id = R.string.billpayment_add_payee),
                    onClick = backPressed,
                )
                Column(modifier = Modifier.padding(horizontal = MaterialTheme.spacing.generic.sizeRef16)) {
                    // Both entries need link-to-pay enabled. The link entry also needs an
                    // AccountState with a non-null linkableCreditCardId, so with any other state
                    // or a null id only the need-more-info entry shows.
                    if (linkToPayEnabled) {
                        BillPaymentNeedMoreInfo(launchNeedMoreInfo = launchNeedMoreInfo)
                        (addPayeeUiState as? AddPayeeUiState.AccountState)?.linkableCreditCardId?.let { cardId ->
                            val onLinkClick = remember(onPayeeSelected, cardId, viewModel) {
                                // Keyed on the callback, the card id and the view model, so a new
                                // card id or callback builds a new action while other
                                // recompositions reuse the old one; onPayeeSelected may be null
                                // here.
                                LinkToPayClickAction(onPayeeSelected, cardId, viewModel, 1)
                            }
                            AppPayeeLinkToPayComponent(onLinkClick::invoke)
                        }
                    }
                }
            }

            // Holds the cross-border link, the query field and the area for results or tips below
            // it.
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .navigationBarsPadding()
                    .imePadding(),
            ) {
                // The cross-border link shows when any of the user's accounts is cross-border.
                val hasCrossBorderAccount = (addPayeeUiState as? AddPayeeUiState.AccountState)
                    ?.accounts?.any { it.isCrossBorder() } == true
                // Example: with accounts A and B where only B is cross-border, the value is true.
                // Any state other than AccountState, or a null accounts list, gives null, and the
                // == true check turns that into false.
                if (hasCrossBorderAccount) {
                    Column(modifier = Modifier.padding(horizontal = MaterialTheme.spacing.generic.sizeRef16)) {
                        // The resource is parsed as HTML and then turned into a plain string, so
                        // its markup spans are dropped and the underline comes only from
                        // textDecoration; a tap calls the view model action with kind 0.
                        Text(
                            text = HtmlCompat.fromHtml(
                                stringResource(id = R.string.billpayment_payee_search_message_crossborder),
                                HtmlCompat.FROM_HTML_MODE_COMPACT,
                            ).toString(),
                            modifier = Modifier.clickable(onClick = remember(viewModel) { AddPayeeViewModelAction(viewModel, 0) }),
                            style = BankingTheme.typography.bodyLink,
                            textDecoration = TextDecoration.Underline,
                        )
                    }
                }
                // Typing only updates searchText. The keyboard's search action clears focus and
                // then passes the current text to viewModel.searchPayees.
                TextField(
                    value = readSearchText(searchText),
                    onValueChange = { searchText.value = it },
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .onFocusChanged(remember(scope) { AddPayeeFieldEventHandler(2, scope, bringIntoViewRequester) }),
                    placeholder = {
                        Text(text = stringResource(R.string.er_search_hint))
                    },
                    leadingIcon = {
                        SearchIconContent(linkToPayEnabled, viewModel, keyboardController, searchText)()
                    },
                    trailingIcon = {
                        ClearFieldIconContent(searchText)()
                    },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(
                        onSearch = {
                            focusManager.clearFocus(false)
                            viewModel.searchPayees(readSearchText(searchText))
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
                // Only the search state renders results or tips; any other state shows nothing
                // below the field.
                if (uiState is AddPayeeUiState.SearchPayee) {
                    // isNullOrEmpty is false only for a list with at least one merchant, so no
                    // search yet (null) and no matches (empty) both fall through to the branches
                    // below.
                    if (!uiState.merchantList.isNullOrEmpty()) {
                        // Built from the current state, view model, tablet flag and nav
                        // controller, then applied inside the LazyColumn's scope.
                        val lazyContent = SearchPayeeLazyContent(uiState, viewModel, isTabletMode, navController)
                        LazyColumn(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = MaterialTheme.spacing.generic.sizeRef24),
                        ) {
                            lazyContent(this)
                        }
                    } else if (uiState.problems != null) {
                        // A problem takes priority over the no-results and tips views.
                        ErrorDialogComponent(
                            buttonLabel = stringResource(R.string.ok),
                            errorMessage = uiState.problems.orEmpty(),
                            onClick = remember(viewModel) { AddPayeeViewModelAction(viewModel, 1) },
                        )
                    } else if (uiState.merchantList?.isEmpty() == true) {
                        // An empty list means a search ran and found nothing; a null list means no
                        // search yet, which shows the general tips.
                        SearchTips(
                            true,
                            R.string.bill_payment_addpayee_text_search_results_not_found,
                            R.string.bill_payment_addpayee_text_search_results_not_found_message,
                            R.string.billpayment_addpayee_conditional_tip_one,
                            R.string.billpayment_addpayee_conditional_tip_two,
                            R.string.billpayment_addpayee_conditional_tip_three,
                            R.string.billpayment_addpayee_conditional_tip_four,
                            R.string.billpayment_addpayee_conditional_tip_five,
                            R.string.billpayment_addpayee_conditional_tip_six,
                        )
                    } else {
                        // No heading here, so all four tips use body style.
                        SearchTips(
                            false,
                            R.string.billpayment_addpayee_search_tip_one,
                            R.string.billpayment_addpayee_search_tip_two,
                            R.string.billpayment_addpayee_search_tip_three,
                            R.string.billpayment_addpayee_search_tip_four,
                        )
                    }
                }
            }
        }

        // The bottom action row is phone-only, like the header.
        if (!isTabletMode) {
            // Padding comes before background in the chain, so the white fill covers only the area
            // inside the padding.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = MaterialTheme.spacing.generic.sizeRef8, vertical = MaterialTheme.spacing.generic.sizeRef24)
                    .background(Color.White),
            ) {
                // This row carries the requester that the field's focus handler brings into view.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .bringIntoViewRequester(bringIntoViewRequester),
                ) {
                    // Cancel runs the same backPressed as the header.
                    CustomSecondaryButton(
                        title = stringResource(id = R.string.cancel),
                        onClick = backPressed,
                        fraction = 0.5f,
                    )
                    Spacer(modifier = Modifier.width(MaterialTheme.spacing.generic.sizeRef16))
                    // Next runs a search with the current query and hides the keyboard.
                    CustomPrimaryButton(
                        title = stringResource(id = R.string.label_next),
                        onClick = remember(viewModel, keyboardController) {
                            // Keyed only on the view model and keyboard controller. searchText is
                            // the same remembered state object across recompositions, so the
                            // action still reads the latest query.
                            SearchKeyboardAction(viewModel, keyboardController, searchText, 0)
                        },
                        fraction = 1f,
                    )
                }
            }
        }
    }

    // Any state other than CrossBoarderAccount ends the function here, after the layout has been
    // emitted, so neither the dialog nor the launch appears.
    val crossBorder = crossBorderState as? AddPayeeUiState.CrossBoarderAccount ?: return
    // If neither flag is set, nothing more is composed.
    when {
        // The dialog takes priority over the launch flag when both are set.
        crossBorder.shouldDisplayCrossBorderDialog -> {
            // Remembered only while the dialog is composed; reopening it starts unchecked.
            val isCheckboxChecked = remember { mutableStateOf(false) }
            // A dismiss request calls the view model action with kind 2. The confirm buttons and
            // the popup text share isCheckboxChecked.
            AlertDialog(
                onDismissRequest = remember(viewModel) { AddPayeeViewModelAction(viewModel, 2) },
                confirmButton = { SearchActionButtonsContent(viewModel, isCheckboxChecked)() },
                modifier = Modifier.fillMaxWidth(),
                title = { Text(text = stringResource(R.string.bill_payment_crossborder_popup_title)) },
                text = { CrossBorderPopupContent(isCheckboxChecked) },
                shape = RectangleShape,
            )
        }

        crossBorder.shouldLaunchCrossBoarderAccount -> {
            // Read here during composition, because the effect's body below is a suspend block and
            // cannot read composition locals.
            val context = LocalContext.current
            // Phones and tablets use different package ids and store links.
            val appBundleId = stringResource(
                id = if (!isTabletMode) R.string.cardinal_crossborder_app_bundle_id else R.string.cardinal_crossborder_app_bundle_id_tablet,
            )
            // Like the bundle id, the store link resource is picked by isTabletMode, so both
            // values come from the same device form.
            val storeUrl = stringResource(
                id = if (!isTabletMode) {
                    R.string.cardinal_url_crossborder_google_play_link
                } else {
                    R.string.cardinal_tablet_url_crossborder_google_play_link
                },
            )
            // Launched once for this state and then consumed, so recomposition does not launch
            // again. Opens the installed app, otherwise its store page.
            LaunchedEffect(crossBorder) {
                // getLaunchIntentForPackage returns null when the package has no launchable
                // activity, for example when it is not installed; the elvis operator then opens
                // the store URL with a VIEW intent.
                context.startActivity(
                    context.packageManager.getLaunchIntentForPackage(appBundleId)
                        ?: Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl)),
                )
                // Runs after startActivity. Because the effect is keyed on crossBorder, only a new
                // state value would start it again.
                viewModel.consumeCrossBoarderAccount()
            }
        }
    }
}

/**
 * Sets up the search screen scaffold: the masthead top bar and, below it, the search content fed
 * by the view model's search and account states.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun SetupSearchScreenView(
    navController: NavController,
    linkToPayEnabled: Boolean,
    messageCenterCount: MessageNotificationCounter,
    loadMessageCenter: () -> Unit,
    loadChatBot: (Boolean) -> Unit,
    isChatBotEnabled: Boolean,
    viewModel: AddPayeeViewModel,
    backPressed: () -> Unit,
    launchNeedMoreInfo: () -> Unit,
    liveChatEvent: LiveData<LiveChatStateDetails>,
    chatBotEvent: ChatBotState,
    chatBotAction: Pair<Boolean, () -> Unit>?,
    topBarNavigationButton: @Composable () -> Unit,
    onPayeeSelected: (String) -> Unit,
) {
    // The Scaffold content padding is ignored, as the lint suppression notes.
    Scaffold(
        topBar = {
            @Suppress("UNCHECKED_CAST")
            SearchTopBarComposable(
                topBarNavigationButton as Function2<Composer, Int, Unit>,
                messageCenterCount,
                loadMessageCenter,
                loadChatBot,
                isChatBotEnabled,
                liveChatEvent,
                chatBotEvent,
                chatBotAction,
            ).invoke(currentComposer, 0)
        },
    ) {
        // Both states are passed to ScreenContentLambda2 as State objects, not as their current
        // values.
        val searchState = viewModel.searchPayeeUiState.collectAsState()
        val accountState = viewModel.accountUiState.collectAsState()
        // While loading, LoadingScreen decides what is shown in place of the search content.
        LoadingScreen(searchState.value.loading) {
            // Invoked as a composable function object with the current composer.
            ScreenContentLambda2(
                backPressed,
                linkToPayEnabled,
                launchNeedMoreInfo,
                viewModel,
                navController,
                onPayeeSelected,
                searchState,
                accountState,
            ).invoke(currentComposer, 0)
        }
    }
}

/**
 * Row content of the results list: the merchant at the row's index, whose tap selects it and, off
 * tablets, opens the add payee screen.
 */
@OptIn(ExperimentalMaterialApi::class)
fun searchPayeeItemContent(
    list: List<Merchant>,
    viewModel: AddPayeeViewModel,
    isTabletMode: Boolean,
    navController: NavController,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val merchant = list[index]
    MerchantCard(
        merchant = merchant,
        onClick = remember(merchant) { SelectMerchantAction(viewModel, merchant, isTabletMode, navController) },
    )
}

/**
 * Reads the query text from its state.
 */
fun readSearchText(searchText: MutableState<String>): String = searchText.value

/**
 * Scrollable column of tip texts; with [hasHeading] the first text is the heading.
 */
@Composable
private fun SearchTips(hasHeading: Boolean, vararg texts: Int) {
    // The tips scroll on their own, with a scroll state remembered for this composition.
    Column(
        modifier = Modifier
            .padding(horizontal = MaterialTheme.spacing.generic.sizeRef16, vertical = MaterialTheme.spacing.generic.sizeRef8)
            .verticalScroll(rememberScrollState()),
    ) {
        // Example: the no-results call passes eight ids, so index 0 (the not-found title) is the
        // heading and the other seven, the message included, are body text. Every text, the first
        // included, gets top padding.
        texts.forEachIndexed { index, text ->
            Text(
                text = stringResource(text),
                modifier = Modifier.padding(top = MaterialTheme.spacing.generic.sizeRef16),
                style = if (hasHeading && index == 0) BankingTheme.typography.headingSmall else BankingTheme.typography.body,
            )
        }
    }
}
