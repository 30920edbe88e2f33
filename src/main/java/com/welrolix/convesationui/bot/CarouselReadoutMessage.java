/*
 * Turns a carousel chat element into a readout message whose persistent options are the carousel's
 * items, each wrapped as its own readout message. parsePersistent builds that list through
 * createItems, and setPrefixToItemsOptions later walks it to set a persistent prefix on each item.
 * So the prefix only lands on items if setPrefixToItemsOptions runs after parsePersistent has
 * filled the list.
 */
package com.welrolix.convesationui.bot;

import lib.common.util.collections.Iterables;
import sdk.core.model.chat.carousel.OptionItem;
import lib.bot.engine.model.carousel.options.ItemOption;

import kotlin.collections.CollectionsKt;

import com.welrolix.convesationui.structure.elements.CarouselChatElement;
import com.welrolix.convesationui.structure.elements.ChatElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CarouselReadoutMessage extends ReadoutMessage {

    /**
     * Passes a null element to the other constructor.
     */
    public CarouselReadoutMessage() {
        this(null);
    }

    public CarouselReadoutMessage(@Nullable ChatElement element) {
        super(element);
    }

    private final List<ReadoutMessage> createItems(List<OptionItem> list) {
        // The argument is only an initial capacity for the list; it does not limit how many items
        // are added.
        Collection collection = new ArrayList<>(Iterables.collectionSizeOrDefault(list, 10));
        for (final OptionItem item : list) {
            // each carousel item is read out as a message of its own, with its options as persistent options
            collection.add(new ReadoutMessage() {

                @Nullable
                private String body = item.text();

                // Every item starts with the kind "other", whatever the carousel item holds.
                @Nullable
                private String kind = "other";

                @Nullable
                private String prefix;

                @Nullable
                private List<? extends ReadoutOption> persistentOptions;

                // Items start with an empty quick option list rather than null, unlike
                // persistentOptions, which can stay null.
                @Nullable
                private List<? extends ReadoutOption> quickOptions = EmptyList.INSTANCE;

                {
                    // Each item gets the shared carousel item prefix, while its own options get
                    // the persistent item prefix below.
                    this.prefix = ReadoutMessage.Companion.getCarouseItemPrefix();
                    List<ItemOption> options = item.getOptions();
                    List none = null;
                    // A null options value fails the instanceof test, so an item without options
                    // keeps persistentOptions as null.
                    if (!(options instanceof List)) {
                        options = null;
                    }
                    if (options != null) {
                        none = parseOptions(options, ReadoutMessage.Companion.getPersistentItemPrefix());
                    }
                    this.persistentOptions = none;
                }

                @Override
                @Nullable
                public String getBody() {
                    return this.body;
                }

                @Override
                @Nullable
                public String getKind() {
                    return this.kind;
                }

                @Override
                @Nullable
                public List<ReadoutOption> getPersistentOptions() {
                    return (List<ReadoutOption>) this.persistentOptions;
                }

                @Override
                @Nullable
                public String getPrefix() {
                    return this.prefix;
                }

                @Override
                @Nullable
                public List<ReadoutOption> getQuickOptions() {
                    return (List<ReadoutOption>) this.quickOptions;
                }

                @Override
                public void setBody(@Nullable String body) {
                    this.body = body;
                }

                @Override
                public void setKind(@Nullable String kind) {
                    this.kind = kind;
                }

                @Override
                public void setPersistentOptions(@Nullable List<? extends ReadoutOption> persistentOptions) {
                    this.persistentOptions = persistentOptions;
                }

                @Override
                public void setPrefix(@Nullable String prefix) {
                    this.prefix = prefix;
                }

                @Override
                public void setQuickOptions(@Nullable List<? extends ReadoutOption> quickOptions) {
                    this.quickOptions = quickOptions;
                }
            });
        }
        // Copies the built items into the list that parsePersistent stores as persistent options.
        return CollectionsKt.toList(collection);
    }

    @Override
    public void parsePersistent(@NotNull ChatElement chatElement) {
        ArrayList<OptionItem> items;
        // Any element that is not a CarouselChatElement becomes null here.
        CarouselChatElement carousel = (CarouselChatElement) (!(chatElement instanceof CarouselChatElement) ? null : chatElement);

        // If the element is not a carousel or its items are null, nothing is set and any earlier
        // persistent options stay as they were.
        if (!(carousel == null || (items = carousel.getItems()) == null)) {
            setPersistentOptions(createItems(items));
        }
    }

    /**
     * Does nothing while the persistent options are null, for example before parsePersistent has
     * found a carousel.
     */
    public final void setPrefixToItemsOptions(@Nullable String prefix) {
        Iterable persistentOptions = getPersistentOptions();
        if (persistentOptions != null) {
            for (final Object next : persistentOptions) {
                ReadoutMessage readoutOption = null;
                // Only entries that are ReadoutMessage instances, such as the items made by
                // createItems, receive the prefix; other entries are skipped.
                if (next instanceof ReadoutMessage) {
                    readoutOption = (ReadoutMessage) next;
                }
                if (readoutOption != null) {
                    readoutOption.setPersistentPrefix(prefix);
                }
            }
        }
    }
}
