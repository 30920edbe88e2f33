/*
 * Supplies the body of a yes/no verification prompt as a lambda that the Compose runtime calls
 * with a Composer and a change mask. It emits a column, built on a modifier given Color.White and
 * RectangleShape, with three children in order. These are a header column whose colours follow
 * isAlternateStyle, a row that renders verificationMessage through HtmlText, and a row holding a
 * secondary "no" button, a gap and a primary "yes" button. A Boolean state that starts as true is
 * remembered once for this position, then read as the enabled flag of the yes button and handed to
 * YesClickAction. Both click actions are remembered and rebuilt only when their inputs change, so
 * the buttons receive the same instances across recompositions.
 */
package com.norledex.billpayment.ui.components

import a1.g0_2
import a1.k_2

import androidx.appcompat.widget.t_2
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.i_2

import com.norledex.android.mobi.R
import com.norledex.composeui.components.CustomPrimaryButton
import com.norledex.composeui.components.CustomSecondaryButton
import com.norledex.composeui.components.HtmlText
import com.norledex.composeui.components.brazeCards.isAlternateStyle
import com.norledex.theme.LocalSpacing

import o1.d_2
import o1.f_2
import o1.i1_2
import o1.s0_2

import tokens.Palette
import tokens.SpacingTokens

import w2.g_2

/**
 * dirty is a change mask supplied from outside. Only its 0x70 bits are used, passed on unchanged
 * as the change flags for the message. The two callbacks are wrapped into remembered actions, not
 * passed to the buttons directly.
 */
