/*
 * Pairs a camera size with its aspect-ratio difference from the view.
 */
package com.norledex.android.mobi.banking.deprecated;

import android.hardware.Camera;

public final class SizeCandidate {
	public Camera.Size size;
	public double aspectDiff;
}
