/*
 * Holds feedback dialog settings that Gson fills by their serialized names, plus an attribute map
 * of extra texts. mergeFrom layers another configuration on top of this one through reflection,
 * applyAttributes fills still-empty texts from the map, and getFeedbackQuestions turns the current
 * texts into two question objects. The object also travels as a Parcelable, where writeToParcel
 * and the Parcel constructor must handle the same fields in the same order.
 */
package com.welrolix.nanoengine;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.toolkit.android.ext.Extensions;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FeedbackConfiguration implements Parcelable {

    /**
     * The defaults (1 here, 0 for dialogType, empty strings elsewhere) also serve as the "unset"
     * baseline that mergeFrom compares against.
     */
    @SerializedName("feedbackType")
    private int feedbackType = 1;

    @SerializedName("feedbackCustomiseText")
    @NotNull
    private String customiseText = "";
    @SerializedName("feedbackPositiveButtonText")
    @NotNull
    private String positiveButtonText = "";
    @SerializedName("feedbackNegativeButtonText")
    @NotNull
    private String negativeButtonText = "";
    @SerializedName("feedbackSubmissionText")
    @NotNull
    private String submissionText = "";
    @SerializedName("feedbackSearchProblemText")
    @NotNull
    private String searchProblemText = "";
    @SerializedName("feedbackProblemWithAnswerText")
    @NotNull
    private String problemWithAnswerText = "";

    /**
     * This field and receivedText have no serialized name; applyAttributes overwrites both on
     * every call.
     */
    @NotNull
    public String actionClarifyText = "";
    @NotNull
    public String receivedText = "";

    @SerializedName("feedbackDisclaimerText")
    @NotNull
    private String disclaimerText = "";
    @SerializedName("feedbackBoxText")
    @NotNull
    private String boxText = "";
    @SerializedName("feedbackBottomText")
    @NotNull
    private String bottomText = "";
    @SerializedName("feedbackDialogType")
    private int dialogType = 0;

    /**
     * Replaced as a whole by applyAttributes, and filled by mergeFrom only while it is empty.
     */
    @NotNull
    public Map<String, String> attributes = new LinkedHashMap();

    public FeedbackConfiguration() {
    }

    public final int getFeedbackType() {
        return this.feedbackType;
    }

    @NotNull
    public final String getCustomiseText() {
        return this.customiseText;
    }

    @NotNull
    public final String getPositiveButtonText() {
        return this.positiveButtonText;
    }

    @NotNull
    public final String getNegativeButtonText() {
        return this.negativeButtonText;
    }

    @NotNull
    public final String getSubmissionText() {
        return this.submissionText;
    }

    @NotNull
    public final FeedbackQuestion[] getFeedbackQuestions() {
        // Builds a fresh two-element array on each call. The first question goes through the
        // five-argument constructor, so it never carries an action prompt or button. The second
        // takes both from attributes and gets null for any key that is absent.
        return new FeedbackQuestion []{
                new FeedbackQuestion(this.searchProblemText,"wrongAnswer", null, null,12),
                new FeedbackQuestion(this.problemWithAnswerText,"wrongContent", this.attributes.get("actionPrompt"), this.attributes.get("actionButton"))
        };
    }

    // Copies every String and int field whose value differs from a default instance.
    public final void mergeFrom(@NotNull FeedbackConfiguration feedbackConfig) throws IllegalAccessException {
        // A default instance gives the baseline that each field is compared to.
        FeedbackConfiguration mockConfig = new FeedbackConfiguration();
        // getDeclaredFields returns this class's private, public and static fields. The type
        // filter keeps only the String and primitive int ones, which drops attributes and CREATOR.
        // Reading private fields works because the reflective access comes from this same class.
        Field [] fields = feedbackConfig.getClass().getDeclaredFields();
        Collection destination = new ArrayList();
        Field [] allFields = fields;
        int count = allFields.length;
        int index = 0;
        while (index < count) {
            Field it = allFields[index];
            // Integer.TYPE is the primitive int class, so a boxed Integer field would not be
            // picked up.
            if (Intrinsics.areEqual(it.getType(), String.class) || Intrinsics.areEqual(it.getType(), Integer.TYPE)) {
                destination.add(it);
            }
            ++index;
        }

        for (Field feedbackField : (ArrayList<Field>) destination) {
            Object value = feedbackField.get(feedbackConfig);
            // A value is copied only when it differs from the default, so a default in the source
            // never overwrites this object. Example: a source feedbackType of 1 equals the
            // default, and this keeps its own value of, say, 2, while a source feedbackType of 3
            // replaces it. An empty source string likewise leaves this object's text as it was.
            if (!Intrinsics.areEqual(value, feedbackField.get(mockConfig))) {
                feedbackField.set(this, value);
            }
        }
        // There is no per-key merge: entries are copied only into an empty map, and otherwise this
        // map stays as it is.
        if (this.attributes.isEmpty() && !feedbackConfig.attributes.isEmpty()) {
            this.attributes.putAll(feedbackConfig.attributes);
        }
    }

    public final void applyAttributes(@NotNull Map<String, String> value) {
        // The given map itself becomes attributes, so later changes to it show through here.
        this.attributes = value;

        // These three texts take a map value only while they are still empty, so text already set
        // from JSON or by mergeFrom wins. A missing key leaves them empty.
        if (this.problemWithAnswerText.length() == 0) {
            String problemText = value.get("missingOrIncorrectInfo");
            if (problemText == null) {
                problemText = "";
            }
            this.problemWithAnswerText = problemText;
        }

        if (this.searchProblemText.length() == 0) {
            String searchText = value.get("incorrectSearchResult");
            if (searchText == null) {
                searchText = "";
            }
            this.searchProblemText = searchText;
        }

        if (this.submissionText.length() == 0) {
            String title = value.get("dialogTitle");
            if (title == null) {
                title = "";
            }
            this.submissionText = title;
        }

        // Unlike the texts above, these two are overwritten on every call, with an empty string
        // when the key is absent.
        String actionClarify = value.get("actionClarify");
        if (actionClarify == null) {
            actionClarify = "";
        }

        this.actionClarifyText = actionClarify;
        String received = value.get("received");
        if (received == null) {
            received = "";
        }

        this.receivedText = received;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        // The write order must match the reads in the Parcel constructor exactly. disclaimerText,
        // boxText and bottomText are not written, so they come back as their empty defaults.
        parcel.writeInt(this.feedbackType);
        parcel.writeInt(this.dialogType);
        parcel.writeString(this.actionClarifyText);
        parcel.writeString(this.receivedText);
        parcel.writeString(this.problemWithAnswerText);
        parcel.writeString(this.searchProblemText);
        parcel.writeString(this.submissionText);
        parcel.writeString(this.negativeButtonText);
        parcel.writeString(this.positiveButtonText);
        parcel.writeString(this.customiseText);
        parcel.writeMap((Map) this.attributes);
    }

    public FeedbackConfiguration(@NotNull Parcel parcel) {
        // this() runs the field initializers, so attributes is already an empty LinkedHashMap for
        // readMap to fill.
        this();
        this.feedbackType = parcel.readInt();
        this.dialogType = parcel.readInt();
        String value = Extensions.readNonNullString(parcel);
        this.actionClarifyText = value;
        value = Extensions.readNonNullString(parcel);
        this.receivedText = value;
        value = Extensions.readNonNullString(parcel);
        this.problemWithAnswerText = value;
        value = Extensions.readNonNullString(parcel);
        this.searchProblemText = value;
        value = Extensions.readNonNullString(parcel);
        this.submissionText = value;
        value = Extensions.readNonNullString(parcel);
        this.negativeButtonText = value;
        value = Extensions.readNonNullString(parcel);
        this.positiveButtonText = value;
        value = Extensions.readNonNullString(parcel);
        this.customiseText = value;
        parcel.readMap((Map) this.attributes, String.class.getClassLoader());
    }

    /**
     * The marker argument is not used; CREATOR passes null.
     */
    public static final class FeedbackConfigurationCreator implements Creator {

        public Object createFromParcel(Parcel parcel) {
            return new FeedbackConfiguration(parcel);
        }

        public Object [] newArray(int size) {
            return new FeedbackConfiguration [size];
        }

        public FeedbackConfigurationCreator(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    public static final class FeedbackQuestion {
        @NotNull
        public String text;
        @NotNull
        public String reason;
        @Nullable
        public String actionPrompt;
        @Nullable
        public String actionButton;

        public FeedbackQuestion(@NotNull String text, @NotNull String reason, @Nullable String actionPrompt, @Nullable String actionButton) {
            this.text = text;
            this.reason = reason;
            this.actionPrompt = actionPrompt;
            this.actionButton = actionButton;
        }

        /**
         * Keeps only text and reason. The prompt, button and int arguments are not used, and both
         * action fields stay null.
         */
        public FeedbackQuestion(String text, String reason, String actionPrompt, String actionButton, int n) {
            this(text, reason, null, null);
        }
    }

    public static final FeedbackConfigurationCreator CREATOR = new FeedbackConfigurationCreator(null);
}
