/*
 * Supplies composable bodies that Compose calls with a parent value, the current Composer and a
 * flags integer, and the variant field picks which body runs. Variant 0 emits one menu item per
 * entry of source, variant 1 emits a tab row driven by a selected-index state, and any other
 * variant shows the sign-on screen. Both constructors set the four fields once, and invoke reads
 * them back with casts. Each variant therefore expects its own types in source, holder and
 * handler, and a mismatch throws a ClassCastException during composition.
 */
@file:Suppress("UNCHECKED_CAST")

package app.compose.state

import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavHostController
import app.compose.callbacks.SelectionCallback
import com.norledex.accountstiers.ui.landing.components.tabRowContent
import com.norledex.composeui.utils.WindowSize
import com.norledex.threeds.ui.screens.signOnScreen.SignOnScreen
import com.norledex.threeds.ui.screens.signOnScreen.SignOnViewModel

// Composable content for the dropdown items, the tier card tabs and the sign-on destination, chosen by variant.
class ComposeLambda : Function3<Any?, Composer, Int, Unit> {
    /**
     * Selects the branch in invoke: 0 gives the menu items, 1 gives the tab row, and any other
     * value gives the sign-on screen.
     */
    @JvmField val variant: Int
    @JvmField val source: Any?
    @JvmField val holder: Any?
    @JvmField val handler: Any?

    constructor(source: Any?, variant: Int, holder: Any?, handler: Any?) {
        this.variant = variant
        this.source = source
        this.holder = holder
        this.handler = handler
    }

    /**
     * Builds the tab-row variant by fixing variant at 1. It places items, callback and index state
     * in the fields that branch 1 casts them from.
     */
    constructor(items: List<*>, onSelect: Function1<*, *>, selectedIndex: MutableIntState) {
        variant = 1
        source = items
        handler = onSelect
        holder = selectedIndex
    }

    override fun invoke(p1: Any?, p2: Composer, p3: Int) {
        when (variant) {
            0 -> {
                // When the low flag bits of p3 match this pattern and the composer reports
                // skipping, the whole group is skipped and none of the body below runs.
                if ((p3 and 0x11) == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(968986768, p3, -1,
                            "com.norledex.composeui.Dropdown.<anonymous>.<anonymous> (Dropdown.kt:96)")
                    }
                    (source as List<*>).forEachIndexed { index, item ->
                        val content = item as Function2<*, *, *>
                        // Each item opens its own replace group, so the remembered click handler
                        // below is stored once per index rather than shared by all items.
                        p2.startReplaceGroup(-1746271574)
                        val expanded = holder as MutableState<*>
                        val onItemSelected = handler as Function1<*, *>
                        val invalid = p2.changed(expanded) or p2.changed(onItemSelected) or p2.changed(index)
                        var onClick = p2.rememberedValue()
                        // The click handler is rebuilt when the expanded state, the selection
                        // callback or the index differs from the last composition, or when no
                        // value has been stored yet. Otherwise the same instance is reused.
                        if (invalid || onClick === Composer.Empty) {
                            onClick = DropdownItemClick(onItemSelected, index, expanded, 0)
                            p2.updateRememberedValue(onClick)
                        }
                        p2.endReplaceGroup()
                        DropdownMenuItem(onClick as () -> Unit, null, false, null, null,
                            rememberComposableLambda(1673490319, true, DropdownItemContent(content, 0), p2, 54)
                                    as Function3<*, *, *, *>,
                            p2, 196608, 30)
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            1 -> {
                if ((p3 and 0x11) == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(217000583, p3, -1,
                            "com.norledex.accountstiers.ui.landing.components.TierCard.<anonymous>.<anonymous> (TierCard.kt:61)")
                    }
                    val selectedIndex = holder as MutableIntState
                    // Reading intValue here during composition ties this body to the state, so a
                    // change to the selected index recomposes the tab row.
                    val selected = selectedIndex.intValue
                    p2.startReplaceGroup(-1633490746)
                    val onSelect = handler as Function1<*, *>
                    val invalid = p2.changed(onSelect)
                    var onTabSelected = p2.rememberedValue()
                    // The callback is keyed only on onSelect, so the cached SelectionCallback
                    // keeps the index state it captured when first created until onSelect changes.
                    if (invalid || onTabSelected === Composer.Empty) {
                        onTabSelected = SelectionCallback(14, onSelect, selectedIndex)
                        p2.updateRememberedValue(onTabSelected)
                    }
                    p2.endReplaceGroup()
                    tabRowContent(null, source as List<*>, selected, onTabSelected as (Int) -> Unit, p2, 0, 1)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            else -> {
                // Unlike branches 0 and 1, this branch has no skip check, so it composes its
                // content on every call.
                if (isTraceInProgress()) {
                    traceEventStart(-1622670231, p3, -1,
                        "com.norledex.threeds.ui.navigation.SetupNavGraph.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:31)")
                }
                // Every WindowSize other than Compact counts as a large screen: Compact gives
                // false and any other size gives true.
                val isLargeScreen = handler as WindowSize != WindowSize.Compact
                SignOnScreen(null, source as SignOnViewModel, holder as NavHostController, isLargeScreen, p2, 0, 1)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    }
}
