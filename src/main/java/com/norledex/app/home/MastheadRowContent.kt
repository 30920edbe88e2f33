/*
 * Fills the masthead's row with up to three actions, in this order: search or shield, message
 * centre, profile picture. Visibility flags are computed once at the top from the activity, the
 * selected tab and the login state, and each block below checks one of them. Every click lambda is
 * remembered per activity and runs a LandingActivityDeferredAction with its own index.
 */
package com.norledex.app.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.main.helpers.ProfilePictureHelperUseCase
import com.norledex.android.mobi.banking.tools.util.ProfileNameHelper
import com.norledex.app.R
import com.norledex.composeui.components.ActionIcon
import com.norledex.composeui.components.MessageCentre
import com.norledex.composeui.components.ProfileIcon
import com.norledex.composeui.components.SearchButton
import com.norledex.composeui.components.bottomnavbar.BottomNavItem
import com.norledex.home.ui.LandingViewModel

@Composable
fun RowScope.MastheadRowContent(
    activity: LandingActivity,
    selectedTab: MutableState<BottomNavItem>,
    landingState: State<LandingViewModel.LandingState>
) {
    val smartSearchEnabled = activity.smartSearchUseCase()
    // The message centre appears only on the More tab, and only when the activity reports having
    // one.
    val showMessageCenter = selectedTab.value == BottomNavItem.More && activity.hasMessageCentre()
    // The profile icon needs all three conditions: a customer who is not a small-business profile,
    // the Home tab, and a logged-in session.
    val showProfileIcon = !activity.rules.customerRules.isMyProfileSmallBusiness
            && selectedTab.value == BottomNavItem.Home
            && BANKING.getSessionInfo().isUserLoggedIn
    // In the isCIBC() branch below, the shield term (!isCibc) is always false. There the count
    // covers only search, message centre and profile.
    val isCibc = activity.isCIBC()

    // Count the number of visible icons.
    val visibleIconCount = listOf(
        smartSearchEnabled,
        showMessageCenter,
        showProfileIcon,
        !isCibc // Shield icon is shown only if not CIBC
    ).count { it }

    // Smart Search or Shield icon.
    if (smartSearchEnabled) {
        if (activity.isCIBC()) {
            // Example: isCIBC() is true, search is on, and the user is on Home with the profile
            // hidden. The count is 1, so the search button gets 12 dp of end padding because
            // nothing follows it.
            val isSearchButtonAlone = visibleIconCount == 1
            val searchModifier = if (isSearchButtonAlone) {
                Modifier.padding(end = 12.dp)
            } else {
                Modifier
            }

            SearchButton(
                modifier = searchModifier,
                iconRes = R.drawable.ic_smart_search,
                text = stringResource(R.string.universal_search_icon_text),
                onClick = remember(activity) { { LandingActivityDeferredAction(activity, 5)() } }
            )
        } else {
            // When smart search is on outside the isCIBC() case, the search icon takes the
            // shield's place and the shield is not drawn.
            ActionIcon(
                iconResId = R.drawable.ic_smart_search,
                contentDescription = stringResource(R.string.menu_smart_search),
                onClick = remember(activity) { { LandingActivityDeferredAction(activity, 6)() } }
            )
        }
    } else if (!isCibc) {
        // The shield is drawn only when smart search is off and isCIBC() is false.
        ActionIcon(
            iconResId = R.drawable.ic_shield,
            contentDescription = stringResource(R.string.security_guarantee_dialog_message_accessibility_content),
            onClick = remember(activity) { { LandingActivityDeferredAction(activity, 7)() } }
        )
    }

    // Message Centre icon.
    if (showMessageCenter) {
        // The badge count is read from landingState, so a changed messageNotificationCounter
        // recomposes this icon.
        MessageCentre(
            modifier = Modifier.align(Alignment.CenterVertically),
            messageCentreCount = landingState.value.messageNotificationCounter,
            onClick = remember(activity) { { LandingActivityDeferredAction(activity, 8)() } }
        )
    }

    // Profile Icon.
    if (showProfileIcon) {
        // collectAsState subscribes only while the profile icon is shown, and recomposes when a
        // new picture value is emitted.
        val profilePicture =
            ProfilePictureHelperUseCase.profilePicture.collectAsState()

        // The display name is lowercased before it is placed in the accessibility text.
        ProfileIcon(
            initials = ProfileNameHelper.splitNameToInitials(),
            imageUrl = profilePicture.value,
            contentDescription = stringResource(
                R.string.profile_icon_accessibility_text,
                activity.customerDisplayName.lowercase()
            ),
            onClick = remember(activity) { { LandingActivityDeferredAction(activity, 9)() } }
        )
    }
}
