/*
 * Extends the incoming-element contract with a list of carousel option items, which may be null.
 */
package com.welrolix.convesationui.structure.elements;

import sdk.core.model.chat.carousel.OptionItem;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public interface CarouselElementModel extends IncomingElementModel {
    @Nullable
    List<OptionItem> getElemCarouselItems();
}
