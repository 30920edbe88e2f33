/*
 * Lists recurring payment frequencies with their text codes and label resources; getFrequency
 * matches codes case-insensitively and getList builds labels in declaration order.
 */
package com.norledex.ebanking.types;

import android.content.res.Resources;

import com.norledex.ebanking.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public enum Frequency implements Serializable
{
	ONCE("ONCE", R.string.payment_frequency_once),

	WEEKLY("WEEKLY", R.string.payment_frequency_weekly),

	BIWEEKLY("BIWEEKLY", R.string.payment_frequency_biweekly),

	MONTHLY("MONTHLY", R.string.payment_frequency_monthly),

	QUARTERLY("QUARTERLY", R.string.payment_frequency_quarterly),

	BIANNUALLY("BIANNUALLY", R.string.payment_frequency_semi_annually),

	ANNUALLY("ANNUALLY", R.string.payment_frequency_yearly);

	private String code;
	private int resId;

	Frequency(String code, int resId)
	{
		this.code = code;
		this.resId = resId;
	}

	public String getCode()
	{
		return code;
	}

	public int getResId()
	{
		return resId;
	}

	public static Frequency getFrequency(String code)
	{
		// Null gives null, whereas any other unmatched code, e.g. "DAILY", throws
		// IllegalArgumentException; "monthly" matches MONTHLY.
		if(code == null)
			return null;

		for(Frequency freq : Frequency.values())
			if(freq.code.equalsIgnoreCase(code))
				return freq;
		throw new IllegalArgumentException();
	}

	public static List<String> getList(Resources res)
	{
		// Index i of the list holds the label of values()[i], so a selected position maps straight
		// back to its constant.
		ArrayList<String> ret = new ArrayList<String>();
		for (Frequency freq : values())
			ret.add(res.getString(freq.resId));
		return ret;
	}
}
