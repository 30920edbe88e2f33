/*
 * Binds a CarouselChatElement's items to an optional CarouselItemsAdapter. update runs the
 * provider chain from controller to element provider to incoming provider to carousel provider.
 * Through that chain it lets the carousel UI provider customize the adapter, then loads the items
 * and installs an option listener. The listener reports selections to the controller as
 * user_action events. clear empties the adapter and asks the same provider to revert its
 * customizations, pairing with the customize step in update.
 */
package com.welrolix.convesationui.views.carousel;

import android.content.Context;
import android.view.View;

import base.handling.data.ActionData;
import sdk.core.model.chat.carousel.OptionItem;

import kotlin.jvm.functions.Function2;

import com.welrolix.convesationui.structure.elements.CarouselChatElement;
import com.welrolix.convesationui.structure.elements.CarouselElementModel;
import com.welrolix.convesationui.structure.providers.ChatElementsUIProvider;
import com.welrolix.convesationui.structure.providers.IncomingElementUIProvider;
import com.welrolix.convesationui.structure.providers.UIProvider;
import com.welrolix.convesationui.viewholder.controllers.UIElementController;
import com.welrolix.convesationui.views.OptionActionListener;
import com.welrolix.convesationui.views.OptionsContainer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CarouselItemsHolder implements ElementControlledViewHolder {

    /**
     * Final, so the adapter is fixed for the holder's lifetime; a null one turns update and clear
     * into no-ops.
     */
    private final CarouselItemsAdapter itemsView;
    private UIElementController elementController;

    public CarouselItemsHolder(){
        this(null);
    }

    public CarouselItemsHolder(@Nullable CarouselItemsAdapter itemsView) {
        this.itemsView = itemsView;
    }

    /**
     * Reaches the listener target only when the adapter's own view object is itself a
     * CarouselItemsAdapter. A later update installs its own listener, replacing the one set here.
     */
    public final void setItemsOptionActionListener(@Nullable OptionActionListener itemsOptionActionListener) {
        View itemsView = getView();
        OptionsContainer optionsContainer = itemsView instanceof CarouselItemsAdapter ? (CarouselItemsAdapter)itemsView: null;
        if (optionsContainer != null) {
            optionsContainer.setOptionActionListener(itemsOptionActionListener);
        }
    }

    @Override
    public void setElementController(@Nullable UIElementController elementController) {
        this.elementController = elementController;
    }

    @Nullable
    @Override
    public UIElementController getElementController() {
        return this.elementController;
    }

    @NotNull
    @Override
    public CarouselItemsHolder update(@Nullable final Object data) {
        final CarouselChatElement element = data instanceof CarouselChatElement ?
                (CarouselChatElement) data : null;

        // Both the element and an adapter are needed; otherwise the holder returns itself
        // unchanged.
        if (element != null &&  itemsView != null ){
            ChatElementsUIProvider elementUIProvider;
            IncomingElementUIProvider incomingUIProvider;
            UIElementController elementController = getElementController();
            // Any null link in the controller-to-provider chain leaves the provider null and skips
            // customization.
            UIProvider carouselUIProvider = elementController != null && (elementUIProvider = elementController.getElementUIProvider()) != null &&
                    (incomingUIProvider = elementUIProvider.getIncomingUIProvider()) != null ? incomingUIProvider.getCarouselUIProvider() : null;
            Function2 customize = carouselUIProvider != null ?
                    carouselUIProvider.getCustomize() : null;
            // Lets the carousel UI provider customize the items view
            if (customize != null) {
                // The second argument is null unless the data is also a CarouselElementModel.
                customize.invoke(itemsView,data instanceof CarouselElementModel ?
                        (CarouselElementModel) data : null);
            }
            final CarouselItemsAdapter adapter = itemsView;
            adapter.setData(element.getItems(), element.getArticleId());
            // The controller is looked up when an option is selected, not when bound. A controller
            // set after update still receives the event, and with none the selection is dropped.
            adapter.setOptionActionListener(new OptionActionListener() {
                @Override
                public void onSelected(@NotNull OptionItem option, int position) {
                    UIElementController elementController = getElementController();
                    if (elementController != null){
                        elementController.handleEvent("user_action",new ActionData(element.getChatStatement(), "option_selection", option, null, 8));
                    }
                }
            });
            // Invalidation comes last so the redraw reflects both the customization and the new
            // data.
            itemsView.getView().invalidate();
        }
        return this;
    }

    /**
     * The adapter is emptied before the provider reverts its changes. The revert is skipped when
     * the provider chain is incomplete.
     */
    @Override
    public void clear() {
        ChatElementsUIProvider elementUIProvider;
        IncomingElementUIProvider incomingUIProvider;
        UIProvider carouselUIProvider;
        CarouselItemsAdapter itemsAdapter = this.itemsView;
        if (itemsAdapter != null) {
            itemsAdapter.clear();
            UIElementController elementController = getElementController();
            if (!(elementController == null || (elementUIProvider = elementController.getElementUIProvider())== null ||
                    (incomingUIProvider = elementUIProvider.getIncomingUIProvider()) == null ||
                    (carouselUIProvider = incomingUIProvider.getCarouselUIProvider()) == null)) {
                carouselUIProvider.revertChanges(itemsAdapter);
            }
        }
    }

    @Nullable
    @Override
    public View getView() {
        return itemsView != null ? itemsView.getView() : null;
    }

    @Nullable
    @Override
    public Context getViewContext() {
        return ElementControlledViewHolder.DefaultImpls.getViewContext(this);
    }

}
