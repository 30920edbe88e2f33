/*
 * ChatElementsUIProvider groups the UI providers for incoming, outgoing, system and upload chat
 * elements, and holds a replaceable factory that gives layout information for datestamp headers
 * and waiting-progress rows. The four sub-providers are created once in the constructor and cannot
 * be replaced. Only the factory can be swapped, through setOverrideFactory. The incoming and
 * system providers need a Context, while the outgoing and upload providers are built without one.
 */
package com.welrolix.convesationui.structure.providers;

import android.content.Context;
import android.view.View;

import kotlin.Metadata;
import kotlin.Unit;

import com.welrolix.convesationui.R;
import com.welrolix.convesationui.viewholder.ProgressViewHolder;
import com.welrolix.convesationui.viewholder.base.ChatComponentViewHolder;

import org.jetbrains.annotations.NotNull;

public final class ChatElementsUIProvider extends UIProvider<ChatElementsUIProvider.ChatElementsFactory, Unit, Unit> {
    @NotNull
    private final IncomingElementUIProvider incomingUIProvider;
    @NotNull
    private final OutgoingElementUIProvider outgoingUIProvider;
    /**
     * This starts as the built-in Defaults, so getOverrideFactory always returns a factory until a
     * caller installs its own.
     */
    @NotNull
    private ChatElementsFactory overrideFactory = new com.welrolix.convesationui.structure.providers.ChatElementsUIProvider.ChatElementsFactory.Defaults();
    @NotNull
    private final SystemElementUIProvider systemUIProvider;
    @NotNull
    private final UploadElementUIProvider uploadUIProvider;

    public ChatElementsUIProvider(@NotNull Context context) {
        this.incomingUIProvider = new IncomingElementUIProvider(context);
        this.outgoingUIProvider = new OutgoingElementUIProvider();

        this.systemUIProvider = new SystemElementUIProvider(context);

        this.uploadUIProvider = new UploadElementUIProvider();
    }

    @NotNull
    public final IncomingElementUIProvider getIncomingUIProvider() {
        return this.incomingUIProvider;
    }

    @NotNull
    public final OutgoingElementUIProvider getOutgoingUIProvider() {
        return this.outgoingUIProvider;
    }

    @Override
    @NotNull
    public ChatElementsFactory getOverrideFactory() {
        return this.overrideFactory;
    }

    @NotNull
    public final SystemElementUIProvider getSystemUIProvider() {
        return this.systemUIProvider;
    }

    @NotNull
    public final UploadElementUIProvider getUploadUIProvider() {
        return this.uploadUIProvider;
    }

    /**
     * Each call wraps the given view in a new ProgressViewHolder and does not go through the
     * override factory.
     */
    @NotNull
    public final ChatComponentViewHolder internal_getProgressViewHolder(@NotNull View view) {
        return new ProgressViewHolder(view);
    }

    /**
     * A custom factory replaces both datestampInfo and waitingProgressInfo at once, so it must
     * supply values for both.
     */
    @Override
    public void setOverrideFactory(@NotNull ChatElementsFactory chatElementsFactory) {
        this.overrideFactory = chatElementsFactory;
    }

    public interface ChatElementsFactory {
        @NotNull
        ViewInfo datestampInfo();
        @NotNull
        ViewInfo waitingProgressInfo();

        /**
         * Defaults passes each call straight to the static DefaultImpls helpers, which lets custom
         * factories reuse either default on its own.
         */
        final class Defaults implements ChatElementsFactory {
            @Override
            @NotNull
            public ViewInfo datestampInfo() {
                return DefaultImpls.datestampInfo(this);
            }

            @Override
            @NotNull
            public ViewInfo waitingProgressInfo() {
                return DefaultImpls.waitingProgressInfo(this);
            }
        }

        @Metadata(d1 = {}, d2 = {}, mv = {1, 1, 15})
        final class DefaultImpls {
            @NotNull
            public static ViewInfo datestampInfo(ChatElementsFactory chatElementsFactory) {
                // The datestamp row pairs the header layout with its header_text view as the
                // active view.
                return new ViewInfo(R.layout.chat_header_view, R.id.header_text);
            }

            @NotNull
            public static ViewInfo waitingProgressInfo(ChatElementsFactory chatElementsFactory) {
                // Only the layout is given; the active view id keeps its default of -1.
                return new ViewInfo(R.layout.progress_item_viewholder, -1);
            }
        }
    }
}
