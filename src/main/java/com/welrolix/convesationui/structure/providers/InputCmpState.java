/*
 * Enumerates the input component states and ties each to an IME options value, a mutable hint and
 * an autocomplete flag. Each constant is one shared instance, so setInputHint,
 * setAutocompleteEnabled and update change that state for every holder of the constant. The
 * Companion maps the active Speech and Readout states to Idle and tells passive states from active
 * ones.
 */
package com.welrolix.convesationui.structure.providers;

import android.view.inputmethod.EditorInfo;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public enum InputCmpState {
    None(EditorInfo.IME_ACTION_NONE),
    Send(EditorInfo.IME_ACTION_SEND),
    Idle(EditorInfo.IME_ACTION_NONE | EditorInfo.IME_FLAG_NO_ENTER_ACTION),
    Speech(0),
    Readout(1);

    private final int imeOptions;
    @Nullable
    private String inputHint;
    private boolean autocompleteEnabled;

    /**
     * Every constant is built through this constructor, so all of them start with a null hint and
     * autocomplete off until a setter or update changes them.
     */
    InputCmpState(int imeOptions) {
        this(imeOptions, null);
    }

    InputCmpState(int imeOptions, String inputHint) {
        this(imeOptions, inputHint, false);
    }

    InputCmpState(int imeOptions, String inputHint, boolean autocompleteEnabled) {
        this.imeOptions = imeOptions;
        this.inputHint = inputHint;
        this.autocompleteEnabled = autocompleteEnabled;
    }

    public final int getImeOptions() {
        return imeOptions;
    }

    public static final InputCmpState.Companion Companion = new InputCmpState.Companion();

    public final boolean getAutocompleteEnabled() {
        return autocompleteEnabled;
    }

    @Nullable
    public final String getInputHint() {
        return inputHint;
    }

    public final void setAutocompleteEnabled(boolean autocompleteEnabled) {
        this.autocompleteEnabled = autocompleteEnabled;
    }

    public final void setInputHint(@Nullable String inputHint) {
        this.inputHint = inputHint;
    }

    /**
     * Sets both fields in one call, so passing a null hint clears a hint stored earlier.
     */
    public final void update(@Nullable String inputHint, boolean autocompleteEnabled) {
        this.inputHint = inputHint;
        this.autocompleteEnabled = autocompleteEnabled;
    }

    public static final class Companion {
        private Companion() {
        }

        // Speech and readout fall back to Idle; every other state is already passive.
        @NotNull
        public final InputCmpState getPassiveState(@NotNull InputCmpState state) {
            Intrinsics.checkParameterIsNotNull(state, "state");
            switch (state) {
                case Readout:
                case Speech:
                    return InputCmpState.Idle;
                default:
                    return state;
            }
        }

        /**
         * True for None, Idle and Send and false for Speech and Readout, so every result of
         * getPassiveState passes this check.
         */
        public final boolean isPassiveState(@NotNull InputCmpState state) {
            Intrinsics.checkParameterIsNotNull(state, "state");
            return state == InputCmpState.None || state == InputCmpState.Idle || state == InputCmpState.Send;
        }
    }
}
