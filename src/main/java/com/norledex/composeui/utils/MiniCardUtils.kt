/*
 * Swaps the two mini-card deposit drawables for their versions that show card numbers. Any other
 * drawable id is returned unchanged.
 */
package com.norledex.composeui.utils

import androidx.annotation.DrawableRes
import com.norledex.composeui.R

@DrawableRes
fun Int.makeDebitCardSupportNumbers() = when (this) {
    R.drawable.ic_mini_card_deposit_placeholder -> R.drawable.ic_mini_card_deposit_placeholder_for_numbers
    R.drawable.ic_mini_card_deposit_black -> R.drawable.ic_mini_card_deposit_black_for_numbers
    else -> this
}