class VerificationContent(
    private val verificationMessage: String,
    private val dirty: Int,
    private val onNoClick: () -> Unit,
    private val onYesClick: () -> Unit,
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, changed: Int) {
        // 11 keeps the force bit and the low two bits of the first slot. A result of 2 means
        // nothing is forced and that slot is unchanged. Example: changed=2 can skip, while
        // changed=3 (forced) or changed=4 (changed) runs the body.
        if ((changed and 11) == 2 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Every child builds on the bare Modifier, so no modifier from outside reaches any
            // part of this content.
            val modifier = Modifier
            val surfaceColor = Color.White
            val boxModifier = androidx.compose.foundation.a_2.a(modifier, surfaceColor, RectangleShape)
            composer!!.startReplaceableGroup(-483455358)
            val topArrangement = androidx.compose.foundation.layout.c_2.c
            val columnPolicy = ColumnKt.a(topArrangement, z1.a_2.a_3.m, composer)
            composer.startReplaceableGroup(-1323940314)
            val columnKeyHash = f_2.a(composer)
            val columnLocals = composer.currentCompositionLocalMap
            val constructor = ComposeUiNode.Constructor
            val columnContent = LayoutKt.c(boxModifier)
            if (composer.applier !is d_2<*>) {
                f_2.b()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater.c(composer, columnPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater.c(composer, columnLocals, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                a1.b_2.r(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            columnContent.invoke(i1_2<ComposeUiNode>(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            // Remembered enabled state of the yes button
            composer.startReplaceableGroup(-492369756)
            // Composer.Empty marks a slot that was never written, so the state is created only on
            // the first composition. Every later pass reads back the same instance.
            var remembered = composer.rememberedValue()
            val empty = Composer.Empty
            if (remembered === empty) {
                remembered = androidx.compose.runtime.e_2.h(true)
                composer.updateRememberedValue(remembered)
            }
            composer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            val isEnabledButton = remembered as s0_2<Boolean>
            // The alternate style picks Palette.alternateHeaderBackground and the default picks
            // Palette.headerBackground. The subtitle colour below is chosen to match.
            val headerModifier = androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.e_2.f(modifier, 1.0f),
                if (isAlternateStyle(composer)) Palette.alternateHeaderBackground else Palette.headerBackground,
            )
            val headerPolicy = t_2.o(composer, -483455358, topArrangement, z1.a_2.a_3.n, composer, -1323940314)
            val headerKeyHash = f_2.a(composer)
            val headerLocals = composer.currentCompositionLocalMap
            val headerContent = LayoutKt.c(headerModifier)
            if (composer.applier !is d_2<*>) {
                f_2.b()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            // The key hash is written again when a1.b_2.v returns true or when the remembered hash
            // differs from the current one.
            if (a1.b_2.v(composer, headerPolicy, setMeasurePolicy, composer, headerLocals, setLocals) ||
                composer.rememberedValue() != headerKeyHash
            ) {
                a1.b_2.r(headerKeyHash, composer, headerKeyHash, setKeyHash)
            }
            k_2.q(0, headerContent, i1_2<ComposeUiNode>(composer), composer, 2058660585)
            val subtitle = g_2.a(R.string.subtitle_verification, composer)
            // Color.Black is used on the alternate header background and surfaceColor (white)
            // otherwise, so the text colour changes with the header background.
            val subtitleColor = if (isAlternateStyle(composer)) Color.Black else surfaceColor
            val fontWeight = i_2.f
            val localSpacing = LocalSpacing
            val subtitleTextSize = (composer.consume(localSpacing) as SpacingTokens).subtitleTextSize
            TextKt.b(
                subtitle,
                PaddingKt.g(modifier, 0.0f, (composer.consume(localSpacing) as SpacingTokens).subtitleVerticalPadding, 1),
                subtitleColor, subtitleTextSize, null, fontWeight, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 196608, 0, 131024,
            )
            // The node is ended between the inner group close and the two outer group closes, in
            // the reverse of the order the groups were started. Each start needs its matching end,
            // or the group structure of the composer is left unbalanced.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // messagePadding is read twice and both values go to PaddingKt.f, so the two padding
            // arguments are always equal.
            val messagePadding = (composer.consume(localSpacing) as SpacingTokens).messagePadding
            val messageModifier = PaddingKt.f(
                modifier,
                (composer.consume(localSpacing) as SpacingTokens).messagePadding,
                messagePadding,
            )
            composer.startReplaceableGroup(693286680)
            val startArrangement = androidx.compose.foundation.layout.c_2.a
            val topAlignment = z1.a_2.a_3.j
            val messagePolicy = RowKt.a(startArrangement, topAlignment, composer)
            composer.startReplaceableGroup(-1323940314)
            val messageKeyHash = f_2.a(composer)
            val messageLocals = composer.currentCompositionLocalMap
            val messageContent = LayoutKt.c(messageModifier)
            if (composer.applier !is d_2<*>) {
                f_2.b()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            if (a1.b_2.v(composer, messagePolicy, setMeasurePolicy, composer, messageLocals, setLocals) ||
                composer.rememberedValue() != messageKeyHash
            ) {
                a1.b_2.r(messageKeyHash, composer, messageKeyHash, setKeyHash)
            }
            k_2.q(0, messageContent, i1_2<ComposeUiNode>(composer), composer, 2058660585)
            // The message change bits stay in the 0x70 slot, which is the slot of HtmlText's
            // second argument, verificationMessage. Example: dirty=16 passes 16, marking the
            // message unchanged.
            HtmlText(null, verificationMessage, 0L, null, null, 0, null, null, composer, dirty and 0x70, 253)
            // These closes match the row opened with keys 693286680 and -1323940314, in the same
            // order as the header closes above.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // The button row is padded by contentPadding, read once for each padding call.
            val buttonRowModifier = androidx.compose.foundation.layout.e_2.g(
                PaddingKt.i(
                    PaddingKt.g(modifier, (composer.consume(localSpacing) as SpacingTokens).contentPadding, 0.0f, 2),
                    0.0f, 0.0f, 0.0f, (composer.consume(localSpacing) as SpacingTokens).contentPadding, 7,
                ),
            )
            val spaceBetween = androidx.compose.foundation.layout.c_2.g
            composer.startReplaceableGroup(693286680)
            val buttonRowPolicy = RowKt.a(spaceBetween, topAlignment, composer)
            composer.startReplaceableGroup(-1323940314)
            val buttonRowKeyHash = f_2.a(composer)
            val buttonRowLocals = composer.currentCompositionLocalMap
            val buttonRowContent = LayoutKt.c(buttonRowModifier)
            if (composer.applier !is d_2<*>) {
                f_2.b()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            if (a1.b_2.v(composer, buttonRowPolicy, setMeasurePolicy, composer, buttonRowLocals, setLocals) ||
                composer.rememberedValue() != buttonRowKeyHash
            ) {
                a1.b_2.r(buttonRowKeyHash, composer, buttonRowKeyHash, setKeyHash)
            }
            k_2.q(0, buttonRowContent, i1_2<ComposeUiNode>(composer), composer, 2058660585)
            val noLabel = g_2.a(R.string.label_no, composer)
            val noButtonWidth = (composer.consume(localSpacing) as SpacingTokens).secondaryButtonWidth
            composer.startReplaceableGroup(1157296644)
            // The action is rebuilt only when onNoClick differs from the value stored last time.
            // Otherwise the stored NoClickAction is handed to the button again.
            val noClickChanged = composer.changed(onNoClick)
            var noClickAction = composer.rememberedValue()
            if (noClickChanged || noClickAction === empty) {
                noClickAction = NoClickAction(onNoClick)
                composer.updateRememberedValue(noClickAction)
            }
            composer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            CustomSecondaryButton(null, noLabel, noClickAction as () -> Unit, noButtonWidth, composer, 0, 1)
            // The gap between the two buttons is buttonGap from the spacing tokens.
            g0_2.a(
                androidx.compose.foundation.layout.e_2.q(modifier, (composer.consume(localSpacing) as SpacingTokens).buttonGap),
                composer,
                0,
            )
            // The enabled flag is taken from the remembered state at composition time and passed
            // to the yes button.
            val isEnabled = isEnabledButton.value
            val yesLabel = g_2.a(R.string.label_yes, composer)
            val yesButtonWidth = (composer.consume(localSpacing) as SpacingTokens).primaryButtonWidth
            composer.startReplaceableGroup(511388516)
            // The non-short-circuit or makes both changed() calls run on every pass. Each call
            // uses its own slot, so skipping the second would shift the slots that follow.
            val yesClickChanged = composer.changed(onYesClick) or composer.changed(isEnabledButton)
            var yesClickAction = composer.rememberedValue()
            if (yesClickChanged || yesClickAction === empty) {
                // YesClickAction receives the same state instance whose value enables the button,
                // along with onYesClick.
                yesClickAction = YesClickAction(onYesClick, isEnabledButton)
                composer.updateRememberedValue(yesClickAction)
            }
            composer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            CustomPrimaryButton(yesButtonWidth, 0, 1, composer, null, yesLabel, yesClickAction as () -> Unit, isEnabled)
            a1.b_2.s(composer)
        }
    }
}
