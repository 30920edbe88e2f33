/*
 * Callback for an autocomplete view: chosen suggestions arrive through onSelection and errors
 * through onError, which it takes from ErrorListener. DefaultImpls holds static no-op bodies for
 * both methods that an implementer can forward to.
 */
package com.welrolix.convesationui.views.autocomplete;

import android.text.Spannable;

import com.welrolix.sdkcore.utils.ErrorListener;
import com.welrolix.sdkcore.utils.ChatError;
import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

public interface AutocompleteListener extends ErrorListener {
    @Override
    void onError(@NotNull ChatError error);

    void onSelection(@NotNull Spannable selected);

    @Metadata(
            d1 = {},
            d2 = {},
            mv = {1, 1, 15}
    )
    public static final class DefaultImpls {
        public static void onError(AutocompleteListener listener, @NotNull ChatError error) {
        }

        public static void onSelection(AutocompleteListener listener, @NotNull Spannable selected) {

        }
    }
}
