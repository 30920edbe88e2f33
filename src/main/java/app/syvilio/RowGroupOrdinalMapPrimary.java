/*
 * Builds a smaller RowGroupType table with seven case numbers, 1 to 7, for a switch that handles
 * only these constants. Every other constant reads 0 and falls to the switch default, and each
 * write is guarded so that a constant missing at runtime is skipped.
 */
package app.syvilio;

import com.norledex.android.mobi.selrora.types.RowGroupType;

/*
 * Switch map for RowGroupType.
 */
public abstract class RowGroupOrdinalMapPrimary
{
	public static final int[] $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType = new int[RowGroupType.values().length];

	static
	{
		try
		{
			// FORM_PROGRESS_BAR is written first here, so it gets 1, while the full table gives it
			// 24; read this table only with its own case labels.
			$SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_PROGRESS_BAR.ordinal()] = 1;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			$SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_CART_HEADER.ordinal()] = 2;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			$SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_DEPOSIT_PRODUCTS_SETUP.ordinal()] = 3;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			$SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_CREDIT_PRODUCTS_SETUP.ordinal()] = 4;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			$SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_TRADEMARK_DISCLAIMER.ordinal()] = 5;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			$SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.BUSINESS_INFORMATION.ordinal()] = 6;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			$SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_MESSAGE_SCREEN.ordinal()] = 7;
		}
		catch (NoSuchFieldError e) {}
	}
}
