package text.direction;

import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;

/**
 * Computes the text direction heuristically based on a direction algorithm. If the algorithm
 * cannot determine the overall direction a default direction is returned.
 */
public final class FixedDirectionHeuristic extends DirectionHeuristicBase {
    /**
     * Answer used when the algorithm is null or cannot decide.
     */
    public final boolean defaultRtl;

    /**
     * Passing a null algorithm makes every call return defaultRtl.
     */
    public FixedDirectionHeuristic(DirectionAlgorithm algorithm, boolean defaultRtl) {
        super(algorithm);
        this.defaultRtl = defaultRtl;
    }

    @Override
    public boolean isRtlDefault() {
        return defaultRtl;
    }

    @Override
    public void visitTypeVariable(TypeVariable<?> type) {
    }

    @Override
    public void visitWildcard(WildcardType type) {
    }
}
