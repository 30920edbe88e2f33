/*
 * ConfigurationsHandler holds the current engine Configuration and answers the UI's configuration
 * questions from its conversation settings, falling back to library defaults where a setting is
 * null. fetchConfigurations asks a factory, which must be set beforehand, for a fetcher for the
 * account. On success, values from the previous settings are copied onto the fetched settings and
 * the fetched configuration becomes the current one. On error, the current configuration is kept.
 * Both paths end in onConfigurationResponse, which stores the result and tells the listener
 * registered by the latest fetch.
 */
package com.welrolix.convesationui.structure.providers;

import android.content.Context;
import android.util.Log;

import libs.common.text.builders.Reflection;
import libs.lang.util.reflect.TypeHelpers;
import com.welrolix.nanoengine.Account;
import libs.sdk.engine.Configuration;
import libs.sdk.engine.model.ConfigItem;
import libs.sdk.engine.model.config.ConfigConstants;
import libs.sdk.engine.model.config.ConfigurationFetcher;
import com.welrolix.nanoengine.model.configuration.ConfigurationListener;
import libs.sdk.engine.model.config.ConfigurationSourceFactory;
import libs.sdk.engine.model.config.ConfigurationsProvider;
import sdk.core.model.chat.config.DatestampFormatFactory;
import libs.sdk.engine.model.config.OfflineFtr;
import libs.sdk.engine.model.content.faq.FAQs;
import com.welrolix.sdkcore.utils.ChatError;
import com.welrolix.sdkcore.utils.DataResult;
import libs.sdk.core.result.ResultCallback;
import com.welrolix.sdkcore.utils.network.ResponseCallback;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

