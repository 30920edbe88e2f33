package com.norledex.threeds.ui.components.savedcards

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile
import com.norledex.threeds.R

/**
 * Row of the saved-cards list under the saved-cards header: the card at the row's index of
 * [cards]. Removing reports the card; choosing it reports the card and then hides the sheet, as
 * the header's add-card click does.
 */
fun SavedCardsItemContent(
    items: List<*>,
    onRemoveIconClick: (Any?) -> Any?,
    onItemClick: (Any?) -> Any?,
    cards: List<*>,
    showBottomSheet: MutableState<*>
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val card = cards[index] as CardProfile
    SavedCardsItem(
        removeIconResource = painterResource(id = R.drawable.ic_remove_card),
        savedCardInfo = card,
        onRemoveIconClick = { onRemoveIconClick(items[index]) },
        onItemClick = {
            onItemClick(items[index])
            @Suppress("UNCHECKED_CAST")
            (showBottomSheet as MutableState<Boolean>).value = false
        }
    )
}

/**
 * Content type of the saved-cards rows: every card of [cards] is laid out alike, so each row
 * reports the default type (null).
 */
class SavedCardsItemType(private val cards: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
