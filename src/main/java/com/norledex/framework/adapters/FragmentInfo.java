/*
 * Bundles a fragment's tag, arguments and class; only the fragment field can change, and it starts
 * null.
 */
package com.norledex.framework.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class FragmentInfo
{
	public final String tag;
	public final Bundle args;
	public final Class fragmentClass;
	public Fragment fragment;

	public FragmentInfo(Bundle args, String tag, Class fragmentClass)
	{
		this.tag = tag;
		this.args = args;
		this.fragmentClass = fragmentClass;
	}
}