import com.welrolix.convesationui.structure.components.TTSConfig;
import com.welrolix.nanoengine.model.configuration.ChatScrollerFtr;
import com.welrolix.nanoengine.model.configuration.ConversationSettings;
import com.welrolix.nanoengine.model.configuration.ConversationSettings$applyOther$$inlined$forEach$lambda$1;
import com.welrolix.nanoengine.model.configuration.DatestampFtr;
import com.welrolix.nanoengine.model.configuration.FeedbackFtr;
import com.welrolix.nanoengine.model.configuration.StyleConfig;
import com.welrolix.nanoengine.model.configuration.TimestampFtr;
import com.welrolix.nanoengine.model.configuration.TimestampStyle;
import com.welrolix.nanoengine.model.configuration.VoiceSettings;
import com.welrolix.nanoengine.model.configuration.VoiceSupport;
import com.welrolix.sdkcore.model.StatementScope;
import com.welrolix.sdkcore.utils.network.HttpRequest;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConfigurationsHandler implements ConfigurationsProvider, UIConfigurationProvider {
    @Nullable
    private ConversationSettings baseSettings;
    /**
     * Each fetchConfigurations call overwrites this field, so only the listener from the most
     * recent fetch is notified.
     */
    private ConfigurationListener configurationLoaded;
    /**
     * This starts as a fresh Configuration, so getters have something to read before any fetch has
     * finished.
     */
    private Configuration configuration = new Configuration();
    @Nullable
    private ConfigurationSourceFactory configurationSourceFactory;

    @Override
    @NotNull
    public DatestampFormatFactory datestampFormatFactory(@Nullable Context context) {
        DatestampFormatFactory formatFactory = conversationSettings().datestampFtr.formatStyle;
        // A null formatStyle in the datestamp feature falls back to the interface's default
        // factory for the given context.
        return formatFactory != null ? formatFactory : UIConfigurationProvider.DefaultImpls.datestampFormatFactory(this, context);
    }

    @Override
    @Nullable
    public FAQs getFAQs() {
        ConfigItem[] faqItems = null;
        ConfigItem[] configItemArr = configuration.items;
        if (configItemArr != null) {
            if (!(configItemArr.length == 0)) {
                faqItems = configItemArr;
            }
            if (faqItems != null) {
                for (ConfigItem item : faqItems) {
                    Objects.requireNonNull(item);
                }
            }
        }
        return null;
    }

    @Override
    @NotNull
    public FeedbackFtr getFeedbackConfig() {
        return conversationSettings().feedbackFtr;
    }

    @Override
    public int getReadmoreThreshold() {
        Integer threshold = conversationSettings().integerSetting;
        // When integerSetting is null the value comes from ConfigConstants.Readmore.threshold, so
        // a fetched setting of 3 returns 3 and a missing one returns the constant.
        return threshold != null ? threshold.intValue() : ConfigConstants.Readmore.threshold;
    }

    @Override
    @NotNull
    public VoiceSettings getVoiceSettings() {
        return conversationSettings().voiceSettings;
    }

    @Override
    public boolean isEnabled(@NotNull String name, boolean defaultValue) {
        // The two-argument form checks the feature with no statement scope.
        return isEnabled(name, defaultValue, null);
    }

    /**
     * This is the single place where a result is stored and the listener is told, whether the
     * fetch succeeded or failed.
     */
    public final void onConfigurationResponse(@NotNull DataResult<Configuration> dataResult) {
        Configuration data = dataResult.getData();
        // A result without data keeps the configuration already held, so a failed fetch never
        // leaves the handler with no configuration.
        if (data == null) {
            data = this.configuration;
        }
        this.configuration = data;
        ChatError error = dataResult.getError();
        if (error != null) {
            Log.e("ConfigurationsHandler", Reflection.builderWith("failed to load configurations: ").append(error.message).toString());
        }
        ResultCallback resultCallback = this.configurationLoaded;
        if (resultCallback != null) {
            // The listener gets true exactly when the incoming result carried data. Because
            // onError passes the current configuration as data, an error result still reports
            // true, together with the error.
            resultCallback.onComplete(new DataResult(Boolean.valueOf(dataResult.getData() != null), dataResult.getError()));
        }
    }

    @Override
    @NotNull
    public StyleConfig textStyle() {
        return conversationSettings().styleConfig;
    }

    @Override
    @NotNull
    public TimestampStyle timeStampStyle() {
        return conversationSettings().timestampFtr.style;
    }

    @NotNull
    public final ConversationSettings conversationSettings() {
        // Settings are read from the current configuration on every call, so each getter sees the
        // latest fetched or set values.
        return this.configuration.getConversationSettings();
    }

    /**
     * setConfigurationSourceFactory must be called first. If the factory is null, or it returns no
     * fetcher for the account, nothing is fetched and the listener is never called.
     */
    public final void fetchConfigurations(@NotNull Account account, @Nullable ConfigurationListener configurationListener) {
        Log.d("ConfigurationsHandler", "> Fetching Configurations...");
        this.configurationLoaded = configurationListener;
        ConfigurationSourceFactory configurationSourceFactory = this.configurationSourceFactory;
        if (configurationSourceFactory != null) {
            ConfigurationFetcher create = configurationSourceFactory.create(account);
            if (create != null) {
                create.fetchConfiguration(new ResponseCallback<Configuration>() {
                    @Override
                    public void onResponse(@NotNull Configuration configuration) {
                        // The current settings are captured before the field is replaced on the
                        // next line; otherwise the merge below would copy the fetched settings
                        // onto themselves.
                        ConversationSettings currentSettings = ConfigurationsHandler.this.configuration.getConversationSettings();
                        ConversationSettings conversationSettings = configuration.getConversationSettings();
                        ConfigurationsHandler.this.configuration = configuration;
                        // Copies the values set on the current settings onto the fetched settings.
                        ConversationSettings defaults = new ConversationSettings();
                        Field[] declaredFields = ConversationSettings.class.getDeclaredFields();
                        // Any exception thrown while merging ends the loop quietly, and the
                        // fetched configuration is then used with whatever fields had already been
                        // merged.
                        try {
                            for (Field field : TypeHelpers.iterable(declaredFields)) {
                                Object defaultValue = field.get(defaults);
                                Object otherValue = field.get(currentSettings);
                                if (otherValue instanceof TimestampFtr) {
                                    Boolean enabled = ((TimestampFtr) otherValue).enabled;
                                    if (enabled != null) {
                                        conversationSettings.timestampFtr.enabled = enabled;
                                    }
                                    TimestampStyle style = ((TimestampFtr) otherValue).style;
                                    // A timestamp style equal to this freshly built TimestampStyle
                                    // is treated as unset, so it does not replace the fetched
                                    // style.
                                    if (Intrinsics.areEqual(style, new TimestampStyle(null, null, null, null, 15))) {
                                        style = null;
                                    }
                                    if (style != null) {
                                        conversationSettings.timestampFtr.style = style;
                                    }
                                    continue;
                                }
                                if (otherValue instanceof StyleConfig) {
                                    // A StyleConfig built with all three parts null counts as
                                    // unset and leaves the fetched styleConfig in place.
                                    if (Intrinsics.areEqual((StyleConfig) otherValue, new StyleConfig(null, null, null))) {
                                        otherValue = null;
                                    }
                                    StyleConfig styleConfig = (StyleConfig) otherValue;
                                    if (styleConfig != null) {
                                        conversationSettings.styleConfig = styleConfig;
                                    }
                                    continue;
                                }
                                if (otherValue instanceof FeedbackFtr) {
                                    Boolean enabled = ((FeedbackFtr) otherValue).enabled;
                                    if (enabled != null) {
                                        conversationSettings.feedbackFtr.enabled = enabled;
                                    }
                                    Boolean visible = ((FeedbackFtr) otherValue).visible;
                                    if (visible != null) {
                                        conversationSettings.feedbackFtr.visible = visible;
                                    }
                                    Number type = ((FeedbackFtr) otherValue).type;
                                    if (type != null) {
                                        conversationSettings.feedbackFtr.type = type.intValue();
                                    }
                                    String label = ((FeedbackFtr) otherValue).label;
                                    if (label != null) {
                                        conversationSettings.feedbackFtr.label = label;
                                    }
                                    // Feedback options are merged into the fetched options instead
                                    // of replacing them, unlike the scalar feedback fields above,
                                    // which are overwritten only when non-null.
                                    conversationSettings.feedbackFtr.options.merge(((FeedbackFtr) otherValue).options);
                                    continue;
                                }
                                if (otherValue instanceof VoiceSettings) {
                                    VoiceSupport voiceSupport = ((VoiceSettings) otherValue).voiceSupport;
                                    if (voiceSupport != null) {
                                        conversationSettings.voiceSettings.voiceSupport = voiceSupport;
                                    }
                                    Number level = ((VoiceSettings) otherValue).level;
                                    if (level != null) {
                                        conversationSettings.voiceSettings.level = level.intValue();
                                    }
                                    continue;
                                }
                                if (otherValue instanceof ChatScrollerFtr) {
                                    Boolean enabled = ((ChatScrollerFtr) otherValue).enabled;
                                    // Only a non-null enabled flag from the current scroller
                                    // feature is passed on, to a callback built over the fetched,
                                    // default and current settings.
                                    Function1 apply = new ConversationSettings$applyOther$$inlined$forEach$lambda$1(conversationSettings,
                                            defaults, currentSettings);
                                    if (enabled != null) {
                                        apply.invoke(enabled);
                                    }
                                    continue;
                                }
                                if (otherValue instanceof DatestampFtr) {
                                    Boolean enabled = ((DatestampFtr) otherValue).enabled;
                                    if (enabled != null) {
                                        conversationSettings.datestampFtr.enabled = enabled;
                                    }
                                    Boolean visible = ((DatestampFtr) otherValue).visible;
                                    if (visible != null) {
                                        conversationSettings.datestampFtr.visible = visible;
                                    }
                                    DatestampFormatFactory formatStyle = ((DatestampFtr) otherValue).formatStyle;
                                    if (formatStyle != null) {
                                        conversationSettings.datestampFtr.formatStyle = formatStyle;
                                    }
                                    continue;
                                }
                                if (otherValue instanceof OfflineFtr) {
                                    Boolean enabled = ((OfflineFtr) otherValue).enabled;
                                    if (enabled != null) {
                                        conversationSettings.offlineFtr.enabled = enabled;
                                    }
                                    continue;
                                }
                                // Maps that carry the KMappedMarker marker are skipped. For other
                                // maps, each entry with a StatementScope key and a non-null value
                                // is written into scopeSettings, and entries with other keys are
                                // ignored.
                                if (otherValue instanceof Map && !(otherValue instanceof KMappedMarker)) {
                                    for (Map.Entry entry : (Set<Map.Entry>) ((Map) otherValue).entrySet()) {
                                        if (entry.getValue() != null) {
                                            Object key = entry.getKey();
                                            if (!(key instanceof StatementScope)) {
                                                key = null;
                                            }
                                            StatementScope scope = (StatementScope) key;
                                            if (scope != null) {
                                                conversationSettings.scopeSettings.put(scope, (Boolean) entry.getValue());
                                            }
                                        }
                                    }
                                    continue;
                                }
                                // Fields matched by none of the types above are copied only when
                                // their type maps to a Java primitive and the current value
                                // differs from the default. For example, an int field that is 5
                                // now and 0 by default is copied, while 0 is left as fetched.
                                try {
                                    Class type = field.getType();
                                    Class primitiveType = TypeHelpers.javaPrimitiveTypeOf(TypeHelpers.kotlinClassOf(type));
                                    if (primitiveType != null && primitiveType.isPrimitive() && otherValue != null && !otherValue.equals(defaultValue)) {
                                        field.set(conversationSettings, otherValue);
                                    }
                                } catch (IllegalAccessException ignored) {}
                            }
                        } catch (Exception ignored) {}
                        configuration.setConversationSettings(conversationSettings);
                        configuration.setEventTrackingSamplingLevel(ConfigurationsHandler.this.configuration.getEventTrackingSamplingLevel());
                        // The request timeout is process-wide static state, so applying a fetched
                        // configuration changes the default timeout for every HttpRequest.
                        HttpRequest.defaultTimeout = ConfigurationsHandler.this.configuration.timeout;
                        ConfigurationsHandler configurationsHandler = ConfigurationsHandler.this;
                        // Mask 2 leaves the error argument at its default, so success is reported
                        // with data and no error.
                        configurationsHandler.onConfigurationResponse(new DataResult(configurationsHandler.configuration, null, 2, null));
                    }

                    @Override
                    public void onError(@NotNull ChatError chatError) {
                        Log.e("ConfigurationsHandler", "!!! Configurations fetched with error. " + chatError);
                        ConfigurationsHandler configurationsHandler = ConfigurationsHandler.this;
                        // The configuration held before the failed fetch is passed back as the
                        // data, which leaves it unchanged.
                        configurationsHandler.onConfigurationResponse(new DataResult(configurationsHandler.configuration, chatError));
                    }
                });
            }
        }
    }

    @Nullable
    public final ConversationSettings getBaseSettings() {
        return this.baseSettings;
    }

    @Nullable
    public final ConfigurationSourceFactory getConfigurationSourceFactory() {
        return this.configurationSourceFactory;
    }

    @Override
    @Nullable
    public Float getEventTrackingSamplingLevel() {
        return this.configuration.getEventTrackingSamplingLevel();
    }

    @Override
    @Nullable
    public String getKbLanguageCode() {
        return null;
    }

    @Override
    @Nullable
    public String getTextInputHint() {
        return this.configuration.getTextInputHint();
    }

    @Override
    @NotNull
    public TTSConfig getTtsConfig() {
        return ConfigurationsHandlerKt.getTtsConfig(this.configuration);
    }

    @Override
    @Nullable
    public String getWelcomeArticleId() {
        return this.configuration.getWelcomeArticleId();
    }

    @Override
    public boolean isEnabled(@NotNull String name, boolean defaultValue, @Nullable StatementScope statementScope) {
        // Feature lookups go to the current conversation settings, passing the name, the fallback
        // value and the optional scope unchanged.
        return conversationSettings().isFeatureEnabled(name, defaultValue, statementScope);
    }

    public final void setBaseSettings(@Nullable ConversationSettings conversationSettings) {
        this.baseSettings = conversationSettings;
    }

    public final void setConfigurationSourceFactory(@Nullable ConfigurationSourceFactory configurationSourceFactory) {
        this.configurationSourceFactory = configurationSourceFactory;
    }

    public final void setConversationSettings(@NotNull ConversationSettings conversationSettings) {
        // This writes into the current configuration only; the next successful fetch replaces the
        // configuration, though the merge copies set values onto the fetched settings.
        this.configuration.setConversationSettings(conversationSettings);
    }
}
