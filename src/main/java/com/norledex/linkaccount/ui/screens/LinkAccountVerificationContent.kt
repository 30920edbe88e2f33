/*
 * Draws the link-account verification screen from a nullable content model, choosing French or
 * English text through isFrench, inside a padded column that scrolls vertically. The composable
 * holds only three pieces of its own state: the scroll position and the two accordion expanded
 * flags. Everything else comes in as parameters, and every user action goes back out through the
 * callbacks. Top to bottom it shows a heading, an optional error, an optional card selector, the
 * not-linked explanation with its icon, the from/to link card, two accordions, and finally the
 * action buttons, whose layout depends on isPhone.
 */
package com.norledex.linkaccount.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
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
import androidx.fragment.app.vh10
import androidx.fragment.app.vh12
import androidx.fragment.app.vh3
import androidx.fragment.app.vh4
import androidx.fragment.app.vh8
import androidx.fragment.app.vh9
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Size
import com.norledex.composeui.components.LinkCardComponentData
import com.norledex.composeui.components.LinkCardComponent
import com.norledex.composeui.utils.getPngImageUrl
import com.norledex.composeui.utils.isPhone
import com.norledex.linkaccount.data.models.LinkAccountContent
import com.norledex.linkaccount.data.models.LinkableAccountDataFormatted
import com.norledex.linkaccount.data.utils.DpConstants
import com.norledex.models.AccountMiniCardArt
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * While isLoading is true the function emits no UI at all. Any null piece of content shows as
 * empty text instead of failing.
 */
