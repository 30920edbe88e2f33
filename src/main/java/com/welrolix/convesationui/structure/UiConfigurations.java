/*
 * Groups UI constants in nested holder classes, each with a singleton INSTANCE. FeaturesDefaults
 * builds a fixed map of feature defaults when the class initializes. getDefault reads that map
 * with an unchecked cast. isEnabled builds on getDefault and treats a missing key as false.
 * getPermissionRequest knows only "SpeechRecognition".
 */
package com.welrolix.convesationui.structure;

import sdk.chat.ui.elements.readmore.ReadmoreSettings;

import kotlin.collections.MapsKt;

import com.welrolix.nanoengine.model.configuration.VoiceSupport;
import com.welrolix.sdkcore.model.StatementScope;

import java.util.Map;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UiConfigurations {

    /**
     * Its two values equal Alignment.AlignStart and Alignment.AlignEnd.
     */
    public static final class StatusbarAlignment {
        public static final StatusbarAlignment INSTANCE;
        public static final int AlignLTR = 8388611;
        public static final int AlignRTL = 8388613;

        private StatusbarAlignment() {
        }

        static {
            StatusbarAlignment instance = new StatusbarAlignment();
            INSTANCE = instance;
        }
    }


    public static final class Alignment {
        public static final int AlignEnd = 8388613;
        public static final int AlignStart = 8388611;
        public static final int AlignTop = 48;
        public static final int AlignCenterVertical = 16;
        /**
         * The combined values are bitwise ORs of the single ones: AlignTop 48 OR AlignStart
         * 8388611 gives AlignTopLTR 8388659, and AlignCenter 17 is 16 OR 1.
         */
        public static final int AlignTopRTL = 8388661;
        public static final int AlignTopLTR = 8388659;
        public static final Alignment INSTANCE;
        public static final int AlignBottom = 80;
        public static final int AlignCenterHorizontal = 1;
        public static final int AlignBottomRTL = 8388693;
        public static final int AlignCenter = 17;
        public static final int AlignBottomLTR = 8388691;

        private Alignment() {
        }

        static {
            Alignment instance = new Alignment();
            INSTANCE = instance;
        }
    }



    public static final class FeedbackAction {
        public static final FeedbackAction INSTANCE;

        @NotNull
        public static final String NEGATIVE_FEEDBACK_ACTION_INCORRECT_ANSWER = "2";

        @NotNull
        public static final String NEGATIVE_FEEDBACK_ACTION_IRRELEVENT_ANSWER = "8";

        @NotNull
        public static final String POSITIVE_FEEDBACK_ACTION = "1";

        @NotNull
        public static final String NEGATIVE_FEEDBACK_ACTION_INCORRECT_INFORMATION = "4";

        /**
         * Same code, "2", as the incorrect-answer action.
         */
        @NotNull
        public static final String DEFAULT_NEGATIVE_FEEDBACK_ACTION = NEGATIVE_FEEDBACK_ACTION_INCORRECT_ANSWER;

        private FeedbackAction() {
        }

        static {
            FeedbackAction instance = new FeedbackAction();
            INSTANCE = instance;
        }
    }

    public static final class FeaturesDefaults {
        public static final FeaturesDefaults INSTANCE;

        @NotNull
        public static final String DefaultDatePattern = "HH:mm";
        private static final VoiceSupport DefaultVoiceSupport;
        private static final Map<String, Object> FeaturesDefaults;

        @Nullable
        public static final FeaturePermission getPermissionRequest(@NotNull String key) {
            // The hash check is a quick filter before equals; every other key returns null, and
            // each call builds a new FeaturePermission with RECORD_AUDIO and request code 309.
            return key.hashCode() != 1098210645 || !key.equals("SpeechRecognition") ? null : new FeaturePermission("SpeechRecognition", "android.permission.RECORD_AUDIO", 309);
        }

        public static final boolean isEnabled(@NotNull String key) {
            // Only Boolean-valued keys may be passed; a key such as "TimedFeedbackTimeout", whose
            // default is 10, fails this cast.
            Boolean value = (Boolean)getDefault(key);
            // A missing key gives false, while isEnabled("chatbar") gives true.
            boolean enabled = value != null ? (Boolean)value : false;
            return enabled;
        }

        @Nullable
        public static final <T> T getDefault(@NotNull String key) {
            Object value = FeaturesDefaults.get(key);
            // Any non-null value passes this check, so the caller's choice of T is not verified
            // here and a wrong type fails where the value is used.
            return value instanceof Object ? (T) value : null;
        }

        private FeaturesDefaults() {
        }

        static {
                    // Assigned before the map is built because the three voice entries read their
                    // flags from it.
                    DefaultVoiceSupport = VoiceSupport.HandsFree;
                    VoiceSupport voiceSupport = DefaultVoiceSupport;
                    FeaturesDefaults instance = new FeaturesDefaults();
                    INSTANCE = instance;
                    // "FetchChatLogRequest" holds a nested map keyed by StatementScope, and
                    // "ReadmoreThreshold" is copied from ReadmoreSettings.Defaults when this class
                    // initializes.
                    FeaturesDefaults = MapsKt.mapOf(new Pair("enableMultiRequestsOnLiveAgent", false), new Pair("enableOfflineMultiRequests", true), new Pair("SpeechRecognition", voiceSupport.getSpeechRecognition()), new Pair("VoiceToVoice", voiceSupport.getVocToVoc()), new Pair("HandsFree", voiceSupport.getHandsFree()), new Pair("VoiceSupport", voiceSupport), new Pair("TimedFeedback", false), new Pair("TimedFeedbackTimeout", 10), new Pair("InstantFeedback", false), new Pair("InstantFeedbackDisplayType", 1), new Pair("TimestampDisplay", true), new Pair("DatestampDisplay", true), new Pair("FloatingDatestamp", false), new Pair("askAgent", true), new Pair("typingIndication", true), new Pair("chatbar", true), new Pair("endLiveChatSupport", true), new Pair("ChatScroller", true), new Pair("HistoryPreLoad", 14), new Pair("ReadmoreThreshold", ReadmoreSettings.Defaults.threshold), new Pair("file_upload_ftr", true), new Pair("file_upload_trigger", true), new Pair("Autocomplete", true), new Pair("FetchChatLogRequest", MapsKt.mapOf(new Pair(StatementScope.BoldScope, true), new Pair(StatementScope.AsyncScope, true)
                    )
            ));
        }
    }

}
