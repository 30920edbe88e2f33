package support;

/**
 * Pairs a value with an int.
 */
public final class ValueHolder {

    /**
     * Set once in the constructor and never reassigned, like count.
     */
    public final Object value;
    public final int count;

    public ValueHolder(
        Object value,
        int initialCount
    ) {
        super();
        this.value = value;
        this.count = initialCount;
    }

}
