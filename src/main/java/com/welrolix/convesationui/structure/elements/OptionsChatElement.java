/*
 * Presents a bot statement together with its quick and persistent options. Every accessor goes
 * through getStatementResponse, which casts the element's ChatStatement to StatementResponse. When
 * the statement is another type, getters fall back to 0, null or an empty OptionsHandler, and
 * setters do nothing. Option queries delegate to the OptionsHandler stored on that response, and
 * getOptionsKind and hasOptions(String) map it to string kinds such as "other", "inlineChoice",
 * "channel" and "none". The IncomingElementModel methods expose the article id, feedback value and
 * persistent options to code that only knows the interface.
 */
package com.welrolix.convesationui.structure.elements;

import sdk.chat.bot.engine.model.response.FeedbackMeta;
import sdk.chat.bot.engine.model.response.OptionsHandler;
import com.welrolix.nanoengine.model.conversation.statement.QuickOption;
import com.welrolix.nanoengine.model.conversation.statement.StatementResponse;
import com.welrolix.sdkcore.model.ChatStatement;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.welrolix.sdkcore.model.StatementScope;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 *
 * A chat element implementation which holds a chat's statement.
 */
public class OptionsChatElement extends ContentChatElement implements IncomingElementModel {

    /**
     * Instantiates a new {@link OptionsChatElement} with a given params.
     *  @param elementType the element's type.
     * @param timestamp the element's timestamp.
     * @param text the chat's content text.
     * @param scope the chat's {@link StatementScope}
     * @param articleId the response's article_id
     * @param persistentOptions the persistent options, sent with the statement.
     * @param quickOptions the quick options, sent with the statement
     */
    public OptionsChatElement(int elementType, long timestamp, @NotNull String text, @NotNull StatementScope scope, long articleId, @Nullable List<? extends QuickOption> persistentOptions, @Nullable List<? extends QuickOption> quickOptions) {
        // The statement handed up is a StatementResponse, so getStatementResponse can return it
        // and the handler and article-id setters below take effect.
        super(elementType, new StatementResponse(text, timestamp, scope));

        // A new handler is built and attached to the response, replacing any handler the response
        // may already have had.
        OptionsHandler optionsHandler = new OptionsHandler();
        optionsHandler.setQuickOptions(quickOptions);
        optionsHandler.setPersistentOptions(persistentOptions);

        this.setOptionsHandler(optionsHandler);
        this.setArticleId(articleId);
    }

    public OptionsChatElement(int elementType, long timestamp, @NotNull String text, @NotNull StatementScope scope, long articleId, @Nullable List<? extends QuickOption> persistentOptions) {
        // Mask 64 defaults quickOptions to null.
        this(elementType, timestamp, text, scope, articleId, persistentOptions, null, 64, null);
    }

    public OptionsChatElement(int elementType, long timestamp, @NotNull String text, @NotNull StatementScope scope, long articleId) {
        // Mask 96 is bits 32 and 64, so both option lists default to null.
        this(elementType, timestamp, text, scope, articleId, null, null, 96, null);
    }

    public OptionsChatElement(int elementType, long timestamp, @NotNull String text, @NotNull StatementScope scope) {
        // Mask 112 is bits 16, 32 and 64, so articleId becomes 0 and both option lists null.
        this(elementType, timestamp, text, scope, 0L, null, null, 112, null);
    }

    // Applies the default values for the arguments flagged in mask.
    public OptionsChatElement(int elementType, long timestamp, String text, StatementScope scope, long articleId, List persistentOptions, List quickOptions, int mask, DefaultConstructorMarker marker) {
        // Each mask bit defaults one argument: 1 sets elementType to 2, 16 sets articleId to 0, 32
        // sets persistentOptions to null and 64 sets quickOptions to null. Timestamp, text and
        // scope have no default here.
        this( (mask & 1) != 0 ? 2 : elementType, timestamp,  text, scope,  (mask & 16) != 0 ? 0L : articleId, (mask & 32) != 0 ? null : persistentOptions, (mask & 64) != 0 ? null : quickOptions);
    }

    public final long getArticleId() {
        StatementResponse statement = this.getStatementResponse();
        // Returns 0 when the statement is not a StatementResponse.
        return statement != null ? statement.articleId : 0L;
    }

    @Override
    @Nullable
    public String getElemFeedbackValue() {
        FeedbackMeta feedbackMeta = this.getFeedbackMeta();
        return feedbackMeta != null ? feedbackMeta.value : null;
    }

    @Nullable
    public final FeedbackMeta getFeedbackMeta() {
        StatementResponse statement = this.getStatementResponse();
        return statement != null ? statement.feedbackMeta : null;
    }

    @NotNull
    public final String getOptionsKind() {
        // Persistent options take priority, so having both kinds gives "other". Quick options are
        // checked for "inlineChoice" before "channel", and quick options that are neither also
        // give "other". No options at all gives "none".
        OptionsHandler optionsHandler = this.getOptionsHandler();

        if (optionsHandler.hasPersistentOptions()) {
            return "other";
        } else if (optionsHandler.hasQuickOptions()) {
            return optionsHandler.hasInlineOptions() ? "inlineChoice" : (optionsHandler.hasChannelOptions() ? "channel" : "other");
        } else {
            return "none";
        }
    }

    @Nullable
    public final String getStatement() {
        StatementResponse statement = this.getStatementResponse();
        return statement != null ? statement.text : null;
    }

