/*
 * Deprecated brand checks: each compares the configured brand name, ignoring case, with one fixed
 * string, and needs a non-null brand name.
 */
package com.norledex.android.mobi.banking.deprecated;

import com.norledex.ebanking.SERVICES;

@Deprecated
public class BadStuff {

	@Deprecated
	public static boolean isCIBC() {
		return SERVICES.getConfig().getBrandName().equalsIgnoreCase("cibc");
	}

	@Deprecated
	public static boolean isPCF() {
		return SERVICES.getConfig().getBrandName().equalsIgnoreCase("pcf");
	}

	@Deprecated
	public static boolean isSimplii() {
		return SERVICES.getConfig().getBrandName().equalsIgnoreCase("simplii");
	}

}
