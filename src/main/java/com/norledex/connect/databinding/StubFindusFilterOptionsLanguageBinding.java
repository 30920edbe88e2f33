/*
 * Binds a language filter panel made of a select-all checkbox and ten per-language checkboxes, all
 * inside a LinearLayout that is the root view. Callers either inflate the panel through inflate,
 * which forwards to bind, or pass an existing panel to bind. bind resolves all eleven checkboxes
 * and fails on the first absent one, so every field of a returned binding is non-null.
 * filterLanguageLinearLayout and getRoot give the same root object.
 */
package com.norledex.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.connect.R;

public final class StubFindusFilterOptionsLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since the layout's ID is on the root rather than on a child.
   */
  @NonNull
  public final LinearLayout filterLanguageLinearLayout;

  @NonNull
  public final CheckBox filterLanguageSelectAll;

  @NonNull
  public final CheckBox languageArabic;

  @NonNull
  public final CheckBox languageCantonese;

  @NonNull
  public final CheckBox languageEnglish;

  @NonNull
  public final CheckBox languageFarsi;

  @NonNull
  public final CheckBox languageFrench;

  @NonNull
  public final CheckBox languageHindi;

  @NonNull
  public final CheckBox languageMandarin;

  @NonNull
  public final CheckBox languagePanjabi;

  @NonNull
  public final CheckBox languageTagalog;

  @NonNull
  public final CheckBox languageUrdu;

  /**
   * Private; only bind calls it, after all eleven checkboxes have been found. Argument order
   * matches field order.
   */
  private StubFindusFilterOptionsLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout filterLanguageLinearLayout, @NonNull CheckBox filterLanguageSelectAll,
      @NonNull CheckBox languageArabic, @NonNull CheckBox languageCantonese,
      @NonNull CheckBox languageEnglish, @NonNull CheckBox languageFarsi,
      @NonNull CheckBox languageFrench, @NonNull CheckBox languageHindi,
      @NonNull CheckBox languageMandarin, @NonNull CheckBox languagePanjabi,
      @NonNull CheckBox languageTagalog, @NonNull CheckBox languageUrdu) {
    this.rootView = rootView;
    this.filterLanguageLinearLayout = filterLanguageLinearLayout;
    this.filterLanguageSelectAll = filterLanguageSelectAll;
    this.languageArabic = languageArabic;
    this.languageCantonese = languageCantonese;
    this.languageEnglish = languageEnglish;
    this.languageFarsi = languageFarsi;
    this.languageFrench = languageFrench;
    this.languageHindi = languageHindi;
    this.languageMandarin = languageMandarin;
    this.languagePanjabi = languagePanjabi;
    this.languageTagalog = languageTagalog;
    this.languageUrdu = languageUrdu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StubFindusFilterOptionsLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns a detached panel.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubFindusFilterOptionsLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes the root's layout parameters, but attachment is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.stub_findus_filter_options_language, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a view inflated from the language filter panel layout, with a LinearLayout as its
   * root.
   */
  @NonNull
  public static StubFindusFilterOptionsLanguageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    // id is unassigned when the block starts, but every break follows an assignment, so the throw
    // below always reads a definite ID.
    missingId: {
      // Here the root cast comes before any lookup, so a root of the wrong type throws
      // ClassCastException at once, even if checkboxes are also missing.
      LinearLayout filterLanguageLinearLayout = (LinearLayout) rootView;

      id = R.id.filter_language_select_all;
      CheckBox filterLanguageSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (filterLanguageSelectAll == null) {
        break missingId;
      }

      id = R.id.language_arabic;
      CheckBox languageArabic = ViewBindings.findChildViewById(rootView, id);
      if (languageArabic == null) {
        break missingId;
      }

      id = R.id.language_cantonese;
      CheckBox languageCantonese = ViewBindings.findChildViewById(rootView, id);
      if (languageCantonese == null) {
        break missingId;
      }

      id = R.id.language_english;
      CheckBox languageEnglish = ViewBindings.findChildViewById(rootView, id);
      if (languageEnglish == null) {
        break missingId;
      }

      id = R.id.language_farsi;
      CheckBox languageFarsi = ViewBindings.findChildViewById(rootView, id);
      if (languageFarsi == null) {
        break missingId;
      }

      id = R.id.language_french;
      CheckBox languageFrench = ViewBindings.findChildViewById(rootView, id);
      if (languageFrench == null) {
        break missingId;
      }

      id = R.id.language_hindi;
      CheckBox languageHindi = ViewBindings.findChildViewById(rootView, id);
      if (languageHindi == null) {
        break missingId;
      }

      id = R.id.language_mandarin;
      CheckBox languageMandarin = ViewBindings.findChildViewById(rootView, id);
      if (languageMandarin == null) {
        break missingId;
      }

      id = R.id.language_panjabi;
      CheckBox languagePanjabi = ViewBindings.findChildViewById(rootView, id);
      if (languagePanjabi == null) {
        break missingId;
      }

      id = R.id.language_tagalog;
      CheckBox languageTagalog = ViewBindings.findChildViewById(rootView, id);
      if (languageTagalog == null) {
        break missingId;
      }

      // Last check. A missing Urdu box is reported only when all ten earlier lookups succeeded.
      id = R.id.language_urdu;
      CheckBox languageUrdu = ViewBindings.findChildViewById(rootView, id);
      if (languageUrdu == null) {
        break missingId;
      }

      // The root is passed both as rootView and as filterLanguageLinearLayout.
      return new StubFindusFilterOptionsLanguageBinding((LinearLayout) rootView,
          filterLanguageLinearLayout, filterLanguageSelectAll, languageArabic, languageCantonese,
          languageEnglish, languageFarsi, languageFrench, languageHindi, languageMandarin,
          languagePanjabi, languageTagalog, languageUrdu);
    }
    // Converts the numeric ID of the failed lookup into its resource name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
