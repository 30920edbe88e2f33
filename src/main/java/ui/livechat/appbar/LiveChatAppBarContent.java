/*
 * Replays one call to the app bar composable with a saved background colour, elevation, padding,
 * shape, content and changed flags, packaged as a two-argument callback over the composer.
 */
package ui.livechat.appbar;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Shape;

import com.norledex.chat.livechat.ui.components.LiveChatAppBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LiveChatAppBarContent implements Function2 {

    public final long backgroundColor;
    public final float elevation;
    public final PaddingValues padding;
    public final Shape shape;
    public final Function3 content;
    /**
     * Flags from the stored call; the mask passed to invoke is ignored in favour of these.
     */
    public final int changedFlags;

    public LiveChatAppBarContent(long backgroundColor, float elevation, PaddingValues padding, Shape shape, Function3 content, int changedFlags) {
        this.backgroundColor = backgroundColor;
        this.elevation = elevation;
        this.padding = padding;
        this.shape = shape;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // OR-ing in 1 sets the lowest bit before the runtime adjusts the flags, so a stored value
        // of 4 goes in as 5.
        int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        LiveChatAppBarKt.AppBar_THPkMYs(backgroundColor, elevation, padding, shape, content, (Composer)composer, updatedChangedFlags);
        return Unit.INSTANCE;
    }

}
