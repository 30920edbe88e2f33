/*
 * Holds one static, initially empty raw HashMap shared by the whole program.
 */
package app.biometric;

import java.util.HashMap;

public abstract class LayoutNameToId {
    public static final HashMap cache = new HashMap(0);
}
