/*
 * Holds a conversation's feature flags and nested feature configs, answers feature lookups by
 * name, and carries itself across Android components through a Parcel. A null scalar means "not
 * set": isFeatureEnabled then returns the caller's default. writeToParcel and the Parcel
 * constructor must use the same field order: eight presence-tagged scalars, six nested
 * Parcelables, then the offline enable flag. autocomplete, scopeSettings and all of
 * offlineSettings except its isEnable() value are not written, so a rebuilt instance has their
 * initial values.
 */
package com.welrolix.nanoengine.model.configuration

import android.os.Parcel
import android.os.Parcelable
import android.util.Log

import com.google.gson.annotations.SerializedName

import com.chat.sdk.offline.settings.OfflineSettings

import com.welrolix.sdkcore.model.StatementScope

class ConversationSettings() : Parcelable {

    var timestampFtr = TimestampFtr()

    var feedbackFtr = FeedbackFtr()

    var voiceSettings = VoiceSettings()

    var chatScrollerFtr = ChatScrollerFtr()

    var styleConfig: StyleConfig = StyleConfig()

    var offlineSettings: OfflineSettings = OfflineSettings()

    var datestampFtr = DatestampFtr()

    var autocomplete: Boolean? = null

    var scopeSettings: MutableMap<StatementScope, Boolean> = mutableMapOf()

    /**
     * Private with no accessor in this class, so its value is only carried through the Parcel; the
     * annotation fixes its Gson JSON key.
     */
    @SerializedName("requireAPIKey")
    private var requireAPIKey: Boolean? = null

    /**
     * Read from outside only through isFeatureEnabled("askAgent").
     */
    @SerializedName("askAgent")
    private var askAgent: Boolean? = null

    /**
     * Like the other nullable scalars, null lets isFeatureEnabled fall back to the supplied
     * default.
     */
    var typingIndication: Boolean? = null
    var chatbar: Boolean? = null
    var endLiveChatSupport: Boolean? = null
    var fileUploadTrigger: Boolean? = null
    var enableMultiRequestsOnLiveAgent: Boolean? = null
    var integerSetting: Int? = null

    @Suppress("UNCHECKED_CAST", "IMPLICIT_CAST_TO_ANY")
    constructor(parcel: Parcel) : this() {
        // Each nullable scalar is stored as a 0/1 presence int and then, only when the int is 1,
        // its boxed value. For example, false is stored as 1 then false, and null is stored as
        // just 0.
        requireAPIKey = if (parcel.readInt() != 0) parcel.readValue(Boolean::class.java.classLoader) as Boolean else null
        askAgent = if (parcel.readInt() != 0) parcel.readValue(Boolean::class.java.classLoader) as Boolean else null
        typingIndication = if (parcel.readInt() != 0) parcel.readValue(Boolean::class.java.classLoader) as Boolean else null
        chatbar = if (parcel.readInt() != 0) parcel.readValue(Boolean::class.java.classLoader) as Boolean else null
        endLiveChatSupport = if (parcel.readInt() != 0) parcel.readValue(Boolean::class.java.classLoader) as Boolean else null
        fileUploadTrigger = if (parcel.readInt() != 0) parcel.readValue(Boolean::class.java.classLoader) as Boolean else null
        enableMultiRequestsOnLiveAgent = if (parcel.readInt() != 0) parcel.readValue(Boolean::class.java.classLoader) as Boolean else null
        integerSetting = if (parcel.readInt() != 0) parcel.readValue(Int::class.java.classLoader) as Int else null

        // Read in the exact order written in writeToParcel. A change to the order on either side
        // would put data into the wrong fields for everything after it.
        feedbackFtr = parcel.readParcelable<FeedbackFtr>(FeedbackFtr::class.java.classLoader) as FeedbackFtr
        voiceSettings = parcel.readParcelable<VoiceSettings>(VoiceSettings::class.java.classLoader) as VoiceSettings

        chatScrollerFtr = parcel.readParcelable<ChatScrollerFtr>(ChatScrollerFtr::class.java.classLoader) as ChatScrollerFtr
        timestampFtr = parcel.readParcelable<TimestampFtr>(TimestampFtr::class.java.classLoader) as TimestampFtr
        styleConfig = parcel.readParcelable<StyleConfig>(StyleConfig::class.java.classLoader) as StyleConfig
        datestampFtr = parcel.readParcelable<DatestampFtr>(DatestampFtr::class.java.classLoader) as DatestampFtr

        // Only the enable flag is restored, by building a new OfflineSettings from it, which
        // matches the last write in writeToParcel.
        offlineSettings = OfflineSettings(if (parcel.readInt() != 0) parcel.readValue(Boolean::class.java.classLoader) as Boolean else null)
    }

