/*
 * Plain enum of two credit setup components, with no string mapping: values are known only by
 * constant name.
 */
package com.norledex.android.mobi.selrora.types;

public enum CreditSetupComponentType {
	BALANCE_TRANSFER,
    ADDITIONAL_CARDHOLDER
}
