/*
 * Connects an optional options view to chat elements and feeds it the quick options of an
 * OptionsChatElement. The constructor and update both go through updateOptions. It passes null
 * items for any element that is not an OptionsChatElement, so the view is emptied rather than left
 * with old options. Every call checks the view for null, so a holder built without one does
 * nothing and getView returns null.
 */
package com.welrolix.convesationui.views.chatelement;

import android.content.Context;
import android.view.View;

import com.welrolix.convesationui.adapter.QuickOptionsAdapter;
import com.welrolix.convesationui.structure.elements.ContentChatElement;
import com.welrolix.convesationui.structure.elements.OptionsChatElement;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import shared.sdk.core.ui.ComponentHolder;
import com.toolkit.android.ext.Extensions;

public class ElementOptionsViewHolder implements ComponentHolder, ElementOptionsHandler {

	private final ChatElementOptionsAdapter optionsView;

	public ElementOptionsViewHolder(@Nullable ChatElementOptionsAdapter optionsView, @Nullable ContentChatElement element) {

		this.optionsView = optionsView;
		updateOptions(element instanceof OptionsChatElement ? (OptionsChatElement) element : null);
	}

	// Default-arguments constructor: set bits in mask select null for the matching parameter
	public ElementOptionsViewHolder(ChatElementOptionsAdapter optionsView, ContentChatElement element, int mask,
			DefaultConstructorMarker marker) {
		// Example: mask 3 sets bits 1 and 2 and makes both arguments null, as the no-argument
		// constructor does.
		this((mask & 1) != 0 ? null : optionsView, (mask & 2) != 0 ? null : element);
	}
	
	private void updateOptions(OptionsChatElement element) {
		ChatElementOptionsAdapter adapter = this.optionsView;
		if (adapter != null) {
			adapter.setItems(element != null ? element.getQuickOptions() : null);
		}
	}
	
	@Override
	public Object update(Object element) {
		updateOptions(element instanceof OptionsChatElement ? (OptionsChatElement) element : null);
		// Returns Kotlin's Unit object because the inherited signature returns Object.
		return Unit.INSTANCE;
	}
	
	@Override
	public void clear() {
		ChatElementOptionsAdapter adapter = this.optionsView;
		if (adapter != null) {
			adapter.clear();
		}
	}
	
	@Nullable
	@Override
	public View getView() {
		ChatElementOptionsAdapter adapter = this.optionsView;
		return adapter != null ? adapter.getView() : null;
	}
	
	@Nullable
	public Context getViewContext() {
		return Extensions.getViewContext(this);
	}
	
	public void setOptionsAdapter(@NotNull QuickOptionsAdapter adapter) {
		// Forwards to the view's own adapter handling; without a view the adapter is dropped.
		ChatElementOptionsAdapter options = this.optionsView;
		if (options != null)
			options.setOptionsAdapter(adapter);
	}

	public ElementOptionsViewHolder() {
		this(null, null, 3, null);
	}
}
