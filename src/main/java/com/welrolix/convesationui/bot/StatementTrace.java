/*
 * Records the chat messages of one conversation flow together with a related article id.
 * startTrace clears the messages but leaves the article id, addTrace appends in arrival order, and
 * getStartingStatement reads the first recorded message.
 */
package com.welrolix.convesationui.bot;

import com.welrolix.sdkcore.model.ChatMessage;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StatementTrace {

    private final ArrayList<ChatMessage> statementsFlow = new ArrayList();
    private long tracedArticleId;

    public final void addTrace(@NotNull ChatMessage statement) {
        statementsFlow.add(statement);
    }

    @Nullable
    public final String getStartingStatement() {
        ArrayList statements = this.statementsFlow;
        // An empty trace yields null instead of an index error.
        if (!(statements.size() > 0)) {
            statements = null;
        }
        ArrayList arrayList = statements;
        if (arrayList != null) {
            ChatMessage chatMessage = (ChatMessage) arrayList.get(0);
            // A null message stored first also yields null.
            if (chatMessage != null) {
                return chatMessage.getText();
            }
        }
        return null;
    }

    public final long getTracedArticleId() {
        return tracedArticleId;
    }

    /**
     * setTracedArticleId and traceArticleId write the same field, so whichever runs last decides
     * the value.
     */
    public final void setTracedArticleId(long tracedArticleId) {
        this.tracedArticleId = tracedArticleId;
    }

    public final void startTrace() {
        statementsFlow.clear();
    }

    public final void traceArticleId(long articleId) {
        tracedArticleId = articleId;
    }
}
