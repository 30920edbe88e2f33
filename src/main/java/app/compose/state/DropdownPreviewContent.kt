/*
 * Previews a full-size Dropdown of three coloured priority labels, where the label shown is the
 * entry at the saved selected index.
 */
package app.compose.state

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.norledex.composeui.Dropdown

val dropdownPreviewContent: @Composable () -> Unit = {
    Box(modifier = Modifier.fillMaxSize()) {
        val labels = listOf<@Composable () -> Unit>(
            { Text("High", color = Color.Red) },
            { Text("Medium", color = Color.Gray) },
            { Text("Low", color = Color.Blue) },
        )
        // rememberSaveable keeps the index when the state is recreated. It starts at 0, so "High"
        // shows first, and the callback stores the value it receives, so 2 would show "Low".
        val selectedIndex = rememberSaveable { mutableIntStateOf(0) }
        Dropdown(
            labels[selectedIndex.intValue],
            labels,
            { selectedIndex.intValue = it },
        )
    }
}
