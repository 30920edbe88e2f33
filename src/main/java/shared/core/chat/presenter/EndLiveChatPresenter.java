package shared.core.chat.presenter;

import androidx.databinding.BaseObservable;

import org.jetbrains.annotations.Nullable;

/**
 * Presents the end-of-chat confirmation; the layout shows the survey-submitted title, message and
 * image when the post-chat survey was sent.
 */
public class EndLiveChatPresenter extends BaseObservable {
    public final boolean surveySubmitted;

    /**
     * A null flag (no fragment arguments) counts as no survey submitted.
     */
    public EndLiveChatPresenter(@Nullable Boolean surveySubmitted) {
        this.surveySubmitted = surveySubmitted != null && surveySubmitted;
    }
}
