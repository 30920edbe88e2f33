/*
 * ChatInputUIProvider supplies the chat input view through a replaceable factory. It also keeps
 * the autocomplete UI config and a send-component provider that the default factory applies to
 * each view it creates. The default factory builds a ChatAutocompleteView and gives it a
 * ChatInputUIConfig made from this provider's uiConfig and the send component's uiConfig. Both
 * values are read when create runs, so setUiConfig affects views created after it.
 */
package com.welrolix.convesationui.structure.providers;

import android.content.Context;

import kotlin.Metadata;
import kotlin.Unit;

import com.welrolix.convesationui.views.autocomplete.ChatAutocompleteUIConfig;
import com.welrolix.convesationui.views.autocomplete.ChatAutocompleteView;
import com.welrolix.convesationui.views.autocomplete.ChatInputUIConfig;
import com.welrolix.convesationui.views.autocomplete.ChatInputViewProvider;

import org.jetbrains.annotations.NotNull;

public final class ChatInputUIProvider extends UIProvider<ChatInputUIProvider.ChatInputUIProviderFactory, Unit, Unit> {
    @NotNull
    private final SendCmpUIProvider sendCmpUIProvider;
    /**
     * The anonymous factory reads the enclosing provider's getters only inside create, so it works
     * even though uiConfig and sendCmpUIProvider are assigned after this field is set up.
     */
    @NotNull
    private ChatInputUIProviderFactory overrideFactory = new ChatInputUIProviderFactory() {
        @Override
        @NotNull
        public ChatInputViewProvider create(@NotNull Context context) {
            ChatInputViewProvider create = ChatInputUIProviderFactory.DefaultImpls.create(this, context);
            // A factory passed to setOverrideFactory replaces this step as well, so views it
            // creates get this combined config only if that factory sets it itself.
            create.setUiConfig(new ChatInputUIConfig(ChatInputUIProvider.this.getUiConfig(), ChatInputUIProvider.this.getSendCmpUIProvider().getUiConfig()));
            return create;
        }
    };
    @NotNull
    private ChatAutocompleteUIConfig uiConfig;

    public ChatInputUIProvider(@NotNull Context context) {
        this.uiConfig = new ChatAutocompleteUIConfig(context);
        this.sendCmpUIProvider = new SendCmpUIProvider(context);
    }

    @Override
    @NotNull
    public ChatInputUIProviderFactory getOverrideFactory() {
        return this.overrideFactory;
    }

    @NotNull
    public final SendCmpUIProvider getSendCmpUIProvider() {
        return this.sendCmpUIProvider;
    }

    @NotNull
    public final ChatAutocompleteUIConfig getUiConfig() {
        return this.uiConfig;
    }

    @Override
    public void setOverrideFactory(@NotNull ChatInputUIProviderFactory chatInputUIProviderFactory) {
        this.overrideFactory = chatInputUIProviderFactory;
    }

    /**
     * Views that already exist keep the config they were given, because the new value is only read
     * on the next create.
     */
    public final void setUiConfig(@NotNull ChatAutocompleteUIConfig chatAutocompleteUIConfig) {
        this.uiConfig = chatAutocompleteUIConfig;
    }

    public interface ChatInputUIProviderFactory {
        @NotNull
        ChatInputViewProvider create(@NotNull Context context);

        @Metadata(d1 = {}, d2 = {}, mv = {1, 1, 15})
        final class DefaultImpls {
            @NotNull
            public static ChatInputViewProvider create(ChatInputUIProviderFactory chatInputUIProviderFactory, @NotNull Context context) {
                // Mask 6 marks the second and third constructor arguments as left to their
                // defaults, so only the context is really supplied.
                return new ChatAutocompleteView(context, null, 0, 6, null);
            }
        }
    }
}
