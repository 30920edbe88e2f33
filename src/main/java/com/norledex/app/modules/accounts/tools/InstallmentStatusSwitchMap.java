/*
 * Maps each InstallmentPaymentStatus ordinal to a case number: EXPIRED to 1, IN_PROCESS to 2 and
 * ACTIVE to 3, while every other status keeps the array default of 0.
 */
package com.norledex.app.modules.accounts.tools;

import com.norledex.ebanking.types.InstallmentPaymentStatus;

/**
 * Maps installment payment status ordinals to switch case indices.
 */
public abstract class InstallmentStatusSwitchMap
{
	public static final int[] installmentPaymentStatusMap = new int[InstallmentPaymentStatus.values().length];

	static
	{
		// A NoSuchFieldError on one constant is swallowed, so that slot stays 0 and the remaining
		// stores still run.
		try
		{
			installmentPaymentStatusMap[InstallmentPaymentStatus.EXPIRED.ordinal()] = 1;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			installmentPaymentStatusMap[InstallmentPaymentStatus.IN_PROCESS.ordinal()] = 2;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			installmentPaymentStatusMap[InstallmentPaymentStatus.ACTIVE.ordinal()] = 3;
		}
		catch (NoSuchFieldError e)
		{
		}
	}
}
