package com.norledex.profile.ui.profilescreen

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.norledex.theme.spacing

/**
 * Composable function that renders the toolbar of the MyProfile screen.
 * Its title is the header title of the profile content, or empty when there is none.
 *
 * @param onEvent Callback that receives the toolbar's user interactions.
 * @param profileState State holding the profile screen data.
 * **/
@Composable
fun ProfileScreenContent(
    onEvent: (EditEvents) -> Unit,
    profileState: State<MyProfileScreenData>,
) {
    // Both dispatchers are remembered with onEvent as the key. A new onEvent rebuilds them, while
    // recompositions with the same callback reuse them. The title falls back to empty when content
    // or headerTitle is null.
    SetupToolbar(
        modifier = Modifier.padding(end = MaterialTheme.spacing.generic.sizeRef12),
        title = profileState.value.content?.headerTitle.orEmpty(),
        onBackPress = remember(onEvent) { EditEventDispatcher(onEvent, 5) },
        onIconClick = remember(onEvent) { EditEventDispatcher(onEvent, 6) }
    )
}
