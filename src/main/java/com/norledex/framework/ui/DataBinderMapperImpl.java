/*
 * Turns a layout resource id plus a root view into the matching ViewDataBinding object for the 59
 * layouts listed here. A static SparseIntArray first maps each R.layout id to a small local
 * constant. The single-view getDataBinder switches on that constant, then compares the view's tag
 * string to choose the class. Two layouts, account data display and collapsible container, also
 * pick between width or landscape variants. Ids not in the table give null, while a known id with
 * a missing or unexpected tag throws. Tag-to-id and BR-id-to-name lookups go to LayoutIds and
 * BindingNames, and collectDependencies lists two more mappers.
 */
package com.norledex.framework.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norledex.framework.ui.databinding.ComponentAccountDataDisplayBindingImpl;
import com.norledex.framework.ui.databinding.ComponentAccountDataDisplayBindingW1024dpImpl;
import com.norledex.framework.ui.databinding.ComponentAccountDataDisplayBindingW600dpLandImpl;
import com.norledex.framework.ui.databinding.ComponentAdvertBindingImpl;
import com.norledex.framework.ui.databinding.ComponentAdvertImageBindingImpl;
import com.norledex.framework.ui.databinding.ComponentButtonBindingImpl;
import com.norledex.framework.ui.databinding.ComponentButtonTertiaryBindingImpl;
import com.norledex.framework.ui.databinding.ComponentButtonsTwoBindingImpl;
import com.norledex.framework.ui.databinding.ComponentCardContainerBindingImpl;
import com.norledex.framework.ui.databinding.ComponentCardContainerWithShadowBindingImpl;
import com.norledex.framework.ui.databinding.ComponentCarouselBindingImpl;
import com.norledex.framework.ui.databinding.ComponentCellBindingImpl;
import com.norledex.framework.ui.databinding.ComponentCollapsibleContainerBindingImpl;
import com.norledex.framework.ui.databinding.ComponentCollapsibleContainerBindingW1024dpImpl;
import com.norledex.framework.ui.databinding.ComponentCollapsibleContainerBindingW600dpLandImpl;
import com.norledex.framework.ui.databinding.ComponentCollapsibleTextFieldBindingImpl;
import com.norledex.framework.ui.databinding.ComponentDataDisplayBindingImpl;
import com.norledex.framework.ui.databinding.ComponentDataDisplayLiteBindingImpl;
import com.norledex.framework.ui.databinding.ComponentDataDisplayMultipleRowBindingImpl;
import com.norledex.framework.ui.databinding.ComponentDataDisplayRowBindingImpl;
import com.norledex.framework.ui.databinding.ComponentDateBindingImpl;
import com.norledex.framework.ui.databinding.ComponentFrequencyBindingImpl;
import com.norledex.framework.ui.databinding.ComponentMastheadBindingImpl;
import com.norledex.framework.ui.databinding.ComponentMastheadBrandBindingImpl;
import com.norledex.framework.ui.databinding.ComponentMastheadLoginBindingImpl;
import com.norledex.framework.ui.databinding.ComponentMastheadTitleBindingImpl;
import com.norledex.framework.ui.databinding.ComponentProgressIndicatorBindingImpl;
import com.norledex.framework.ui.databinding.ComponentQuickActionBindingImpl;
import com.norledex.framework.ui.databinding.ComponentRadioSelectionBindingImpl;
import com.norledex.framework.ui.databinding.ComponentSelectionBindingImpl;
import com.norledex.framework.ui.databinding.ComponentStateContainerBindingImpl;
import com.norledex.framework.ui.databinding.ComponentTextboxBindingImpl;
import com.norledex.framework.ui.databinding.ComponentTextfieldBindingImpl;
import com.norledex.framework.ui.databinding.ComponentTileBindingImpl;
import com.norledex.framework.ui.databinding.ComponentToggleBindingImpl;
import com.norledex.framework.ui.databinding.LayoutBindingActionbarBindingImpl;
import com.norledex.framework.ui.databinding.LayoutBindingButtonbarBindingImpl;
import com.norledex.framework.ui.databinding.LayoutBindingButtonbarFixedBindingImpl;
import com.norledex.framework.ui.databinding.LayoutBindingButtonbarFixedScrollviewBindingImpl;
import com.norledex.framework.ui.databinding.LayoutBindingButtonbarMastheadComponentBindingImpl;
import com.norledex.framework.ui.databinding.LayoutBindingButtonbarMastheadComponentWideBindingImpl;
import com.norledex.framework.ui.databinding.LayoutBindingConfirmationFrameBindingImpl;
import com.norledex.framework.ui.databinding.LayoutBindingDialogDescriptionBindingImpl;
import com.norledex.framework.ui.databinding.LayoutBindingDialogDescriptionFixedBindingImpl;
import com.norledex.framework.ui.databinding.LayoutBindingDialogDescriptionFixedNoButtonBarBindingImpl;
import com.norledex.framework.ui.databinding.LayoutBindingDialogDescriptionNoButtonBarBindingImpl;
import com.norledex.framework.ui.databinding.LayoutBindingDialogHeaderActionbarBindingImpl;
import com.norledex.framework.ui.databinding.LayoutBindingDialogHeaderBindingImpl;
import com.norledex.framework.ui.databinding.LayoutBindingDialogHeaderDescriptionBindingImpl;
import com.norledex.framework.ui.databinding.LayoutBindingDialogHeaderDescriptionFrameBindingImpl;
import com.norledex.framework.ui.databinding.LayoutBindingDialogHeaderDescriptionFrameLinearLayoutNotClickableBindingImpl;
import com.norledex.framework.ui.databinding.LayoutBindingDialogHeaderDescriptionIconBindingImpl;
import com.norledex.framework.ui.databinding.LayoutBindingDialogHeaderDescriptionIconShadowBindingImpl;
import com.norledex.framework.ui.databinding.LayoutBindingDialogHeaderDescriptionScrollviewNoPaddingBindingImpl;
import com.norledex.framework.ui.databinding.LayoutBindingDialogHeaderIconBindingImpl;
import com.norledex.framework.ui.databinding.LayoutBindingDialogMastheadDescriptionButtonbarScrollviewBindingImpl;
import com.norledex.framework.ui.databinding.LayoutBindingInstallmentPaymentDialogDescriptionFixedBindingImpl;
import com.norledex.framework.ui.databinding.LayoutBindingNoDialogDescriptionBindingImpl;
import com.norledex.framework.ui.databinding.LayoutBindingSheetDescriptionBindingImpl;
import com.norledex.framework.ui.databinding.LayoutBindingVerificationFrameBindingImpl;
import com.norledex.framework.ui.databinding.LayoutBindingVerificationFrameHeaderGreyBindingImpl;
import com.norledex.framework.ui.databinding.LayoutFrameActionbarWithLeftAndRightButtonsBindingImpl;
import com.norledex.framework.ui.databinding.LayoutFullScreenMessageBindingImpl;

