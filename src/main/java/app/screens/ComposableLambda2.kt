/*
 * Renders one of three composable bodies, chosen by `kind`: a bottom-navigation icon (0), a layout
 * node wrapping the edit-payee screen (1), or the rewards content (any other value). `invoke`
 * takes the caller's composer and change flags and runs `Content` through a composable wrapper.
 * `flag`, `stateOrModel` and `callbackOrList` are cast to the types the chosen kind expects. Each
 * body first checks whether it can skip recomposition, and it wraps its work in trace events while
 * tracing is on.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import app.compose.applyRemembered
import app.compose.setNodeProperties
import com.norledex.billpayment.ui.viewmodel.ManagePayeesViewModel
import com.norledex.billpayment.ui.views.screens.managepayee.EditPayeeDetailsScreen
import com.norledex.composeui.components.bottomnavbar.BottomNavItem
import com.norledex.more.ui.CibcRewardsData
import com.norledex.more.ui.views.RewardsContent
import java.util.ArrayList

/**
 * The primary constructor is private; the two secondary constructors at the end are the only way
 * to build an instance.
 */
class ComposableLambda2 private constructor(
    @JvmField val kind: Int,
    @JvmField val flag: Boolean,
    @JvmField val stateOrModel: Any?,
    @JvmField val callbackOrList: Any?,
) : Function2<Composer, Int, Unit> {

    /**
     * The wrapper lambda receives 1 as its own change flags, while `Content` keeps the caller's
     * original `i`.
     */
    override fun invoke(composer: Composer, i: Int) {
        // The content runs in a composable lambda that is called with the caller's composer.
        val content: @Composable () -> Unit = { Content(composer, i) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Content(composer: Composer, i: Int) {
        when (kind) {
            0 -> {
                // When the two low bits of `i` equal 2 and the composer may skip, the group is
                // skipped; for example i = 2 skips, while i = 3 composes.
                if ((i and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                if (isTraceInProgress()) {
                    traceEventStart(
                        1440886132, i, -1, "com.norledex.composeui.components.bottomnavbar.BottomNavigationBar.<anonymous>.<anonymous>.<anonymous> (BottomNavigationBar.kt:56)"
                    )
                }
                val flaggedItem = stateOrModel as BottomNavItem
                // A true `flag` short-circuits, so the state is not read and the selected icon is
                // always shown.
                val resourceId = if (flag || (callbackOrList as State<Boolean>).value) {
                    // Each icon choice uses its own replace group, so switching between them
                    // replaces the group's content; the single `endReplaceGroup` below closes
                    // whichever group was started.
                    composer.startReplaceGroup(1712106462)
                    flaggedItem.iconSelected
                } else {
                    composer.startReplaceGroup(1712107990)
                    flaggedItem.icon
                }
                val painter = painterResource(resourceId)
                composer.endReplaceGroup()
                // The icon has no content description and no color filter, and it is drawn
                // centered and fitted at full opacity.
                Image(
                    painter,
                    null,
                    Modifier,
                    Alignment.Center,
                    ContentScale.Fit,
                    1.0f,
                    null,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            1 -> {
                if ((i and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                if (isTraceInProgress()) {
                    traceEventStart(
                        1327591327, i, -1, "com.norledex.billpayment.ui.views.screens.managepayee.EditPayeeScreen.<anonymous>.<anonymous> (EditPayeeScreen.kt:108)"
                    )
                }
                val modifier = Modifier
                // Gives the node the box measure policy, aligned top-start, with minimum
                // constraints not propagated.
                val policy: MeasurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                val containerItemModifier = composer.materialize(modifier)
                val nodeFactory = ComposeUiNode.Companion
                val factory = nodeFactory.Constructor
                // A composer without an applier cannot create nodes, so `invalidApplier` is called
                // before the node is started.
                if (composer.applier == null) {
                    invalidApplier()
                }
                composer.startReusableNode()
                // On first composition a new node is created from the factory; on recomposition
                // the existing node is reused.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val node = Updater<ComposeUiNode>(composer).composer
                val keyHashSetter = setNodeProperties(
                    nodeFactory,
                    node,
                    policy,
                    node,
                    localMap,
                )
                // The key hash is written again only for a new node or when it differs from the
                // remembered value, so unchanged recompositions skip the write.
                if (node.inserting || node.rememberedValue() != compositeKeyHash) {
                    applyRemembered(keyHashSetter as Function2<Any?, Int, Unit>, node, compositeKeyHash, compositeKeyHash)
                }
                // The modifier materialized from the composer is set on the node after its other
                // properties.
                Updater<ComposeUiNode>(node).set(containerItemModifier, nodeFactory.SetModifier)
                // The edit screen composes as the node's child, and `endNode` closes the node once
                // it returns.
                EditPayeeDetailsScreen(
                    stateOrModel as ManagePayeesViewModel,
                    callbackOrList as () -> Unit,
                    flag,
                )
                composer.endNode()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            else -> {
                if ((i and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1639887385, i, -1, "com.norledex.more.ui.views.CIBCRewardsEntryPoint.<anonymous> (CIBCRewardsEntryPoint.kt:63)"
                    )
                }
                // Any kind other than 0 and 1 expects the main brand's rewards data and the list of
                // button slots.
                val backgroundColorCard = callbackOrList as List<@Composable () -> Unit>
                // The button slot list is passed unchanged, together with the flag and the rewards
                // data.
                RewardsContent(
                    flag,
                    stateOrModel as CibcRewardsData,
                    backgroundColorCard,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    }

    /**
     * Always builds kind 1, the edit-payee body.
     */
    constructor(viewModel: ManagePayeesViewModel, onPost: () -> Unit, flag: Boolean) : this(1, flag, viewModel, onPost)

    /**
     * General entry for kinds 0 and 2 and above, taking the arguments in a different order from
     * the primary constructor.
     */
    constructor(stateOrModel: Any?, kind: Int, callbackOrList: Any?, flag: Boolean) : this(kind, flag, stateOrModel, callbackOrList)
}
