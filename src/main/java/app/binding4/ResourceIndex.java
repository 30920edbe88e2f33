/*
 * Holds a public static map that starts empty with initial capacity zero, and nothing here adds
 * entries to it.
 */
package app.binding4;

import java.util.HashMap;

public abstract class ResourceIndex {

	public static final HashMap entries = new HashMap(0);


}
