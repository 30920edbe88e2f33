/*
 * Extends ElementModel with the optional extras an incoming statement may carry: an article id, a
 * feedback value and persistent options. The nested DefaultImpls supplies static fallbacks that
 * return null for each, for implementers that have none of these.
 */
package com.welrolix.convesationui.structure.elements;

import com.welrolix.nanoengine.model.conversation.statement.QuickOption;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public interface IncomingElementModel extends ElementModel {
    @Nullable
    String getElemArticleId();

    @Nullable
    String getElemFeedbackValue();

    @Nullable
    List<QuickOption> getElemPersistentOptions();

    final class DefaultImpls {
        @Nullable
        public static String getElemArticleId(IncomingElementModel model) {
            return null;
        }

        @Nullable
        public static String getElemFeedbackValue(IncomingElementModel model) {
            return null;
        }

        @Nullable
        public static List<QuickOption> getElemPersistentOptions(IncomingElementModel model) {
            return null;
        }
    }
}
