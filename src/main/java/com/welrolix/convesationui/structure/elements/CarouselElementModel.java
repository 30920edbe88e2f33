package com.welrolix.convesationui.structure.elements;

import lib.conversation.engine.model.content.OptionItem;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Exposes carousel items to views that work through the model interface.
 */
public interface CarouselElementModel extends IncomingElementModel {
    @Nullable
    List<OptionItem> getElemCarouselItems();
}
