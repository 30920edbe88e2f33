/*
 * Holds a list of quick options together with the ChatStatement they belong to, as element type 6.
 * Both are replaceable through setters: options may be null, while the statement is declared
 * non-null.
 */
package com.welrolix.convesationui.structure.elements;

import com.welrolix.nanoengine.model.conversation.statement.QuickOption;
import com.welrolix.sdkcore.model.ChatStatement;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class QuickOptionsElement extends ChatElement {

    @SuppressWarnings("unchecked")
    @Nullable
    public final List<QuickOption> getOptions() {
        // The field is declared with a wildcard type, so it is cast unchecked to
        // List<QuickOption>. The caller gets the stored list itself.
        return (List<QuickOption>) this.options;
    }

    public final void setOptions(@Nullable List<? extends QuickOption> options) {
        this.options = options;
    }

    @NotNull
    public final ChatStatement getStatementResponse() {
        return this.statementResponse;
    }

    public final void setStatementResponse(@NotNull ChatStatement statementResponse) {
        this.statementResponse = statementResponse;
    }

    @Nullable
    private List<? extends QuickOption> options;

    @NotNull
    private ChatStatement statementResponse;

    public QuickOptionsElement(@Nullable List<? extends QuickOption> options, @NotNull ChatStatement statementResponse) {
        super(6);
        this.options = options;
        this.statementResponse = statementResponse;
    }

    // Applies the default values for the arguments flagged in mask.
    public QuickOptionsElement(List options, ChatStatement statementResponse, int mask, DefaultConstructorMarker marker) {
        // Bit 1 defaults options to null, and the statement has no default.
        this((mask & 1) != 0 ? null : options, statementResponse);
    }
}