@Suppress("LongMethod", "LongParameterList")
@Composable
fun LinkAccountVerificationContent(
    isLoading: Boolean,
    errorTitle: String?,
    errorMessage: String?,
    contentPadding: PaddingValues,
    content: LinkAccountContent?,
    isFrench: Boolean,
    showSelectCreditCard: Boolean,
    linkableAccount: LinkableAccountDataFormatted?,
    cardList: List<LinkableAccountDataFormatted>,
    onCardSelected: (LinkableAccountDataFormatted) -> Unit,
    onLinkCardClick: () -> Unit,
    onUnlinkCardClick: () -> Unit,
    onCardAccordionToggle: () -> Unit,
    cardAccordionState: Map<String, Boolean>,
    cardAccordionExtras: Map<String, Any?>,
    onNoteSelected: (Int) -> Unit,
    onNotesAccordionToggle: () -> Unit,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit
) {
    // The return comes before rememberScrollState and both rememberSaveable calls. Those states
    // therefore leave composition while loading, so the view starts again at the top once loading
    // ends.
    if (isLoading) return

    val scrollState = rememberScrollState()
    // The effect is keyed on both error strings, so it restarts whenever either one changes. It
    // receives the same scrollState that drives the Box below, which lets it act on the visible
    // scroll position.
    LaunchedEffect(errorTitle, errorMessage) {
        scrollOnError(errorTitle, errorMessage, scrollState)
    }

    Box(
        modifier =
            Modifier
                .padding(contentPadding)
                .verticalScroll(scrollState),
        contentAlignment = Alignment.TopStart
    ) {
        // Horizontal padding uses one spacing value on phones and a wider one elsewhere; top and
        // bottom are the same on both.
        Column(
            modifier =
                Modifier.padding(
                    start =
                        if (isPhone()) {
                            MaterialTheme.spacing.generic.sizeRef16
                        } else {
                            MaterialTheme.spacing.generic.sizeRef34
                        },
                    top = MaterialTheme.vh4,
                    end =
                        if (isPhone()) {
                            MaterialTheme.spacing.generic.sizeRef16
                        } else {
                            MaterialTheme.spacing.generic.sizeRef34
                        },
                    bottom = MaterialTheme.vh3
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // getLocalizedPath can yield null, and orEmpty turns that into "". For example, a null
            // content or a missing subHeader renders an empty heading rather than throwing.
            Text(
                text = content?.subHeader?.getLocalizedPath(isFrench).orEmpty(),
                modifier = Modifier.padding(bottom = MaterialTheme.vh8),
                style = BankingTheme.typography.headingLarge
            )

            // The error block appears only when errorTitle is non-null. errorMessage is passed
            // through as is and may be null even when a title is present.
            errorTitle?.let {
                ErrorNotification(
                    errorTitle = it,
                    errorMessage = errorMessage,
                    modifier = Modifier.padding(bottom = MaterialTheme.vh8)
                )
            }

            // The prompt, the dropdown and the 24-step spacer all appear together, and only when
            // showSelectCreditCard is true. The dropdown shows linkableAccount as its current
            // choice.
            if (showSelectCreditCard) {
                Text(
                    text = content?.selectCreditCard?.getLocalizedPath(isFrench).orEmpty(),
                    modifier = Modifier.padding(vertical = MaterialTheme.vh12),
                    style = BankingTheme.typography.body
                )

                CardDropdown(
                    selectedCard = linkableAccount,
                    cardList = cardList,
                    onCardSelected = onCardSelected,
                    modifier = Modifier.fillMaxWidth()
                )

                Spacer(Modifier.height(MaterialTheme.spacing.generic.sizeRef24))
            }

            // If cardNotLinked is null, this whole title, icon and description block is skipped.
            // The link card below still reads cardNotLinked for its top text and shows "" in that
            // case.
            content?.cardNotLinked?.let {
                Text(
                    text = it.title.getLocalizedPath(isFrench).orEmpty(),
                    modifier = Modifier.padding(bottom = MaterialTheme.vh10),
                    style = BankingTheme.typography.body
                )

                Row(
                    modifier = Modifier.padding(bottom = MaterialTheme.vh9),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The context is read inside the Row, which is where the image request needs
                    // it.
                    val context = LocalContext.current
                    // Size.ORIGINAL asks for the image at full size. It is then drawn into a
                    // 24-step square with FillWidth and pinned to the row's top, so the icon stays
                    // at the top when the description wraps onto several lines.
                    AsyncImage(
                        model =
                            ImageRequest
                                .Builder(context)
                                .data(getPngImageUrl(it.iconUrl))
                                .size(Size.ORIGINAL)
                                .crossfade(true)
                                .build(),
                        contentDescription = null,
                        modifier = Modifier
                            .size(MaterialTheme.spacing.generic.sizeRef24)
                            .align(Alignment.Top),
                        contentScale = ContentScale.FillWidth
                    )
                    // This Spacer has no size of its own. Its end padding alone creates the
                    // horizontal gap between the icon and the text.
                    Spacer(
                        modifier = Modifier
                            .padding(end = MaterialTheme.vh4)
                    )
                    Text(
                        text = it.description.getLocalizedPath(isFrench).orEmpty(),
                        style = BankingTheme.typography.body
                    )
                }
            }

            Spacer(Modifier.padding(bottom = MaterialTheme.spacing.generic.sizeRef8))

            // The "from" side always uses the same deposit mini card art and shows the card
            // number. The "to" side shows the selected account and falls back to Default art and
            // empty strings when linkableAccount is null.
            LinkCardComponent(
                from =
                    LinkCardComponentData(
                        topString = content?.cardNotLinked?.cards?.getLocalizedPath(isFrench).orEmpty(),
                        bottomString = linkableAccount?.cardNumber.orEmpty(),
                        miniCardArt = AccountMiniCardArt.DepositCibcRetail
                    ),
                to =
                    LinkCardComponentData(
                        topString = linkableAccount?.accountName.orEmpty(),
                        bottomString = linkableAccount?.accountNumber.orEmpty(),
                        miniCardArt = linkableAccount?.accountMiniCardArt ?: AccountMiniCardArt.Default
                    )
            )

            Spacer(Modifier.padding(bottom = MaterialTheme.vh8))

            // rememberSaveable keeps both expanded flags through activity recreation. Each flag
            // starts collapsed the first time the screen is composed.
            val isCardExpanded = rememberSaveable { mutableStateOf(false) }
            val areNotesExpanded = rememberSaveable { mutableStateOf(false) }

            // These arguments are positional, so reordering them changes which parameter receives
            // each value. The final lambda flips only the local expanded flag;
            // onCardAccordionToggle is handed over separately.
            DropDownLinkedCardAccordion(
                isCardExpanded.value,
                isFrench,
                content,
                onLinkCardClick,
                onUnlinkCardClick,
                onCardAccordionToggle,
                cardAccordionState,
                cardAccordionExtras,
                { isCardExpanded.value = !isCardExpanded.value }
            )

            Spacer(Modifier.padding(bottom = MaterialTheme.vh4))

            // onExpand flips the local notes flag. onToggle and onNotesSelected are the caller's
            // own callbacks.
            DropDownLinkedCardNotesAccordion(
                isExpanded = areNotesExpanded.value,
                content = content,
                isFrench = isFrench,
                onExpand = { areNotesExpanded.value = !areNotesExpanded.value },
                onNotesSelected = onNoteSelected,
                onToggle = onNotesAccordionToggle
            )

            Spacer(Modifier.padding(bottom = MaterialTheme.vh8))
            // On phones, Confirm sits above Cancel in the column. On larger screens the order is
            // reversed: Cancel comes first in a right-aligned row.
            if (isPhone()) {
                ConfirmButton(
                    content = content,
                    isFrench = isFrench,
                    onPrimaryAction = onPrimaryAction
                )

                Spacer(Modifier.padding(bottom = MaterialTheme.vh9))
                // Cancel button
                CancelButton(
                    content = content,
                    isFrench = isFrench,
                    onSecondaryAction = onSecondaryAction
                )
            } else {
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.CenterEnd
                ) {
                    Row(
                        horizontalArrangement =
                            Arrangement.spacedBy(
                                MaterialTheme.spacing.generic.sizeRef12
                            ),
                        verticalAlignment = Alignment.Top
                    ) {
                        // One shared Modifier gives both buttons the same fixed width from
                        // DpConstants, so they stay equal in size inside the spaced row.
                        val width: Modifier = Modifier.width(DpConstants.sizeRef160)
                        CancelButton(
                            content = content,
                            isFrench = isFrench,
                            onSecondaryAction = onSecondaryAction,
                            modifier = width
                        )

                        ConfirmButton(
                            content = content,
                            isFrench = isFrench,
                            onPrimaryAction = onPrimaryAction,
                            modifier = width
                        )
                    }
                }
            }
        }
    }
}
