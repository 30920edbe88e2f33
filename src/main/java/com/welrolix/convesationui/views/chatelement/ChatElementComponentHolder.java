/*
 * Declares what a chat element component must offer beyond ComponentHolder: an element controller,
 * alignment, margins, a view and its context, updating, clearing and an options adapter. The
 * nested DefaultImpls gives static bodies that implementers can call from their own overrides.
 * Three of its four methods do nothing or return null.
 */
package com.welrolix.convesationui.views.chatelement;

import android.content.Context;
import android.view.View;

import com.welrolix.convesationui.adapter.QuickOptionsAdapter;
import com.welrolix.convesationui.viewholder.controllers.UIElementController;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import shared.sdk.core.ui.ComponentHolder;
import com.toolkit.android.ext.Extensions;

public interface ChatElementComponentHolder extends ComponentHolder {

	void setElementController(@Nullable UIElementController elementController);

	void setComponentAlignment(@ChatElementAlignment int alignment);

	void setMargins(int left, int top, int right, int bottom);

	@Nullable
	Context getViewContext();

	@Nullable
	Object update(@Nullable Object obj);

	@Nullable
	View getView();

	void clear();

	@Nullable
	Object setQuickOptionsAdapter(@NotNull QuickOptionsAdapter adapter);

	// Default implementations for implementing classes to delegate to
	final class DefaultImpls {

		public static void clear(ChatElementComponentHolder holder) {

		}

		@Nullable
		public static Context getViewContext(ChatElementComponentHolder holder) {
			// Delegates to the toolkit helper, passing the holder itself.
			return Extensions.getViewContext(holder);
		}

		@Nullable
		public static Object setQuickOptionsAdapter(ChatElementComponentHolder holder, @NotNull QuickOptionsAdapter adapter) {
			// Ignores the given adapter and always reports null.
			return null;
		}

		public static void setElementController(ChatElementComponentHolder holder, @Nullable UIElementController elementController) {
		}
	}
}
