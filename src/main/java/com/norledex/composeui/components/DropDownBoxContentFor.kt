package com.norledex.composeui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import kotlinx.collections.immutable.ImmutableList

/**
 * The open menu of DropDownComponent, drawn by DropDownBoxContent: it follows [expanded] and
 * reports its closing through [onExpandedChange], is as wide as the header row ([textFieldSize]),
 * highlights [initialSelected] and hands a picked row to [onItemSelectCallback]. Picking the
 * header row selects nothing and calls [onClick]. The menu has no add-payee row.
 */
@Composable
internal fun <T : Any> dropDownBoxContentFor(
    modifier: Modifier,
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    textFieldSize: Size,
    label: String,
    headerContentFor: (@Composable () -> Unit)?,
    onValueChange: (T) -> Unit,
    choices: ImmutableList<T>,
    firstItemCannotSelect: Boolean,
    initialSelected: T?,
    selectedItemComparator: ((selectedItem: Any?, itemToBeCompared: T) -> Boolean)?,
    onItemSelectCallback: (T) -> Unit,
    isMutuallyExclusive: Boolean,
    dropDownContent: @Composable (T?) -> Unit,
    onClick: (() -> Unit)?
) {
    val expandedState = object : MutableState<Boolean> {
        override var value: Boolean
            get() = expanded
            set(value) = onExpandedChange(value)

        override fun component1(): Boolean = value
        override fun component2(): (Boolean) -> Unit = onExpandedChange
    }
    // The menu reads the anchor width from the high 32 bits as float bits.
    val anchorBoxWidth = remember(textFieldSize) { mutableLongStateOf(textFieldSize.width.toRawBits().toLong() shl 32) }
    DropDownBoxContent(
        modifier = modifier,
        expanded = expandedState,
        anchorBoxWidth = anchorBoxWidth,
        label = label,
        header = headerContentFor,
        dismissWithSelection = { onClick?.invoke() },
        items = choices,
        isCompact = false,
        selectedItem = initialSelected,
        isSameItem = selectedItemComparator ?: { selected, item -> selected == item },
        onItemSelected = onItemSelectCallback,
        addPayeeButton = false,
        itemContent = dropDownContent,
        onAddPayee = {},
    )
}
