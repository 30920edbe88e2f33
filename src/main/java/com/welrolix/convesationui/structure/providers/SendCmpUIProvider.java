/*
 * Builds the send or input control for the chat from the configured voice support and applies a
 * shared SendUIConfig to it. The constructor loads the config from the context and installs a
 * default factory. That factory calls DefaultImpls.create to choose the view and then gives the
 * new handler this provider's current config.
 */
package com.welrolix.convesationui.structure.providers;

import android.content.Context;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.welrolix.convesationui.views.ReadoutSendView;
import com.welrolix.convesationui.views.SendView;
import com.welrolix.nanoengine.model.configuration.VoiceSupport;

import org.jetbrains.annotations.NotNull;

public final class SendCmpUIProvider extends UIProvider<SendCmpUIProvider.SendCmpUIProviderFactory, Unit, Unit> {
    @NotNull
    private SendUIConfig uiConfig;
    @NotNull
    private SendCmpUIProvider.SendCmpUIProviderFactory overrideFactory;

    @NotNull
    public SendCmpUIProvider.SendCmpUIProviderFactory getOverrideFactory() {
        return this.overrideFactory;
    }

    @NotNull
    public final SendUIConfig getUiConfig() {
        return this.uiConfig;
    }

    public void setOverrideFactory(@NotNull SendCmpUIProvider.SendCmpUIProviderFactory overrideFactory) {
        Intrinsics.checkParameterIsNotNull(overrideFactory, "<set-?>");
        this.overrideFactory = overrideFactory;
    }

    public final void setUiConfig(@NotNull SendUIConfig uiConfig) {
        Intrinsics.checkParameterIsNotNull(uiConfig, "<set-?>");
        this.uiConfig = uiConfig;
    }

    public SendCmpUIProvider(@NotNull final Context context) {
        super();
        Intrinsics.checkParameterIsNotNull(context, "context");

        // Created once per provider; getUiConfig returns this same instance, so changes to its
        // fields show in every handler configured later.
        this.uiConfig = new SendUIConfig(context);
        // Anonymous default factory. Replacing it through setOverrideFactory also drops the
        // setUIConfig step unless the new factory performs it.
        this.overrideFactory = new SendCmpUIProviderFactory() {
            @NotNull
            public InputControlersHandler create(@NotNull Context context, @NotNull VoiceSupport voiceSupport) {
                Intrinsics.checkParameterIsNotNull(context, "context");
                Intrinsics.checkParameterIsNotNull(voiceSupport, "voiceSupport");
                InputControlersHandler retHandler = SendCmpUIProviderFactory.DefaultImpls.create(this, context, voiceSupport);
                // Reads the config at create time, not at construction, so a config passed to
                // setUiConfig before create is the one applied.
                retHandler.setUIConfig(SendCmpUIProvider.this.getUiConfig());
                return retHandler;
            }
        };
    }

    public interface SendCmpUIProviderFactory {
        @NotNull
        InputControlersHandler create(@NotNull Context context, @NotNull VoiceSupport voiceSupport);

        @Metadata(d1 = {}, d2 = {}, mv = {1, 1, 15})
        public static final class DefaultImpls {
            @NotNull
            public static InputControlersHandler create(@NotNull SendCmpUIProviderFactory factory, @NotNull Context context, @NotNull VoiceSupport voiceSupport) {
                Intrinsics.checkParameterIsNotNull(context, "context");
                Intrinsics.checkParameterIsNotNull(voiceSupport, "voiceSupport");
                Object view;
                // None and SpeechRecognition both get the plain SendView.
                switch (voiceSupport) {
                    case None:
                    case SpeechRecognition:
                        view = new SendView(context, null, 0, 6, null);
                        break;
                    // Any other voice support value, readout included, gets ReadoutSendView.
                    default:
                        view = new ReadoutSendView(context, null, 0, 6, null);
                }
                // Both view types are returned through this cast, so each must implement
                // InputControlersHandler or the cast throws ClassCastException.
                return (InputControlersHandler) view;
            }
        }
    }
}
