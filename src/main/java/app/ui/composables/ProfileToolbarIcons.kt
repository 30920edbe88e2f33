package app.ui.composables

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.norledex.profile.R

/**
 * The profile toolbar's navigation icon, for Java callers: the Kotlin singleton lambda of
 * ProfileScreen.kt carries a module-internal name that Java cannot call.
 */
object ProfileToolbarIcons {
    @JvmField
    val backIcon: @Composable () -> Unit = {
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.blue_back_arrow),
            contentDescription = null,
        )
    }
}
