/*
 * Previews HeaderIconDescription by stacking two cards on the backgroundGray background, with a 20
 * dp spacer between them.
 */
package mirator.landing.composables

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.norledex.accountstiers.ui.R
import com.norledex.accountstiers.ui.landing.components.HeaderIconDescription
import com.norledex.accountstiers.ui.landing.components.HeaderIconDescriptionData
import com.norledex.services.api.mirator.models.AccountTierType
import com.norledex.theme.backgroundGray

/**
 * Each Preview annotation gives its own rendering of the same function, and the second sets
 * UI_MODE_NIGHT_YES so the column is also drawn with the night configuration, for example to check
 * that backgroundGray and the header drawable still read well in dark mode.
 */
@Preview(showBackground = true, name = "Light Mode")
@Preview(
    showBackground = true,
    name = "Dark Mode",
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
/**
 * Being internal, this preview is visible only inside its own module.
 */
@Composable
internal fun HeaderIconDescriptionPreview() {
    // Both cards share the same data except isPreviousTierConsidered, so the only visible difference is the
    // info icon.
    Column {
        // Title is an empty string while header and description1 carry the heading text, and
        // tierType TIER1 matches the Tier 1 wording in description1 and description2;
        // painterResource is called here during composition, so the data can only be built inside
        // a composable.
        HeaderIconDescription(
            data = HeaderIconDescriptionData(
                painterResource = painterResource(R.drawable.ic_pending_tier_header),
                header = "Your Acme Tiers",
                description1 = "Tier 1",
                title = "",
                tierType = AccountTierType.TIER1,
                infoText = "This month’s tier is being calculated based on your previous average balances. This month's tier will be available soon.",
                description2 = "Your Acme Tier 1 Benefits has a footer number 2",
                isPreviousTierConsidered = true,
            ),
            modifier = Modifier.background(backgroundGray)
        )
        // The fixed 20 dp gap keeps the two cards apart so their info icons can be compared side
        // by side.
        Spacer(Modifier.size(20.dp))
        // With isPreviousTierConsidered false, infoText is still supplied, which shows the icon flag alone
        // controls its display.
        HeaderIconDescription(
            data = HeaderIconDescriptionData(
                painterResource = painterResource(R.drawable.ic_pending_tier_header),
                header = "Your Acme Tiers",
                description1 = "Tier 1",
                title = "",
                tierType = AccountTierType.TIER1,
                infoText = "This month’s tier is being calculated based on your previous average balances. This month's tier will be available soon.",
                description2 = "Your Acme Tier 1 Benefits has a footer number 2",
                isPreviousTierConsidered = false,
            ),
            modifier = Modifier.background(backgroundGray)
        )

    }
}
