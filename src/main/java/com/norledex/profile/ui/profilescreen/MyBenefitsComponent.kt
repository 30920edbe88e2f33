/*
 * Renders the profile screen's tappable benefits card, whose layout depends on the account tier.
 * MyBenefits chooses between two composables: NoTier draws a single-row prompt, and HasTier draws
 * the tier icon, name and sub-description above a longer description. Both apply the caller's
 * modifier first, then draw a rounded light-grey border, clip to the same shape and attach the
 * caller's click callback as a button-role clickable. Each merges descendant semantics, so
 * accessibility services see the card as one node. All text and icons come from resources, so the
 * text follows the device locale.
 */
package com.norledex.profile.ui.profilescreen

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.norledex.profile.R
import com.norledex.services.api.mirator.models.AccountTierType
import com.norledex.theme.BankingTheme
import com.norledex.theme.cibcSecureRefColorCibcLightGrey
import com.norledex.theme.spacing

/**
 * Entry point for the card; the caller's modifier and click callback pass through unchanged to
 * whichever variant is drawn.
 */
@Composable
fun MyBenefits(
    modifier: Modifier,
    tierType: AccountTierType,
    onClick: () -> Unit
) {
    // Only NO_TIER goes to NoTier; every other tier value is drawn by HasTier.
    if (tierType == AccountTierType.NO_TIER) {
        NoTier(modifier,onClick)
    } else {
        HasTier(modifier,tierType, onClick)
    }
}

/**
 * Draws the card for an account that has a tier. The same tier value picks both the name string
 * and the icon drawable, so adding a tier value means extending both when expressions.
 */
