/*
 * Extends SimpleComponentView with a subtitle line under the content. init reads the subtitle
 * text, description and text appearance from style attributes. onFinishInflate then passes the
 * subtitle view to setupSubtitle, which applies them. A defaultSubtitle, when present, takes
 * priority over both subtitleText and subtitleDescription.
 */
package com.norledex.framework.views.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.core.widget.TextViewCompat;

import com.norledex.framework.R;

public class SubtitleComponentView extends SimpleComponentView {

    protected TextView mSubtitleView;

    public String defaultSubtitle;
    public String subtitleText;
    public String subtitleDescription;
    public int subtitleTextAppearance;

    public void setSubtitle(CharSequence subtitle) {
        mSubtitleView.setText(subtitle);
    }

    public void setSubtitle(@StringRes int resId) {
        mSubtitleView.setText(getContext().getString(resId));
    }

    public SubtitleComponentView(Context context) {
        this(context, null);
        onFinishInflate();
    }

    public SubtitleComponentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SubtitleComponentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr == 0 ? R.attr.componentSubtitleStyle : defStyleAttr);
    }

    public String getSubtitle() {
        return mSubtitleView.getText().toString();
    }

    public TextView getSubtitleView() {
        return mSubtitleView;
    }

    @Override
    public void init(AttributeSet attrs, int defStyleAttr) {
        super.init(attrs, defStyleAttr);
        final Context context = getContext();
        // Load attributes
        final TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.SubtitleComponentView, defStyleAttr, 0);
        // defaultSubtitle is assigned only when the attribute is present, so an absent attribute
        // leaves any existing value untouched.
        if(a.hasValue(R.styleable.SubtitleComponentView_defaultSubtitle)) {
            defaultSubtitle = a.getString(R.styleable.SubtitleComponentView_defaultSubtitle);
        }
        subtitleText = a.getString(R.styleable.SubtitleComponentView_subtitle);
        subtitleDescription = a.getString(R.styleable.SubtitleComponentView_subtitleDescription);
        // A value of 0 means no custom subtitle appearance.
        subtitleTextAppearance = a.getResourceId(R.styleable.SubtitleComponentView_subtitleTextAppearance, 0);
        a.recycle();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        setupSubtitle(findViewById(R.id.subtitle));
    }

    @Override
    public void reset() {
        if (isEditable) {
            // Only editable fields are cleared, and the content and subtitle are cleared together.
            mContentView.setText("");
            mSubtitleView.setText("");
        }
    }

    @Override
    public void setHint(@StringRes int hint) {
        // The hint goes to the content view returned by getContentView.
        getContentView().setHint(hint);
    }

    public void setSubtitleDescription(String description) {
        mSubtitleView.setContentDescription(description);
    }

    public void setSubtitleTextAppearance(@StyleRes int appearance) {
        TextViewCompat.setTextAppearance(mSubtitleView, appearance);
    }

    public void setupSubtitle(View subtitleView) {
        mSubtitleView = (TextView) subtitleView;
        // A layout without a subtitle view leaves mSubtitleView null and skips all subtitle setup.
        if (mSubtitleView != null) {
            // For example, with defaultSubtitle "A" and subtitleText "B", the subtitle shows "A"
            // and the description is never set. Without a default, it shows "B" and applies the
            // description if one was given.
            if(defaultSubtitle == null) {
                if(subtitleText != null) {
                    mSubtitleView.setText(subtitleText);
                }
                if(subtitleDescription != null) {
                    mSubtitleView.setContentDescription(subtitleDescription);
                }
            } else {
                mSubtitleView.setText(defaultSubtitle);
            }
            // The disabled appearance is applied first, so a custom subtitleTextAppearance set
            // afterwards replaces it.
            if(isDisabled) {
                TextViewCompat.setTextAppearance(mSubtitleView, R.style.TextAppearance_Component_Content_Disabled);
            }
            if(subtitleTextAppearance != 0) {
                setSubtitleTextAppearance(subtitleTextAppearance);
            }
        }
    }

}
