/*
 * Shows a progress bar with an optional subtitle as a component view. init reads the subtitle text
 * and its appearance from the subtitle attributes, and reads the read-only layout id from the base
 * attributes, defaulting to the loading layout. onFinishInflate then finds the progress bar and
 * subtitle views by id and applies the stored subtitle values to them. The getter overrides return
 * this class's own view fields, which the setters replace directly.
 */
package com.norledex.framework.views.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.StyleRes;
import androidx.core.widget.TextViewCompat;

import com.norledex.framework.R;
import com.norledex.tools.basic.Utils;

public class ProgressBarComponentView extends SimpleComponentView {

    protected ProgressBar progressBar;
    protected TextView titleView;
    protected TextView subtitleView;
    protected TextView messageView;
    protected ImageView descriptionIconView;
    protected ImageView actionView;

    public String subtitle;
    public int subtitleTextAppearance;

    public ProgressBarComponentView(Context context) {
        this(context, null, 0);
        onFinishInflate();
    }

    public ProgressBarComponentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressBarComponentView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Passing 0 falls back to the componentSimpleStyle theme attribute.
        super(context, attrs, (defStyleAttr == 0) ? R.attr.componentSimpleStyle : defStyleAttr);
    }

    @Override
    public ImageView getActionView() {
        return this.actionView;
    }

    @Override
    public TextView getContentView() {
        // The content view is the titleView field, which setContentView also writes.
        return this.titleView;
    }

    @Override
    public ImageView getDescriptionIconView() {
        return this.descriptionIconView;
    }

    @Override
    public TextView getMessageView() {
        return this.messageView;
    }

    public ProgressBar getProgressBar() {
        return this.progressBar;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public int getSubtitleTextAppearance() {
        return this.subtitleTextAppearance;
    }

    public TextView getSubtitleView() {
        return this.subtitleView;
    }

    @Override
    public void init(AttributeSet attrs, int defStyleAttr) {
        super.init(attrs, defStyleAttr);

        // Load attributes
        TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.SubtitleComponentView, defStyleAttr, 0);

        // The read-only layout defaults to the loading view and is read from the base-component
        // styled array.
        TypedArray b = getContext().obtainStyledAttributes(
                attrs, R.styleable.BaseComponentView, defStyleAttr, 0);
        // Without the attribute, the read-only layout is the loading view layout.
        readonlyLayoutId = b.getResourceId(R.styleable.BaseComponentView_readonlyLayoutId, R.layout.field_component_loading_view);
        b.recycle();

        subtitle = a.getString(R.styleable.SubtitleComponentView_subtitle);
        // A value of 0 means no appearance is set, and setupSubtitle skips applying it.
        subtitleTextAppearance = a.getResourceId(R.styleable.SubtitleComponentView_subtitleTextAppearance, 0);
        a.recycle();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // This depends on init having already stored subtitle and subtitleTextAppearance. If the
        // layout lacks these ids, findViewById yields null.
        setupLoadingAnimationView(findViewById(R.id.progressBar));
        setupSubtitle(findViewById(R.id.subtitle));
    }

    public void setActionView(ImageView actionView) {
         this.actionView = actionView;
    }

    public void setContentView(TextView contentView) {
        this.titleView = contentView;
    }

    public void setDescriptionIconView(ImageView descriptionIconView) {
        this.descriptionIconView = descriptionIconView;
    }

    @Override
    public void setFocus(boolean v) {
        super.setFocus(v);
        if (!v) {
            Utils.hideKeyboard(this);
        }
    }

    public void setMessageView(TextView messageView) {
        this.messageView = messageView;
    }

    public void setProgressBar(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public void setSubtitle(String subtitle) {
        // Only stores the text; the subtitle view changes only when setupSubtitle runs again.
        this.subtitle = subtitle;
    }

    public void setSubtitleTextAppearance(@StyleRes int subtitleTextAppearance) {
        // Applies the style straight to the subtitle view without updating subtitleTextAppearance.
        TextViewCompat.setTextAppearance(subtitleView, subtitleTextAppearance);
    }


    public void setSubtitleView(TextView subtitleView) {
        this.subtitleView = subtitleView;
    }

    public void setupLoadingAnimationView(View view) {
        // A null view leaves progressBar null.
        progressBar = (ProgressBar) view;
    }

    public void setupSubtitle(View view) {
        subtitleView = (TextView) view;

        if (subtitleView != null) {
            // A null subtitle from the attributes shows as empty text.
            subtitleView.setText(subtitle);

            if (subtitleTextAppearance != 0) {
                setSubtitleTextAppearance(subtitleTextAppearance);
            }
        }
    }
}
