/*
 * Renders a section of label and value rows in a horizontally padded column, with an optional
 * heading row, banner and closing divider. The constructor flags are only read by invoke(), which
 * lays the parts out top to bottom in a fixed order: heading and divider, banner, spacing, rows,
 * spacing, bottom divider. Each row shows a label, an optional info icon that passes the label and
 * its info text to onInfoIconClick, and a right-aligned value with an optional rate details link
 * that calls the row's own rowClickAction. Rows whose value is null or empty are skipped, and rows
 * must hold at least one item because rows.last() is read after the loop.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextDecoration
import com.norledex.theme.secureSysLightColorMidGrey
import com.norledex.theme.spacing
import com.norledex.theme.styles
import app.compose.themeSpacingRef4
import app.compose.themeSpacingRef6

/**
 * Holds every setting and callback as an immutable property, so a new instance is needed to show
 * different content.
 */
class SubHeaderWithListContent(
    val hideHeaderRow: Boolean,
    val showOfferBanner: Boolean,
    val onOfferBannerClick: () -> Unit,
    val showInfoBanner: Boolean,
    val compactSpacing: Boolean,
    val rows: List<RowItem>,
    val showBottomDivider: Boolean,
    val isFaqGroup: Boolean,
    val title: String,
    val subHeader: String,
    val showLink: Boolean,
    val onLinkClick: () -> Unit,
    val linkText: String,
    val onInfoIconClick: (String, String) -> Unit,
    val viewRateDetailsText: String,
) {

  /**
   * As an operator, an instance is drawn by calling it like a function, for example
   * SubHeaderWithListContent(...)().
   */
  @Composable
  operator fun invoke() {
    Column(
        modifier =
            Modifier.padding(
                horizontal = themeSpacingRef4(MaterialTheme),
            ),
    ) {
      // The heading row and the divider under it appear or disappear together.
      if (!hideHeaderRow) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(
                        start = MaterialTheme.spacing.generic.sizeRef12,
                        top = MaterialTheme.spacing.generic.sizeRef12,
                        end = MaterialTheme.spacing.generic.sizeRef12,
                        bottom = themeSpacingRef6(MaterialTheme),
                    ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
          // A FAQ group shows title, and subHeader is then not drawn at all. The title has no
          // weight, so with SpaceBetween a link sits at the far end.
          if (isFaqGroup) {
            Text(
                text = title,
                modifier = Modifier.semantics { heading() },
                style = MaterialTheme.styles.faqGroupTitle,
            )
          } else {
            // Weight 1 lets the sub header take the free width and wrap to at most three lines,
            // which leaves room for the link beside it.
            Text(
                text = subHeader,
                modifier =
                    Modifier
                        .weight(1.0f)
                        .semantics { heading() }
                        .padding(
                            top = MaterialTheme.spacing.generic.sizeRef12,
                            end = themeSpacingRef4(MaterialTheme),
                        ),
                maxLines = 3,
                style = MaterialTheme.styles.subHeader,
            )
          }
          if (showLink) {
            Text(
                text = linkText,
                modifier =
                    Modifier
                        .padding(top = MaterialTheme.spacing.generic.sizeRef12)
                        .clickable { onLinkClick() },
                textDecoration = TextDecoration.Underline,
                style = MaterialTheme.styles.bodyText,
            )
          }
        }
        // This divider uses sizeRef2 thickness, while the bottom divider keeps the default
        // thickness.
        Divider(
            modifier =
                Modifier.padding(
                    start = MaterialTheme.spacing.generic.sizeRef2,
                    top = themeSpacingRef4(MaterialTheme),
                    end = MaterialTheme.spacing.generic.sizeRef2,
                    bottom = MaterialTheme.spacing.generic.sizeRef8,
                ),
            color = secureSysLightColorMidGrey,
            thickness = MaterialTheme.spacing.generic.sizeRef2,
        )
      }
      // The offer banner wins when both flags are set, so at most one banner is drawn.
      if (showOfferBanner) {
        OfferBannerCard(onOfferBannerClick)
      } else if (showInfoBanner) {
        InfoBannerCard()
      }
      // A padded Spacer with no size is twice the padding tall. For example, a padding of 10 gives
      // a gap of 20.
      val sectionSpacing =
          if (compactSpacing) {
            MaterialTheme.spacing.generic.sizeRef3
          } else {
            MaterialTheme.spacing.generic.sizeRef10
          }
      Spacer(Modifier.padding(sectionSpacing))
      for (rowItem in rows) {
        // Rows without a value are not shown
        if (!rowItem.value.isNullOrEmpty()) {
          // Merging descendants lets accessibility services read the label, icon and value of a
          // row as one item.
          Row(
              modifier =
                  Modifier
                      .fillMaxWidth()
                      .wrapContentHeight()
                      .semantics(mergeDescendants = true) {}
                      .padding(horizontal = MaterialTheme.spacing.generic.sizeRef12),
              horizontalArrangement = Arrangement.SpaceBetween,
              verticalAlignment = Alignment.Top,
          ) {
            // The weighted inner row takes all the width the value column does not need, which
            // keeps values flush to the right edge.
            Row(
                modifier = Modifier.weight(1.0f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
              // Copying to a local val lets the null check smart-cast the label to String.
              val text = rowItem.text
              if (text != null) {
                Text(
                    text = text,
                    modifier = Modifier.padding(end = MaterialTheme.spacing.generic.sizeRef8),
                    maxLines = 2,
                    style = MaterialTheme.styles.bodyText,
                )
              }
              // The icon needs all three conditions. A row flagged hasInfoIcon but lacking text or
              // infoIconText shows no icon.
              if (rowItem.hasInfoIcon && rowItem.text != null && rowItem.infoIconText != null) {
                // The description joins the more-info string, the label and the dialog hint. With
                // label "Rate" it reads "<more info> Rate. <dialog hint>".
                Image(
                    painter = painterResource(com.norledex.composeui.R.drawable.ic_info_small),
                    contentDescription =
                        StringBuilder()
                            .append(stringResource(com.norledex.composeui.R.string.account_details_more_info))
                            .append(" ")
                            .append(rowItem.text)
                            .append(". ")
                            .append(
                                stringResource(com.norledex.composeui.R.string.account_details_dialog_accessiblity),
                            )
                            .toString(),
                    modifier =
                        Modifier.clickable {
                          // Both arguments were checked non-null in the enclosing condition, so
                          // the callback always gets real strings.
                          onInfoIconClick(rowItem.text, rowItem.infoIconText)
                        },
                )
              }
            }
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.End,
            ) {
              val value2 = rowItem.value
              // Account rows use the value style, and FAQ rows reuse the plain body style.
              val accountValueText =
                  if (!isFaqGroup) {
                    MaterialTheme.styles.accountValueText
                  } else {
                    MaterialTheme.styles.bodyText
                  }
              // Only rows that have hasInfoIcon set push the value down by sizeRef6, whether or
              // not the icon is actually drawn.
              val valueTopPadding =
                  if (rowItem.hasInfoIcon) {
                    MaterialTheme.spacing.generic.sizeRef6
                  } else {
                    MaterialTheme.spacing.generic.sizeRef0
                  }
              Text(
                  text = value2,
                  modifier = Modifier.padding(top = valueTopPadding),
                  style = accountValueText,
              )
              // The link text comes from the section, and the action comes from the row, which
              // receives itself as the argument.
              if (rowItem.hasViewRateDetails) {
                Spacer(Modifier.padding(MaterialTheme.spacing.generic.sizeRef6))
                Text(
                    text = viewRateDetailsText,
                    modifier = Modifier.clickable { rowItem.rowClickAction(rowItem) },
                    textDecoration = TextDecoration.Underline,
                    style = MaterialTheme.styles.bodyText,
                )
              }
            }
          }
          // This comparison uses equality against the final list element. If the last row is
          // hidden, the last visible row still gets this gap.
          if (rowItem != rows.last()) {
            Spacer(Modifier.padding(MaterialTheme.spacing.generic.sizeRef15))
          }
        }
      }
      // Spacing after the list is only added when the last row is shown
      if (!rows.last().value.isNullOrEmpty()) {
        // This repeats the leading gap choice, so the compact and normal layouts stay symmetric
        // around the rows.
        val trailingSpacing =
            if (compactSpacing) {
              MaterialTheme.spacing.generic.sizeRef3
            } else {
              MaterialTheme.spacing.generic.sizeRef10
            }
        Spacer(Modifier.padding(trailingSpacing))
      }
      // The bottom divider is controlled only by showBottomDivider, separately from the heading
      // divider.
      if (showBottomDivider) {
        Divider(
            modifier =
                Modifier.padding(
                    start = MaterialTheme.spacing.generic.sizeRef2,
                    top = MaterialTheme.spacing.generic.sizeRef8,
                    end = MaterialTheme.spacing.generic.sizeRef2,
                    bottom = MaterialTheme.spacing.generic.sizeRef2,
                ),
            color = secureSysLightColorMidGrey,
        )
      }
    }
  }
}
