/*
 * Item that holds one mutable int index and can be passed wherever an ItemMarker is expected.
 */
package com.norledex.framework.adapters;

public final class IntegerItem implements ItemMarker
{
	public static final int NONE = 0;

	public int index;
}
