/*
 * Builds a table from each DateFormat.HourCycle ordinal to a case number from 1 to 4 so a switch
 * can branch on it. Slots whose constant is absent at runtime keep Java's default 0.
 */
package app.datetime;

import android.icu.text.DateFormat;

import app.compat.HourCycleApi;

/*
 * Switch map for DateFormat.HourCycle.
 */
public abstract class HourCycleOrdinalMap
{
	public static final int[] $SwitchMap$android$icu$text$DateFormat$HourCycle = new int[DateFormat.HourCycle.values().length];

	static
	{
		try
		{
			// Reading the constant first makes a runtime without it throw NoSuchFieldError here,
			// so the write below is skipped and that slot stays 0.
			DateFormat.HourCycle cycle = DateFormat.HourCycle.HOUR_CYCLE_11;
			$SwitchMap$android$icu$text$DateFormat$HourCycle[HourCycleApi.hourCycle11Ordinal()] = 1;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			DateFormat.HourCycle cycle = DateFormat.HourCycle.HOUR_CYCLE_12;
			$SwitchMap$android$icu$text$DateFormat$HourCycle[HourCycleApi.hourCycle12Ordinal()] = 2;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			DateFormat.HourCycle cycle = DateFormat.HourCycle.HOUR_CYCLE_23;
			$SwitchMap$android$icu$text$DateFormat$HourCycle[HourCycleApi.hourCycle23Ordinal()] = 3;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			DateFormat.HourCycle cycle = DateFormat.HourCycle.HOUR_CYCLE_24;
			$SwitchMap$android$icu$text$DateFormat$HourCycle[HourCycleApi.hourCycle24Ordinal()] = 4;
		}
		catch (NoSuchFieldError e) {}
	}
}
