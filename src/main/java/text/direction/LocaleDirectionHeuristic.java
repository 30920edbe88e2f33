/*
 * Direction heuristic whose fallback follows the default locale: isRtlDefault is true when that
 * locale lays out right to left. INSTANCE passes a null algorithm, so its isRtl returns that
 * locale answer after the range check.
 */
package text.direction;

import android.view.View;

import androidx.core.text.TextUtilsCompat;

import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.Locale;

public final class LocaleDirectionHeuristic extends DirectionHeuristicBase {
    public static final LocaleDirectionHeuristic INSTANCE = new LocaleDirectionHeuristic(null);

    public LocaleDirectionHeuristic(Object algorithm) {
        super(algorithm);
    }

    @Override
    public boolean isRtlDefault() {
        return TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) ==
                View.LAYOUT_DIRECTION_RTL;
    }

    @Override
    public void visitTypeVariable(TypeVariable<?> type) {
    }

    @Override
    public void visitWildcard(WildcardType type) {
    }
}
