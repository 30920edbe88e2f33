/*
 * Renders a collapsible accordion of card-linking status, with the title, the text and the tooltip
 * images all taken from a nullable LinkAccountContent and localized by isEnglish.
 * DropDownLinkedCardAccordion picks the collapsed or expanded title and hands
 * LinkedCardExpandedContent to the accordion as its expanded body. The accordion is followed by a
 * divider. LinkedCardExpandedContent reads two maps of card strings keyed by CardType and builds a
 * primary-card section, an other-cards list and a note row. It holds two saveable flags, and the
 * tooltip icons toggle them to open info dialogs. The caller owns the isExpanded state and
 * receives taps through onClick, plus the analytics callbacks for the accordion view and for each
 * tooltip tap.
 */
package com.norledex.linkaccount.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Size
import com.norledex.composeui.R
import com.norledex.composeui.components.accordion.AccordionExpansionComponent
import com.norledex.composeui.components.annotatedStringResource
import com.norledex.composeui.utils.getPngImageUrl
import com.norledex.linkaccount.data.models.LinkAccountContent
import com.norledex.linkaccount.ui.components.InfoPopupDialog
import com.norledex.linkaccount.ui.viewmodel.LinkAccountViewModel
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * Stateless wrapper. Expansion is passed in, and a tap on the header is only reported through
 * onClick, so the caller must flip isExpanded for the accordion to open or close.
 */
@Composable
fun DropDownLinkedCardAccordion(
    isExpanded: Boolean,
    isEnglish: Boolean,
    content: LinkAccountContent?,
    trackAccordionEvent: () -> Unit,
    trackPrimaryCardTooltipClicked: () -> Unit,
    trackMaxCardsTooltipClicked: () -> Unit,
    linkedCreditCardAccounts: Map<LinkAccountViewModel.CardType, List<String>>,
    unLinkedCreditCardAccounts: Map<LinkAccountViewModel.CardType, List<String>>,
    onClick: () -> Unit,
) {
    // The title and its accessibility text use the same expanded/collapsed choice. If content, the
    // status block or the chosen title is null, orEmpty() turns the result into an empty string
    // instead of passing null to the accordion.
    AccordionExpansionComponent(
        expanded = isExpanded,
        title = (if (isExpanded) content?.accordianLinkCardStatus?.titleExpanded else content?.accordianLinkCardStatus?.titleCollapsed)?.getLocalizedPath(
            isEnglish
        ).orEmpty(),
        titleAccessibilityString = (if (isExpanded) content?.accordianLinkCardStatus?.titleExpanded else content?.accordianLinkCardStatus?.titleCollapsed)?.getLocalizedAccessibility(
            isEnglish
        ).orEmpty(),
        onClick = onClick,
        uiBlockWhenExpanded = {
            LinkedCardExpandedContent(
                content,
                isEnglish,
                trackAccordionEvent,
                trackPrimaryCardTooltipClicked,
                trackMaxCardsTooltipClicked,
                linkedCreditCardAccounts,
                unLinkedCreditCardAccounts
            )
        },
    )

    // Drawn after the accordion in both states, so it separates this row from whatever follows.
    Divider(
        modifier = Modifier.fillMaxWidth(),
        color = colorResource(R.color.account_row_divider)
    )
}

/**
 * Expanded body of the accordion. The unlinked map drives the count line, the primary branch and
 * the other-cards list, while the linked map is read only when no unlinked primary entry exists.
 */
