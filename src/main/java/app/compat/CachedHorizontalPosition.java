/*
 * Returns the primary or secondary horizontal position of a text offset in a TextLayout, and keeps
 * only the most recent result. Each call builds a key from the offset, the primary choice and a
 * line-boundary flag, and a matching key skips the layout query.
 */
package app.compat;

import androidx.compose.ui.text.android.LayoutCompat_androidKt;
import androidx.compose.ui.text.android.TextLayout;

public final class CachedHorizontalPosition {
    public final TextLayout textLayout;

    /**
     * -1 means nothing is cached yet, because keys from non-negative offsets are never negative.
     */
    public int cachedKey = -1;

    public float cachedHorizontal;

    public CachedHorizontalPosition(TextLayout textLayout) {
        this.textLayout = textLayout;
    }

    public float getHorizontalPosition(boolean upstream, boolean shouldCache,
                                       boolean isPrimary, int offset) {
        boolean isBoundary = false;
        // The boundary flag is only computed for upstream lookups, so downstream keys always use
        // the non-boundary codes.
        if (upstream) {
            int line = LayoutCompat_androidKt.getLineForOffset(
                    textLayout.getLayout(), offset, upstream);
            isBoundary = offset == textLayout.getLineStart(line) ||
                    offset == textLayout.getLineEnd(line);
        }
        // Key combines the offset with the primary/secondary and boundary flags.
        int offsetKey = offset * 4 + (isPrimary ? (isBoundary ? 0 : 1)
                : (isBoundary ? 2 : 3));
        // For example, offset 5 queried as primary and not at a line edge gives key 5*4+1 = 21.
        if (cachedKey == offsetKey) {
            return cachedHorizontal;
        }
        float horizontalPosition = isPrimary ?
                textLayout.getPrimaryHorizontal(offset, upstream) :
                textLayout.getSecondaryHorizontal(offset, upstream);
        // When caching is off, the earlier cached entry stays in place.
        if (shouldCache) {
            cachedKey = offsetKey;
            cachedHorizontal = horizontalPosition;
        }
        return horizontalPosition;
    }
}
