/*
 * Renders the tablet portrait bill payment form: a tab header above one of three content screens
 * chosen by tabIndex. The caller owns the selected tab, so tapping a tab only reports its index
 * through tabletTabIndex, and the body changes only once the caller passes the new tabIndex back.
 * isMultiPay sets the header colours and the trailing header element, and together with isAutoPay
 * decides whether a third tab is listed. Form callbacks and the view model go straight to the
 * chosen content screen, and the first composition logs analytics steps and a custom event.
 */
package com.norledex.billpayment.ui.views.screens.payabill

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norledex.android.mobi.banking.modules.appboy.LocalBrazeCustomEventLogger
import com.norledex.billpayment.R
import com.norledex.billpayment.analytics.tracking.LocalBillPaymentsAnalytics
import com.norledex.billpayment.data.model.Payment
import com.norledex.billpayment.ui.viewmodel.BillPaymentUiState
import com.norledex.billpayment.ui.viewmodel.BillPaymentViewModel
import com.norledex.billpayment.ui.viewmodel.ManagePayeesUiState
import com.norledex.billpayment.ui.views.components.BillPaymentTabletTabsNeedMoreInfo
import com.norledex.theme.colorCoreBanking
import com.norledex.theme.coolBlack
import com.norledex.theme.inputColor
import com.norledex.theme.simpliiLimeGreen
import com.norledex.theme.spacing

