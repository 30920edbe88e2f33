/*
 * Builds a six-entry RowGroupType table, numbered 1 to 6, for a switch. It shares the progress
 * bar, cart header, trademark disclaimer and business information entries with the primary table.
 * Where that table maps the two setup entries and the message screen, this one maps
 * FORM_HEADER_GENERIC and FORM_PRODUCTS, so those three read 0 here.
 */
package app.syvilio;

import com.norledex.android.mobi.selrora.types.RowGroupType;

/*
 * Switch map for RowGroupType.
 */
public abstract class RowGroupOrdinalMapSecondary
{
	public static final int[] $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType = new int[RowGroupType.values().length];

	static
	{
		try
		{
			$SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_PROGRESS_BAR.ordinal()] = 1;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			$SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_HEADER_GENERIC.ordinal()] = 2;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			// FORM_CART_HEADER gets 3 here but 2 in the primary table, because each table numbers
			// its entries in its own write order.
			$SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_CART_HEADER.ordinal()] = 3;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			$SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_PRODUCTS.ordinal()] = 4;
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
	}
}
