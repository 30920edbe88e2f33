package accounts.cips.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

import com.norledex.models.cips.CipsContent

/**
 * Builds the semantics block that sets the content description of a logo icon.
 *
 * @param logoIndex The logo index (0 for logo1, any other value for logo2)
 * @param cipsContent The CIPS content containing accessibility descriptions
 * @return Semantics block setting the content description
 */
private fun LogoAccessibilitySemantics(
    logoIndex: Int,
    cipsContent: CipsContent?
): SemanticsPropertyReceiver.() -> Unit = {
    when (logoIndex) {
        // A null content yields an empty description rather than null, so the icon never lacks a
        // content description string.
        0 -> { contentDescription = cipsContent?.logo1Accessibility.orEmpty() }
        else -> { contentDescription = cipsContent?.logo2Accessibility.orEmpty() }
    }
}
