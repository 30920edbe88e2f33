/*
 * Holds the three TextViews of one select option row (name, availability label, value), any of
 * which may be null. SelectAdapter stores it as the row's tag so that a reused row skips the view
 * lookups.
 */
package com.welrolix.convesationui.bold.ui.boldFormComponents;

import android.widget.TextView;

import org.jetbrains.annotations.Nullable;

public final class OptionItemHolder {
    @Nullable
    private TextView availableLabel;
    @Nullable
    private TextView name;
    @Nullable
    private TextView value;

    @Nullable
    public final TextView getAvailableLabel() {
        return this.availableLabel;
    }

    @Nullable
    public final TextView getName() {
        return this.name;
    }

    @Nullable
    public final TextView getValue() {
        return this.value;
    }

    public final void setAvailableLabel(@Nullable TextView availableLabel) {
        this.availableLabel = availableLabel;
    }

    public final void setName(@Nullable TextView name) {
        this.name = name;
    }

    public final void setValue(@Nullable TextView value) {
        this.value = value;
    }

    /**
     * Arguments come in the order name, availability label, value, matching the order in which
     * SelectAdapter finds them.
     */
    public OptionItemHolder(@Nullable TextView name, @Nullable TextView availableLabel, @Nullable TextView value) {
        this.name = name;
        this.availableLabel = availableLabel;
        this.value = value;
    }
}
