/*
 * Maps address temporal status names to constants by a case-insensitive string match, with
 * getValue giving the matched string back.
 */
package com.norledex.android.mobi.selrora.types;

public enum AddressTemporalStatusType {
    ADDRESS_TEMPORAL_STATUS_CURRENT("CURRENT"),
	ADDRESS_TEMPORAL_STATUS_PREVIOUS("PREVIOUS"),
    ADDRESS_TEMPORAL_STATUS_UNKNOWN("UNKNOWN");

    private final String value;

    AddressTemporalStatusType(String value) {
        this.value = value;
    }

	/**
	 * Unknown or null names return ADDRESS_TEMPORAL_STATUS_UNKNOWN instead of throwing, because
	 * equalsIgnoreCase(null) is false for every constant.
	 */
	public static AddressTemporalStatusType getType(String typeName) {
		for (AddressTemporalStatusType b : AddressTemporalStatusType.values()) {
			if (b.value.equalsIgnoreCase(typeName)) {
				return b;
			}
		}
		return ADDRESS_TEMPORAL_STATUS_UNKNOWN;
	}

    public String getValue() {
		return value;
	}

}
