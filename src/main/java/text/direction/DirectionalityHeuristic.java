/*
 * Implements DirectionAlgorithm by reading each char in the range through
 * Character.getDirectionality and mapping it to 0 (RTL), 1 (LTR) or 2 (unknown). ANY_STRONG and
 * FIRST_STRONG are shared instances of the two modes. The range is not checked here;
 * DirectionHeuristicBase.isRtl validates it before calling.
 */
package text.direction;

import androidx.core.text.TextDirectionHeuristicCompat;
import androidx.core.text.TextDirectionHeuristicsCompat;

/**
 * Direction algorithms. Mode 0 reports RTL as soon as a strong RTL character is found and
 * otherwise LTR if a strong LTR character was seen. Any other mode uses the first character
 * that is strong or an explicit embedding/override.
 */
public final class DirectionalityHeuristic implements DirectionAlgorithm {

    public static final DirectionalityHeuristic ANY_STRONG = new DirectionalityHeuristic(0);
    public static final DirectionalityHeuristic FIRST_STRONG = new DirectionalityHeuristic(1);

    private static final int RTL = 0;
    private static final int LTR = 1;
    private static final int UNKNOWN = 2;

    public final int mode;

    public DirectionalityHeuristic(int mode) {
        this.mode = mode;
    }

    @Override
    public int determineDirection(CharSequence array, int start, int count) {
        int result;
        switch (mode) {
            case 0:
                result = UNKNOWN;
                // The loop advances start up to start + count. An LTR hit is remembered but
                // scanning goes on, because any later RTL char returns 0 at once. Example: letters
                // followed by an Arabic letter give 0, letters and spaces alone give 1, and only
                // neutrals give 2.
                for (int i = start + count; start < i; ++start) {
                    byte directionality = Character.getDirectionality(array.charAt(start));
                    // value is not used
                    TextDirectionHeuristicCompat ltr = TextDirectionHeuristicsCompat.LTR;
                    switch (strongDirType(directionality)) {
                        case LTR:
                            result = LTR;
                            break;
                        case RTL:
                            return RTL;
                    }
                }
                break;
            case 1:
            default:
                result = UNKNOWN;
                // Stops at the first char whose type maps to 0 or 1, while neutral chars keep the
                // result at 2. Example: "12a" skips the two digits and returns 1 at the letter.
                for (int i = start + count; start < i && result == UNKNOWN; ++start) {
                    byte directionality = Character.getDirectionality(array.charAt(start));
                    // value is not used
                    TextDirectionHeuristicCompat ltr = TextDirectionHeuristicsCompat.LTR;
                    result = dirTypeForMode(directionality);
                }
                break;
        }
        return result;
    }

    /**
     * Only the strong classes count here. Embedding and override characters map to unknown, unlike
     * in dirTypeForMode.
     */
    private static int strongDirType(int dirType) {
        switch (dirType) {
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                return LTR;
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                return RTL;
            default:
                return UNKNOWN;
        }
    }

    private static int dirTypeForMode(int dirType) {
        switch (dirType) {
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                return LTR;
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                return RTL;
            default:
                return UNKNOWN;
        }
    }
}
