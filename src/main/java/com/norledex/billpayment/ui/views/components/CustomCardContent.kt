/*
 * Renders a horizontal card row: a leading icon, a title stacked over a subtitle, and a trailing
 * chevron icon. The leading icon's padding, tint and background, and the chevron's tint, depend on
 * whether the configured brand name from SERVICES equals one specific literal. Weights on the
 * three children split the row's width between them in proportion, and each child is centered
 * vertically within the row.
 */
package com.norledex.billpayment.ui.views.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.AnalyticsUtils
import com.norledex.billpayment.R
import com.norledex.ebanking.SERVICES
import com.norledex.theme.BankingTheme
import com.norledex.theme.colorCoreBanking
import com.norledex.theme.textMedium
import com.norledex.theme.spacing
import com.norledex.theme.styles

/**
 * iconResId must be a drawable resource id, because painterResource loads it directly; title and
 * subtitle are shown as given, including empty strings.
 */
@Composable
fun CustomCardContent(
    iconResId: Int,
    title: String,
    subtitle: String,
) {
  Row(
    modifier = Modifier,
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top,
  ) {
    // The matching brand gets a tinted icon with sizeRef4 padding; any other brand gets sizeRef10
    // padding, a transparent circular background and a clickable modifier.
    if (SERVICES.getConfig().brandName == "cibc") {
      Icon(
        painter = painterResource(id = iconResId),
        contentDescription = null, // Decorative image; no text description needed
        modifier =
          Modifier
            .align(Alignment.CenterVertically)
            .weight(MaterialTheme.spacing.fractions.floatRef1_5)
            .padding(MaterialTheme.spacing.generic.sizeRef4),
        tint = colorCoreBanking,
      )
    } else {
      // With no tint argument, the Material Icon uses its default tint, which comes from the
      // current content colour.
      Icon(
        painter = painterResource(id = iconResId),
        contentDescription = null, // Decorative image; no text description needed
        modifier =
          Modifier
            .align(Alignment.CenterVertically)
            .weight(MaterialTheme.spacing.fractions.floatRef1_5)
            .padding(MaterialTheme.spacing.generic.sizeRef10)
            .background(
              Color.Transparent,
              shape = CircleShape,
            ).clickable(onClick = {}),
      )
    }
    // Each text sits in its own Row inside this Column, so the title and subtitle stack top to
    // bottom and align to the start edge.
    Column(
      modifier =
        Modifier
          .align(Alignment.CenterVertically)
          .weight(MaterialTheme.spacing.fractions.floatRef6)
          .padding(
            vertical = MaterialTheme.spacing.generic.sizeRef4,
          ),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
      ) {
        // TextOverflow.Visible lets text that overflows draw past its bounds rather than being
        // clipped or ellipsized.
        Text(
          text = title,
          overflow = TextOverflow.Visible,
          style = MaterialTheme.styles.cardPrimaryText,
        )
      }
      Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
      ) {
        Text(
          text = subtitle,
          overflow = TextOverflow.Visible,
          style = MaterialTheme.styles.cardSecondaryText,
        )
      }
    }
    // The chevron's weight comes from AnalyticsUtils.getSpacingFraction called with the theme, not
    // from the spacing fractions used for the other two children. Its tint follows the same brand
    // check as the leading icon.
    Icon(
      painter = painterResource(id = R.drawable.ic_chevron_arrow),
      contentDescription = null, // Decorative image; no text description needed
      modifier =
        Modifier
          .align(Alignment.CenterVertically)
          .weight(AnalyticsUtils.getSpacingFraction(MaterialTheme)),
      tint =
        if (SERVICES.getConfig().brandName == "cibc") {
          textMedium
        } else {
          BankingTheme.colors.primary
        },
    )
  }
}
