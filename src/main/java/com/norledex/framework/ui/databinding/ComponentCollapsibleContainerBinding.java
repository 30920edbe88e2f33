/*
 * Holds typed references to the views of the collapsible container layout: header, sub-header
 * banners, content, body, footer and bottom section. It also holds the model and presenter that
 * the layout's binding expressions read. The static inflate overloads build a fresh view tree from
 * R.layout.component_collapsible_container. The bind overloads wrap a tree that already exists.
 * Every overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated twin, so both paths share one code route. Because setModel and setPresenter are
 * abstract, a concrete subclass decides how new values reach mModel, mPresenter and the views.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.component.button.SecondaryButtonComponent;
import com.norledex.component.button.TertiaryButtonComponent;
import com.norledex.component.collapsible.CollapsibleContainerBindingModel;
import com.norledex.component.collapsible.CollapsibleContainerPresenter;
import com.norledex.framework.ui.R;

/**
 * Abstract, so callers only ever hold an instance that inflate or bind returns. That instance is a
 * subclass that implements the two setters.
 */
public abstract class ComponentCollapsibleContainerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout collapsibleBodyContainer;

  @NonNull
  public final RelativeLayout collapsibleBottomSectionContainer;

  @NonNull
  public final View collapsibleBottomSectionDivider;

  @NonNull
  public final TertiaryButtonComponent collapsibleBottomSectionLinkText;

  @NonNull
  public final TextView collapsibleBottomSectionText;

  @NonNull
  public final LinearLayout collapsibleContentContainer;

  @NonNull
  public final LinearLayout collapsibleContentContainerNoHeader;

  @NonNull
  public final ImageButton collapsibleFooterActionIcon;

  /**
   * Marked nullable, unlike most views here, so this container may be absent from the inflated
   * tree; check it for null before use.
   */
  @Nullable
  public final LinearLayout collapsibleFooterButtonContainer;

  @NonNull
  public final LinearLayout collapsibleFooterContainer;

  @NonNull
  public final LinearLayout collapsibleFooterLabelContainer;

  @NonNull
  public final SecondaryButtonComponent collapsibleFooterLeftButton;

  @NonNull
  public final TextView collapsibleFooterLeftLabel;

  @NonNull
  public final SecondaryButtonComponent collapsibleFooterRightButton;

  @NonNull
  public final TextView collapsibleFooterRightLabel;

  @NonNull
  public final LinearLayout collapsibleHeaderContainer;

  @NonNull
  public final ImageView collapsibleHeaderDescriptionIcon;

  @NonNull
  public final View collapsibleHeaderDivider;

  @NonNull
  public final CheckBox collapsibleHeaderExpandCollapseIndicator;

  @NonNull
  public final FrameLayout collapsibleHeaderExpandCollapseIndicatorContainer;

  @NonNull
  public final TextView collapsibleHeaderLabel;

  /**
   * Nullable like the footer button container, so read it only after a null check.
   */
  @Nullable
  public final TextView collapsibleHeaderLeftColumnLabel;

  /**
   * Nullable as well; guard each access.
   */
  @Nullable
  public final TextView collapsibleHeaderRightColumnLabel;

  @NonNull
  public final RecyclerView collapsibleSubHeaderAccountGroupChoosePinBannerRecyclerView;

  /**
   * A nested binding for an included layout, not a plain view, so its own views are reached
   * through this object's fields.
   */
  @NonNull
  public final FieldComponentSimpleUnlockDebitCardBannerWithActionTextReadonlyBinding collapsibleSubHeaderAccountGroupUnlockBanner;

  @NonNull
  public final LinearLayout collapsibleSubHeaderViewContainer;

  @NonNull
  public final View collapsibleSubHeaderViewDivider;

  /**
   * Backing field for getModel; the Bindable annotation makes it a property that data binding can
   * observe.
   */
  @Bindable
  protected CollapsibleContainerBindingModel mModel;

  /**
   * Backing field for getPresenter, observable the same way as mModel.
   */
  @Bindable
  protected CollapsibleContainerPresenter mPresenter;

  public ComponentCollapsibleContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout collapsibleBodyContainer,
      RelativeLayout collapsibleBottomSectionContainer, View collapsibleBottomSectionDivider,
      TertiaryButtonComponent collapsibleBottomSectionLinkText, TextView collapsibleBottomSectionText,
      LinearLayout collapsibleContentContainer, LinearLayout collapsibleContentContainerNoHeader,
      ImageButton collapsibleFooterActionIcon, LinearLayout collapsibleFooterButtonContainer,
      LinearLayout collapsibleFooterContainer, LinearLayout collapsibleFooterLabelContainer,
      SecondaryButtonComponent collapsibleFooterLeftButton, TextView collapsibleFooterLeftLabel,
      SecondaryButtonComponent collapsibleFooterRightButton, TextView collapsibleFooterRightLabel,
      LinearLayout collapsibleHeaderContainer, ImageView collapsibleHeaderDescriptionIcon,
      View collapsibleHeaderDivider, CheckBox collapsibleHeaderExpandCollapseIndicator,
      FrameLayout collapsibleHeaderExpandCollapseIndicatorContainer,
      TextView collapsibleHeaderLabel, TextView collapsibleHeaderLeftColumnLabel,
      TextView collapsibleHeaderRightColumnLabel,
      RecyclerView collapsibleSubHeaderAccountGroupChoosePinBannerRecyclerView,
      FieldComponentSimpleUnlockDebitCardBannerWithActionTextReadonlyBinding collapsibleSubHeaderAccountGroupUnlockBanner,
      LinearLayout collapsibleSubHeaderViewContainer, View collapsibleSubHeaderViewDivider) {
    // The superclass receives the binding component, the root view and the local field count
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsibleBodyContainer = collapsibleBodyContainer;
    this.collapsibleBottomSectionContainer = collapsibleBottomSectionContainer;
    this.collapsibleBottomSectionDivider = collapsibleBottomSectionDivider;
    this.collapsibleBottomSectionLinkText = collapsibleBottomSectionLinkText;
    this.collapsibleBottomSectionText = collapsibleBottomSectionText;
    this.collapsibleContentContainer = collapsibleContentContainer;
    this.collapsibleContentContainerNoHeader = collapsibleContentContainerNoHeader;
    this.collapsibleFooterActionIcon = collapsibleFooterActionIcon;
    this.collapsibleFooterButtonContainer = collapsibleFooterButtonContainer;
    this.collapsibleFooterContainer = collapsibleFooterContainer;
    this.collapsibleFooterLabelContainer = collapsibleFooterLabelContainer;
    this.collapsibleFooterLeftButton = collapsibleFooterLeftButton;
    this.collapsibleFooterLeftLabel = collapsibleFooterLeftLabel;
    this.collapsibleFooterRightButton = collapsibleFooterRightButton;
    this.collapsibleFooterRightLabel = collapsibleFooterRightLabel;
    this.collapsibleHeaderContainer = collapsibleHeaderContainer;
    this.collapsibleHeaderDescriptionIcon = collapsibleHeaderDescriptionIcon;
    this.collapsibleHeaderDivider = collapsibleHeaderDivider;
    this.collapsibleHeaderExpandCollapseIndicator = collapsibleHeaderExpandCollapseIndicator;
    this.collapsibleHeaderExpandCollapseIndicatorContainer = collapsibleHeaderExpandCollapseIndicatorContainer;
    this.collapsibleHeaderLabel = collapsibleHeaderLabel;
    this.collapsibleHeaderLeftColumnLabel = collapsibleHeaderLeftColumnLabel;
    this.collapsibleHeaderRightColumnLabel = collapsibleHeaderRightColumnLabel;
    this.collapsibleSubHeaderAccountGroupChoosePinBannerRecyclerView = collapsibleSubHeaderAccountGroupChoosePinBannerRecyclerView;
    this.collapsibleSubHeaderAccountGroupUnlockBanner = collapsibleSubHeaderAccountGroupUnlockBanner;
    this.collapsibleSubHeaderViewContainer = collapsibleSubHeaderViewContainer;
    this.collapsibleSubHeaderViewDivider = collapsibleSubHeaderViewDivider;
  }

  /**
   * Returns whatever the subclass's setModel last stored. It is null when nothing has been set
   * yet.
   */
  @Nullable
  public CollapsibleContainerBindingModel getModel() {
    return mModel;
  }

  /**
   * Returns the presenter held in mPresenter, which may be null in the same way.
   */
  @Nullable
  public CollapsibleContainerPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * A null argument is allowed, so the model can be cleared.
   */
  public abstract void setModel(@Nullable com.norledex.component.collapsible.CollapsibleContainerBindingModel model);

  /**
   * Also accepts null to clear the presenter.
   */
  public abstract void setPresenter(@Nullable com.norledex.component.collapsible.CollapsibleContainerPresenter presenter);

  @NonNull
  public static ComponentCollapsibleContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For example, inflate(inflater, parent, false) becomes inflate(inflater, parent, false,
    // defaultComponent).
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentCollapsibleContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the collapsible container layout under root, attaching it only when attachToRoot is
    // true, and returns the binding for the new tree.
    return ViewDataBinding.<ComponentCollapsibleContainerBinding>inflateInternal(inflater, R.layout.component_collapsible_container, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ComponentCollapsibleContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent argument, so it delegates to the two-argument deprecated overload with the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentCollapsibleContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses a null root and false for attaching, so no parent is involved; as with LayoutInflater,
    // the layout params on the XML root are then not applied.
    return ViewDataBinding.<ComponentCollapsibleContainerBinding>inflateInternal(inflater, R.layout.component_collapsible_container, null, false, bindingComponent);
  }

  public static ComponentCollapsibleContainerBinding bind(@NonNull View view) {
    // Pass the root view of an already inflated collapsible container layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentCollapsibleContainerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The result of the superclass lookup is cast to this type, keyed by the same layout resource
    // that inflate uses.
    return (ComponentCollapsibleContainerBinding)bind(bindingComponent, view, R.layout.component_collapsible_container);
  }
}
