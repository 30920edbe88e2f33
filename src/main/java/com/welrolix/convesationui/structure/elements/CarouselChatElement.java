/*
 * Carousel chat element that keeps its carousel items on a StatementResponse used as the element's
 * chat statement. Constructors that take content call createStatementResponse to build that
 * statement from the content, timestamp, scope, id and options. They pass it to the ChatMessage
 * constructor and then store the items on it. Shorter constructors fill in NanoBotScope, id 0, no
 * options and an empty item list. Both getItems and setItems go through the inherited
 * getStatementResponse, so items exist only while that returns a statement.
 */
package com.welrolix.convesationui.structure.elements;

import sdk.core.model.chat.carousel.OptionItem;
import lib.conversation.engine.model.content.statements.Option;
import lib.conversation.engine.model.content.statements.PersistentOptions;
import com.welrolix.nanoengine.model.conversation.statement.StatementResponse;
import com.welrolix.sdkcore.model.ChatMessage;

import com.welrolix.sdkcore.model.StatementScope;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Model for incoming statements has items
 */
public class CarouselChatElement extends OptionsChatElement implements CarouselElementModel {

    public CarouselChatElement() {
        super(ChatElement.CarouselElement);
    }

    public CarouselChatElement(long timestamp,
                               @NotNull String content,
                               @NotNull StatementScope scope,
                               long id,
                               @Nullable List<? extends Option> options,
                               @NotNull ArrayList<OptionItem> items) {
        // The statement must be built and installed before setItems runs, because setItems writes
        // onto that statement rather than onto a field of this element.
        this(createStatementResponse(timestamp, content, scope, id, options));
        setItems(items);
    }

    public CarouselChatElement(long timestamp,
                               @NotNull String content) {
        // Defaults used by the shorter constructors: NanoBotScope, id 0, null options and a new
        // empty item list.
        this(timestamp, content, StatementScope.NanoBotScope, 0, null, new ArrayList<>());
    }

    public CarouselChatElement(long timestamp,
                               @NotNull String content,
                               @NotNull StatementScope scope) {
        this (timestamp, content, scope, 0, null, new ArrayList<>());
    }

    public CarouselChatElement(long timestamp,
                               @NotNull String content,
                               @NotNull StatementScope scope,
                               long id) {
        this (timestamp, content, scope, id, null, new ArrayList<>());
    }

    public CarouselChatElement(long timestamp,
                               @NotNull String content,
                               @NotNull StatementScope scope,
                               long id,
                               @Nullable List<? extends Option> options) {
        this (timestamp, content, scope, id, options, new ArrayList<>());
    }

    public CarouselChatElement(@NotNull ChatMessage statement) {
        super(ChatElement.CarouselElement, statement);
    }

    /**
     * Hands over the source element's statement object itself, so both elements refer to the same
     * statement.
     */
    public CarouselChatElement(@NotNull ContentChatElement element) {
        this(element.getChatStatement());
    }

    @NotNull
    public final ArrayList<OptionItem> getItems() {
        ArrayList<OptionItem> items;
        StatementResponse statement = getStatementResponse();

        // Falls back to a new empty list when there is no statement or it holds no items. In that
        // case, adding to the returned list does not reach the statement.
        return statement != null ? (items = statement.getItems()) != null ? items : new ArrayList<>() : new ArrayList<>();
    }

    private static StatementResponse createStatementResponse(long timestamp, @NotNull String content, @NotNull StatementScope scope, long id, @Nullable List<? extends Option> options) {
        StatementResponse statementResponse = new StatementResponse(content, timestamp, scope);
        statementResponse.id = id;
        PersistentOptions persistentOptions = new PersistentOptions();
        // A null options list is passed to PersistentOptions as given; nothing replaces it with an
        // empty list here.
        persistentOptions.setOptions(options);
        statementResponse.setPersistentOptions(persistentOptions);

        return statementResponse;
    }

    @Nullable
    @Override
    public List<OptionItem> getElemCarouselItems() {
        // Goes through getItems, so despite the Nullable contract this never returns null.
        return this.getItems();
    }

    public final void setItems(@NotNull ArrayList<OptionItem> value) {
        StatementResponse statement = getStatementResponse();
        // When there is no statement, the items are dropped without any error.
        if (statement != null)
            statement.setItems(value);
    }
}
