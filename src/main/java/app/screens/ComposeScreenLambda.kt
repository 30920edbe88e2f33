/*
 * Holds four composable bodies behind one Function3 object and picks one by kind: 0 draws a custom
 * bottom navigation item, 1 a loading screen driven by a ManagePayeesViewModel, 2 scam warning
 * content, and any other value a live chat minimize action. Callers pass the branch's receiver
 * value, the composer and a changed mask, and invoke forwards all three to Content. The primary,
 * secondary and flag fields carry each branch's captured values. Each branch casts them to the
 * types it expects, so a kind must be paired with fields of matching types.
 */
package app.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.norledex.accounts.gic.ui.fragment.GicFragmentCallbacks
import com.norledex.billpayment.ui.viewmodel.ManagePayeesViewModel
import com.norledex.chat.livechat.analytics.LiveChatAnalyticsTracking
import com.norledex.chat.livechat.ui.components.ActionLiveChatMinimize
import com.norledex.composeui.components.ScamContent
import com.norledex.composeui.components.ScamWarningScreenData
import com.norledex.composeui.components.bottomnavbar.CustomBottomNavigationItemContent
import com.norledex.composeui.screens.LoadingScreen

/**
 * Composable lambda bodies of several screens; [kind] selects which one runs.
 */
class ComposeScreenLambda(
    val primary: Any?,
    val kind: Int,
    val secondary: Any?,
    val flag: Boolean,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds the kind 1 variant, with the view model as primary and the close callback as
     * secondary.
     */
    constructor(
        vm: ManagePayeesViewModel,
        close: () -> Unit,
        flag: Boolean,
    ) : this(vm, 1, close, flag)

    /**
     * p2 must be a Composer and p3 a Number, because Content casts them; any other type throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The content runs in a composable lambda that is called with the caller's composer.
        val content: @Composable () -> Unit = { Content(p1, p2, p3) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(p2 as Composer, 1)
        return Unit
    }

    @Composable
    private fun Content(p1: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val progress = (p1 as Number).toFloat()
                val composer = composerArg as Composer
                var changed = (changedArg as Number).toInt()
                // When bits 2 and 4 are both clear, the caller has not said whether progress
                // changed. The composer then compares progress itself and sets 4 if it changed or
                // 2 if it is the same.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(progress)) 4 else 2
                }
                // 0x13 keeps bits 1, 2 and 16, and the group skips only when the result is 18.
                // Example: changed 16 with an unchanged progress becomes 18 and skips while the
                // composer is skipping. A changed progress gives 20, and 20 and 0x13 is 16, so the
                // body recomposes.
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -45540398, changed, -1,
                            "com.norledex.composeui.components.bottomnavbar.CustomBottomNavigationItem.<anonymous>.<anonymous> (CustomBottomNavigation.kt:203)",
                        )
                    }
                    @Suppress("UNCHECKED_CAST") val main = primary as Function2<Composer, Int, Unit>
                    val icon = secondary as ComposableLambda
                    // When flag is true, the item is drawn at full progress 1f whatever progress
                    // holds; otherwise a value such as 0.4 passes through unchanged.
                    CustomBottomNavigationItemContent(
                        { main.invoke(currentComposer, 0) }, { icon.invoke(currentComposer, 0) },
                        if (flag) 1f else progress,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            1 -> {
                p1 as PaddingValues
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // The padding is only cast here, never compared. The skip therefore depends on
                // bits 1 and 16 alone, for example changed 16 while the composer is skipping.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            2062931483, changed, -1,
                            "com.norledex.billpayment.ui.views.screens.managepayee.EditPayeeScreen.<anonymous> (EditPayeeScreen.kt:103)",
                        )
                    }
                    val vm = primary as ManagePayeesViewModel
                    @Suppress("UNCHECKED_CAST") val close = secondary as () -> Unit
                    // loading is read from the current value of editPayeeState, so each new state
                    // emission recomposes this branch. The inner content is a remembered
                    // composable lambda built from the view model, the close callback and flag.
                    @Suppress("UNCHECKED_CAST")
                    LoadingScreen(
                        vm.editPayeeState.collectAsState().value.loading,
                        {
                            (rememberComposableLambda(
                                1327591327, true,
                                ComposableLambda2(vm, close, flag),
                            ) as Function2<Composer, Int, Unit>).invoke(currentComposer, 0)
                        },
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            2 -> {
                val padding = p1 as PaddingValues
                val composer = composerArg as Composer
                var changed = (changedArg as Number).toInt()
                // This is the same comparison as in kind 0, applied to the padding instead of the
                // progress.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(padding)) 4 else 2
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -647587775, changed, -1,
                            "com.norledex.composeui.components.ScamWarningScreen.<anonymous> (ScamWarningScreen.kt:96)",
                        )
                    }
                    val contentChanged = changed shl 3 and 0x70
                    val modifier = primary as Modifier
                    val data = secondary as ScamWarningScreenData
                    ScamContent(flag, padding, modifier, data)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            else -> {
                // This branch is reached for every kind other than 0, 1 and 2. The RowScope
                // receiver is only cast, not used.
                p1 as RowScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1214282, changed, -1,
                            "com.norledex.chat.livechat.ui.screens.LiveChatWebViewScreen.<anonymous>.<anonymous> (LiveChatWebViewScreen.kt:96)",
                        )
                    }
                    // The replace group gives the remembered callback its own slot, so the
                    // callback can be cached across recompositions.
                    composer.startReplaceGroup(-1746271574)
                    val tracking = primary as LiveChatAnalyticsTracking
                    @Suppress("UNCHECKED_CAST") val logout = secondary as () -> Unit
                    // The non-short-circuit or makes all three checks run, so each one records its
                    // current value in the composer. tracking is compared by instance.
                    val invalid = composer.changed(flag) or
                        composer.changedInstance(tracking) or
                        composer.changed(logout)
                    var remembered = composer.rememberedValue()
                    // The callback is rebuilt when any input changed or nothing has been stored
                    // yet. Otherwise the stored instance is reused, so ActionLiveChatMinimize
                    // keeps receiving the same object.
                    if (invalid || remembered == Composer.Empty) {
                        remembered = GicFragmentCallbacks(tracking, 6, logout, flag)
                        composer.updateRememberedValue(remembered)
                    }
                    @Suppress("UNCHECKED_CAST") val onMinimize = remembered as () -> Unit
                    composer.endReplaceGroup()
                    ActionLiveChatMinimize(onMinimize)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        }
        return Unit
    }
}
