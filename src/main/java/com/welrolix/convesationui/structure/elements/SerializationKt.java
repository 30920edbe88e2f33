package com.welrolix.convesationui.structure.elements;

/**
 *
 * Utility file for elements serialization keys.
 */
public final class SerializationKt {
    /**
     * Serialization key names shared by the elements.
     */
    private static final String CLASSNAME = "CLASSNAME";
    private static final String INSTANCE = "INSTANCE";
}
