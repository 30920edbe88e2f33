/*
 * Builds a card view whose model is filled from XML attributes, then inflates one of two card
 * layouts (with or without shadow) and moves the views declared as its children into the card's
 * frame. attachInnerLayout reads hasShadow, which initModel sets, to choose the layout; it also
 * creates the presenter and captures the sidebar view, which updateSidebarColor needs before it
 * can tint anything. The sidebar tint is applied after inflation and again whenever
 * setCardSidebarType changes the type.
 */
package com.norledex.component.card;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.ViewCompat;

import com.norledex.component.BaseComponent;
import com.norledex.framework.ui.BR;
import com.norledex.framework.ui.R;
import com.norledex.framework.ui.databinding.ComponentCardContainerBinding;
import com.norledex.framework.ui.databinding.ComponentCardContainerWithShadowBinding;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CardContainerComponent extends BaseComponent<CardContainerBindingModel> {

    /**
     * Null until attachInnerLayout creates it, so updateSidebarColor does nothing before the
     * layout exists.
     */
    public CardContainerPresenter presenter;
    public AppCompatImageView cardSidebar;

    public CardContainerComponent(Context context) {
        super(context);
    }

    public CardContainerComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CardContainerComponent(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Tints the sidebar with the color resource from the model's sidebar type, but only once the
     * sidebar view and presenter exist and the presenter reports the sidebar should show;
     * otherwise the call has no effect.
     */
    public final void updateSidebarColor() {
        if (cardSidebar != null && presenter != null && presenter.getShouldShowSidebar()) {
            int sidebarColor = this.getModel().sidebarType.getSidebarColorResource();
            ColorStateList colorStateList = getResources().getColorStateList(sidebarColor);
            ViewCompat.setBackgroundTintList(cardSidebar, colorStateList);
        }
    }

    @Override
    public void attachInnerLayout(LayoutInflater inflater) {
        // Snapshot the children declared in XML before inflating, because inflating with
        // attachToRoot true adds the card layout as a further child that the move loop must not
        // pick up.
        final List<View> innerViews = new ArrayList<>();
        for (int i = 0; i < this.getChildCount(); ++i) {
            innerViews.add(this.getChildAt(i));
        }
        presenter = new CardContainerPresenter(getModel(), new WeakReference<>(getContext()));
        // Both branches bind the same model and presenter and move children the same way; only the
        // generated binding class differs.
        if (getModel().hasShadow) {
            final ComponentCardContainerWithShadowBinding binding = ComponentCardContainerWithShadowBinding.inflate(inflater, this, true);
            binding.setModel(getModel());
            binding.setPresenter(presenter);
            cardSidebar = binding.cardSidebar;
            final ViewGroup cardFrame = binding.cardFrame;
            for (int i = 0; i < innerViews.size(); ++i) {
                final View nextChild = innerViews.get(i);
                // A view may have only one parent and addView throws if it already has one, so
                // each child is detached from this component before going into cardFrame.
                final ViewGroup parent = (ViewGroup) nextChild.getParent();
                if (parent != null) {
                    parent.removeView(nextChild);
                }
                cardFrame.addView(nextChild);
            }
            // The sidebar view is known only after inflation, so the first tint is applied here
            // rather than in initModel.
            updateSidebarColor();
            return;
        }
        final ComponentCardContainerBinding binding = ComponentCardContainerBinding.inflate(inflater, this, true);
        binding.setModel(getModel());
        binding.setPresenter(presenter);
        cardSidebar = binding.cardSidebar;
        final ViewGroup cardFrame = binding.cardFrame;
        for (int i = 0; i < innerViews.size(); ++i) {
            final View nextChild = innerViews.get(i);
            final ViewGroup parent = (ViewGroup) nextChild.getParent();
            if (parent != null) {
                parent.removeView(nextChild);
            }
            cardFrame.addView(nextChild);
        }
        updateSidebarColor();
    }

    @Override
    public void initModel(@Nullable AttributeSet attrs, int defStyleAttr) {
        super.initModel(attrs, defStyleAttr);

        // defStyleAttr is passed through so theme defaults apply; no default style resource is
        // given.
        final TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.CardContainerComponent, defStyleAttr, 0);
        final CharSequence labelText = getStringAttr(attributes, R.styleable.CardContainerComponent_cardHeaderLabel);

        final int headerIcon = attributes.getResourceId(R.styleable.CardContainerComponent_headerIcon, 0);
        final CharSequence headerIconContentDescription = getStringAttr(attributes, R.styleable.CardContainerComponent_headerIconContentDescription);

        final boolean hasShadow = attributes.getBoolean(R.styleable.CardContainerComponent_hasShadow, false);
        final boolean hasBorder = attributes.getBoolean(R.styleable.CardContainerComponent_hasBorder, false);
        // With no attribute set, the code of SIDEBAR_TYPE_NONE is used, and find maps the int back
        // to an enum value below.
        final int sidebarType = attributes.getInt(R.styleable.CardContainerComponent_sidebarType, CardContainerSidebarType.SIDEBAR_TYPE_NONE.getCode());

        // Each direct field write is followed by its own notifyPropertyChanged so bound views
        // refresh; the sidebar type is announced under BR.cardContainerSidebarType.
        getModel().setHeaderLabel(labelText);
        getModel().headerIcon = headerIcon;
        getModel().notifyPropertyChanged(BR.headerIcon);
        getModel().headerIconContentDescription = headerIconContentDescription;
        getModel().notifyPropertyChanged(BR.headerIconContentDescription);
        getModel().hasShadow = hasShadow;
        getModel().notifyPropertyChanged(BR.hasShadow);
        getModel().hasBorder = hasBorder;
        getModel().notifyPropertyChanged(BR.hasBorder);
        getModel().sidebarType = CardContainerSidebarType.Companion.find(sidebarType);
        getModel().notifyPropertyChanged(BR.cardContainerSidebarType);

        // All values have been copied into locals above, so the TypedArray can be recycled.
        attributes.recycle();
    }

    /**
     * Announces the new type to bindings and re-tints at once; before attachInnerLayout runs, the
     * re-tint is skipped and the tint is applied during inflation instead.
     */
    public void setCardSidebarType(CardContainerSidebarType sidebarType) {
        getModel().sidebarType = sidebarType;
        getModel().notifyPropertyChanged(BR.cardContainerSidebarType);
        updateSidebarColor();
    }
}
