/*
 * Holds the fixed values 1 to 4; IndexRemapTable takes its length.
 */
package app.indices;

public abstract class IndexValues {
    public static final int[] VALUES = {1, 2, 3, 4};
}
