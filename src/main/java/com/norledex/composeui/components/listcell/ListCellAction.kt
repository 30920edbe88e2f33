/*
 * Draws a rounded list of action rows, each with an optional round leading icon, primary and
 * optional secondary labels, an optional count badge, an optional trailing icon and an optional
 * divider. ListCard picks one background color from isGreyList and passes that color to the list,
 * to each TileContainer and to each ListCellAction, so all three layers match. A tap on a tile
 * calls onClickActionCell with that row's ActionCellData. ActionCellPreviewVariant builds four
 * sample rows, and the four previews render it for each pairing of trailing-icon size and list
 * style in one of the two brand slots of ShowKasePreview.
 */
package com.norledex.composeui.components.listcell

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import com.norledex.composeui.R
import com.norledex.composeui.components.showkase.ShowKasePreview
import com.norledex.composeui.components.tiles.TileContainer
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

/**
 * Renders one row from data. Each optional field is null-checked, so an absent icon, label or
 * count adds no node and takes no space. The JvmName annotation fixes the name of this function on
 * the JVM.
 */
@Composable
@JvmName("ListCellAction_3IgeMak")
fun ListCellAction(
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    data: ActionCellData
) {
    // The caller's modifier comes first, so its size or padding constraints apply around the
    // filled background. The Row sits above the optional divider.
    Column(
        modifier
            .fillMaxWidth()
            .background(backgroundColor)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = MaterialTheme.spacing.generic.sizeRef16,
                    vertical = MaterialTheme.spacing.generic.sizeRef16
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // leadingIcon is a drawable resource id, because it is passed to painterResource. The
            // Icon sits inside a sizeRef44 circle filled with surfaceVariant.
            data.leadingIcon?.let {
                Box(
                    modifier = Modifier
                        .size(MaterialTheme.spacing.generic.sizeRef44)
                        .clip(CircleShape)
                        .background(BankingTheme.colors.surfaceVariant)
                        .semantics {
                            // The description is set only when leadingIconAccessibilityText is
                            // present; the inner Icon passes null so only this Box is announced.
                            data.leadingIconAccessibilityText?.let {
                                contentDescription = it.toString()
                            }
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        painter = painterResource(id = it),
                        contentDescription = null,
                        tint = BankingTheme.colors.primary
                    )
                }
            }
            // The start padding is sizeRef12 only when a leading icon exists, and sizeRef0
            // otherwise. For example, sample row "4" has no leading icon, so its labels start at
            // the Row's own sizeRef16 edge. weight(1f) gives this column all leftover width, which
            // pushes the badge and trailing icon to the end.
            Column(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(
                        start = data.leadingIcon?.run { MaterialTheme.spacing.generic.sizeRef12 } ?: MaterialTheme.spacing.generic.sizeRef0,
                        end = MaterialTheme.spacing.generic.sizeRef8
                    )
                    .weight(1f),
                verticalArrangement = Arrangement.Top
            ) {
                // No maxLines is set and overflow is Visible, so long labels wrap onto more lines
                // and are not cut off.
                Text(
                    text = data.actionPrimaryLabel,
                    color = BankingTheme.colors.textPrimary,
                    overflow = TextOverflow.Visible,
                    style = BankingTheme.typography.body
                )
                data.actionSecondaryLabel?.let {
                    Text(
                        text = it,
                        color = BankingTheme.colors.textSecondary,
                        overflow = TextOverflow.Visible,
                        style = BankingTheme.typography.bodySmall
                    )
                }
            }
            // actionCount is a String and is shown as given. Padding comes before clip and
            // background, so the end gap stays uncolored. sizeIn sets only minimums, so a short
            // count such as "3" gets at least a sizeRef24 circle, and longer text widens it.
            data.actionCount?.let {
                Box(
                    modifier = Modifier
                        .padding(end = MaterialTheme.spacing.generic.sizeRef8)
                        .clip(CircleShape)
                        .background(BankingTheme.colors.info)
                        .sizeIn(
                            minWidth = MaterialTheme.spacing.generic.sizeRef24,
                            minHeight = MaterialTheme.spacing.generic.sizeRef24
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = it,
                        color = BankingTheme.colors.textPrimary,
                        textAlign = TextAlign.Center,
                        style = BankingTheme.typography.caption
                    )
                }
            }
            // trailingIconAccessibilityText goes straight to the Icon, so when it is null the
            // trailing icon gets no description.
            data.trailingIcon?.let {
                Icon(
                    painter = painterResource(id = it),
                    contentDescription = data.trailingIconAccessibilityText,
                    tint = BankingTheme.colors.primary
                )
            }
        }
        // The divider is inset by sizeRef16 on both sides, so it lines up with the Row's content
        // edges and does not span the full width.
        if (data.isDividerVisible) {
            Divider(
                modifier = Modifier
                    .padding(horizontal = MaterialTheme.spacing.generic.sizeRef16),
                color = BankingTheme.colors.outline
            )
        }
    }
}

/**
 * Shows actionListItems in a LazyColumn. Each item is wrapped in a TileContainer whose onClick
 * passes that item back to onClickActionCell.
 */