import java.util.ArrayList;
import java.util.List;

import app.databinding.names.BindingNames;

/**
 * Keeps no instance state, so every instance behaves the same and all lookups go through the
 * static layoutIds table or the static maps in LayoutIds and BindingNames. Adding a layout takes
 * three matching edits: a new constant, a put in the static block, and a case in the single-view
 * getDataBinder. A constant with no put is never reached. A put with no case falls through the
 * switch and returns null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants run from 1 to 59 with no gaps or repeats. They must stay positive and
   * distinct. The table returns 0 for a layout id it does not hold, and getDataBinder treats 0 as
   * unknown, so a constant of 0 could never be told apart from a missing entry. Two constants
   * sharing a value would send both layouts into the same switch case.
   */
  private static final int LAYOUT_COMPONENTACCOUNTDATADISPLAY = 1;

  private static final int LAYOUT_COMPONENTADVERT = 2;

  private static final int LAYOUT_COMPONENTADVERTIMAGE = 3;

  private static final int LAYOUT_COMPONENTBUTTON = 4;

  private static final int LAYOUT_COMPONENTBUTTONTERTIARY = 5;

  private static final int LAYOUT_COMPONENTBUTTONSTWO = 6;

  private static final int LAYOUT_COMPONENTCARDCONTAINER = 7;

  private static final int LAYOUT_COMPONENTCARDCONTAINERWITHSHADOW = 8;

  private static final int LAYOUT_COMPONENTCAROUSEL = 9;

  private static final int LAYOUT_COMPONENTCELL = 10;

  private static final int LAYOUT_COMPONENTCOLLAPSIBLECONTAINER = 11;

  private static final int LAYOUT_COMPONENTCOLLAPSIBLETEXTFIELD = 12;

  private static final int LAYOUT_COMPONENTDATADISPLAY = 13;

  private static final int LAYOUT_COMPONENTDATADISPLAYLITE = 14;

  private static final int LAYOUT_COMPONENTDATADISPLAYMULTIPLEROW = 15;

  private static final int LAYOUT_COMPONENTDATADISPLAYROW = 16;

  private static final int LAYOUT_COMPONENTDATE = 17;

  private static final int LAYOUT_COMPONENTFREQUENCY = 18;

  private static final int LAYOUT_COMPONENTMASTHEAD = 19;

  private static final int LAYOUT_COMPONENTMASTHEADBRAND = 20;

  private static final int LAYOUT_COMPONENTMASTHEADLOGIN = 21;

  private static final int LAYOUT_COMPONENTMASTHEADTITLE = 22;

  private static final int LAYOUT_COMPONENTPROGRESSINDICATOR = 23;

  private static final int LAYOUT_COMPONENTQUICKACTION = 24;

  private static final int LAYOUT_COMPONENTRADIOSELECTION = 25;

  private static final int LAYOUT_COMPONENTSELECTION = 26;

  private static final int LAYOUT_COMPONENTSTATECONTAINER = 27;

  private static final int LAYOUT_COMPONENTTEXTBOX = 28;

  private static final int LAYOUT_COMPONENTTEXTFIELD = 29;

  private static final int LAYOUT_COMPONENTTILE = 30;

  private static final int LAYOUT_COMPONENTTOGGLE = 31;

  /**
   * Constants from here up to 195 belong to the layout_binding_* group, and 197 belongs to
   * layout_full_screen_message. They follow the component_* group in the same numbering, so
   * numbers continue from 32 rather than starting again.
   */
  private static final int LAYOUT_LAYOUTBINDINGACTIONBAR = 32;

  private static final int LAYOUT_LAYOUTBINDINGBUTTONBAR = 33;

  private static final int LAYOUT_LAYOUTBINDINGBUTTONBARFIXED = 34;

  private static final int LAYOUT_LAYOUTBINDINGBUTTONBARFIXEDSCROLLVIEW = 35;

  private static final int LAYOUT_LAYOUTBINDINGBUTTONBARMASTHEADCOMPONENT = 36;

  private static final int LAYOUT_LAYOUTBINDINGBUTTONBARMASTHEADCOMPONENTWIDE = 37;

  private static final int LAYOUT_LAYOUTBINDINGCONFIRMATIONFRAME = 38;

  private static final int LAYOUT_LAYOUTBINDINGDIALOGDESCRIPTION = 39;

  private static final int LAYOUT_LAYOUTBINDINGDIALOGDESCRIPTIONFIXED = 40;

  private static final int LAYOUT_LAYOUTBINDINGDIALOGDESCRIPTIONFIXEDNOBUTTONBAR = 41;

  private static final int LAYOUT_LAYOUTBINDINGDIALOGDESCRIPTIONNOBUTTONBAR = 42;

  private static final int LAYOUT_LAYOUTBINDINGDIALOGHEADER = 43;

  private static final int LAYOUT_LAYOUTBINDINGDIALOGHEADERACTIONBAR = 44;

  private static final int LAYOUT_LAYOUTBINDINGDIALOGHEADERDESCRIPTION = 45;

  private static final int LAYOUT_LAYOUTBINDINGDIALOGHEADERDESCRIPTIONFRAME = 46;

  private static final int LAYOUT_LAYOUTBINDINGDIALOGHEADERDESCRIPTIONFRAMELINEARLAYOUTNOTCLICKABLE = 47;

  private static final int LAYOUT_LAYOUTBINDINGDIALOGHEADERDESCRIPTIONICON = 48;

  private static final int LAYOUT_LAYOUTBINDINGDIALOGHEADERDESCRIPTIONICONSHADOW = 49;

  private static final int LAYOUT_LAYOUTBINDINGDIALOGHEADERDESCRIPTIONSCROLLVIEWNOPADDING = 50;

  private static final int LAYOUT_LAYOUTBINDINGDIALOGHEADERICON = 51;

  private static final int LAYOUT_LAYOUTBINDINGDIALOGMASTHEADDESCRIPTIONBUTTONBARSCROLLVIEW = 52;

  private static final int LAYOUT_LAYOUTBINDINGINSTALLMENTPAYMENTDIALOGDESCRIPTIONFIXED = 53;

  private static final int LAYOUT_LAYOUTBINDINGNODIALOGDESCRIPTION = 54;

  private static final int LAYOUT_LAYOUTBINDINGSHEETDESCRIPTION = 55;

  private static final int LAYOUT_LAYOUTBINDINGVERIFICATIONFRAME = 56;

  private static final int LAYOUT_LAYOUTBINDINGVERIFICATIONFRAMEHEADERGREY = 57;

  private static final int LAYOUT_LAYOUTFRAMEACTIONBARWITHLEFTANDRIGHTBUTTONS = 58;

  private static final int LAYOUT_LAYOUTFULLSCREENMESSAGE = 59;

  /**
   * Keys are R.layout resource ids and values are the local constants above. The initial capacity
   * of 59 equals the number of puts in the static block, so the array does not need to grow while
   * it is filled. The field is public, static and final, but the array itself can still be
   * changed, and any put made elsewhere would change what getDataBinder recognises.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(59);

  static {
    // Fills the table once, when the class is initialised, before any getDataBinder call can read
    // it. Each put links one R.layout id to its constant. If two puts used the same R.layout id,
    // the later one would silently replace the earlier, and the first layout would then resolve to
    // the wrong case.
    layoutIds.put(R.layout.component_account_data_display, LAYOUT_COMPONENTACCOUNTDATADISPLAY);
    layoutIds.put(R.layout.component_advert, LAYOUT_COMPONENTADVERT);
    layoutIds.put(R.layout.component_advert_image, LAYOUT_COMPONENTADVERTIMAGE);
    layoutIds.put(R.layout.component_button, LAYOUT_COMPONENTBUTTON);
    layoutIds.put(R.layout.component_button_tertiary, LAYOUT_COMPONENTBUTTONTERTIARY);
    layoutIds.put(R.layout.component_buttons_two, LAYOUT_COMPONENTBUTTONSTWO);
    layoutIds.put(R.layout.component_card_container, LAYOUT_COMPONENTCARDCONTAINER);
    layoutIds.put(R.layout.component_card_container_with_shadow, LAYOUT_COMPONENTCARDCONTAINERWITHSHADOW);
    layoutIds.put(R.layout.component_carousel, LAYOUT_COMPONENTCAROUSEL);
    layoutIds.put(R.layout.component_cell, LAYOUT_COMPONENTCELL);
    layoutIds.put(R.layout.component_collapsible_container, LAYOUT_COMPONENTCOLLAPSIBLECONTAINER);
    layoutIds.put(R.layout.component_collapsible_text_field, LAYOUT_COMPONENTCOLLAPSIBLETEXTFIELD);
    layoutIds.put(R.layout.component_data_display, LAYOUT_COMPONENTDATADISPLAY);
    layoutIds.put(R.layout.component_data_display_lite, LAYOUT_COMPONENTDATADISPLAYLITE);
    layoutIds.put(R.layout.component_data_display_multiple_row, LAYOUT_COMPONENTDATADISPLAYMULTIPLEROW);
    layoutIds.put(R.layout.component_data_display_row, LAYOUT_COMPONENTDATADISPLAYROW);
    layoutIds.put(R.layout.component_date, LAYOUT_COMPONENTDATE);
    layoutIds.put(R.layout.component_frequency, LAYOUT_COMPONENTFREQUENCY);
    layoutIds.put(R.layout.component_masthead, LAYOUT_COMPONENTMASTHEAD);
    layoutIds.put(R.layout.component_masthead_brand, LAYOUT_COMPONENTMASTHEADBRAND);
    layoutIds.put(R.layout.component_masthead_login, LAYOUT_COMPONENTMASTHEADLOGIN);
    layoutIds.put(R.layout.component_masthead_title, LAYOUT_COMPONENTMASTHEADTITLE);
    layoutIds.put(R.layout.component_progress_indicator, LAYOUT_COMPONENTPROGRESSINDICATOR);
    layoutIds.put(R.layout.component_quick_action, LAYOUT_COMPONENTQUICKACTION);
    layoutIds.put(R.layout.component_radio_selection, LAYOUT_COMPONENTRADIOSELECTION);
    layoutIds.put(R.layout.component_selection, LAYOUT_COMPONENTSELECTION);
    layoutIds.put(R.layout.component_state_container, LAYOUT_COMPONENTSTATECONTAINER);
    layoutIds.put(R.layout.component_textbox, LAYOUT_COMPONENTTEXTBOX);
    layoutIds.put(R.layout.component_textfield, LAYOUT_COMPONENTTEXTFIELD);
    layoutIds.put(R.layout.component_tile, LAYOUT_COMPONENTTILE);
    layoutIds.put(R.layout.component_toggle, LAYOUT_COMPONENTTOGGLE);
    // From here on the keys are the layout_binding_* and layout_frame_* resources. They go into
    // the same table, so the lookup in getDataBinder handles both groups alike.
    layoutIds.put(R.layout.layout_binding_actionbar, LAYOUT_LAYOUTBINDINGACTIONBAR);
    layoutIds.put(R.layout.layout_binding_buttonbar, LAYOUT_LAYOUTBINDINGBUTTONBAR);
    layoutIds.put(R.layout.layout_binding_buttonbar_fixed, LAYOUT_LAYOUTBINDINGBUTTONBARFIXED);
    layoutIds.put(R.layout.layout_binding_buttonbar_fixed_scrollview, LAYOUT_LAYOUTBINDINGBUTTONBARFIXEDSCROLLVIEW);
    layoutIds.put(R.layout.layout_binding_buttonbar_masthead_component, LAYOUT_LAYOUTBINDINGBUTTONBARMASTHEADCOMPONENT);
    layoutIds.put(R.layout.layout_binding_buttonbar_masthead_component_wide, LAYOUT_LAYOUTBINDINGBUTTONBARMASTHEADCOMPONENTWIDE);
    layoutIds.put(R.layout.layout_binding_confirmation_frame, LAYOUT_LAYOUTBINDINGCONFIRMATIONFRAME);
    layoutIds.put(R.layout.layout_binding_dialog_description, LAYOUT_LAYOUTBINDINGDIALOGDESCRIPTION);
    layoutIds.put(R.layout.layout_binding_dialog_description_fixed, LAYOUT_LAYOUTBINDINGDIALOGDESCRIPTIONFIXED);
    layoutIds.put(R.layout.layout_binding_dialog_description_fixed_no_button_bar, LAYOUT_LAYOUTBINDINGDIALOGDESCRIPTIONFIXEDNOBUTTONBAR);
    layoutIds.put(R.layout.layout_binding_dialog_description_no_button_bar, LAYOUT_LAYOUTBINDINGDIALOGDESCRIPTIONNOBUTTONBAR);
    layoutIds.put(R.layout.layout_binding_dialog_header, LAYOUT_LAYOUTBINDINGDIALOGHEADER);
    layoutIds.put(R.layout.layout_binding_dialog_header_actionbar, LAYOUT_LAYOUTBINDINGDIALOGHEADERACTIONBAR);
    layoutIds.put(R.layout.layout_binding_dialog_header_description, LAYOUT_LAYOUTBINDINGDIALOGHEADERDESCRIPTION);
    layoutIds.put(R.layout.layout_binding_dialog_header_description_frame, LAYOUT_LAYOUTBINDINGDIALOGHEADERDESCRIPTIONFRAME);
    layoutIds.put(R.layout.layout_binding_dialog_header_description_frame_linear_layout_not_clickable, LAYOUT_LAYOUTBINDINGDIALOGHEADERDESCRIPTIONFRAMELINEARLAYOUTNOTCLICKABLE);
    layoutIds.put(R.layout.layout_binding_dialog_header_description_icon, LAYOUT_LAYOUTBINDINGDIALOGHEADERDESCRIPTIONICON);
    layoutIds.put(R.layout.layout_binding_dialog_header_description_icon_shadow, LAYOUT_LAYOUTBINDINGDIALOGHEADERDESCRIPTIONICONSHADOW);
    layoutIds.put(R.layout.layout_binding_dialog_header_description_scrollview_no_padding, LAYOUT_LAYOUTBINDINGDIALOGHEADERDESCRIPTIONSCROLLVIEWNOPADDING);
    layoutIds.put(R.layout.layout_binding_dialog_header_icon, LAYOUT_LAYOUTBINDINGDIALOGHEADERICON);
    layoutIds.put(R.layout.layout_binding_dialog_masthead_description_buttonbar_scrollview, LAYOUT_LAYOUTBINDINGDIALOGMASTHEADDESCRIPTIONBUTTONBARSCROLLVIEW);
    layoutIds.put(R.layout.layout_binding_installment_payment_dialog_description_fixed, LAYOUT_LAYOUTBINDINGINSTALLMENTPAYMENTDIALOGDESCRIPTIONFIXED);
    layoutIds.put(R.layout.layout_binding_no_dialog_description, LAYOUT_LAYOUTBINDINGNODIALOGDESCRIPTION);
    layoutIds.put(R.layout.layout_binding_sheet_description, LAYOUT_LAYOUTBINDINGSHEETDESCRIPTION);
    layoutIds.put(R.layout.layout_binding_verification_frame, LAYOUT_LAYOUTBINDINGVERIFICATIONFRAME);
    layoutIds.put(R.layout.layout_binding_verification_frame_header_grey, LAYOUT_LAYOUTBINDINGVERIFICATIONFRAMEHEADERGREY);
    layoutIds.put(R.layout.layout_frame_actionbar_with_left_and_right_buttons, LAYOUT_LAYOUTFRAMEACTIONBARWITHLEFTANDRIGHTBUTTONS);
    layoutIds.put(R.layout.layout_full_screen_message, LAYOUT_LAYOUTFULLSCREENMESSAGE);
  }

  /**
   * Single-root form. The lookup has two stages. The layout id selects a case in the switch. The
   * tag on the view then selects one binding class within that case. Each successful path builds a
   * new binding object around the given view and component. Nothing is cached, so two calls with
   * the same view return two separate instances.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent. For example, passing a layout id from
    // another module that was never put into layoutIds gives 0 here.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only a recognised layout id gets the tag check and the switch. Any other id skips them both
    // and falls through to return null. So a foreign layout id never throws here, even if its view
    // has no tag.
    if(localizedLayoutId > 0) {
      // The tag is read only once and reused in every comparison below. The code calls
      // view.getTag() without a null check on view, so a null view throws NullPointerException
      // here, but only for recognised layout ids.
      final Object tag = view.getTag();
      // A recognised layout with an untagged root view is treated as an error rather than as an
      // unknown layout. A plain RuntimeException is thrown here, while a tag that is present but
      // wrong leads to IllegalArgumentException further down.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case below ends in either a return or a throw, so once a case matches, control never
      // reaches the return null at the end. Each case body sits in its own braces, which keeps any
      // local names inside one case from clashing with those in another.
      switch(localizedLayoutId) {
        // This case has three accepted tags. The folder part of the tag, layout-w1024dp,
        // layout-w600dp-land or plain layout, decides which binding class is built. For example, a
        // tag of "layout-w600dp-land/component_account_data_display_0" fails the first comparison,
        // matches the second, and yields the W600dpLand class.
        case  LAYOUT_COMPONENTACCOUNTDATADISPLAY: {
          // The comparison is called on the string literal, not on the tag. This is why a tag that
          // is not a String, such as an Integer, does not throw ClassCastException; the equals
          // call just returns false, and the case moves on to the next check.
          if ("layout-w1024dp/component_account_data_display_0".equals(tag)) {
            return new ComponentAccountDataDisplayBindingW1024dpImpl(component, view);
          }
          if ("layout-w600dp-land/component_account_data_display_0".equals(tag)) {
            return new ComponentAccountDataDisplayBindingW600dpLandImpl(component, view);
          }
          // The three accepted strings are all different, so at most one of them can match. Their
          // order therefore changes no result, only how many comparisons run before the default
          // layout folder is reached.
          if ("layout/component_account_data_display_0".equals(tag)) {
            return new ComponentAccountDataDisplayBindingImpl(component, view);
          }
          // Reached when the tag is present but matches none of this layout's accepted strings. A
          // likely example is the tag of a different layout, such as "layout/component_advert_0".
          // The message includes the tag that was received, which shows a maintainer which layout
          // the view actually came from.
          throw new IllegalArgumentException("The tag for component_account_data_display is invalid. Received: " + tag);
        }
        // This case, and every case after it except collapsible container, accepts exactly one tag
        // in the plain layout folder. Any other tag value throws IllegalArgumentException, so
        // these layouts have no screen-width variants.
        case  LAYOUT_COMPONENTADVERT: {
          if ("layout/component_advert_0".equals(tag)) {
            return new ComponentAdvertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_advert is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTADVERTIMAGE: {
          if ("layout/component_advert_image_0".equals(tag)) {
            return new ComponentAdvertImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_advert_image is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTBUTTON: {
          if ("layout/component_button_0".equals(tag)) {
            return new ComponentButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_button is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTBUTTONTERTIARY: {
          if ("layout/component_button_tertiary_0".equals(tag)) {
            return new ComponentButtonTertiaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_button_tertiary is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTBUTTONSTWO: {
          if ("layout/component_buttons_two_0".equals(tag)) {
            return new ComponentButtonsTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_buttons_two is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTCARDCONTAINER: {
          if ("layout/component_card_container_0".equals(tag)) {
            return new ComponentCardContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_card_container is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTCARDCONTAINERWITHSHADOW: {
          if ("layout/component_card_container_with_shadow_0".equals(tag)) {
            return new ComponentCardContainerWithShadowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_card_container_with_shadow is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTCAROUSEL: {
          if ("layout/component_carousel_0".equals(tag)) {
            return new ComponentCarouselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_carousel is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTCELL: {
          if ("layout/component_cell_0".equals(tag)) {
            return new ComponentCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_cell is invalid. Received: " + tag);
        }
        // Same three-way pattern as account data display. The w1024dp tag is checked first, then
        // w600dp-land, then the plain layout tag. Each one builds a distinct class wrapped around
        // the same view.
        case  LAYOUT_COMPONENTCOLLAPSIBLECONTAINER: {
          if ("layout-w1024dp/component_collapsible_container_0".equals(tag)) {
            return new ComponentCollapsibleContainerBindingW1024dpImpl(component, view);
          }
          if ("layout-w600dp-land/component_collapsible_container_0".equals(tag)) {
            return new ComponentCollapsibleContainerBindingW600dpLandImpl(component, view);
          }
          if ("layout/component_collapsible_container_0".equals(tag)) {
            return new ComponentCollapsibleContainerBindingImpl(component, view);
          }
          // A tag from one of the other folders, for a layout name that this case does not list,
          // ends up here as well. For example, "layout-w1024dp/component_cell_0" passed with this
          // layout id would throw here.
          throw new IllegalArgumentException("The tag for component_collapsible_container is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTCOLLAPSIBLETEXTFIELD: {
          if ("layout/component_collapsible_text_field_0".equals(tag)) {
            return new ComponentCollapsibleTextFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_collapsible_text_field is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTDATADISPLAY: {
          if ("layout/component_data_display_0".equals(tag)) {
            return new ComponentDataDisplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_data_display is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTDATADISPLAYLITE: {
          if ("layout/component_data_display_lite_0".equals(tag)) {
            return new ComponentDataDisplayLiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_data_display_lite is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTDATADISPLAYMULTIPLEROW: {
          if ("layout/component_data_display_multiple_row_0".equals(tag)) {
            return new ComponentDataDisplayMultipleRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_data_display_multiple_row is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTDATADISPLAYROW: {
          if ("layout/component_data_display_row_0".equals(tag)) {
            return new ComponentDataDisplayRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_data_display_row is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTDATE: {
          if ("layout/component_date_0".equals(tag)) {
            return new ComponentDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_date is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTFREQUENCY: {
          if ("layout/component_frequency_0".equals(tag)) {
            return new ComponentFrequencyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_frequency is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTMASTHEAD: {
          if ("layout/component_masthead_0".equals(tag)) {
            return new ComponentMastheadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_masthead is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTMASTHEADBRAND: {
          if ("layout/component_masthead_brand_0".equals(tag)) {
            return new ComponentMastheadBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_masthead_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTMASTHEADLOGIN: {
          if ("layout/component_masthead_login_0".equals(tag)) {
            return new ComponentMastheadLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_masthead_login is invalid. Received: " + tag);
        }
        // Each masthead variant has its own layout id and its own case, so brand, login and title
        // are chosen by layout id and not by tag. This case accepts only the plain masthead tag.
        case  LAYOUT_COMPONENTMASTHEADTITLE: {
          if ("layout/component_masthead_title_0".equals(tag)) {
            return new ComponentMastheadTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_masthead_title is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTPROGRESSINDICATOR: {
          if ("layout/component_progress_indicator_0".equals(tag)) {
            return new ComponentProgressIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_progress_indicator is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTQUICKACTION: {
          if ("layout/component_quick_action_0".equals(tag)) {
            return new ComponentQuickActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_quick_action is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTRADIOSELECTION: {
          if ("layout/component_radio_selection_0".equals(tag)) {
            return new ComponentRadioSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_radio_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTSELECTION: {
          if ("layout/component_selection_0".equals(tag)) {
            return new ComponentSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTSTATECONTAINER: {
          if ("layout/component_state_container_0".equals(tag)) {
            return new ComponentStateContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_state_container is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTTEXTBOX: {
          if ("layout/component_textbox_0".equals(tag)) {
            return new ComponentTextboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_textbox is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTTEXTFIELD: {
          if ("layout/component_textfield_0".equals(tag)) {
            return new ComponentTextfieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_textfield is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTTILE: {
          if ("layout/component_tile_0".equals(tag)) {
            return new ComponentTileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_tile is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTTOGGLE: {
          if ("layout/component_toggle_0".equals(tag)) {
            return new ComponentToggleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_toggle is invalid. Received: " + tag);
        }
        // The layout_binding_* cases start here. They follow the same rule as the single-tag
        // component cases: one exact tag per layout, or an IllegalArgumentException.
        case  LAYOUT_LAYOUTBINDINGACTIONBAR: {
          if ("layout/layout_binding_actionbar_0".equals(tag)) {
            return new LayoutBindingActionbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_binding_actionbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBINDINGBUTTONBAR: {
          if ("layout/layout_binding_buttonbar_0".equals(tag)) {
            return new LayoutBindingButtonbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_binding_buttonbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBINDINGBUTTONBARFIXED: {
          if ("layout/layout_binding_buttonbar_fixed_0".equals(tag)) {
            return new LayoutBindingButtonbarFixedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_binding_buttonbar_fixed is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBINDINGBUTTONBARFIXEDSCROLLVIEW: {
          if ("layout/layout_binding_buttonbar_fixed_scrollview_0".equals(tag)) {
            return new LayoutBindingButtonbarFixedScrollviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_binding_buttonbar_fixed_scrollview is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBINDINGBUTTONBARMASTHEADCOMPONENT: {
          if ("layout/layout_binding_buttonbar_masthead_component_0".equals(tag)) {
            return new LayoutBindingButtonbarMastheadComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_binding_buttonbar_masthead_component is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBINDINGBUTTONBARMASTHEADCOMPONENTWIDE: {
          if ("layout/layout_binding_buttonbar_masthead_component_wide_0".equals(tag)) {
            return new LayoutBindingButtonbarMastheadComponentWideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_binding_buttonbar_masthead_component_wide is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBINDINGCONFIRMATIONFRAME: {
          if ("layout/layout_binding_confirmation_frame_0".equals(tag)) {
            return new LayoutBindingConfirmationFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_binding_confirmation_frame is invalid. Received: " + tag);
        }
        // The description, fixed, and no-button-bar dialog layouts are separate entries with
        // separate cases. Passing the wrong one of these related layout ids together with a
        // sibling's tag throws rather than choosing the sibling's class.
        case  LAYOUT_LAYOUTBINDINGDIALOGDESCRIPTION: {
          if ("layout/layout_binding_dialog_description_0".equals(tag)) {
            return new LayoutBindingDialogDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_binding_dialog_description is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBINDINGDIALOGDESCRIPTIONFIXED: {
          if ("layout/layout_binding_dialog_description_fixed_0".equals(tag)) {
            return new LayoutBindingDialogDescriptionFixedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_binding_dialog_description_fixed is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBINDINGDIALOGDESCRIPTIONFIXEDNOBUTTONBAR: {
          if ("layout/layout_binding_dialog_description_fixed_no_button_bar_0".equals(tag)) {
            return new LayoutBindingDialogDescriptionFixedNoButtonBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_binding_dialog_description_fixed_no_button_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBINDINGDIALOGDESCRIPTIONNOBUTTONBAR: {
          if ("layout/layout_binding_dialog_description_no_button_bar_0".equals(tag)) {
            return new LayoutBindingDialogDescriptionNoButtonBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_binding_dialog_description_no_button_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBINDINGDIALOGHEADER: {
          if ("layout/layout_binding_dialog_header_0".equals(tag)) {
            return new LayoutBindingDialogHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_binding_dialog_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBINDINGDIALOGHEADERACTIONBAR: {
          if ("layout/layout_binding_dialog_header_actionbar_0".equals(tag)) {
            return new LayoutBindingDialogHeaderActionbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_binding_dialog_header_actionbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBINDINGDIALOGHEADERDESCRIPTION: {
          if ("layout/layout_binding_dialog_header_description_0".equals(tag)) {
            return new LayoutBindingDialogHeaderDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_binding_dialog_header_description is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBINDINGDIALOGHEADERDESCRIPTIONFRAME: {
          if ("layout/layout_binding_dialog_header_description_frame_0".equals(tag)) {
            return new LayoutBindingDialogHeaderDescriptionFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_binding_dialog_header_description_frame is invalid. Received: " + tag);
        }
        // The full resource name is matched exactly, including the "_0" suffix. Shortening or
        // renaming the layout file would change its tag, so this literal would need the same
        // change.
        case  LAYOUT_LAYOUTBINDINGDIALOGHEADERDESCRIPTIONFRAMELINEARLAYOUTNOTCLICKABLE: {
          if ("layout/layout_binding_dialog_header_description_frame_linear_layout_not_clickable_0".equals(tag)) {
            return new LayoutBindingDialogHeaderDescriptionFrameLinearLayoutNotClickableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_binding_dialog_header_description_frame_linear_layout_not_clickable is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBINDINGDIALOGHEADERDESCRIPTIONICON: {
          if ("layout/layout_binding_dialog_header_description_icon_0".equals(tag)) {
            return new LayoutBindingDialogHeaderDescriptionIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_binding_dialog_header_description_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBINDINGDIALOGHEADERDESCRIPTIONICONSHADOW: {
          if ("layout/layout_binding_dialog_header_description_icon_shadow_0".equals(tag)) {
            return new LayoutBindingDialogHeaderDescriptionIconShadowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_binding_dialog_header_description_icon_shadow is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBINDINGDIALOGHEADERDESCRIPTIONSCROLLVIEWNOPADDING: {
          if ("layout/layout_binding_dialog_header_description_scrollview_no_padding_0".equals(tag)) {
            return new LayoutBindingDialogHeaderDescriptionScrollviewNoPaddingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_binding_dialog_header_description_scrollview_no_padding is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBINDINGDIALOGHEADERICON: {
          if ("layout/layout_binding_dialog_header_icon_0".equals(tag)) {
            return new LayoutBindingDialogHeaderIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_binding_dialog_header_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBINDINGDIALOGMASTHEADDESCRIPTIONBUTTONBARSCROLLVIEW: {
          if ("layout/layout_binding_dialog_masthead_description_buttonbar_scrollview_0".equals(tag)) {
            return new LayoutBindingDialogMastheadDescriptionButtonbarScrollviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_binding_dialog_masthead_description_buttonbar_scrollview is invalid. Received: " + tag);
        }
        // Like the other single-tag cases, this case builds the binding only for the plain layout
        // folder tag.
        case  LAYOUT_LAYOUTBINDINGINSTALLMENTPAYMENTDIALOGDESCRIPTIONFIXED: {
          if ("layout/layout_binding_installment_payment_dialog_description_fixed_0".equals(tag)) {
            return new LayoutBindingInstallmentPaymentDialogDescriptionFixedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_binding_installment_payment_dialog_description_fixed is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBINDINGNODIALOGDESCRIPTION: {
          if ("layout/layout_binding_no_dialog_description_0".equals(tag)) {
            return new LayoutBindingNoDialogDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_binding_no_dialog_description is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBINDINGSHEETDESCRIPTION: {
          if ("layout/layout_binding_sheet_description_0".equals(tag)) {
            return new LayoutBindingSheetDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_binding_sheet_description is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBINDINGVERIFICATIONFRAME: {
          if ("layout/layout_binding_verification_frame_0".equals(tag)) {
            return new LayoutBindingVerificationFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_binding_verification_frame is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBINDINGVERIFICATIONFRAMEHEADERGREY: {
          if ("layout/layout_binding_verification_frame_header_grey_0".equals(tag)) {
            return new LayoutBindingVerificationFrameHeaderGreyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_binding_verification_frame_header_grey is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFRAMEACTIONBARWITHLEFTANDRIGHTBUTTONS: {
          if ("layout/layout_frame_actionbar_with_left_and_right_buttons_0".equals(tag)) {
            return new LayoutFrameActionbarWithLeftAndRightButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_frame_actionbar_with_left_and_right_buttons is invalid. Received: " + tag);
        }
        // Last case, matching LAYOUT_LAYOUTFULLSCREENMESSAGE, the highest constant, 59. No default
        // branch exists, but every constant put into layoutIds has a case, so with the current
        // table the switch never finishes without returning or throwing.
        case  LAYOUT_LAYOUTFULLSCREENMESSAGE: {
          if ("layout/layout_full_screen_message_0".equals(tag)) {
            return new LayoutFullScreenMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_full_screen_message is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was not in layoutIds, for instance 0 or an id from another
    // module. For such ids, null is the answer, not an exception.
    return null;
  }

  /**
   * Multi-root form. It checks its input, and for a recognised layout it checks that the first
   * view has a tag. For all 59 layouts it then returns null. None of the layouts in this table is
   * ever bound from an array of root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null at once. This check also guards the views[0] access below
    // against ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // The lookup matches the single-view form. An unknown id gives 0 and skips the tag check.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element is checked. A later element that is null or untagged is never
      // looked at. A null first element throws NullPointerException from getTag rather than the
      // RuntimeException below.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned in every case not stopped by the throw above, whether the layout id is known or
    // unknown.
    return null;
  }

  /**
   * Inverse lookup that goes from a tag string to a layout id through LayoutIds.layoutIds. This is
   * a different table from this class's layoutIds field, despite the same name. 0 means not found,
   * the same meaning getDataBinder gives to 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 straight away, without touching the map.
    if (tag == null) {
      return 0;
    }
    // The result of get is cast to Integer. If an entry held a value of another type, this line
    // would throw ClassCastException.
    Integer tmpVal = (Integer) LayoutIds.layoutIds.get(tag);
    // Unboxing happens only after the null test. Without it, a tag absent from the map would give
    // null and throw NullPointerException on unboxing. For example, an unknown tag string gives 0
    // here.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric BR id into its variable name through BindingNames.bindingNames. Unlike
   * getLayoutId, there is no fallback: whatever the lookup returns, null included, goes straight
   * back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BindingNames.bindingNames.get(localId);
    return tmpVal;
  }

  /**
   * Lists other mappers that resolve layouts this class does not know. This class adds only two
   * entries and does not look into them itself.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two entries added below. A new list is built on every call, so
    // callers get their own list and can change it without affecting later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The first entry is the base adapters mapper from the androidx.databinding library. It is
    // created fresh on each call, as the tools mapper below is, so no mapper instance is shared
    // across calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The second entry is the mapper in the com.norledex.tools package, which shares this class's
    // simple name. Full names are used for both entries because a plain DataBinderMapperImpl would
    // refer to this class itself.
    result.add(new com.norledex.tools.DataBinderMapperImpl());
    return result;
  }
}
