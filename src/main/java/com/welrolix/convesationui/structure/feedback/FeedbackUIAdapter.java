/*
 * Contract for a view that shows feedback choices, a label and the chosen answer, and reports
 * picks to a FeedbackListener. Only setOptions has a default body, and that body only null-checks
 * the list. The nested DefaultImpls holds static helpers: the setter helpers do nothing beyond a
 * null check, and the view helpers delegate to ViewContainer's own DefaultImpls.
 */
package com.welrolix.convesationui.structure.feedback;

import android.content.Context;
import android.view.View;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.welrolix.convesationui.structure.ViewContainer;
import com.welrolix.nanoengine.model.configuration.StyleConfig;

import java.util.List;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public interface FeedbackUIAdapter extends ViewContainer {
    void setFeedback(@NotNull String str);

    void setLabel(@NotNull String str);

    void setListener(@NotNull FeedbackListener feedbackListener);

    /**
     * An implementation that does not override this keeps no options, because the default discards
     * the list after checking it is non-null.
     */
    default void setOptions(@NotNull List<Pair<String, FeedbackOption>> list) {
        DefaultImpls.setOptions(this, list);
    }

    void setStyleConfig(@NotNull StyleConfig styleConfig);

    @Metadata(d1 = {}, d2 = {}, mv = {1, 1, 15})
    final class DefaultImpls {
        public static void setFeedback(FeedbackUIAdapter $this, @NotNull String feedback) {
            Intrinsics.checkParameterIsNotNull(feedback, "feedback");
        }

        public static void setLabel(FeedbackUIAdapter $this, @NotNull String label) {
            Intrinsics.checkParameterIsNotNull(label, "label");
        }

        public static void setListener(FeedbackUIAdapter $this, @NotNull FeedbackListener listener) {
            Intrinsics.checkParameterIsNotNull(listener, "listener");
        }

        public static void setOptions(FeedbackUIAdapter $this, @NotNull List<Pair<String, FeedbackOption>> list) {
            // The null-check message names "feedbackOption", not "list", so an exception here
            // reports that name.
            Intrinsics.checkParameterIsNotNull(list, "feedbackOption");
        }

        public static void setStyleConfig(FeedbackUIAdapter $this, @NotNull StyleConfig styleConfig) {
            Intrinsics.checkParameterIsNotNull(styleConfig, "styleConfig");
        }

        @NotNull
        public static Context getViewContext(FeedbackUIAdapter $this) {
            // Delegates to ViewContainer, so the context and view come from that interface's
            // defaults.
            return ViewContainer.DefaultImpls.getViewContext($this);
        }

        @NotNull
        public static View getView(FeedbackUIAdapter $this) {
            return ViewContainer.DefaultImpls.getView($this);
        }

        public static void clear(FeedbackUIAdapter $this) {
            ViewContainer.DefaultImpls.clear($this);
        }
    }
}