@Composable
fun ListCard(
    modifier: Modifier = Modifier,
    isBrandCIBC: Boolean = true,
    isGreyList: Boolean,
    onClickActionCell: (ActionCellData) -> Unit,
    actionListItems: PersistentList<ActionCellData>,
) {
    // A grey list uses surface and a white list uses surfaceVariant. The same value is reused
    // below, so the list, tile and cell backgrounds cannot drift apart.
    val listBackgroundColor =
        if (isGreyList) BankingTheme.colors.surface else BankingTheme.colors.surfaceVariant

    // A grey list gets a sizeRef0 border width and a white list gets sizeRef1, both in outline
    // color. clip comes last in the chain, so the children are cut to the same sizeRef12 rounded
    // corners as the background and border.
    LazyColumn(
        modifier = modifier
            .background(
                listBackgroundColor,
                shape = RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef12)
            )
            .border(
                if (isGreyList) MaterialTheme.spacing.generic.sizeRef0 else MaterialTheme.spacing.generic.sizeRef1,
                BankingTheme.colors.outline,
                RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef12)
            )
            .clip(RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef12))
    ) {
        // Items are passed without a key, so rows are identified by their position in
        // actionListItems.
        items(items = actionListItems) { item ->
            TileContainer(
                darkShadow = isBrandCIBC,
                backgroundColor = listBackgroundColor,
                interactive = false,
                rounded = false,
                onClick = { onClickActionCell(item) }
            ) {
                // The cell uses the default Modifier, so it fills the tile's width through its own
                // fillMaxWidth.
                ListCellAction(
                    backgroundColor = listBackgroundColor,
                    data = item
                )
            }
        }
    }
}

@Composable
private fun ActionCellPreviewVariant(
    isIconSmall: Boolean,
    isGreyList: Boolean,
) {
    // isIconSmall only chooses which chevron drawable each sample row uses as its trailing icon.
    val icon =
        if (isIconSmall) R.drawable.ic_tile_chevron else R.drawable.ic_tile_chevron_large
    // Each sample row drops one more optional field than the one before. Row "1" has everything,
    // "2" has no count, "3" has no secondary label, and "4" has no leading icon. Together they
    // show every layout branch of ListCellAction.
    val sampleActionCellDataList: PersistentList<ActionCellData> = persistentListOf(
        ActionCellData(
            actionCellId = "1",
            leadingIcon = R.drawable.ic_quick_link_move_money,
            trailingIcon = icon,
            actionPrimaryLabel = "Action Primary label",
            actionSecondaryLabel = "Action Secondary label",
            actionCount = "3"
        ),
        ActionCellData(
            actionCellId = "2",
            leadingIcon = R.drawable.ic_quick_link_move_money,
            trailingIcon = icon,
            actionPrimaryLabel = "Action Primary label",
            actionSecondaryLabel = "Action Secondary label",
        ),
        ActionCellData(
            actionCellId = "3",
            leadingIcon = R.drawable.ic_quick_link_move_money,
            trailingIcon = icon,
            actionPrimaryLabel = "Action Primary label"
        ),
        ActionCellData(
            actionCellId = "4",
            trailingIcon = icon,
            actionPrimaryLabel = "Action Primary label"
        ),
    )

    // Clicks do nothing here. The brand flag keeps its default of true, even when this is rendered
    // in the secondary brand slot.
    ListCard(
        isGreyList = isGreyList,
        onClickActionCell = {},
        actionListItems = sampleActionCellDataList
    )
}

@Preview(
    group = "ListCard",
    name = "Cell Action in a Grey List(CIBC version)",
)
@Composable
fun CIBCLightGreyActionCellPreview() {
    // The small chevron is used on a grey list in the primary brand slot.
    ShowKasePreview(
        primaryBrandContent = { ActionCellPreviewVariant(isIconSmall = true, isGreyList = true) }
    )
}

@Preview(
    group = "ListCard",
    name = "Cell Action in a White List(CIBC version)",
)
@Composable
fun CIBCWhiteActionCellPreview() {
    // The small chevron is used on a white list in the primary brand slot.
    ShowKasePreview(
        primaryBrandContent = { ActionCellPreviewVariant(isIconSmall = true, isGreyList = false) }
    )
}

@Preview(
    group = "ListCard",
    name = "Cell Action in a White List(SIMPLII version)",
)
@Composable
fun SIMPLIICWhiteActionCellPreview() {
    // The large chevron is used on a white list in the secondary brand slot.
    ShowKasePreview(
        secondaryBrandContent = { ActionCellPreviewVariant(isIconSmall = false, isGreyList = false) }
    )
}

@Preview(
    group = "ListCard",
    name = "Cell Action in a Grey List(SIMPLII version)",
)
@Composable
fun SIMPLIILightGreyActionCellPreview() {
    // The large chevron is used on a grey list in the secondary brand slot.
    ShowKasePreview(
        secondaryBrandContent = { ActionCellPreviewVariant(isIconSmall = false, isGreyList = true) }
    )
}
