/*
 * Orders camera sizes by pixel area (width times height). With descending true, larger areas sort
 * later, giving smallest first; with false, the order is largest first.
 */
package com.norledex.android.mobi.banking.deprecated;

import android.hardware.Camera;

import java.util.Comparator;

public final class SizeAreaComparator implements Comparator<Camera.Size> {
	public final boolean descending;

	public SizeAreaComparator(final boolean descending) {
		this.descending = descending;
	}
	@Override
	public final int compare(final Camera.Size a, final Camera.Size b) {
		final int av = a.width * a.height, bv = b.width * b.height;
		return av > bv ? (descending ? 1 : -1) : av < bv ? (descending ? -1 : 1) : 0;
	}
}
