/*
 * Draws a date header for a transaction list by driving the Compose Composer directly, without the
 * composable function syntax. First it emits a node from g0_2.a, using a modifier built from
 * headerSpacerHeight and the background colour of the scheme. Then it emits a row on the same
 * colour, holding a full-width column with the date text in headerStyle above a divider in
 * Palette.dividerColor. Spacing, colours and text styles are read from the LocalSpacing,
 * LocalBankingColors and LocalTextStyles composition locals. The changed and default masks decide
 * whether the body is skipped, and the scope registered at the end calls this function again when
 * its group is invalidated.
 */
package com.norledex.billpayment.ui.components

import a1.g0_2

import androidx.appcompat.app.k_2
import androidx.appcompat.widget.t_2
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.e_2
import androidx.compose.material.DividerKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode

import com.norledex.theme.LocalBankingColors
import com.norledex.theme.LocalSpacing
import com.norledex.theme.LocalTextStyles
import com.norledex.theme.currentSpacing

import o1.d_2
import o1.f_2
import o1.i1_2

import tokens.BankingColorScheme
import tokens.Palette
import tokens.SpacingTokens
import tokens.TextStyles

/**
 * changed has a low force bit and then three bits per parameter: modifier in the 0xe slot and date
 * in the 0x70 slot. In default, bit 1 is set when modifier was omitted and bit 2 when date was.
 */
