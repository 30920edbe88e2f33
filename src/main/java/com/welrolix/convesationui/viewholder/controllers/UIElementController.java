/*
 * Declares the contract a chat view holder uses to get its UI element provider, text and timestamp
 * styles, date formatting, feedback settings, feature switches, read-more threshold, event
 * handling and string lookup. Empty is a fallback that answers every call from fixed or configured
 * defaults. Empty builds its element provider once and shares it. Every other getter builds a new
 * object on each call.
 */
package com.welrolix.convesationui.viewholder.controllers;

import android.content.Context;

import sdk.chat.ui.structure.formatting.ChatDefaults;
import sdk.core.model.chat.config.DatestampFormatFactory;
import sdk.core.model.chat.config.DefaultDatestampFormatFactory;
import com.welrolix.sdkcore.utils.ChatEvent;
import com.welrolix.sdkcore.utils.ChatListener;
import com.welrolix.convesationui.structure.CustomStringProvider;
import com.welrolix.convesationui.structure.UiConfigurations;
import com.welrolix.convesationui.structure.providers.ChatElementsUIProvider;
import com.welrolix.nanoengine.FeedbackConfiguration;
import com.welrolix.nanoengine.model.configuration.StyleConfig;
import com.welrolix.nanoengine.model.configuration.TimestampStyle;

import org.jetbrains.annotations.NotNull;

public interface UIElementController extends ChatListener, CustomStringProvider {

    @NotNull
    ChatElementsUIProvider getElementUIProvider();

    @NotNull
    StyleConfig getTextStyleConfig();

    @NotNull
    TimestampStyle getTimestampStyle();

    @NotNull
    DatestampFormatFactory getDatestampFormatFactory();

    @NotNull
    FeedbackConfiguration getFeedbackConfiguration();

    boolean isEnabled(@NotNull String feature, boolean isEnabled);

    int getReadmoreThreshold(int threshold);

    @Override
    void handleEvent(@NotNull String name, @NotNull ChatEvent event);

    /**
     * Fallback controller built from a Context alone, so a view holder can work without a
     * configured controller.
     */
    class Empty implements UIElementController {

        @NotNull
        private final ChatElementsUIProvider elementUIProvider;

        /**
         * The provider is created here and the same instance is returned on every call, unlike the
         * styles below.
         */
        public Empty(@NotNull Context context){
            this.elementUIProvider = new ChatElementsUIProvider(context);
        }

        @Override
        public @NotNull ChatElementsUIProvider getElementUIProvider() {
            return elementUIProvider;
        }

        @Override
        public @NotNull StyleConfig getTextStyleConfig() {
            return new StyleConfig(null, null, null);
        }

        @Override
        public @NotNull TimestampStyle getTimestampStyle() {
            return new TimestampStyle(null, null, null, null, 15);
        }

        @NotNull
        @Override
        public DatestampFormatFactory getDatestampFormatFactory() {
            return new DefaultDatestampFormatFactory();
        }

        @Override
        public @NotNull FeedbackConfiguration getFeedbackConfiguration() {
            return new FeedbackConfiguration();
        }

        @Override
        public boolean isEnabled(@NotNull String feature, boolean defaultValue) {
            return UiConfigurations.FeaturesDefaults.isEnabled(feature);
        }

        @Override
        public int getReadmoreThreshold(int assingedThreshold) {
            // The cast throws ClassCastException if the stored default is not an Integer.
            Integer value = (Integer) UiConfigurations.FeaturesDefaults.getDefault("ReadmoreThreshold");
            return value != null ? value : ChatDefaults.Readmore.THRESHOLD;
        }

        @Override
        public void handleEvent(@NotNull String name, @NotNull ChatEvent event) {

        }

        @Override
        public @NotNull String provide(@NotNull String input) {
            return input;
        }

        @Override
        public @NotNull String provide(@NotNull String id, @NotNull String... formatArgs) {
            return id;
        }
    }
}
