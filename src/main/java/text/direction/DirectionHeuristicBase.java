/*
 * Base for text direction heuristics. Its single algorithm field is also used by two separate
 * helpers. The Object constructor stores a DirectionAlgorithm, or null, for isRtl; isRtl falls
 * back to the subclass's isRtlDefault when the field is null or the algorithm reports unknown. The
 * int constructor stores a bounded queue for kind 3, used by recycle, and a HashSet for any other
 * kind, used by collectTypes to visit reflection Types. Each method casts the field to the type it
 * needs, so it must be called only on an instance built by the matching constructor, or the cast
 * throws ClassCastException.
 */
package text.direction;

import androidx.core.text.TextDirectionHeuristicCompat;

import com.bumptech.glide.util.Util;
import com.google.common.collect.Sets;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.nio.CharBuffer;
import java.util.HashSet;
import java.util.Queue;
import java.util.Set;

import keypool.PooledKey;

public abstract class DirectionHeuristicBase implements TextDirectionHeuristicCompat {

    /**
     * These match the codes from DirectionAlgorithm.determineDirection. Code 2, unknown, falls
     * through to the else branch in isRtl.
     */
    private static final int RTL = 0;
    private static final int LTR = 1;

    public final Object algorithm;

    /**
     * Computes a boolean for whether the text run of {@code count} characters from {@code
     * start} is RTL.
     *
     * @param array the text
     * @param start the start of the range
     * @param count the length of the range
     */
    @Override
    public boolean isRtl(char[] array, int start, int count) {
        // CharBuffer.wrap views the array without copying, so the CharSequence overload does the
        // range checks and the work.
        return isRtl(CharBuffer.wrap(array), start, count);
    }

    /**
     * @param algorithm null if it should only use the default
     */
    public DirectionHeuristicBase(Object algorithm) {
        this.algorithm = algorithm;
    }

    /**
     * Default result for this heuristic if the {@link #algorithm} returns {@code
     * TextDirectionHeuristic#UNKNOWN}
     */
    public abstract boolean isRtlDefault();

    @Override
    public boolean isRtl(CharSequence array, int start, int count) {
        // The range check is written as length - count < start so that start + count never has to
        // be formed. Example: length 5, start 3, count 3 gives 2 < 3, so it throws.
        if (array == null || start < 0 || count < 0 || array.length() - count < start) {
            throw new IllegalArgumentException();
        }

        if (algorithm == null) {
            return isRtlDefault();
        }

        final int result = ((DirectionAlgorithm) algorithm).determineDirection(array, start, count);
        if (result == RTL) {
            return true;
        } else if (result == LTR) {
            return false;
        } else {
            return isRtlDefault();
        }
    }

    public DirectionHeuristicBase(int kind) {
        switch (kind) {
            case 3:
                // Kind 3 makes the pool queue through Glide's Util.createQueue, sized by
                // MAX_POOL_SIZE (20).
                algorithm = Util.createQueue(MAX_POOL_SIZE);
                break;
            default:
                algorithm = Sets.newHashSet();
        }
    }

    private static final int MAX_POOL_SIZE = 20;

    public void recycle(PooledKey resource) {
        final Queue<Object> algorithm = (Queue) this.algorithm;
        // Once 20 keys are held, further keys are dropped rather than queued, so the pool never
        // grows past MAX_POOL_SIZE.
        if (algorithm.size() < MAX_POOL_SIZE) {
            algorithm.offer(resource);
        }
    }

    public void collectTypes(Type... types) {
        for (Type type : types) {
            if (type != null) {
                Set<Type> algorithm = (HashSet) this.algorithm;
                // add returns false for a type already in the set, so each type is visited at most
                // once per instance while it remains recorded.
                if (algorithm.add(type)) {
                    boolean succeeded = false;
                    try {
                        if (type instanceof TypeVariable<?>) {
                            visitTypeVariable((TypeVariable<?>) type);
                        } else if (type instanceof WildcardType) {
                            visitWildcard((WildcardType) type);
                        } else if (type instanceof ParameterizedType) {
                            visitParameterized((ParameterizedType) type);
                        } else if (type instanceof Class<?>) {
                            visitClass((Class<?>) type);
                        } else if (type instanceof GenericArrayType) {
                            visitGenericArray((GenericArrayType) type);
                        } else {
                            throw new AssertionError("Unknown type: " + type);
                        }
                        succeeded = true;
                    } finally {
                        // If a visit throws, the type is removed from the set so a later call can
                        // visit it again. The exception still propagates.
                        if (!succeeded) {
                            algorithm.remove(type);
                        }
                    }
                }
            }
        }
    }

    /**
     * Subclasses must supply these two visitors. The three visitors below do nothing unless
     * overridden.
     */
    public abstract void visitTypeVariable(TypeVariable<?> type);

    public abstract void visitWildcard(WildcardType type);

    public void visitParameterized(ParameterizedType parameterizedType) {
    }

    public void visitClass(Class<?> clazz) {
    }

    public void visitGenericArray(GenericArrayType genericArrayType) {
    }
}