fun TransactionDateHeaderComponent(modifier: Modifier?, date: String, composer: Composer?, changed: Int, default: Int) {
    val groupComposer = composer!!.startRestartGroup(-1110156681)
    val modifierDefaulted = default and 1
    var dirty: Int
    var resolvedModifier = modifier
    // A defaulted modifier gets slot value 6, so changed() is never called for it, and the skip
    // test still reads it as unchanged.
    if (modifierDefaulted != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (groupComposer.changed(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((default and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        // changed() compares by equality, so an equal date string gives 16 (unchanged) and lets
        // the body be skipped.
        dirty = dirty or if (groupComposer.changed(date)) 32 else 16
    }
    // 0x5b keeps the force bit and the low two bits of each slot, and 18 means both slots are
    // unchanged. Example: changed=0, default=1 and the date is unchanged gives 6|16=22, and 22 and
    // 0x5b is 18, so the body is skipped if the composer allows it.
    if ((dirty and 0x5b) == 18 && groupComposer.skipping) {
        groupComposer.skipToGroupEnd()
    } else {
        // On the skip path resolvedModifier keeps its passed value, which may be null. The restart
        // lambda forwards that value together with the same default mask, so the next run applies
        // the default again.
        if (modifierDefaulted != 0) {
            resolvedModifier = Modifier
        }
        // resolvedModifier is the base for the first node, the row, the column, the text and the
        // divider. Anything the caller puts in it therefore applies at each of those levels.
        val spacerModifier = e_2.g(e_2.h(resolvedModifier, currentSpacing(groupComposer).headerSpacerHeight))
        groupComposer.startReplaceableGroup(315604382)
        val localBankingColors = LocalBankingColors
        val spacerColors = groupComposer.consume(localBankingColors) as BankingColorScheme
        groupComposer.endReplaceableGroup()
        g0_2.a(androidx.compose.foundation.a_2.b(spacerModifier, spacerColors.backgroundColor()), groupComposer, 0)
        // The colour scheme is read a second time for the row, in its own replaceable group that
        // uses the same key as the first read.
        groupComposer.startReplaceableGroup(315604382)
        val rowColors = groupComposer.consume(localBankingColors) as BankingColorScheme
        groupComposer.endReplaceableGroup()
        val rowModifier = androidx.compose.foundation.a_2.a(resolvedModifier, rowColors.backgroundColor(), RectangleShape)
        groupComposer.startReplaceableGroup(693286680)
        val rowPolicy = RowKt.a(androidx.compose.foundation.layout.c_2.a, z1.a_2.a_3.j, groupComposer)
        groupComposer.startReplaceableGroup(-1323940314)
        val rowKeyHash = f_2.a(groupComposer)
        val rowLocals = groupComposer.currentCompositionLocalMap
        val constructor = ComposeUiNode.Constructor
        val rowContent = LayoutKt.c(rowModifier)
        if (groupComposer.applier !is d_2<*>) {
            f_2.b()
        }
        groupComposer.startReusableNode()
        // On the first composition a new layout node is created. On later passes the node already
        // at this position is reused and only updated below.
        if (groupComposer.inserting) {
            groupComposer.createNode(constructor)
        } else {
            groupComposer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater.c(groupComposer, rowPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        Updater.c(groupComposer, rowLocals, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is written only when the node is inserted or when the stored value differs,
        // so an unchanged hash causes no write.
        if (groupComposer.inserting || groupComposer.rememberedValue() != rowKeyHash) {
            k_2.n(rowKeyHash, groupComposer, rowKeyHash, setKeyHash)
        }
        t_2.s(0, rowContent, i1_2<ComposeUiNode>(groupComposer), groupComposer, 2058660585)
        val fullWidth = e_2.f(resolvedModifier, 1.0f)
        val localSpacing = LocalSpacing
        // contentPadding is read from LocalSpacing separately for each argument that uses it.
        val columnModifier = PaddingKt.i(
            PaddingKt.g(fullWidth, (groupComposer.consume(localSpacing) as SpacingTokens).contentPadding, 0.0f, 2),
            0.0f, (groupComposer.consume(localSpacing) as SpacingTokens).contentPadding, 0.0f, 0.0f, 13,
        )
        groupComposer.startReplaceableGroup(-483455358)
        val columnPolicy = ColumnKt.a(androidx.compose.foundation.layout.c_2.c, z1.a_2.a_3.m, groupComposer)
        groupComposer.startReplaceableGroup(-1323940314)
        val columnKeyHash = f_2.a(groupComposer)
        val columnLocals = groupComposer.currentCompositionLocalMap
        val columnContent = LayoutKt.c(columnModifier)
        if (groupComposer.applier !is d_2<*>) {
            f_2.b()
        }
        groupComposer.startReusableNode()
        if (groupComposer.inserting) {
            groupComposer.createNode(constructor)
        } else {
            groupComposer.useNode()
        }
        Updater.c(groupComposer, columnPolicy, setMeasurePolicy)
        Updater.c(groupComposer, columnLocals, setLocals)
        if (groupComposer.inserting || groupComposer.rememberedValue() != columnKeyHash) {
            k_2.n(columnKeyHash, groupComposer, columnKeyHash, setKeyHash)
        }
        columnContent.invoke(i1_2<ComposeUiNode>(groupComposer), groupComposer, 0)
        groupComposer.startReplaceableGroup(2058660585)
        // Date change bits move from the 0x70 slot to the first slot of the Text call: an
        // unchanged date (16) becomes 2, and a changed one (32) becomes 4.
        TextKt.b(
            date,
            PaddingKt.i(
                PaddingKt.i(
                    resolvedModifier,
                    (groupComposer.consume(localSpacing) as SpacingTokens).contentPadding,
                    0.0f, 0.0f, 0.0f, 14,
                ),
                0.0f, 0.0f, 0.0f, (groupComposer.consume(localSpacing) as SpacingTokens).contentPadding, 7,
            ),
            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (groupComposer.consume(LocalTextStyles) as TextStyles).headerStyle,
            groupComposer, (dirty shr 3) and 0xe, 0, 65532,
        )
        // The divider spans the full width of resolvedModifier and is sized by dividerThickness
        // from the spacing tokens.
        DividerKt.a(
            e_2.h(e_2.f(resolvedModifier, 1.0f), (groupComposer.consume(localSpacing) as SpacingTokens).dividerThickness),
            Palette.dividerColor, 0.0f, 0.0f, groupComposer, 0, 12,
        )
        a1.a_2.r(groupComposer, false, true, false, false)
        a1.a_2.r(groupComposer, false, true, false, false)
    }
    // Passing changed or 1 sets the force bit, so the masked value becomes at least 19 and a
    // restarted call never takes the skip path.
    groupComposer.endRestartGroup()?.updateScope { nextComposer, _ ->
        TransactionDateHeaderComponent(resolvedModifier, date, nextComposer, changed or 1, default)
    }
}
