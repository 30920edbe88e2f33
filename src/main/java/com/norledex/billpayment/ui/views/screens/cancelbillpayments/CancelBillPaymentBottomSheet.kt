/*
 * Shows a generic list in a modal bottom sheet over host content, closing through one callback.
 * CancelBillPaymentBottomSheet wraps ContentList as the sheet content of PayeeBottomSheetList.
 * PayeeBottomSheetList sizes the horizontal padding from the window size and screen width, then
 * builds the sheet layout.
 */
package com.norledex.billpayment.ui.views.screens.cancelbillpayments

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.norledex.composeui.utils.WindowSize
import com.norledex.theme.spacing
import kotlin.math.ceil

@Composable
fun <T> CancelBillPaymentBottomSheet(
    modifier: Modifier = Modifier,
    sheetState: ModalBottomSheetState,
    windowSize: WindowSize,
    list: List<T>?,
    notifyHidden: () -> Unit,
    itemResolver: @Composable (T, () -> Unit) -> Unit,
    hostContent: @Composable () -> Unit
) {
    // The same notifyHidden callback receives both item selections and sheet dismissal.
    PayeeBottomSheetList(
        modifier = modifier,
        bottomSheetContent = {
            ContentList(
                list = list,
                itemSelected = notifyHidden,
                itemResolver = itemResolver
            )
        },
        windowSize = windowSize,
        hostContent = hostContent,
        onDismissHandle = notifyHidden,
        bottomSheetState = sheetState
    )
}

/**
 * Renders each item through itemResolver and gives it a callback that forwards to itemSelected.
 */
@Composable
fun <T> ContentList(list: List<T>?, itemSelected: () -> Unit, itemResolver: @Composable (T, () -> Unit) -> Unit) {
    // A null list renders nothing, and the index is ignored.
    list?.forEachIndexed { _, it ->
        itemResolver(it) { itemSelected() }
    }
}

/**
 * Hosts bottomSheetContent in a modal sheet with rounded top corners and window-dependent
 * horizontal padding.
 */
@Composable
fun PayeeBottomSheetList(
    modifier: Modifier,
    bottomSheetContent: @Composable () -> Unit,
    windowSize: WindowSize,
    hostContent: @Composable () -> Unit,
    onDismissHandle: () -> Unit,
    bottomSheetState: ModalBottomSheetState
) {
    // Remembered across recompositions so the sheet keeps its scroll position.
    val scrollState = rememberScrollState()
    // Every WindowSize other than Compact takes the wide-padding branch.
    val isWindowCompact = windowSize == WindowSize.Compact
    val screenWidthDp = LocalConfiguration.current.screenWidthDp.toDouble()
    // Wider windows inset the sheet by half of the fraction-scaled screen width, rounded up
    val widePadding = ceil(MaterialTheme.spacing.fractions.doubleRef0_35 * screenWidthDp / 2)
    // For example, were the fraction 0.5 on an 801dp screen, the wide branch gives ceil(0.5 × 801
    // / 2) = ceil(200.25) = 201dp.
    val paddingHorizontal: Dp = if (isWindowCompact) {
        MaterialTheme.spacing.card.noElevation
    } else {
        widePadding.dp
    }
    // fillMaxSize followed by wrapContentHeight keeps the full width while letting height follow
    // content, and hostContent shows beneath the sheet.
    ModalBottomSheetLayout(
        modifier = modifier
            .fillMaxSize(1f)
            .wrapContentHeight(),
        sheetState = bottomSheetState,
        sheetShape = RoundedCornerShape(
            topStart = MaterialTheme.spacing.dialog.billPaymentBottomSheetCorner,
            topEnd = MaterialTheme.spacing.dialog.billPaymentBottomSheetCorner
        ),
        sheetContent = { HomeScreenContentUpdateScope(modifier, paddingHorizontal, scrollState, onDismissHandle, bottomSheetContent).invoke(this) },
        content = hostContent,
    )
}
