/*
 * Shows a row of quick reply options for a QuickOptionsElement. On the first bind with a non-empty
 * option list it builds a QuickOptionsAdapter from the options, the statement response, the
 * incoming quick-options UI provider and the controller, then attaches it to the options view.
 * Later binds reuse that adapter and only swap its items. Missing or empty options clear the items
 * of an existing adapter, and elements of other types are ignored.
 */
package com.welrolix.convesationui.viewholder;

import com.welrolix.convesationui.adapter.QuickOptionsAdapter;
import com.welrolix.convesationui.structure.elements.ChatElement;
import com.welrolix.convesationui.structure.elements.QuickOptionsElement;
import com.welrolix.convesationui.viewholder.base.ChatElementViewHolder;
import com.welrolix.convesationui.viewholder.controllers.UIElementController;
import com.welrolix.convesationui.views.chatelement.ChatElementOptionsAdapter;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class QuickOptionsViewHolder extends ChatElementViewHolder {

    @Nullable
    private ChatElementOptionsAdapter optionsView;

    @Nullable
    private QuickOptionsAdapter optionsAdapter;

    public QuickOptionsViewHolder(@Nullable ChatElementOptionsAdapter optionsView, @NotNull UIElementController uiElementController) {
        // The item view is the options view's own view, or null when no options view is given.
        super(optionsView != null ? optionsView.getView() : null, uiElementController);
        this.optionsView = optionsView;
    }

    @Override
    public void bind(@NotNull ChatElement element, int dialogPosition, int lastPosition) {
        QuickOptionsElement chatElement = element instanceof QuickOptionsElement ? (QuickOptionsElement) element : null;
        if (chatElement != null) {
            Collection<?> actionButtonMetas = chatElement.getOptions();
            if (actionButtonMetas != null && !actionButtonMetas.isEmpty()) {

                // Created once per holder and kept across rebinds, so the statement response and
                // provider from the first element bound stay in use for later elements.
                if (optionsAdapter == null) {
                    setOptionsAdapter(new QuickOptionsAdapter( chatElement.getOptions(),
                            chatElement.getStatementResponse(),
                            controller.getElementUIProvider().getIncomingUIProvider().getQuickOptionsUIProvider(),
                            controller));

                } else if (optionsAdapter != null) {
                    optionsAdapter.setItems(chatElement.getOptions());
                }
            } else {
                if (optionsAdapter != null) {
                    // With no options and no adapter yet, nothing is created.
                    optionsAdapter.setItems(null);
                }
            }

        }
    }

    @Override
    public void clear() {
        if (optionsView != null) {
            optionsView.clear();
        }
    }

    @Nullable
    public final ChatElementOptionsAdapter getOptionsView() {
        return this.optionsView;
    }

    public final void setOptionsView(@Nullable ChatElementOptionsAdapter optionsView) {
        this.optionsView = optionsView;
    }

    @Nullable
    public final QuickOptionsAdapter getOptionsAdapter() {
        return this.optionsAdapter;
    }

    /**
     * The adapter is stored even when there is no options view to receive it; a null adapter
     * resets the field but is not pushed to the view.
     */
    public final void setOptionsAdapter(@Nullable QuickOptionsAdapter adapter) {
        optionsAdapter = adapter;
        if (adapter != null) {
            if (optionsView != null) {
                optionsView.setOptionsAdapter(adapter);
            }
        }
    }
}
