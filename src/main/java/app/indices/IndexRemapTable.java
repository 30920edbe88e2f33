package app.indices;

public abstract class IndexRemapTable {
    /**
     * Holds one slot per entry in IndexValues.VALUES; any slot the static block does not set stays
     * 0.
     */
    public static final int[] remappedIndices = new int[IndexValues.VALUES.clone().length];

    static {
        try {
            // Each assignment has its own try, so an error in one still lets the other run.
            remappedIndices[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            remappedIndices[3] = 2;
        } catch (NoSuchFieldError e2) {
        }
    }
}