@Composable
fun LinkedCardExpandedContent(
    content: LinkAccountContent?,
    isEnglish: Boolean,
    trackAccordionEvent: () -> Unit,
    trackPrimaryCardTooltipClicked: () -> Unit,
    trackMaxCardsTooltipClicked: () -> Unit,
    linkedCreditCardAccounts: Map<LinkAccountViewModel.CardType, List<String>>,
    unLinkedCreditCardAccounts: Map<LinkAccountViewModel.CardType, List<String>>
) {
    // rememberSaveable keeps both dialog flags across configuration changes, so an open tooltip
    // dialog is shown again after recreation.
    val showPrimaryCardInfoDialog = rememberSaveable { mutableStateOf(false) }
    val showMaxCardsInfoDialog = rememberSaveable { mutableStateOf(false) }
    // The max-cards dialog is checked first. If both flags were ever true, only the max-cards
    // dialog is shown until it is dismissed.
    if (showMaxCardsInfoDialog.value) {
        // The dialog only appears when the note tooltip content exists. With null content the flag
        // can be true while nothing is drawn.
        content?.accordianLinkCardStatus?.cardsLinked?.note?.let { tooltip ->
            InfoPopupDialog(
                infoText = tooltip.toolTip.body.getLocalizedPath(isEnglish).orEmpty(),
                confirmButtonText = tooltip.toolTip.closeButton.getLocalizedPath(isEnglish).orEmpty(),
                onDismiss = {
                    showMaxCardsInfoDialog.value = !showMaxCardsInfoDialog.value
                }
            )
        }
    } else if (showPrimaryCardInfoDialog.value) {
        // Same pattern for the primary-card tooltip. Dismiss negates the flag, which was true for
        // the dialog to be showing, so it closes it.
        content?.accordianLinkCardStatus?.cardsLinked?.primaryCard?.let { tooltip ->
            InfoPopupDialog(
                infoText = tooltip.toolTip.body.getLocalizedPath(isEnglish).orEmpty(),
                confirmButtonText = tooltip.toolTip.closeButton.getLocalizedPath(isEnglish).orEmpty(),
                onDismiss = {
                    showPrimaryCardInfoDialog.value = !showPrimaryCardInfoDialog.value
                }
            )
        }
    }
    // Keyed on Unit, so the tracking call fires once each time this content enters composition,
    // not on every recomposition.
    LaunchedEffect(Unit) {
        trackAccordionEvent.invoke()
    }
    Column(
        Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Missing map keys become empty lists through orEmpty(), so an absent card type counts as
        // zero.
        val primaryCardCount =
            unLinkedCreditCardAccounts[LinkAccountViewModel.CardType.PRIMARY].orEmpty().count()
        val otherCardCount =
            unLinkedCreditCardAccounts[LinkAccountViewModel.CardType.OTHER].orEmpty().count()
        // Example: 1 primary entry and 2 other entries give cardCount 3.
        val cardCount = primaryCardCount + otherCardCount
        // The title string is used as a format pattern with cardCount as its only argument, so it
        // is shown only when at least one entry exists.
        if (cardCount > 0) {
            Text(
                text = annotatedStringResource(content?.accordianLinkCardStatus?.cardsLinked?.title?.getLocalizedPath(
                    isEnglish
                ).orEmpty().format(cardCount)),
                style = BankingTheme.typography.body,
            )
        }

        // Picks between two primary layouts. This branch shows the primary title and the first
        // unlinked primary entry, and the else branch shows the description and the first linked
        // primary entry.
        if (unLinkedCreditCardAccounts[LinkAccountViewModel.CardType.PRIMARY].orEmpty()
                .isNotEmpty()
        ) {
            // If primaryCard content is null, this whole block, including the card line, is
            // skipped even though a primary entry exists.
            content?.accordianLinkCardStatus?.cardsLinked?.primaryCard?.also { primaryCard ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f, false) lets the text take the free width without being forced to
                    // fill it, so the icon sits right after the text and long text wraps before
                    // pushing the icon out.
                    Text(
                        text = primaryCard.title.getLocalizedPath(isEnglish).orEmpty(),
                        style = BankingTheme.typography.body,
                        modifier = Modifier.weight(1f, false)
                    )

                    // Read inside the composable scope because ImageRequest.Builder needs a
                    // Context.
                    val context = LocalContext.current
                    // Size.ORIGINAL asks Coil to load the image at full resolution, while the
                    // modifier draws it in a sizeRef24 square that is also the tap target for the
                    // tooltip.
                    AsyncImage(
                        model = ImageRequest.Builder(context)
                            .data(getPngImageUrl(primaryCard.toolTip.imageUrl))
                            .size(Size.ORIGINAL)
                            .crossfade(true)
                            .build(),
                        contentDescription = primaryCard.toolTip.descriptionAccessibility.getLocalizedPath(
                            isEnglish
                        ).orEmpty(),
                        contentScale = ContentScale.FillWidth,
                        modifier = Modifier
                            .size(MaterialTheme.spacing.generic.sizeRef24)
                            .clickable(
                                onClick = {
                                    trackPrimaryCardTooltipClicked.invoke()
                                    showPrimaryCardInfoDialog.value =
                                        !showPrimaryCardInfoDialog.value
                                },
                            )
                            .align(alignment = Alignment.CenterVertically)
                    )
                }
                // first() has an element to return because the isNotEmpty check above guards this
                // branch. The leading tab indents the card string under its title.
                Text(
                    text = "\t${
                        unLinkedCreditCardAccounts[LinkAccountViewModel.CardType.PRIMARY].orEmpty()
                            .first()
                    }",
                    modifier = Modifier.fillMaxWidth()
                )
            }
        } else {
            // No unlinked primary card: show the already linked one instead
            val cardLinked = linkedCreditCardAccounts[LinkAccountViewModel.CardType.PRIMARY]?.first()
            // The structure mirrors the unlinked branch, but the text comes from
            // primaryCard.description instead of title and a spacer is added before the card line.
            content?.accordianLinkCardStatus?.cardsLinked?.also { cardsLinked ->
                cardsLinked.primaryCard.also { primaryCard ->
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = primaryCard.description.getLocalizedPath(isEnglish).orEmpty(),
                            style = BankingTheme.typography.body,
                            modifier = Modifier.weight(1f, false)
                        )

                        // Same tooltip icon and the same tracking callback as the unlinked branch,
                        // so both layouts open the one primary-card dialog.
                        val context = LocalContext.current
                        AsyncImage(
                            model = ImageRequest.Builder(context)
                                .data(getPngImageUrl(primaryCard.toolTip.imageUrl))
                                .size(Size.ORIGINAL)
                                .crossfade(true)
                                .build(),
                            contentDescription = primaryCard.toolTip.descriptionAccessibility.getLocalizedPath(
                                isEnglish
                            ).orEmpty(),
                            contentScale = ContentScale.FillWidth,
                            modifier = Modifier
                                .size(MaterialTheme.spacing.generic.sizeRef24)
                                .clickable(
                                    onClick = {
                                        trackPrimaryCardTooltipClicked.invoke()
                                        showPrimaryCardInfoDialog.value =
                                            !showPrimaryCardInfoDialog.value
                                    },
                                )
                                .align(alignment = Alignment.CenterVertically)
                        )
                    }
                    // The spacer separates the description row from the card line.
                    Spacer(modifier = Modifier.height(MaterialTheme.spacing.generic.sizeRef8))
                    // cardLinked comes through a safe call on the map lookup, so when the PRIMARY
                    // key is absent the string template receives null.
                    Text(
                        text = "\t${cardLinked}",
                        modifier = Modifier.fillMaxWidth()
                    )

                }
            }
        }
        // Other cards are listed only from the unlinked map. The title is followed by one
        // tab-indented line per entry, in list order.
        if (unLinkedCreditCardAccounts[LinkAccountViewModel.CardType.OTHER].orEmpty().isNotEmpty()) {
            // The entries are drawn only inside this block, so null otherCards content hides the
            // entries along with their header.
            content?.accordianLinkCardStatus?.cardsLinked?.otherCards?.also {
                Text(
                    text = it.title.getLocalizedPath(isEnglish).orEmpty(),
                    style = BankingTheme.typography.body,
                    modifier = Modifier.fillMaxWidth()
                )
                // The list is looked up again here instead of reusing an earlier value, and
                // orEmpty() keeps it non-null even though the check above already ruled out empty.
                unLinkedCreditCardAccounts[LinkAccountViewModel.CardType.OTHER].orEmpty()
                    .forEach { cardLinked ->
                        Text(
                            text = "\t${cardLinked}",
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
            }
        }

        // The note row follows no matter how many cards were listed, as long as note content
        // exists.
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.generic.sizeRef4))
        // The Row is always composed, but it stays empty when the note content is null.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The note title goes through annotatedStringResource and is not formatted with a
            // count.
            content?.accordianLinkCardStatus?.cardsLinked?.note?.also { note ->
                Text(
                    text = annotatedStringResource(note.title.getLocalizedPath(isEnglish).orEmpty()),
                    modifier = Modifier.weight(1f, false),
                    style = BankingTheme.typography.body,
                )

                // Context for the note icon's image request, read the same way as for the primary
                // icons.
                val context = LocalContext.current
                // This icon reports through trackMaxCardsTooltipClicked and toggles the max-cards
                // flag, which opens the dialog built from the same note.toolTip content.
                AsyncImage(
                    model = ImageRequest.Builder(context)
                        .data(getPngImageUrl(note.toolTip.imageUrl))
                        .size(Size.ORIGINAL)
                        .crossfade(true)
                        .build(),
                    contentDescription = note.toolTip.descriptionAccessibility.getLocalizedPath(
                        isEnglish
                    ).orEmpty(),
                    contentScale = ContentScale.FillWidth,
                    modifier = Modifier
                        .size(MaterialTheme.spacing.generic.sizeRef24)
                        .clickable(
                            onClick = {
                                trackMaxCardsTooltipClicked.invoke()
                                showMaxCardsInfoDialog.value = !showMaxCardsInfoDialog.value
                            },
                        )
                        .align(alignment = Alignment.CenterVertically)
                )
            }
        }
    }
}
