package com.welrolix.convesationui.structure.providers

import android.content.Context

import sdk.core.model.chat.config.FeatureConfigProvider
import sdk.core.model.chat.config.DatestampFormatFactory
import sdk.core.model.chat.config.SettingsConfigProvider
import sdk.core.model.chat.config.DefaultDatestampFormatFactory

import com.welrolix.convesationui.structure.FriendlyDatestampFormatFactory
import com.welrolix.nanoengine.model.configuration.FeedbackFtr
import com.welrolix.nanoengine.model.configuration.StyleConfig
import com.welrolix.nanoengine.model.configuration.TimestampStyle
import com.welrolix.nanoengine.model.configuration.VoiceSettings
import com.welrolix.sdkcore.model.StatementScope

/**
 * A Provider for the Chat UI the Structures object that contain the needed param to create them. the chat can provide different style config and different objects(comparing to the data objects).
 * for each object in the chat we have it's info object, and the key to retrieve it from the provider.
 */
interface UIConfigurationProvider: FeatureConfigProvider, SettingsConfigProvider, ChatConfiguration {

    /**
     * Creates a DatestampFormatFactory.
     * @param [context] The context to use for creating the formatter.
     * @return The DatestampFormatFactory.
     */
    fun datestampFormatFactory(context: Context? = null): DatestampFormatFactory {
        // Without a context the friendly formatter cannot be built, so a null context always falls
        // back to the default factory instead of failing.
        return context?.let { FriendlyDatestampFormatFactory(it) } ?: DefaultDatestampFormatFactory()
    }

    /**
     * The threshold for read more in chat
     */
    fun getReadmoreThreshold(): Int

    /**
     * The style to apply on the chat text
     *
     * @return <code>StyleConfig</code> in use for the chat
     */
    fun textStyle(): StyleConfig {
        // Returns a fresh default style on every call; implementers override this to restyle chat
        // text.
        return StyleConfig()
    }

    /**
     * Returns a fresh default timestamp style on every call unless overridden.
     */
    fun timeStampStyle(): TimestampStyle {
        return TimestampStyle()
    }

    /**
     * key to the Voice Input customization
     *
     * @return <code>VoiceSettings</code> to apply on the Voice Input
     */
    override fun getVoiceSettings(): VoiceSettings

    /**
     * Must be implemented; there is no default feedback configuration.
     */
    override fun getFeedbackConfig(): FeedbackFtr

    /**
     * Checks if a feature is enabled or disabled.
     *
     * @param name The name of the feature to check.
     * @param default The default value if the feature is not found.
     * @return Returns `true` if the feature is enabled, `false` otherwise.
     */
    override fun isEnabled(name: String, default: Boolean): Boolean {
        // The two-argument check always delegates with a null statement scope, so implementers
        // only need to handle the three-argument form; a null scope means no statement-specific
        // override applies.
        return isEnabled(name, default, null)
    }

    /**
     * Callers pass the default back when the feature is not configured, so an unknown name never
     * throws.
     */
    override fun isEnabled(name: String, default: Boolean, statementScope: StatementScope?): Boolean
}
