/*
 * Supplies the rows for a dropdown selection field. Position 0 is a placeholder row showing the
 * label given to the constructor, and each later position maps to one of the field's options.
 * getView builds or reuses a row, fills in its name, value and availability text, and then styles
 * it from the form configuration. getDropDownView goes through the base adapter, which delegates
 * to getView, then adds a background to the placeholder and padding to every row. All rows share
 * one layout whose three TextViews are cached in a holder stored as the view's tag. The field's
 * options and value are read on each call.
 */
package com.welrolix.convesationui.bold.ui.boldFormComponents;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import sdk.chat.core.data.form.model.FormFieldData;
import sdk.chat.core.data.form.model.FormOption;

import com.welrolix.convesationui.R;
import com.welrolix.convesationui.bold.ui.FormConfiguration;
import com.welrolix.nanoengine.model.configuration.StyleConfig;
import com.welrolix.sdkcore.utils.TextTagHandler;

import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SelectAdapter extends BaseAdapter {
    @NotNull
    private final Context context;
    private final FormConfiguration formConfiguration;
    private final CharSequence label;
    private final FormFieldData formField;

    /**
     * Applies the main text style to the name and value, and the sub text style to the
     * availability label. It then colors that label by whether the option is available. The
     * placeholder row passes a null option, so its label color is left unchanged. Nothing happens
     * when no configuration was given.
     */
    private final void applyConfiguration(OptionItemHolder holder, FormOption option) {
        FormConfiguration configuration = this.formConfiguration;
        if (configuration != null) {
            StyleConfig mainTextStyle = configuration.getFieldMainTextStyle();
            StyleConfig subTextStyle = this.formConfiguration.getFieldSubTextStyle();
            TextView name = holder.getName();
            if (name != null) {
                Number textSize = mainTextStyle.getFontSize();
                if (textSize != null) {
                    name.setTextSize((float) textSize.intValue());
                }

                Typeface typeface = mainTextStyle.getTypeface();
                if (typeface != null) {
                    name.setTypeface(typeface);
                }

                Number fontColor = mainTextStyle.getForegroundColor();
                if (fontColor != null) {
                    name.setTextColor(fontColor.intValue());
                }
            }

            TextView value = holder.getValue();
            if (value != null) {
                Number textSize = mainTextStyle.getFontSize();
                if (textSize != null) {
                    value.setTextSize((float) textSize.intValue());
                }

                Typeface typeface = mainTextStyle.getTypeface();
                if (typeface != null) {
                    value.setTypeface(typeface);
                }

                Number fontColor = mainTextStyle.getForegroundColor();
                if (fontColor != null) {
                    value.setTextColor(fontColor.intValue());
                }
            }

            TextView availLabel = holder.getAvailableLabel();
            if (availLabel != null) {
                Number textSize = subTextStyle.getFontSize();
                if (textSize != null) {
                    availLabel.setTextSize((float) textSize.intValue());
                }

                Typeface typeface = subTextStyle.getTypeface();
                if (typeface != null) {
                    availLabel.setTypeface(typeface);
                }

                if (option != null) {
                    if (option.available) {
                        // findViewById on a view also matches the view itself, so this resolves to
                        // availLabel when it carries that id; otherwise the method returns early.
                        TextView avail = (TextView) availLabel.findViewById(R.id.optionAvailableLabel);
                        if (avail == null) {
                            return;
                        }

                        avail.setTextColor(this.formConfiguration.getAvailableForeground());
                    } else {
                        TextView avail = (TextView) availLabel.findViewById(R.id.optionAvailableLabel);
                        if (avail == null) {
                            return;
                        }

                        avail.setTextColor(this.formConfiguration.getUnavailableForeground());
                    }
                }
            }
        }

    }

    @Override
    public int getCount() {
        List<FormOption> options = this.formField.options;
        // One extra slot is kept for the placeholder: three options give a count of 4, and a null
        // option list gives 1.
        return options != null ? 1 + options.size() : 1;
    }

    @Override
    @NotNull
    public View getDropDownView(int position, @Nullable View view, @Nullable ViewGroup parent) {
        View dropDownView;
        if (position == 0) {
            // Only the placeholder row may reuse the recycled view. Option rows pass null, so a
            // fresh row is inflated and a view carrying the placeholder background is never shown
            // as an option.
            dropDownView = super.getDropDownView(position, view, parent);
            Drawable dropdownBack = this.formConfiguration != null ? this.formConfiguration.getSelectionDropdownTitleBackground() : null;
            if (dropdownBack == null) {
                Context viewContext = dropDownView.getContext();
                // Without a configured title background, the placeholder falls back to the
                // incoming_back color resource.
                dropdownBack = (Drawable) (new ColorDrawable(viewContext.getColor(R.color.incoming_back)));
            }

            dropDownView.setBackground(dropdownBack);
        } else {
            dropDownView = super.getDropDownView(position, (View) null, parent);
        }

        FormConfiguration configuration = this.formConfiguration;
        if (configuration != null) {
            // The same padding value is applied to all four sides of every dropdown row.
            dropDownView.setPadding(configuration.getOptionItemPadding(), configuration.getOptionItemPadding(), configuration.getOptionItemPadding(), configuration.getOptionItemPadding());
        }

        return dropDownView;
    }

    @Override
    @SuppressLint(value = {"InflateParams"})
    @Nullable
    public View getView(int position, @Nullable View convertView, @NotNull ViewGroup parent) {
        // The row is inflated with a null parent, so the layout_* attributes on its root are not
        // applied here.
        View view = convertView != null ? convertView : LayoutInflater.from(this.context).inflate(R.layout.form_opt_cmp, (ViewGroup) null);
        Object tag = view.getTag();
        // A recycled view without a holder tag gets a new holder built from its three TextViews.
        OptionItemHolder viewHolder = (OptionItemHolder) (tag instanceof OptionItemHolder ? tag : null);
        if (viewHolder == null) {
            viewHolder = new OptionItemHolder((TextView) view.findViewById(R.id.optionName), (TextView) view.findViewById(R.id.optionAvailableLabel), (TextView) view.findViewById(R.id.optionValue));
            view.setTag(viewHolder);
        }
        FormOption option = this.getItem(position);

        TextView name = viewHolder.getName();
        if (name != null) {
            CharSequence text;
            // A null option occurs only at position 0, where the name shows the constructor's
            // label.
            if (option == null && position == 0) {
                text = this.label;
            } else {
                text = option != null ? option.text : null;
            }

            name.setText(text);
        }

        TextView value = viewHolder.getValue();
        if (value != null) {
            CharSequence fieldValue = this.formField.value;
            TextView nameView = viewHolder.getName();
            if (nameView != null) {
                // The placeholder row at position 0 shows only the label.
                if (!(Objects.equals(nameView.getText(), this.label) && position == 0)) {
                    nameView = null;
                }
            }

            if (nameView != null) {
                TextView valueView = viewHolder.getValue();
                if (valueView != null) {
                    // The value view is hidden here for the placeholder row; option rows make it
                    // visible again.
                    valueView.setVisibility(View.GONE);
                }
            } else {
                value.setVisibility(View.VISIBLE);
            }

            // The option's value is shown only when the field has no value yet and it differs from
            // the option text. Otherwise the value text is cleared.
            value.setText(null);
            // Example: option text "Red" with value "r" shows "r" while the field is empty. It
            // shows nothing once the field has a value, or when the value equals the text.
            if ((fieldValue == null || fieldValue.length() == 0) && option != null) {
                String optionValue = option.value;
                if (optionValue != null) {
                    if (Objects.equals(optionValue, option.text)) {
                        optionValue = null;
                    }

                    if (optionValue != null) {
                        value.setText(optionValue);
                    }
                }
            }
        }

        TextView availableLabel = viewHolder.getAvailableLabel();
        if (availableLabel != null) {
            if (option != null) {
                String itemAvail = option.availableLabel;
                // The availability line needs non-empty text and the field's showAvailableLabel
                // flag. The text is converted to spans through TextTagHandler's getSpannedHtml.
                if (itemAvail != null && itemAvail.length() != 0 && this.formField.showAvailableLabel) {
                    availableLabel.setVisibility(View.VISIBLE);
                    TextTagHandler.Companion tagHandler = TextTagHandler.companion;
                    String availableText = option.availableLabel;
                    availableLabel.setText(tagHandler.getSpannedHtml(availableText, null));
                } else {
                    availableLabel.setVisibility(View.GONE);
                }
            } else {
                availableLabel.setVisibility(View.GONE);
            }
        }

        // Styling runs last and on every bind, so recycled rows always get the current
        // configuration.
        this.applyConfiguration(viewHolder, option);
        return view;
    }

    // Position 0 is the label placeholder; options start at position 1.
    @Override
    @Nullable
    public FormOption getItem(int position) {
        // The position is shifted by one to skip the placeholder, so position 1 returns the first
        // option.
        return position == 0 ? null : (FormOption) this.formField.options.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal row positions, so if the option list changes, one id can refer to a different
        // option.
        return (long) position;
    }

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    public SelectAdapter(@NotNull FormFieldData formField, @NotNull CharSequence label, @Nullable FormConfiguration formConfiguration, @NotNull Context context) {
        super();
        this.formField = formField;
        this.label = label;
        this.formConfiguration = formConfiguration;
        this.context = context;
    }
}
