/*
 * Represents a feedback prompt in the chat as element type 5. It wraps a StatementResponse and
 * records which feedback value the user picked. The article id, feedback metadata and scope are
 * read from the wrapped response, while the displayed text is built from selectedType. The element
 * reports itself storage-ready only once selectedType is set. Its storage key is its own Gson
 * JSON, so the key changes whenever a serialized field such as selectedType changes.
 */
package com.welrolix.convesationui.structure.elements;

import com.google.gson.Gson;
import com.google.gson.annotations.JsonAdapter;

import sdk.chat.bot.engine.model.response.FeedbackMeta;
import com.welrolix.nanoengine.model.conversation.statement.StatementResponse;
import com.welrolix.sdkcore.model.ChatStatement;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.welrolix.sdkcore.model.StatementScope;

import java.nio.charset.StandardCharsets;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FeedbackElement extends ChatElement implements StorableChatElement {
    private int displayType;

    @NotNull
    public final String getNegativeValue() {
        return negativeValue;
    }

    @NotNull
    private String negativeValue;

    @NotNull
    public final String getPositiveValue() {
        return positiveValue;
    }

    @NotNull
    private String positiveValue;

    @Nullable
    public final String getSelectedType() {
        return selectedType;
    }

    @Nullable
    private String selectedType;

    /**
     * Serialized through ChatStatementAdapter when getStorageKey turns this element into JSON.
     * Being final, it always holds the response given at construction.
     */
    @JsonAdapter(ChatStatementAdapter.class)
    @NotNull
    private final StatementResponse statementResponse;

    public final long getArticleId() {
        return this.statementResponse.articleId;
    }

    public final int getDisplayType() {
        return this.displayType;
    }

    @Nullable
    public final FeedbackMeta getFeedbackMeta() {
        return this.statementResponse.feedbackMeta;
    }

    @Override
    @NotNull
    public String getId() {
        return getEId();
    }

    @NotNull
    public final StatementResponse getStatementResponse() {
        return this.statementResponse;
    }

    @Override
    public int getType() {
        // Fixed at 5, matching the element type passed to the superclass constructor.
        return 5;
    }

    @Override
    public long getTimestamp() {
        return timestamp();
    }

    @Override
    @NotNull
    public StatementScope getScope() {
        // Scope comes from the wrapped response, not from the ChatStatement handed to the
        // superclass, which is always built with NanoBotScope.
        return this.statementResponse.getScope();
    }

    @Override
    public void setText(@NotNull String text) {
        // The text is derived from the selected type and can not be set.
    }

    @Override
    @NotNull
    public String getText() {
        // Example: selectedType "positive" gives "positive feedback", while a null selectedType
        // gives " feedback" with a leading space.
        StringBuilder builder = new StringBuilder();
        String type = this.selectedType;
        if (type == null) {
            type = "";
        }

        return builder.append(type).append(" feedback").toString();
    }

    @Override
    public boolean isStorageReady() {
        // Storage waits until a feedback value has been chosen, whereas the interface default
        // would answer true.
        return this.selectedType != null;
    }

    @Override
    @NotNull
    public byte[] getStorageKey() {
        // The key is the whole element as Gson JSON, encoded as UTF-8 bytes, so two elements with
        // equal serialized fields yield equal keys.
        String json = (new Gson()).toJson(this);
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        return bytes;
    }

    @Override
    public int getStatus() {
        // Uses the interface default, which returns -1.
        return StorableChatElement.DefaultImpls.getStatus(this);
    }

    public final void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public final void setNegativeValue(@NotNull String negativeValue) {
        this.negativeValue = negativeValue;
    }

    public final void setPositiveValue(@NotNull String positiveValue) {
        this.positiveValue = positiveValue;
    }

    public final void setSelectedType(@Nullable String selectedType) {
        this.selectedType = selectedType;
    }

    public FeedbackElement(@NotNull StatementResponse statementResponse, @NotNull String positiveValue, @NotNull String negativeValue, @Nullable String selectedType ) {
        // The superclass gets an empty-content ChatStatement. The statement data this element
        // reads lives in statementResponse.
        super(5, new ChatStatement("", 0L, StatementScope.NanoBotScope, 2, null));
        this.positiveValue  = positiveValue;
        this.negativeValue  = negativeValue;
        this.selectedType = selectedType;
        this.statementResponse = statementResponse;
        // New elements start with display type 1 until setDisplayType changes it.
        this.displayType = 1;
    }

    // Applies the default values for the arguments flagged in mask.
    public FeedbackElement(StatementResponse statementResponse, String positiveValue, String negativeValue, String selectedType, int mask, DefaultConstructorMarker marker) {
        // Bit 8 marks selectedType as defaulted. It is then taken from
        // statementResponse.feedbackMeta.value, or is null when there is no metadata, and the
        // passed selectedType is ignored.
        this( statementResponse,  positiveValue,  negativeValue, (mask & 8) != 0 ? statementResponse.feedbackMeta != null ? statementResponse.feedbackMeta.value : null : selectedType  );
    }

    public FeedbackElement() {
        // Builds an element with a new response and empty positive and negative values. Mask 8
        // makes selectedType come from that response's feedback metadata.
        this(new StatementResponse((String)null, 0L, StatementScope.NanoBotScope,3), "", "", (String)null, 8, (DefaultConstructorMarker)null);
    }
}