    /**
     * Matches the exact, case-sensitive name strings below. The result is the stored or nested
     * value, or default when that value is null or the name is unknown.
     */
    fun isFeatureEnabled(name:String, default: Boolean, statementScope: StatementScope?) : Boolean {
        return when (name) {
            "FetchChatLogRequest" -> {
                // With a scope, the default is ignored, so a scope missing from scopeSettings
                // gives false. Without a scope, the default is returned.
                if (statementScope != null) {
                    isScopeEnabled(statementScope)
                } else {
                    default
                }
            }
            "typingIndication" -> typingIndication ?: default
            "chatbar" -> chatbar ?: default
            "askAgent" -> askAgent ?: default
            "endLiveChatSupport" -> endLiveChatSupport ?: default
            "HandsFree" -> voiceSettings.voiceSupport?.handsFree ?: default
            "TimedFeedback" -> feedbackFtr.shouldShowFeedback() ?: default
            "InstantFeedback" -> feedbackFtr.answered ?: default
            "TimestampDisplay" -> timestampFtr.visible ?: default
            "FloatingDatestamp" -> datestampFtr.visible?.let {
                // visible true with relative true gives true. visible true with relative false or
                // null gives false, and visible false also gives false. Only visible null falls
                // through to default.
                it && datestampFtr.relative == true
            } ?: default

            "DatestampDisplay" -> datestampFtr.visible ?: default
            "SpeechRecognition" -> voiceSettings.voiceSupport?.speechRecognition
                ?: default

            "VoiceToVoice" -> voiceSettings.voiceSupport?.vocToVoc
                ?: default
            "Autocomplete" -> autocomplete ?: default
            "ChatScroller" -> chatScrollerFtr.enabled ?: default
            "enableMultiRequestsOnLiveAgent" ->
                enableMultiRequestsOnLiveAgent ?: default
            "enableOfflineMultiRequests" ->
                offlineSettings.isEnable() ?: default
            "file_upload_trigger" -> fileUploadTrigger ?: default
            else -> {
                // Unknown names are logged as a warning, not thrown, and the default is returned.
                Log.w("ConversationSettings", "checking enalability of unrecognized feature: $name")
                default
            }
        }
    }

    /**
     * A scope with no entry counts as disabled.
     */
    fun isScopeEnabled(forScope: StatementScope): Boolean = scopeSettings[forScope] ?: false

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        
        // Mirrors the constructor's reads: writes 1 plus the value when set, otherwise only 0.
        requireAPIKey?.let {
            parcel.writeInt(1)
            parcel.writeValue(it)
        } ?: parcel.writeInt(0)

        askAgent?.let {
            parcel.writeInt(1)
            parcel.writeValue(it)
        } ?: parcel.writeInt(0)

        typingIndication?.let {
            parcel.writeInt(1)
            parcel.writeValue(it)
        } ?: parcel.writeInt(0)

        chatbar?.let {
            parcel.writeInt(1)
            parcel.writeValue(it)
        } ?: parcel.writeInt(0)

        endLiveChatSupport?.let {
            parcel.writeInt(1)
            parcel.writeValue(it)
        } ?: parcel.writeInt(0)

        fileUploadTrigger?.let {
            parcel.writeInt(1)
            parcel.writeValue(it)
        } ?: parcel.writeInt(0)

        enableMultiRequestsOnLiveAgent?.let {
            parcel.writeInt(1)
            parcel.writeValue(it)
        } ?: parcel.writeInt(0)

        integerSetting?.let {
            parcel.writeInt(1)
            parcel.writeValue(it)
        } ?: parcel.writeInt(0)

        parcel.writeParcelable(feedbackFtr, flags)
        parcel.writeParcelable(voiceSettings, flags)

        parcel.writeParcelable(chatScrollerFtr, flags)
        parcel.writeParcelable(timestampFtr, flags)
        parcel.writeParcelable(styleConfig, flags)
        parcel.writeParcelable(datestampFtr, flags)

        // Written last to match the final read in the Parcel constructor.
        offlineSettings.isEnable().also {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeValue(it)
            } else {
                parcel.writeInt(0)
            }
        }
    }

    override fun describeContents(): Int {
        // 0 declares no special contents such as file descriptors.
        return 0;
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConversationSettings> = object : Parcelable.Creator<ConversationSettings> {
            override fun createFromParcel(parcel: Parcel): ConversationSettings {
                return ConversationSettings(parcel)
            }

            override fun newArray(size: Int): Array<ConversationSettings?> {
                return arrayOfNulls(size)
            }

        }
    }
}
