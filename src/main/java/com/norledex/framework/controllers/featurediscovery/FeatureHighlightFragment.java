/*
 * Builds a FeatureDiscoveryGroup with at most one step from the highlight data and target view
 * passed to setArgs, and shows it inside a FeatureDiscoveryDialog. Completion is reported through
 * the group's listener callback and then to an optional activity Listener. The group is created in
 * onViewCreated, and its step is first shown 500 ms after onStart. Its position is saved to and
 * restored from the instance state bundle. restart and onFeatureDiscoveryCompleted share the
 * restartPending flag to choose between showing again and dismissing.
 */
package com.norledex.framework.controllers.featurediscovery;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.framework.fragments.TransparentFragment;
import com.norledex.tools.models.ValueGetter;
import com.norledex.tools.system.SupportUtils;

/**
 * Fragment which shows a FeatureDiscovery Highlight.
 * Optionally attaches a Listener onAttach to be notified when the Highlight has been completed.
 */
public class FeatureHighlightFragment extends TransparentFragment implements FeatureDiscoveryGroup.Listener {
    @Deprecated
    public interface Listener {
        @Deprecated
        void onFeatureDiscoveryCompleted(boolean wasAccepted, String tag, FeatureHighlight highlight);
    }

    public FeatureHighlight highlight;
    public FeatureHighlightView highlightView;
    public FeatureDiscoveryGroup featureDiscoveryGroup;
    public int position = 0;
    public int lastStep = 0;
    public static final String KEY_FEATURE_DISCOVERY_POSITION = "KEY_FEATURE_DISCOVERY_POSITION";
    /**
     * Set only by restart and cleared by the next onFeatureDiscoveryCompleted, which uses it to
     * choose showing again over dismissing.
     */
    public boolean restartPending = false;

    public Listener listener;

    public FeatureDiscoveryGroup createFeatureDiscoveryGroup() {
        FeatureDiscoveryGroup featureDiscoveryGroup = null;

        // Returns null when no highlight was set, and a group with no steps when highlightView is
        // null, so setArgs must run before onViewCreated calls this.
        if (highlight != null) {
            FeatureDiscoveryGroup.Builder builder = new FeatureDiscoveryGroup.Builder()
                    .setListener(this);

            ValueGetter.TextGetterImpl title = new ValueGetter.TextGetterImpl(highlight.getTitle());
            ValueGetter.TextGetterImpl description = new ValueGetter.TextGetterImpl(SupportUtils.convertHtml(highlight.getBody()));
            ValueGetter.TextGetterImpl button = null;
            if(highlight.getButton() != null) {
                button = new ValueGetter.TextGetterImpl(SupportUtils.convertHtml(highlight.getButton()));
            }

            ValueGetter.TextButtonImpl linkText = null;
            if(highlight.getLearnMore() != null) {
                ValueGetter.TextGetterImpl learnMoreText = new ValueGetter.TextGetterImpl(SupportUtils.convertHtml(highlight.getLearnMore().getText()));
                final String link = highlight.getLearnMore().getLink();
                // The link is captured when the group is built; the learn-more button later opens
                // it through an ACTION_VIEW intent.
                linkText = new ValueGetter.TextButtonImpl(learnMoreText, view -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link))));
            }


            if(highlightView != null) {
                builder.setFocusTarget(highlightView.getView())
                        .setShape(highlightView.getShape())
                                .setTitle(title)
                                    .setDescription(description)
                                        .setButtonText(button)
                                            .setLinkText(linkText)
                                                .add();
            }
            featureDiscoveryGroup = builder.create();
        }
        return featureDiscoveryGroup;
    }

    public int getPosition() {
        return position;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The Listener is taken only from a hosting context that implements it; otherwise
        // completion is reported to nothing outside the fragment.
        if (context instanceof Listener) {
            listener = (Listener) context;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The mode 0 dialog makes a back press report a non-accepted completion here before the
        // dialog closes.
        return new FeatureDiscoveryDialog(this, getContext(), getStateTheme());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if(featureDiscoveryGroup != null) {
            featureDiscoveryGroup.dismiss();
        }
    }

    @Override
    public void onFeatureDiscoveryCompleted(boolean accepted) {
        // When a restart is pending and the fragment is visible, the dialog stays open and
        // showNext is posted after 500 ms; every other case dismisses. The activity listener is
        // told in all cases.
        if (restartPending) {
            restartPending = false;
            if (isVisible()) {
                new Handler().postDelayed(this::showNext, 500L);
            } else {
                dismiss();
            }
        } else {
            dismiss();
        }
        if (listener != null) {
            listener.onFeatureDiscoveryCompleted(accepted, getTag(), highlight);
        }
    }

    @Override
    public void onFeatureDiscoveryStep(int position) {
        // Keeps the group's latest step, so getPosition and later saves reflect it.
        this.position = position;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (featureDiscoveryGroup != null) {
            outState.putInt(KEY_FEATURE_DISCOVERY_POSITION, featureDiscoveryGroup.getPosition());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (featureDiscoveryGroup == null || !featureDiscoveryGroup.isShowing()) {     //Otherwise this would happen twice when the dialog re-displays
            new Handler().postDelayed(this::showNext, 500L);
        }
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewGroup parent = null;
        if(view.getParent() != null){
            parent = (ViewGroup) view.getParent();
        }else{
            parent = (ViewGroup) getActivity().getWindow().getDecorView();
        }
        featureDiscoveryGroup = createFeatureDiscoveryGroup();

        if (savedInstanceState != null) {
            // Bundle.getInt returns 0 when the key is missing, which happens if the group was null
            // at save time, so the tour resumes at position 0.
            int position = savedInstanceState.getInt(KEY_FEATURE_DISCOVERY_POSITION);
            this.position = position;

            if (featureDiscoveryGroup != null) {
                featureDiscoveryGroup.setPosition(position);
            }
        }
    }

    /**
     * Restarts the current Feature Discovery Tour.  If showing, it dismisses it, and once onFeatureDiscoveryCompleted triggers
     * the next step is posted again after a short delay.
     */
    public void restart() {
        if (featureDiscoveryGroup != null && featureDiscoveryGroup.isShowing()) {
            restartPending = true;
            featureDiscoveryGroup.dismiss();
            featureDiscoveryGroup = null;
        }
    }


    public void setArgs(FeatureHighlightView highlightView, @Nullable FeatureHighlight highlight) {
        this.highlight = highlight;
        this.highlightView = highlightView;
    }

    public void showNext() {
        if (featureDiscoveryGroup != null) {
            featureDiscoveryGroup.showNext();
        }
    }

    public void showPrevious() {
        if (featureDiscoveryGroup != null) {
            featureDiscoveryGroup.showPrevious();
        }
    }

}
