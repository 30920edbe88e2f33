/*
 * Passes the loading attribute to any view that implements Loadable; other views ignore it.
 */
package com.norledex.framework.ui.binding.adapters;

import android.view.View;

import androidx.databinding.BindingAdapter;

import com.norledex.framework.ui.interfaces.Loadable;

public class LoadableViewBindingAdapter {
	@BindingAdapter("loading")
	public static void setLoading(View view, boolean loading) {
		if (view instanceof Loadable)
			((Loadable) view).setLoading(loading);
	}
}
