/*
 * Renders a financial advisor card as a composable lambda that callers run through a plain
 * two-argument function of composer and change flags. The constructor captures every value the
 * card shows. The content lambda lays these out top to bottom: an initials avatar with a title and
 * subtitle, a divider, and a phone row holding either a tappable link or plain text. When
 * showPlannerDrawer is true, a second divider and a clickable planner drawer row follow. invoke
 * forwards the composer and flags to that lambda, so the layout is built only when invoke is
 * called.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.norledex.home.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import com.norledex.composeui.R
import com.norledex.composeui.utils.isCibc
import com.norledex.data.contact.FinancialAdvisorInfo
import com.norledex.home.R as HomeR
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * All inputs are read-only for the life of an instance. The one modifier is the base for the outer
 * Column and most children below, so whatever it carries is repeated on each of them.
 */
class AdvisorWidgetRowContent(
    private val modifier: Modifier,
    private val dividerColor: Color,
    private val showPlannerDrawer: Boolean,
    private val interactionSource: MutableInteractionSource,
    private val onDrawerClick: () -> Unit,
    private val drawerBackgroundColor: Color,
    private val advisorInfo: FinancialAdvisorInfo,
    private val title: String,
    private val hasLink: Boolean,
    private val onLinkClick: (String) -> Unit,
    private val linkUrl: String,
    private val linkText: String?
) : Function2<Composer?, Int, Unit> {

    /**
     * Kept as a composable lambda so invoke can hand it the composer. Its body runs again each
     * time invoke is called.
     */
    private val content: @Composable () -> Unit = {
        Column(
            modifier = modifier.padding(
                top = MaterialTheme.spacing.generic.sizeRef3,
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Header row: the avatar on the left, the title and subtitle stacked on the right,
            // spaced by sizeRef12 and centered horizontally.
            Row(
                modifier = modifier.padding(
                    horizontal = MaterialTheme.spacing.generic.sizeRef3,
                ),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.generic.sizeRef12, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The whole avatar box is hidden from accessibility services. The initials it
                // shows are not announced, even though the icon inside carries them as its content
                // description.
                Box(
                    modifier = modifier
                        .size(size = MaterialTheme.spacing.generic.sizeRef44)
                        .semantics {
                            invisibleToUser()
                        },
                    contentAlignment = Alignment.TopStart
                ) {
                    // personalInfo may be null, and so may each name; any missing part adds
                    // nothing to the initials.
                    val personalInfo = advisorInfo.personalInfo
                    // Takes the first character of each name. A first name "ab" and a last name
                    // "cd" give "ac", shown as "AC" below; with no last name, only "a" remains.
                    val contentDescriptionLetters = "${personalInfo?.firstName?.firstOrNull() ?: ""}${
                        personalInfo?.lastName?.firstOrNull() ?: ""
                    }"
                    Icon(
                        painter = painterResource(R.drawable.ic_segment_based_background),
                        contentDescription = contentDescriptionLetters,
                        modifier = modifier
                            .align(Alignment.Center)
                            .semantics {
                                invisibleToUser()
                            },
                        tint = BankingTheme.colors.secondary
                    )
                    // Draws the initials over the centered background icon. When isCibc() is true
                    // it uses the caption style in white, otherwise bodySmallSemiBold in
                    // onSurface.
                    Text(
                        modifier = modifier
                            .align(Alignment.Center)
                            .semantics {
                                invisibleToUser()
                            },
                        text = contentDescriptionLetters.uppercase(),
                        style = if (isCibc()) {
                            BankingTheme.typography.caption
                        } else BankingTheme.typography.bodySmallSemiBold,
                        color = if (isCibc()) Color.White else BankingTheme.colors.onSurface
                    )
                }
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = title,
                        style = BankingTheme.typography.body,
                        color = BankingTheme.colors.onSurface
                    )
                    // The subtitle comes from a fixed string resource, while the title is supplied
                    // by the caller.
                    Text(
                        text = stringResource(HomeR.string.advisor_sub_title),
                        style = BankingTheme.typography.bodySmall,
                        color = BankingTheme.colors.onSurfaceVariant
                    )
                }
            }
            // Starts from a fresh Modifier rather than the shared one, so the divider gets only
            // its own sizeRef16 padding on every side.
            Divider(
                modifier = Modifier
                    .padding(all = MaterialTheme.spacing.generic.sizeRef16),
                color = dividerColor,
                thickness = MaterialTheme.spacing.border.borderStroke
            )
            // Contact row: a phone icon followed by either the link or the plain text.
            Row(
                modifier = modifier
                    .wrapContentHeight(align = Alignment.CenterVertically)
                    .padding(
                        horizontal = MaterialTheme.spacing.generic.sizeRef3,
                    ),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.generic.sizeRef12, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Decorative, so contentDescription is null and screen readers skip it.
                Image(
                    painter = painterResource(HomeR.drawable.ic_phone_contact_icon),
                    contentDescription = null,
                    modifier = modifier
                        .align(alignment = Alignment.CenterVertically)
                        .size(size = MaterialTheme.spacing.generic.sizeRef44),
                    contentScale = ContentScale.Inside
                )
                // hasLink chooses between underlined tappable text and plain body text. Both
                // branches show linkText and assert it is non-null, so a null linkText throws here
                // whatever hasLink is.
                if (hasLink) {
                    // The annotated string holds only the plain text with no spans; the underline
                    // and style come from the Text parameters.
                    val str = buildAnnotatedString {
                        append(linkText!!)
                    }
                    // Tapping passes linkUrl, not the displayed linkText, to onLinkClick. The
                    // click area is the text itself only.
                    Text(
                        text = str,
                        modifier = Modifier.clickable(onClick = {
                            onLinkClick(linkUrl)
                        }),
                        color = BankingTheme.colors.onSurface,
                        textDecoration = TextDecoration.Underline,
                        style = BankingTheme.typography.bodyLink
                    )
                } else {
                    Text(
                        text = linkText!!,
                        style = BankingTheme.typography.body,
                        color = BankingTheme.colors.onSurface
                    )
                }

            }
            // The planner drawer and its leading divider appear only when showPlannerDrawer is
            // true; otherwise the column ends after the contact row.
            if(showPlannerDrawer) {
                Divider(
                    modifier = Modifier.padding(
                        start = MaterialTheme.spacing.generic.sizeRef3,
                        top = MaterialTheme.spacing.generic.sizeRef3,
                        end = MaterialTheme.spacing.generic.sizeRef3
                    ),
                    thickness = MaterialTheme.spacing.border.borderStroke,
                    color = dividerColor
                )
                // Modifier order matters here. clip comes before clickable, so the ripple stays
                // within the rounded corners. background comes after clickable, so the ripple is
                // drawn over the fill. mergeDescendants lets accessibility treat the whole row as
                // one element, labelled by the drawer text.
                Row(
                    modifier = modifier.fillMaxWidth()
                        .clip(RoundedCornerShape(MaterialTheme.spacing.listItem.listItemCorner))
                        .clickable(interactionSource = interactionSource,
                            indication = ripple(
                                bounded = true, color = Color.Black
                            ), onClick = {
                                onDrawerClick()
                            }).background(color=drawerBackgroundColor)
                        .semantics(mergeDescendants = true ) {},
                    horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.generic.sizeRef12),
                    verticalAlignment = Alignment.CenterVertically) {
                    // Leading inset before the round target badge.
                    Spacer(modifier = Modifier.width(MaterialTheme.spacing.generic.sizeRef4))
                    // Circular badge of size sizeRef44 behind the target icon, filled with
                    // surfaceVariant.
                    Box(
                        Modifier
                            .size(MaterialTheme.spacing.generic.sizeRef44)
                            .clip(CircleShape)
                            .background(
                                color = BankingTheme.colors.surfaceVariant
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        // Decorative icon with no description; the row's merged semantics rely on
                        // the text label instead.
                        Icon(
                            painter = painterResource(id = HomeR.drawable.ic_target),
                            contentDescription = null,
                            tint = BankingTheme.colors.primary
                        )
                    }
                    // The drawer label, which the merged semantics above expose as the row's
                    // description.
                    Text(
                        modifier = modifier
                            .align(
                                alignment = Alignment.CenterVertically
                            )
                            .padding(top = MaterialTheme.spacing.generic.sizeRef3, bottom = MaterialTheme.spacing.generic.sizeRef3, end = MaterialTheme.spacing.generic.sizeRef3),
                        text = stringResource(id = HomeR.string.systemaccess_goal_planner_drawer),
                        style = BankingTheme.typography.body,
                        color = BankingTheme.colors.onSurface
                    )
                    // The weighted spacer takes all leftover width, pushing the chevron to the end
                    // of the row.
                    Spacer(Modifier.weight(1f))
                    Image(
                        painter = painterResource(id = HomeR.drawable.ic_chevron_2),
                        contentDescription = null, modifier = modifier.align(
                            alignment = Alignment.CenterVertically
                        ), contentScale = ContentScale.Inside)
                    // The trailing spacer adds a sizeRef16 right inset. Its sizeRef76 height keeps
                    // the row at least that tall, since the row wraps its tallest child.
                    Spacer(Modifier.width(MaterialTheme.spacing.generic.sizeRef16).height(
                        MaterialTheme.spacing.generic.sizeRef76))
                }
            }
        }
    }

    /**
     * Lets the card be passed wherever a plain Function2 of composer and flags is expected.
     */
    override fun invoke(composer: Composer?, changed: Int) {
        // A compiled composable lambda takes the composer and the change flags as its two arguments.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer?, Int) -> Unit).invoke(composer, changed)
    }
}
