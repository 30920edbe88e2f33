package text.direction;

/**
 * Interface for an algorithm to guess the direction of a paragraph of text.
 */
public interface DirectionAlgorithm {
    /**
     * Returns the direction of a range of text: 0 for RTL, 1 for LTR and 2 if it is unknown.
     *
     * @param array the text to evaluate
     * @param start the start index inclusive of the text
     * @param count the count of characters to evaluate
     */
    int determineDirection(CharSequence array, int start, int count);
}