@Composable
fun PayABillFormTabletPortraitScreen(
	launchNeedMoreInfo: () -> Unit,
	uiState: BillPaymentUiState.BillPayment,
	payeeListState: ManagePayeesUiState.FetchPayeeListUiLoaded,
	updateSinglePayment: (Payment) -> Unit,
	addBillPaymentRow: () -> Unit,
	onAddPayeeClicked: () -> Unit,
	updateBillPayment: (Pair<Int?, Payment>) -> Unit,
	deleteBillPayment: (Pair<Int?, Payment>) -> Unit,
	nextAction: (isSameDayPayment: Boolean) -> Unit,
	onDismissVerification: () -> Unit,
	onConfirmPayment: () -> Unit,
	isMultiPay: Boolean,
	onClear: () -> Unit,
	tabletTabIndex: (Int) -> Unit,
	tabIndex: Int,
	isAutoPay: Boolean,
	viewModel: BillPaymentViewModel,
	linkToPay: (quickPayUrl: String) -> Unit,
) {
	val singleTab = stringResource(R.string.billpayment_subtitle_tabs_title_single)
	val multiTab = stringResource(R.string.billpayment_subtitle_tabs_title_multiple)
	// The third title exists only when both flags are true, so listOfNotNull gives two tabs, or
	// three with that title last at index 2.
	val autoPay = if (isMultiPay && isAutoPay) stringResource(R.string.billpayment_subtitle_tabs_title_autopay) else null
	val tabTitles = listOfNotNull(singleTab, multiTab, autoPay)
	val billPaymentsAnalytics = LocalBillPaymentsAnalytics.current
	val logger = LocalBrazeCustomEventLogger.current
	
	// This padding shifts the tab row from the start of the header Row, with one value for three
	// tabs and another for two.
	val tabSeparatorWidth = if (isMultiPay && isAutoPay) {
		MaterialTheme.spacing.generic.sizeRef30 // narrower start padding when the AutoPay tab is shown
	} else {
		MaterialTheme.spacing.generic.sizeRef140
	}
	
	// Keyed on Unit, this runs once when the screen enters composition and not on recomposition,
	// so the two step events and the custom event are not logged again when tabs or state change.
	LaunchedEffect(Unit) {
		// Both form steps, "select-payees" as step 1 and "details" as step 2, are logged together
		// because this one screen shows both.
		billPaymentsAnalytics.trackBillPaymentNewPaymentStateData(
			name = "select-payees",
			isFormView = true,
			stepNumber = 1,
			eventName = "pay_bill"
		)
		billPaymentsAnalytics.trackBillPaymentNewPaymentStateData(
			name = "details",
			stepNumber = 2,
			eventName = "pay_bill"
		)
		logger.logCustomAppBoyEvent("BillPaymentsPayABillLandingPageCampaign")
	}
	
	Column(
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start,
	) {
		Row(
			modifier = Modifier
				.background(color = if (isMultiPay) inputColor else coolBlack)
				.fillMaxWidth(),
			verticalAlignment = Alignment.CenterVertically,
			horizontalArrangement = Arrangement.Start
		) {
			// tabIndex has to be below the number of tabTitles, because the indicator reads
			// tabPositions[tabIndex] and an index of 2 with only two tabs is out of range.
			TabRow(
				selectedTabIndex = tabIndex,
				modifier = Modifier
					.weight(MaterialTheme.spacing.fractions.floatRef2)
					.padding(start = tabSeparatorWidth)
					.drawWithContent {
						// The content is drawn first so the line sits on top of it along the
						// bottom edge, from x 0 to the full width at y equal to the height. The
						// default divider is set to empty below, so this line is the only
						// underline.
						drawContent()
						// underline below the tabs in the brand colour
						drawLine(
							color = if (isMultiPay) colorCoreBanking else simpliiLimeGreen,
							start = Offset(0f, size.height),
							end = Offset(size.width, size.height),
							strokeWidth = 1.dp.toPx()
						)
					},
				backgroundColor = Color.Transparent,
				contentColor = if (isMultiPay) colorCoreBanking else simpliiLimeGreen,
				indicator = { tabPositions ->
					TabRowDefaults.Indicator(Modifier.tabIndicatorOffset(tabPositions[tabIndex]))
				},
				divider = {},
				tabs = {
					tabTitles.forEachIndexed { index, title ->
						Tab(
							selected = tabIndex == index,
							onClick = { tabletTabIndex(index) },
							text = { Text(text = title) },
							unselectedContentColor = if (isMultiPay) coolBlack else Color.White,
						)
					}
				},
			)
			
			// When isMultiPay is true the header ends with the need-more-info element, whose
			// layout is set by isAutoPay; otherwise a fixed spacer fills that trailing space.
			if (isMultiPay) {
				BillPaymentTabletTabsNeedMoreInfo(
					isFullScreenLayout = isAutoPay,
					launchNeedMoreInfo = launchNeedMoreInfo
				)
			} else {
				Spacer(Modifier.width(width = MaterialTheme.spacing.generic.sizeRef80))
			}
			
		}
		// Only indexes 0, 1 and 2 render a body; any other value leaves just the tab header.
		when (tabIndex) {
			0 -> {
				// A null payee list becomes an empty list here, so the single-payment screen never
				// gets null.
				PaySingleBillPortraitScreen(
					uiState = uiState,
					updateSinglePayment = updateSinglePayment,
					payees = payeeListState.payeeList.orEmpty(),
					isEnabled = isMultiPay,
					onAddPayeeClicked = onAddPayeeClicked,
					onDismissVerification = onDismissVerification,
					onConfirmPayment = onConfirmPayment,
					nextAction = nextAction,
					onClear = onClear,
					viewModel = viewModel,
					linkToPay = linkToPay
				)
			}
			
			1 -> {
				PayMultipleBillsScreen(
					isCibcBrand = isMultiPay,
					nextAction = nextAction,
					billPaymentUiState = uiState,
					addBillPaymentRow = addBillPaymentRow,
					onAddPayeeClicked = onAddPayeeClicked,
					updateMultipleBillPayment = updateBillPayment,
					deleteMultipleBillPayment = deleteBillPayment,
					onDismissVerification = onDismissVerification,
					onConfirmPayment = onConfirmPayment,
					onClear = onClear,
					viewModel = viewModel
				)
			}
			
			// This branch is reached only when tabIndex is 2. The third tab is listed only when
			// both isMultiPay and isAutoPay are true.
			2 -> {
				AutoPayBillTabletScreen()
			}
		}
	}
}
