package app.compose.state

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.norledex.edesauthmobile.ui.views.components.SurfaceContent

// Content of a dropdown menu item, showing the given content
fun dropdownMenuItemContent(content: @Composable () -> Unit): @Composable RowScope.() -> Unit = {
    content()
}

// Scaffold body that lays out the container content inside the inner padding
fun sysaTecContainerContent(content: @Composable () -> Unit): @Composable (PaddingValues) -> Unit = { innerPadding ->
    SurfaceContent(innerPadding) {
        // Content is placed inside SurfaceContent with the scaffold's inner padding, so it is not
        // drawn under the scaffold's bars.
        content()
    }
}
