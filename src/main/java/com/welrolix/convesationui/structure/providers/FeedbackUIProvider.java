/*
 * FeedbackUIProvider supplies the view used to collect feedback on a message through a replaceable
 * factory. The default factory chooses between a textual and an iconic feedback view from an
 * integer argument, and setOverrideFactory swaps in a custom factory.
 */
package com.welrolix.convesationui.structure.providers;

import android.content.Context;

import kotlin.Metadata;

import com.welrolix.convesationui.structure.elements.FeedbackElement;
import com.welrolix.convesationui.structure.feedback.FeedbackUIAdapter;
import com.welrolix.convesationui.views.FeedbackIconicView;
import com.welrolix.convesationui.views.FeedbackTextualView;

import org.jetbrains.annotations.NotNull;

public final class FeedbackUIProvider extends UIProvider<FeedbackUIProvider.FeedbackFactory, FeedbackUIAdapter, FeedbackElement> {
    @NotNull
    private FeedbackFactory overrideFactory = new FeedbackFactory.Defaults();

    @Override
    @NotNull
    public FeedbackFactory getOverrideFactory() {
        return this.overrideFactory;
    }

    @Override
    public void setOverrideFactory(@NotNull FeedbackFactory feedbackFactory) {
        this.overrideFactory = feedbackFactory;
    }

    public interface FeedbackFactory {
        @NotNull
        FeedbackUIAdapter create(@NotNull Context context, int i);

        /**
         * Defaults is not final, so a custom factory can extend it and fall back to the built-in
         * choice for some values.
         */
        class Defaults implements FeedbackFactory {
            @Override
            @NotNull
            public FeedbackUIAdapter create(@NotNull Context context, int i) {
                return DefaultImpls.create(this, context, i);
            }
        }

        @Metadata(d1 = {}, d2 = {}, mv = {1, 1, 15})
        final class DefaultImpls {
            @NotNull
            public static FeedbackUIAdapter create(FeedbackFactory feedbackFactory, @NotNull Context context, int i) {
                // Any non-zero value gives the textual view, so 1 and 2 both produce
                // FeedbackTextualView, and only 0 produces FeedbackIconicView.
                if (i != 0) {
                    return new FeedbackTextualView(context, null, 0);
                }
                return new FeedbackIconicView(context, null, 0);
            }
        }
    }
}
