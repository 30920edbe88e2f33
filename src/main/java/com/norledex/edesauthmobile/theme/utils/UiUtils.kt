/*
 * Holds shared dp sizes and width fractions, a card-number masking helper, and a composable that
 * reports whether the soft keyboard is visible. That composable keeps one remembered Boolean,
 * which a global layout listener on the current view rewrites; DisposableEffect attaches the
 * listener and removes it on dispose or when the view changes.
 */
package com.norledex.edesauthmobile.theme.utils

import android.view.ViewTreeObserver

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

internal val loadingIndicatorSize = 125.dp
internal val dialogWidth = 355.dp
internal val contextualToolTipWidth = 280.dp

/**
 * These three are plain fractions, not dp sizes.
 */
internal val dropdownSelectionCompact = 0.95f
internal val dropdownSelectionMedium = 0.75f
internal val dropdownSelectionExpanded = 0.50f

internal val marketingContentBoxWidthCompact = 293.dp
internal val marketingContentBoxWidthMedium = 550.dp

internal val emptyMarketingContentBoxHeightCompact = 260.dp
internal val emptyMarketingContentBoxHeightMedium = 346.dp

internal val staticImageSizeCompact = 288.dp
internal val staticImageSizeMedium = 326.dp
internal val staticImageSizeExpanded = 264.dp

internal val edesScreenMaxWidth = 550.dp
internal val strongPasswordTipsDialoguePhoneWidth = 343.dp
internal val strongPasswordTipsDialogueTabletWidth = 492.dp

/**
 * Solid Border
 */
internal val solidBorder = 2.dp


/**
 * Keeps the first four and last four characters of a 16-character string, so "1234567812345678"
 * becomes "1234 **** **** 5678"; a string of any other length comes back unchanged, and no digit
 * check is made.
 */
internal fun String.formatMaskedCardNumber(): String = let { number ->
    if (number.length != 16) return number // invalid card number
    "${number.substring(0, 4)} **** **** ${number.substring(12)}"
}

@Composable
fun rememberImeState(): State<Boolean> {
    val imeState = remember { mutableStateOf(false) }
    val view = LocalView.current

    DisposableEffect(view) {
        // Updates the state whenever the layout changes, e.g. when the keyboard opens or closes
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            // If root insets are null, for example before the view is attached, the == true
            // comparison turns the result into false.
            imeState.value = ViewCompat.getRootWindowInsets(view)
                ?.isVisible(WindowInsetsCompat.Type.ime()) == true
        }
        val viewTreeObserver = view.viewTreeObserver
        viewTreeObserver.addOnGlobalLayoutListener(listener)
        onDispose {
            view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }

    return imeState
}
