/*
 * Supplies the views for quick options in the chat: a container adapter, the inflated option view,
 * the layout and button ids, and channel icons. All of these come from the current override
 * factory, which defaults to QuickOptionsFactory.Defaults and can be swapped through
 * setOverrideFactory. Defaults forwards each call to DefaultImpls and passes itself along, so a
 * subclass that overrides info() also changes the layout that create() inflates. The start and
 * option margins are plain mutable pixel values held here for callers to read.
 */
package com.welrolix.convesationui.structure.providers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import shared.ui.android.utils.UtilityKt;
import com.welrolix.nanoengine.model.conversation.statement.QuickOption;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.welrolix.convesationui.viewholder.QuickOptionsViewHolder;
import com.welrolix.convesationui.viewholder.controllers.UIElementController;
import com.welrolix.convesationui.views.chatelement.ChatElementOptionsAdapter;
import com.welrolix.convesationui.views.chatelement.ChatElementOptionsView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class QuickOptionUIProvider extends UIProvider<QuickOptionUIProvider.QuickOptionsFactory, ChatElementOptionsAdapter, List<? extends QuickOption>> {

    /**
     * Both margins are in pixels, converted from 18 and 5 by getDimensionPixel when the provider
     * is built; the setters take pixels and do no conversion.
     */
    private int startMargin = UtilityKt.getDimensionPixel(18);
    private int optionsMargin = UtilityKt.getDimensionPixel(5);

    /**
     * Read anew on each call to internal_getQuickOptionsViewHolder, so replacing it affects only
     * holders created afterwards.
     */
    @NotNull
    private QuickOptionsFactory overrideFactory = new QuickOptionsFactory.Defaults();

    public final int getOptionsMargin() {
        return optionsMargin;
    }

    @NotNull
    @Override
    public QuickOptionsFactory getOverrideFactory() {
        return overrideFactory;
    }

    public final int getStartMargin() {
        return startMargin;
    }

    /**
     * Builds the container through the current factory's createContainer and hands it, together
     * with the controller, to a new QuickOptionsViewHolder.
     */
    @NotNull
    public final QuickOptionsViewHolder internal_getQuickOptionsViewHolder(@NotNull Context context, @NotNull UIElementController uiElementController) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(uiElementController, "uiElementController");
        return new QuickOptionsViewHolder(getOverrideFactory().createContainer(context), uiElementController);
    }

    public final void setOptionsMargin(int optionsMargin) {
        this.optionsMargin = optionsMargin;
    }

    @Override
    public void setOverrideFactory(@NotNull QuickOptionsFactory overrideFactory) {
        Intrinsics.checkParameterIsNotNull(overrideFactory, "<set-?>");
        this.overrideFactory = overrideFactory;
    }

    public final void setStartMargin(int startMargin) {
        this.startMargin = startMargin;
    }

    /**
     * Contract that DefaultImpls fills with default behaviour and that Defaults wires up; an
     * override can replace any single method.
     */
    public interface QuickOptionsFactory extends UIInfoFactory {

        @NotNull
        ViewInfo info();

        @NotNull
        ChatElementOptionsAdapter createContainer(@NotNull Context context);

        @NotNull
        View create(@NotNull Context context, @NotNull ViewGroup parent);

        @Nullable
        Drawable generateDefaultChannelImage(@NotNull Context context, int channel);

        @Metadata(d1 = {}, d2 = {}, mv = {1, 1, 15})
        public final static class DefaultImpls {
            @NotNull
            public static ViewInfo info(QuickOptionUIProvider.QuickOptionsFactory factory) {
                return new ViewInfo(com.welrolix.convesationui.R.layout.incoming_quick_options,
                        com.welrolix.convesationui.R.id.option_button);
            }

            @NotNull
            public static ChatElementOptionsAdapter createContainer(@NotNull QuickOptionUIProvider.QuickOptionsFactory factory, @NotNull Context context) {
                Intrinsics.checkParameterIsNotNull(context, "context");
                // A fresh ChatElementOptionsView; the top margin below applies only if this view
                // already carries layout params.
                ChatElementOptionsView container = new ChatElementOptionsView(context, null, 0, 6, null);
                ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
                // The top margin is set only when the params are MarginLayoutParams. Null or other
                // params leave the container unchanged, and it is returned either way.
                ViewGroup.MarginLayoutParams params = layoutParams instanceof ViewGroup.MarginLayoutParams
                        ? (ViewGroup.MarginLayoutParams) layoutParams : null;
                if (params != null) {
                    params.topMargin = UtilityKt.getDimensionPixel(10);
                }

                return container;
            }

            @NotNull
            public static View create(@NotNull QuickOptionUIProvider.QuickOptionsFactory factory, @NotNull Context context, @NotNull ViewGroup parent) {
                Intrinsics.checkParameterIsNotNull(context, "context");
                Intrinsics.checkParameterIsNotNull(parent, "parent");
                // Inflates the layout named by factory.info() with attachToRoot false, so the
                // parent only shapes the layout params and the caller must add the view itself.
                View view = LayoutInflater.from(context).inflate(factory.info().getLayoutRes(), parent, false);
                Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(cont\u2026layoutRes, parent, false)");
                return view;
            }

            @Nullable
            public static Drawable generateDefaultChannelImage(@NotNull QuickOptionUIProvider.QuickOptionsFactory factory, @NotNull Context context, int channelCodeId) {
                Intrinsics.checkParameterIsNotNull(context, "context");
                String name = null;
                // Any code other than 1, 3 or 5 matches no case and leaves name null, and that
                // null is what reaches getDrawableByName.
                switch (channelCodeId) {
                    case 1:
                        name = "R.drawable.email_channel";
                        break;
                    case 3:
                        name = "R.drawable.chat_channel";
                        break;
                    case 5:
                        name = "R.drawable.call_channel";
                }

                return UtilityKt.getDrawableByName(context, name);
            }
        }

        /**
         * Non-final, so a caller can subclass it and override one method while the rest still fall
         * through to DefaultImpls.
         */
        public static class Defaults implements QuickOptionsFactory {
            @NotNull
            public ChatElementOptionsAdapter createContainer(@NotNull Context context) {
                Intrinsics.checkParameterIsNotNull(context, "context");
                return QuickOptionsFactory.DefaultImpls.createContainer(this, context);
            }

            @Nullable
            public Drawable generateDefaultChannelImage(@NotNull Context context, int channel) {
                Intrinsics.checkParameterIsNotNull(context, "context");
                return QuickOptionsFactory.DefaultImpls.generateDefaultChannelImage(this, context, channel);
            }

            @NotNull
            public ViewInfo info() {
                return QuickOptionsFactory.DefaultImpls.info(this);
            }

            @NotNull
            public View create(@NotNull Context context, @NotNull ViewGroup parent) {
                Intrinsics.checkParameterIsNotNull(context, "context");
                Intrinsics.checkParameterIsNotNull(parent, "parent");
                return QuickOptionsFactory.DefaultImpls.create(this, context, parent);
            }
        }
    }
}
