/*
 * Binds a FeedbackElement to a FeedbackUIAdapter. Each bind sets two options (positive, then
 * negative) and a label, with texts taken from the controller's feedback configuration. If the
 * element already has a selected type, the adapter only shows it. Otherwise a
 * FeedbackListenerHolder is attached when position is not below dataListSize, and the view is
 * cleared in every other case. A pick through the holder writes the choice back onto the element,
 * updates the adapter and sends a user_action event.
 */
package com.welrolix.convesationui.structure.feedback;

import android.util.Log;
import android.view.View;

import sdk.ui.events.UserActionEvent;
import core.utils.android.text.TextResolver;
import com.welrolix.sdkcore.utils.ChatListener;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.welrolix.convesationui.R;
import com.welrolix.convesationui.bot.InstantFeedbackController;
import com.welrolix.convesationui.structure.elements.ChatElement;
import com.welrolix.convesationui.structure.elements.FeedbackElement;
import com.welrolix.convesationui.viewholder.base.ChatElementViewHolder;
import com.welrolix.convesationui.viewholder.controllers.UIElementController;
import com.welrolix.nanoengine.FeedbackConfiguration;

import java.util.List;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FeedbackViewHolder extends ChatElementViewHolder {
    @Nullable
    private FeedbackListener feedbackListener;
    @Nullable
    private FeedbackUIAdapter feedbackUIAdapter;

    /**
     * Ties one element to its adapter and chat listener. Either of those two may be null, and each
     * step that needs one is skipped when it is.
     */
    public static class FeedbackListenerHolder implements FeedbackListener {
        @NotNull
        private FeedbackElement feedbackElement;
        @Nullable
        private final FeedbackUIAdapter feedbackUIAdapter;
        @Nullable
        private final ChatListener controller;

        public FeedbackListenerHolder(@NotNull FeedbackElement feedbackElement, @Nullable FeedbackUIAdapter feedbackUIAdapter, @Nullable ChatListener controller) {
            Intrinsics.checkParameterIsNotNull(feedbackElement, "feedbackElement");
            this.feedbackElement = feedbackElement;
            this.feedbackUIAdapter = feedbackUIAdapter;
            this.controller = controller;
        }

        @Nullable
        public final ChatListener getController() {
            return this.controller;
        }

        @NotNull
        public final FeedbackElement getFeedbackElement() {
            return this.feedbackElement;
        }

        @Nullable
        public final FeedbackUIAdapter getFeedbackUIAdapter() {
            return this.feedbackUIAdapter;
        }

        @Override
        public void onFeedback(@Nullable FeedbackOption feedbackOption) {
            // A null option is logged and ignored, and the element is left unchanged.
            if (feedbackOption == null) {
                Log.e("feedback", "onFeedback: feedbackOption is null");
                return;
            }
            // The choice is stored on the element first, so a later bind finds getSelectedType
            // non-null and shows the answer instead of attaching a listener.
            this.feedbackElement.setSelectedType(feedbackOption.getValue());
            Log.d("feedback", "onFeedback: passing feedback of type " + feedbackOption.getValue() + " for " + this.feedbackElement.getStatementResponse().statementId + "}");
            FeedbackUIAdapter feedbackUIAdapter = this.feedbackUIAdapter;
            if (feedbackUIAdapter != null) {
                feedbackUIAdapter.setFeedback(feedbackOption.getValue());
            }

            ChatListener chatListener = this.controller;
            if (chatListener != null) {
                // The event is sent only when a controller exists. Its payload is built from the
                // chosen option and the element's statement response, and it carries the element's
                // scope.
                chatListener.handleEvent("user_action", new UserActionEvent("feedback", InstantFeedbackController.Companion.feedbackSelectionEventOption(feedbackOption, this.feedbackElement.getStatementResponse()), this.feedbackElement.getScope()));
            }
        }

        /**
         * Lets an existing holder be pointed at a different element without creating a new one.
         */
        public final void setFeedbackElement(@NotNull FeedbackElement feedbackElement) {
            Intrinsics.checkParameterIsNotNull(feedbackElement, "<set-?>");
            this.feedbackElement = feedbackElement;
        }
    }

    /**
     * Returns exactly two pairs, positive first. Each pair's key and its option's value are both
     * the element's positive or negative value. Button text is resolved from the configuration,
     * with the given resource-name string as fallback, and the icon is a selector drawable that
     * becomes null when itemView has no context.
     */
    private final List<Pair<String, FeedbackOption>> getFeedbackOptions(FeedbackElement element) {
        FeedbackConfiguration configuration = controller.getFeedbackConfiguration();
        String creationStatementId = element.getPositiveValue();
        String value = element.getPositiveValue();
        String positiveButtonText = configuration.getPositiveButtonText();

        View view = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
        Pair<String, FeedbackOption> positiveOption = new Pair<>(creationStatementId, new FeedbackOption(value, TextResolver.resolveText(positiveButtonText, view.getContext(), "R.string.instant_feedback_yes"), itemView.getContext() != null ? itemView.getContext().getDrawable(R.drawable.fb_pos_icon_selector) : null));

        String creationStatementId2 = element.getNegativeValue();
        String value2 = element.getNegativeValue();
        String negativeButtonText = configuration.getNegativeButtonText();

        View view2 = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view2, "itemView");

        Pair<String, FeedbackOption> negativeSelection = new Pair<>(creationStatementId2, new FeedbackOption(value2, TextResolver.resolveText(negativeButtonText, view2.getContext(), "R.string.instant_feedback_no"), itemView.getContext() != null ? itemView.getContext().getDrawable(R.drawable.fb_neg_icon_selector) : null));

      return CollectionsKt.listOf(positiveOption, negativeSelection);
    }

    @Override
    public void bind(@NotNull ChatElement element, int position, int dataListSize) {
        Intrinsics.checkParameterIsNotNull(element, "element");
        // A non-FeedbackElement is ignored silently.
        FeedbackElement feedbackElement = (FeedbackElement) (!(element instanceof FeedbackElement) ? null : element);
        if (feedbackElement != null) {
            FeedbackUIAdapter feedbackUIAdapter = this.feedbackUIAdapter;
            if (feedbackUIAdapter != null) {
                // Options and the label are reset on every bind, before the selection state is
                // checked.
                feedbackUIAdapter.setOptions(getFeedbackOptions(feedbackElement));
                String customiseText = controller.getFeedbackConfiguration().getCustomiseText();
                View view = this.itemView;
                Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
                feedbackUIAdapter.setLabel(TextResolver.resolveText(customiseText, view.getContext(), "R.string.instant_feedback_label"));
                // An element that already has an answer only displays it and gets no listener, so
                // it cannot be answered twice through this path.
                if (feedbackElement.getSelectedType() != null) {
                    Log.d("feedback", "bind: feedback was already posted on this element " + feedbackElement.getStatementResponse().statementId + " of type " + feedbackElement.getSelectedType());
                    String selectedType = feedbackElement.getSelectedType();
                    if (selectedType == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    feedbackUIAdapter.setFeedback(selectedType);
                } else if (dataListSize <= 0 || position >= dataListSize) {
                    if (this.feedbackListener == null) {
                        // Built only once, so a rebind with a new element keeps the old holder
                        // unless clear() ran in between.
                        this.feedbackListener = new FeedbackListenerHolder(feedbackElement, feedbackUIAdapter, this.controller);
                    }

                    FeedbackListener feedbackListener = this.feedbackListener;

                    if (feedbackListener != null) {
                        feedbackUIAdapter.setListener(feedbackListener);
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }

                } else {
                    // Also drops the listener, so the next bind that qualifies builds a holder for
                    // its own element.
                    clear();
                }
            }
        }
    }

    @Override
    public void clear() {
        FeedbackUIAdapter feedbackUIAdapter = this.feedbackUIAdapter;
        if (feedbackUIAdapter != null) {
            // Clears the adapter's state and view, if there is an adapter, before dropping the
            // listener.
            feedbackUIAdapter.clear();
        }
        this.feedbackListener = null;
    }

    @Nullable
    public final FeedbackListener getFeedbackListener() {
        return this.feedbackListener;
    }

    @Nullable
    public final FeedbackUIAdapter getFeedbackUIAdapter() {
        return this.feedbackUIAdapter;
    }

    public final void setFeedbackListener(@Nullable FeedbackListener feedbackListener) {
        this.feedbackListener = feedbackListener;
    }

    public final void setFeedbackUIAdapter(@Nullable FeedbackUIAdapter feedbackUIAdapter) {
        this.feedbackUIAdapter = feedbackUIAdapter;
    }

    public FeedbackViewHolder(@Nullable FeedbackUIAdapter adapter, @NotNull UIElementController controller) {
        // Passes the adapter's view, or null, to the superclass. The controller null check can
        // only run after this call, so a null controller reaches the superclass first.
        super(adapter != null ? adapter.getView() : null, controller);
        Intrinsics.checkParameterIsNotNull(controller, "controller");
        this.feedbackUIAdapter = adapter;
    }
}