@Composable
fun HasTier(modifier: Modifier, type: AccountTierType, function: () -> Unit) {
    val spacing = MaterialTheme.spacing
    // Maps the tier to its display name, for example TIER2 resolves R.string.account_tier2. This
    // when is used as a value, so it must cover every tier value.
    val tierName = when (type) {
        AccountTierType.TIER1 -> {
            stringResource(id = R.string.account_tier1)

        }

        AccountTierType.TIER2 -> {
            stringResource(id = R.string.account_tier2)

        }

        AccountTierType.TIER3 -> {
            stringResource(id = R.string.account_tier3)

        }
        // This branch is reached only if HasTier is called with NO_TIER directly. It gives an
        // empty name, so the heading text is blank and the click label starts with a space.
        AccountTierType.NO_TIER -> {
            ""

        }

    }

    val tierDesc = stringResource(id = R.string.profile_tier_sub_description)
    // Joins the tier name and sub-description with one space, so the click label describes both. A
    // name "A" and description "B" give the label "A B".
    val ctaAccessibilityDesc = "$tierName $tierDesc"
    // Modifier order matters here. The border is drawn on the outer rounded shape, and the clip
    // comes before clickable so the press ripple stays inside the rounded corners. The empty
    // semantics block with mergeDescendants folds the child texts into the clickable's node.
    Column(
        modifier = modifier
            .border(
                BorderStroke(spacing.border.borderStroke, cibcSecureRefColorCibcLightGrey),
                RoundedCornerShape(spacing.generic.sizeRef12)
            )
            .clip(RoundedCornerShape(spacing.generic.sizeRef12))
            .clickable(
                onClickLabel = ctaAccessibilityDesc,
                role = Role.Button,
                onClick = function
            )
            .semantics(mergeDescendants = true) {
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // The Box lets the chevron sit on top of the full-width header row, aligned to its
        // vertical centre at the end edge.
        Box(modifier = Modifier
            .fillMaxWidth()
            .padding(spacing.generic.sizeRef15)) {

            Row(verticalAlignment = Alignment.Top, modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start) {

                //Icon for the tier
                Image(
                    painter = painterResource(
                        id = when (type) {
                            // Each tier has its own drawable. NO_TIER reuses the icon that NoTier
                            // also shows.
                            AccountTierType.NO_TIER -> {
                                R.drawable.ic_no_tier
                            }

                            AccountTierType.TIER1 -> {
                                R.drawable.ic_tier_1
                            }

                            AccountTierType.TIER2 -> {
                                R.drawable.ic_tier_2

                            }

                            AccountTierType.TIER3 -> {
                                R.drawable.ic_tier_3

                            }
                        }
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .size(
                            spacing.generic.sizeRef44
                        )
                )

                //Text Designs
                Column(
                    modifier = Modifier
                        .padding(
                            start = MaterialTheme.spacing.generic.sizeRef11
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // The tier name is styled as a heading in the primary colour, with the
                    // sub-description in smaller secondary text below.
                    Text(
                        text = tierName,
                        modifier = Modifier.wrapContentWidth(),
                        color = BankingTheme.colors.primary,
                        style = BankingTheme.typography.heading
                    )
                    Text(
                        text = tierDesc,
                        modifier = Modifier.wrapContentWidth(),
                        color = BankingTheme.colors.textSecondary,
                        style = BankingTheme.typography.bodySmall
                    )
                }


            }

            // The chevron has no content description, so it adds nothing to the merged
            // accessibility label.
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_profile_chevron),
                contentDescription = null,
                tint = BankingTheme.colors.primary,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
            )

        }


        // The long description sits outside the padded header Box but inside the clickable Column.
        // It is part of the tap target, and its inset matches the header's start padding.
        Text(
            text = stringResource(id = R.string.profile_tier_description),
            modifier = Modifier
                .padding(
                    start = spacing.generic.sizeRef15,
                    end = MaterialTheme.spacing.generic.sizeRef16,
                    bottom = MaterialTheme.spacing.generic.sizeRef11
                ),
            color = BankingTheme.colors.textPrimary,
            style = BankingTheme.typography.bodySmall
        )


    }


}

/**
 * Draws the card for an account with no tier as one row: an icon, a short call-to-action text and
 * a trailing chevron.
 */
@Composable
fun NoTier(modifier: Modifier, function: () -> Unit) {

    val spacing = MaterialTheme.spacing
        // The same string is used as the visible text and as the click label, so the spoken action
        // matches what is shown.
        val ctaTitle =  stringResource(id = R.string.profile_view_smart_account_tier)
        // Unlike HasTier, this card adds fillMaxWidth on top of the caller's modifier, so it
        // always spans the available width.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .border(
                    BorderStroke(
                        width = spacing.border.borderStroke,
                        color = cibcSecureRefColorCibcLightGrey
                    ), RoundedCornerShape(
                        spacing.generic.sizeRef12
                    )
                )
                .clip(
                    RoundedCornerShape(
                        spacing.generic.sizeRef12
                    )
                )
                .clickable(
                    onClickLabel = ctaTitle,
                    role = Role.Button,
                    onClick = function
                )
                .semantics(mergeDescendants = true) {
                },
            contentAlignment = Alignment.TopStart
        ) {

            // The end padding equals the icon size and keeps the text out of the space where the
            // chevron is drawn at the end of the Box.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        end = spacing.generic.sizeRef44
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon is decorative, with a null content description. Its node is still
                // flagged as a heading through semantics.
                Image(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_no_tier),
                    contentDescription = null,
                    modifier = Modifier
                        .size(
                            spacing.generic.sizeRef44
                        )
                        .semantics {
                            heading()
                        }
                )
                // This fixed gap separates the icon from the text. HasTier instead uses start
                // padding on its text column.
                Spacer(
                    modifier = Modifier
                        .width(
                            spacing.generic.sizeRef12
                        )
                )
                Text(
                    text =ctaTitle,
                    modifier = Modifier.wrapContentWidth(),
                    style = BankingTheme.typography.bodySmall,
                    color = BankingTheme.colors.textPrimary,
                )

            }

            // The chevron is overlaid at the centre of the Box's end edge. Its semantics blocks
            // set a content description and a heading flag on its own node.
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_profile_chevron),
                contentDescription = null,
                tint = BankingTheme.colors.primary,
                modifier = Modifier
                    .semantics {
                        contentDescription = ""
                    }
                    .align(Alignment.CenterEnd)
                    .semantics {
                        this.heading()
                    }
            )
        }


}
