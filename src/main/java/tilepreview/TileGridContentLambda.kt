package tilepreview

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.navigation.PopUpToBuilder
import com.norledex.billpayment.ui.views.screens.payabill.leftRightDividers

/**
 * Inhalt des LazyVerticalGrid: je ein Eintrag aus [TilePreviewItemLambda]
 * fuer Index 0 und 1.
 */
internal fun TileGridContentLambda(
    useCompactLayout: Boolean,
): (LazyGridScope) -> Unit = { lazyGrid ->
    repeat(2) { index ->
        lazyGrid.item(content = TilePreviewItemLambda(useCompactLayout, index))
    }
}

/**
 * popUpTo-Konfiguration: setzt [PopUpToBuilder.inclusive].
 */
internal fun PopUpToInclusiveLambda(
    inclusive: Boolean,
): PopUpToBuilder.() -> Unit = {
    this.inclusive = inclusive
}

/**
 * drawWithContent-Lambda: zeichnet den Inhalt und danach, auf die eigene Groesse
 * beschnitten, die seitlichen Trennlinien, sofern [hideDividers] nicht gesetzt ist.
 */
internal fun DividerDrawLambda(
    hideDividers: Boolean,
): ContentDrawScope.() -> Unit = {
    val scope = this
    drawContent()
    clipRect(0f, 0f, size.width, size.height, ClipOp.Intersect) {
        // The dividers are drawn after drawContent, so they sit on top of the content, and the
        // clip keeps them inside the component's own bounds.
        if (!hideDividers) scope.leftRightDividers()
    }
}
