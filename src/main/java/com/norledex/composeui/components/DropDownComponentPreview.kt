/*
 * Preview that renders DropDownComponent with four fixed test items, no title, a plain label,
 * non-expanding height and an empty leading icon; the selection callback stores the choice in a
 * local variable.
 */
package com.norledex.composeui.components

import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.toImmutableList

@Composable
internal fun DropDownComponentPreview() {
    var selectedItem: String? = null
    val itemList = mutableListOf<String>().apply {
        add("Test")
        add("Test 1")
        add("Test 2")
        add("Test 3")
    }.toImmutableList()

    DropDownComponent(
        title = null,
        items = itemList, label = "Label", expendableHeight = false,
        onItemSelected = { selectedItem = it },
        leadingIcon = {}
    )
}
