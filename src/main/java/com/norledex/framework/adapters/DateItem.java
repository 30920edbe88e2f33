/*
 * Item that holds one mutable Date and can be passed wherever an ItemMarker is expected.
 */
package com.norledex.framework.adapters;

import java.util.Date;

public final class DateItem implements ItemMarker
{
	public static final int NONE = 0;

	public Date date;
}