    @Nullable
    public final List<QuickOption> getPersistentOptions() {
        return this.getOptionsHandler().getPersistentOptions();
    }
    @Nullable
    public final List<QuickOption> getQuickOptions() {
        return this.getOptionsHandler().getQuickOptions();
    }

    @NotNull
    private OptionsHandler getOptionsHandler() {
        StatementResponse statement = this.getStatementResponse();

        // When there is no response or no handler, a fresh handler that is not attached to
        // anything is returned. Reads then see an empty handler, and changes made through it are
        // lost.
        return statement != null && statement.optionsHandler != null ? statement.optionsHandler : new OptionsHandler();
    }

    private void setOptionsHandler(OptionsHandler optionsHandler) {
        StatementResponse statement = this.getStatementResponse();
        // Does nothing when the statement is not a StatementResponse.
        if (statement != null) statement.setOptionsHandler(optionsHandler);
    }

    @Nullable
    public final StatementResponse getStatementResponse() {
        ChatStatement chatStatement = this.getChatStatement();
        return chatStatement instanceof StatementResponse ? (StatementResponse) chatStatement : null;
    }

    /**
     * "feedback" is true only when quick options exist and the first one has kind "feedback". Any
     * unrecognized type string falls back to hasOptions().
     */
    public final boolean hasOptions(@NotNull String optionType) {
        switch (optionType) {
            case "channel":
                return this.hasChannelOptions();
            case "feedback":
                if (this.hasQuickOptions()) {
                    List<QuickOption> quickOptions = this.getQuickOptions();
                    // Only the first quick option's kind decides the result.
                    return "feedback".equals(quickOptions.get(0).kind);
                }
                return false;
            case "inlineChoice":
                return this.hasInlineOptions();
            case "other":
                return this.hasPersistentOptions();
            default:
                return this.hasOptions();
        }
    }

    /**
     * @return true when there are persistent options. Otherwise false.
     */
    public final boolean hasPersistentOptions() {
        return this.getOptionsHandler().hasPersistentOptions();
    }

    /**
     * @return true when there are quick options. Otherwise false.
     */
    public final boolean hasQuickOptions() {
        return this.getOptionsHandler().hasQuickOptions();
    }

    /**
     * @return true when there are options. Otherwise false.
     */
    public final boolean hasOptions() {
        return this.getOptionsHandler().hasOptions();
    }

    /**
     * @return true when there are inline options. Otherwise false.
     */
    public final boolean hasInlineOptions() {
        return this.getOptionsHandler().hasInlineOptions();
    }

    /**
     * @return true when there are channel options. Otherwise false.
     */
    public final boolean hasChannelOptions() {
        return this.getOptionsHandler().hasChannelOptions();
    }

    public final void persistInlineOptions() {
        this.getOptionsHandler().persistInlineOptions();
    }

    public final void setArticleId(long value) {
        StatementResponse statement = this.getStatementResponse();
        if (statement != null) statement.articleId = value;
    }

    public final void setFeedbackMeta(@Nullable FeedbackMeta feedbackMeta) {
        StatementResponse statement = this.getStatementResponse();
        if (statement != null) statement.feedbackMeta = feedbackMeta;
    }

    public final void setStatement(@Nullable String text) {
        StatementResponse statement = this.getStatementResponse();
        if (statement != null) statement.text = text;
    }

    /**
     * Clears the quick options.
     */
    public final void clearQuickOptions() {
        // Takes effect only when the response already holds a handler. Otherwise it clears the
        // detached handler from getOptionsHandler.
        this.getOptionsHandler().setQuickOptions(null);
    }

    @Override
    @Nullable
    public String getElemArticleId() {
        // The result is never null: with no response the article id is 0, and this returns "0".
        return String.valueOf(this.getArticleId());
    }

    @Override
    @Nullable
    public List<QuickOption> getElemPersistentOptions() {
        return  this.getPersistentOptions();
    }

    public OptionsChatElement(long timestamp, @NotNull String text, @NotNull StatementScope scope) {
        // Mask 113 is bits 1, 16, 32 and 64. So elementType becomes 2 even though 0 is passed,
        // articleId becomes 0, and both option lists become null.
        this(0, timestamp, text, scope, 0L, null, null, 113, null);
    }

    public OptionsChatElement(int elementType, @NotNull ChatStatement statement) {
        super(elementType, statement, 99);
    }

    // Applies the default values for the arguments flagged in mask.
    public OptionsChatElement(int elementType, ChatStatement statement, int mask, DefaultConstructorMarker marker) {
        // Bit 1 defaults elementType to 2.
        this((mask & 1) != 0 ? 2 : elementType, statement);
    }

    public OptionsChatElement(int elementType) {
        super(elementType, null, StatementScope.NanoBotScope, 0L, 0, 26, null);
    }

    // Applies the default values for the arguments flagged in mask.
    public OptionsChatElement(int elementType, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 2 : elementType);
    }

    public OptionsChatElement() {
        // The no-argument element uses type 2, the same default the mask constructors apply.
        this(2);
    }

    public OptionsChatElement(@NotNull ContentChatElement contentElement) {
        // Reuses contentElement's type and statement, so the option accessors work only if that
        // statement is a StatementResponse.
        this(contentElement.elementType(), contentElement.getChatStatement());
    }

}
