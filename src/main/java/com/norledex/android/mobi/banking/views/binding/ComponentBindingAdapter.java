/*
 * Data Binding adapters connect the app's custom component views to layout expressions. One-way
 * setters push model values into the views, and inverse adapters read the current value back out.
 * Adapters bound to "...AttrChanged" events attach watchers or wrapped listeners that fire the
 * InverseBindingListener when the user edits. Each view records its state in tags through
 * ListenerUtil, using R.id.binding_listener, R.id.spinner_adapter and R.id.binding_dateFormat, so
 * that repeated bindings can spot a listener or value they have already applied. Most setters
 * compare the incoming value with what the view already shows before writing, which breaks the
 * edit → listener → getter → setter cycle of two-way binding.
 */
package com.norledex.android.mobi.banking.views.binding;

import listeners.SwitchCheckedChangeListener;

import binding.listeners.CurrencyBindingWatcher;
import binding.listeners.InverseBindingTextWatcher;
import binding.listeners.PhoneNumberBindingWatcher;
import binding.listeners.RadioCheckedChangeListener;
import binding.listeners.SpinnerSelectedListener;
import binding.listeners.StopConditionScrollListener;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.InverseBindingMethod;
import androidx.databinding.InverseBindingMethods;
import androidx.databinding.adapters.ListenerUtil;

import com.norledex.android.mobi.banking.R;
import com.norledex.android.mobi.banking.views.components.FrequencyComponentView;
import com.norledex.android.mobi.banking.views.components.FrequencyEndComponentView;
import com.norledex.android.mobi.banking.views.components.ReceiverComponentView;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.EmtRecipient;
import com.norledex.ebanking.models.Payee;
import com.norledex.ebanking.models.interfaces.ReceiverFormatter;
import com.norledex.framework.adapters.SelectSpinnerAdapter;
import com.norledex.framework.adapters.SimpleSpinnerAdapter;
import com.norledex.framework.fragments.DatePickerViewModel;
import com.norledex.framework.tools.SimpleTextWatcher;
import com.norledex.framework.ui.binding.BindingButtonModel;
import com.norledex.framework.views.component.BaseComponentView;
import com.norledex.framework.views.component.CurrencyComponent;
import com.norledex.framework.views.component.CurrencyComponentView;
import com.norledex.framework.views.component.DateComponent;
import com.norledex.framework.views.component.DateComponentView;
import com.norledex.framework.views.component.SelectableComponentView;
import com.norledex.framework.views.component.SimpleComponentView;
import com.norledex.framework.views.component.SpinnerComponent;
import com.norledex.framework.views.component.SpinnerComponentView;
import com.norledex.framework.views.component.SubtitleComponentView;
import com.norledex.framework.views.component.SwitchComponentView;
import com.norledex.tools.basic.PhoneNumberUtils;
import com.norledex.tools.system.SupportUtils;
import com.norledex.tools.ui.textwatchers.PhoneNumberTextWatcher;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Declares "frequency" and "stopCondition" as two-way attributes without explicit inverse
 * adapters, so Data Binding reads them through the views' own getters by naming convention. Their
 * change events are wired up by setFrequencyListener and setStopConditionListener further down.
 */
@InverseBindingMethods({
        @InverseBindingMethod(type = FrequencyComponentView.class, attribute = "frequency", event = "frequencyAttrChanged"),
        @InverseBindingMethod(type = FrequencyEndComponentView.class, attribute = "stopCondition", event = "stopConditionAttrChanged")
})
public class ComponentBindingAdapter {

    // Null-safe negation of equals below, used by the setters to skip redundant writes.
    public static boolean notEquals(Object o1, Object o2) {
        return !equals(o1, o2);
    }

    // Two nulls count as equal through the identity check. A null first argument against a
    // non-null second is unequal. Otherwise the decision is delegated to o1.equals, so
    // equals(null, a) is false while equals(a, a) is true.
    public static boolean equals(Object o1, Object o2) {
        return o1 == o2 || (o1 != null && o1.equals(o2));
    }

    // A missing spinner is ignored so callers can pass whatever the component returns.
    public static void updateSpinnerListener(@Nullable Spinner spinner, InverseBindingListener bindingListener) {
        if (spinner == null) {
            return;
        }
        // The spinner's current listener is handed to the wrapper rather than discarded, so the
        // earlier selection handling is not simply overwritten by the binding listener.
        AdapterView.OnItemSelectedListener oldListener = spinner.getOnItemSelectedListener();
        spinner.setOnItemSelectedListener(new SpinnerSelectedListener(oldListener, bindingListener));
    }

    //region SimpleComponentView

    @BindingAdapter("component:content")
    public static void setContent(final SimpleComponentView view, @StringRes int resourceId) {
        // Resolves the string resource and sets it directly, with no comparison against the
        // current text.
        view.getContentView().setText(resourceId);
    }

    @BindingAdapter("component:content")
    public static void setContent(final SimpleComponentView componentView, final CharSequence value) {
        // A non-null value is written only when it differs from the current text. setTextKeepState
        // keeps the cursor and selection, and skipping equal text stops the text watcher from
        // re-firing the binding in a loop.
        if (value != null) {
            if (!componentView.getContentView().getText().toString().equals(value)) {
                componentView.getContentView().setTextKeepState(value);
            }
        }
        else {
            // Reached only when value is null, which TextView shows as empty text.
            componentView.getContentView().setText(value);
        }
    }

    @InverseBindingAdapter(attribute = "component:content", event = "contentAttrChanged")
    public static String getContent(SimpleComponentView componentView) {
        // Reads back the value that the watcher attached in setListener signals changes for.
        return componentView.getContent();
    }

    @BindingAdapter(value = "message")
    public static void setMessage(final SimpleComponentView view, final String message) {
        view.setMessage(message);
    }

    @BindingAdapter(value = "message")
    public static void setMessage(final SimpleComponentView view, @StringRes int messageId) {
        // A zero id means no resource was bound. Passing it to getString would throw, so nothing
        // is set.
        if (messageId == 0) {
            return;
        }

        view.setMessage(view.getContext().getString(messageId));
    }

    @BindingAdapter(value = "messageContentDescription")
    public static void setMessageContentDescription(final SimpleComponentView view, final String messageContentDescription) {
        // The message view may not exist, so the description is applied only when it is present.
        View messageView = view.getMessageView();
        if (messageView != null) {
            messageView.setContentDescription(messageContentDescription);
        }
    }

    @BindingAdapter(value = "messageContentDescription")
    public static void setMessageContentDescription(final SimpleComponentView view, @StringRes int messageId) {
        // Same zero-id guard as the string-resource message setter above.
        if (messageId == 0) {
            return;
        }

        View messageView = view.getMessageView();
        if (messageView != null) {
            messageView.setContentDescription(view.getContext().getString(messageId));
        }
    }

    @BindingAdapter(value = "component:contentViewDescription")
    public static void setContentDescription(SimpleComponentView view, CharSequence description) {
        view.getContentView().setContentDescription(description);
    }

    @BindingAdapter(value = "htmlContent")
    public static void setHtmlContent(final SimpleComponentView view, String message) {
        // The HTML string is converted before it becomes the content, so markup is rendered rather
        // than shown literally.
        view.setContent(SupportUtils.convertHtml(message));
    }

    @BindingAdapter(value = "htmlContent")
    public static void setHtmlContent(final SimpleComponentView view, int messageId) {
        // Resource variant of the HTML content setter. The id is resolved against the view's
        // context before conversion.
        view.setContent(SupportUtils.convertHtml(messageId, view.getContext()));
    }

    @BindingAdapter(value = "contentAttrChanged")
    public static void setListener(final SimpleComponentView componentView, final InverseBindingListener listener) {
        // trackListener stores the new listener in the view's binding_listener tag and returns the
        // one stored before. The watcher is added only when a non-null listener differs from that
        // earlier one, so rebinding the same listener does not stack duplicate watchers.
        if (listener != null && listener != ListenerUtil.trackListener(componentView, listener, R.id.binding_listener)) {
            componentView.getContentView().addTextChangedListener(new InverseBindingTextWatcher(listener, 0));
        }
    }

    @BindingAdapter(value = "setOnKeyListener")
    public static void setOnKeyListener(@NonNull final SimpleComponentView componentView, final View.OnKeyListener listener) {
        componentView.getContentView().setOnKeyListener(listener);
    }

    // Delegates edit mode directly to the component.
    @BindingAdapter(value = "isEditMode")
    public static void setEditable(@NonNull final SimpleComponentView componentView, boolean editable) {
        componentView.setEditable(editable);
    }
    //endregion

    // region BaseComponentView
    @BindingAdapter(value = "htmlTitle")
    public static void setTitle(final BaseComponentView componentView, @StringRes int titleId ) {
        // Converts the title resource to HTML text using the component's context.
        componentView.setTitle(SupportUtils.convertHtml(titleId, componentView.getContext()));
    }

    @BindingAdapter(value = "htmlTitle")
    public static void setTitle(final BaseComponentView componentView, String title) {
        // String variant of the HTML title, converted with the same context.
        componentView.setTitle(SupportUtils.convertHtml(title, componentView.getContext()));
    }

    // endregion

    //region SelectableComponentView

    @BindingAdapter(value = {"radioCheckedAttrChanged", "radioChecked"}, requireAll = false)
    public static void setRadioChecked(final SelectableComponentView componentView, final InverseBindingListener listener, final boolean selected) {
        // With requireAll false, Data Binding may call this with only one attribute set, so a
        // missing radioChecked arrives as false and a missing listener as null. The existing
        // display listener is wrapped so it is kept alongside the binding listener.
        if (listener != null && listener != ListenerUtil.trackListener(componentView, listener, R.id.binding_listener)) {
            SelectableComponentView.OnCheckedChangeListener listenerForDisplay = componentView.getOnCheckedChangeListener();
            componentView.setOnCheckedChangeListener(new RadioCheckedChangeListener(listenerForDisplay, listener));
        }
        // Runs on every call, including when only the listener changed, so the checked state
        // always follows the bound value.
        componentView.changeCheckedState(selected);
    }

    @InverseBindingAdapter(attribute = "radioChecked", event = "radioCheckedAttrChanged")
    public static boolean isRadioChecked(SelectableComponentView view) {
        // The inverse of setRadioChecked, read after the wrapped listener fires
        // radioCheckedAttrChanged.
        return view.isChecked();
    }

    //endregion

    //region SwitchComponentView
    @BindingAdapter(value = {"switchCheckedAttrChanged", "switchChecked"}, requireAll = false)
    public static void setSwitchChecked(final SwitchComponentView componentView, final InverseBindingListener listener, final boolean selected) {
        // Without a switch view there is nothing to attach to or check, so both the listener and
        // the state are skipped.
        if (componentView.getSwitchView() == null) {
            return;
        }

        if (listener != null && listener != ListenerUtil.trackListener(componentView, listener, R.id.binding_listener)) {
            // The component's own checked listener is wrapped together with the binding listener
            // and installed on the switch itself, not on the component.
            CompoundButton.OnCheckedChangeListener listenerForDisplay = componentView.getCheckedChangeListener();
            componentView.getSwitchView().setOnCheckedChangeListener(new SwitchCheckedChangeListener(listenerForDisplay, listener, 1));
        }
        // Applied whether or not a listener was attached. A binding with only
        // switchCheckedAttrChanged passes false here.
        componentView.setSwitchChecked(selected);
    }

    @InverseBindingAdapter(attribute = "switchChecked", event = "switchCheckedAttrChanged")
    public static boolean isSwitchChecked(SwitchComponentView view) {
        // Read when the wrapped switch listener reports a change.
        return view.getSwitchChecked();
    }
    //endregion

    //region SubtitleComponentView
    @BindingAdapter(value = "subtitleDescription")
    public static void setSubtitleDescription(SubtitleComponentView view, String description) {
        view.setSubtitleDescription(description);
    }

    @BindingAdapter(value = "htmlSubtitle")
    public static void setHtmlSubtitle(SubtitleComponentView view, String subtitle) {
        // The subtitle text is HTML-converted with the view's context before display.
        view.setSubtitle(SupportUtils.convertHtml(subtitle, view.getContext()));
    }

    @BindingAdapter(value = "htmlSubtitle")
    public static void setHtmlSubtitle(SubtitleComponentView view, @StringRes int subtitleId) {
        view.setSubtitle(SupportUtils.convertHtml(subtitleId, view.getContext()));
    }

    @BindingAdapter(value = "subtitleDescription")
    public static void setSubtitleContentDescription(SubtitleComponentView view, CharSequence subtitleDescription) {
        // Sets the accessibility description on the subtitle view itself, not on the whole
        // component.
        view.getSubtitleView().setContentDescription(subtitleDescription);
    }
    //endregion

    //region SpinnerComponentView
    @BindingAdapter({"adapter", "selectedItemPosition", "onItemSelectedListener"})
    public static void setAdapter(@NonNull final SpinnerComponentView componentView, SimpleSpinnerAdapter adapter, int position, AdapterView.OnItemSelectedListener listener) {
        // The adapter must be in place first, because setSelection picks a position among that
        // adapter's items. The listener is installed last, after the selection.
        componentView.setAdapter(adapter);
        componentView.getSpinner().setSelection(position);
        componentView.getSpinner().setOnItemSelectedListener(listener);
    }

    @BindingAdapter(value = "setAdapter")
    public static void setAdapter(@NonNull final SpinnerComponentView componentView, SimpleSpinnerAdapter adapter) {
        // The adapter is applied only when the spinner_adapter tag held null before this call.
        // Once a non-null adapter is tracked, later calls just record the new one in the tag
        // without handing it to the component.
        if (ListenerUtil.trackListener(componentView, adapter, R.id.spinner_adapter) == null) {
            componentView.setAdapter(adapter);
        }
    }

    @BindingAdapter("setOnItemSelectedListener")
    public static void setOnItemSelectedListener(@NonNull final SpinnerComponentView view, AdapterView.OnItemSelectedListener listener) {
        // Replaces any selection listener on the inner spinner outright, with no wrapping.
        view.getSpinner().setOnItemSelectedListener(listener);
    }

    @BindingAdapter(value = {"list", "accountAttrChanged", "account"}, requireAll = false)
    public static void setAccount(final ReceiverComponentView view, final List<Account> list, final InverseBindingListener bindingListener, final Account selected) {
        // A null list leaves the accounts untouched. Otherwise the list is set only when it is not
        // equal (by equals) to the adapter's current items, so rebinding an equal list keeps the
        // current selection state.
        if (list != null) {
            SimpleSpinnerAdapter spinnerAdapter = view.getAccountAdapter();
            if (notEquals(list, spinnerAdapter == null ? null : spinnerAdapter.getItems())) {
                view.setAccounts(list);
            }
        }
        // Hooks the binding listener into the spinner once per distinct listener, keeping the
        // spinner's existing listener inside the wrapper.
        if (bindingListener != null && bindingListener != ListenerUtil.trackListener(view, bindingListener, R.id.binding_listener)) {
            updateSpinnerListener(view.getSpinner(), bindingListener);
        }
        // The bound account is pushed only when it differs from the adapter's selection. After the
        // user picks an item, the getter and model already agree, so the setter does not reselect.
        if (notEquals(getAccount(view), selected)) {
            view.setAccount(selected);
        }
    }

    @InverseBindingAdapter(attribute = "account", event = "accountAttrChanged")
    public static Account getAccount(ReceiverComponentView view) {
        SelectSpinnerAdapter selectSpinnerAdapter = view.getAccountAdapter();
        // Returns null when no account adapter exists. Otherwise the adapter's selected item is
        // cast to Account.
        return (Account) (selectSpinnerAdapter != null ? selectSpinnerAdapter.getSelected() : null);
    }

    @InverseBindingAdapter(attribute = "payee")
    public static Payee getPayee(ReceiverComponentView view) {
        SelectSpinnerAdapter selectSpinnerAdapter = view.getPayeeAdapter();
        return (Payee) (selectSpinnerAdapter != null ? selectSpinnerAdapter.getSelected() : null);
    }

    @BindingAdapter(value = {"list", "recipientAttrChanged", "recipient"}, requireAll = false)
    public static void setRecipient(final ReceiverComponentView view, final List<EmtRecipient> list, final InverseBindingListener bindingListener, final EmtRecipient selected) {
        if (list != null) {
            SimpleSpinnerAdapter spinnerAdapter = view.getRecipientAdapter();
            // Unlike setAccount, this compares list references. A different List instance with the
            // same recipients still calls setEmtRecipients, while the same instance is skipped.
            if (list != (spinnerAdapter == null ? null : spinnerAdapter.getItems())) {
                view.setEmtRecipients(list);
            }
        }
        // Same listener-tracking rule as for accounts, through the shared spinner wrapper.
        if (bindingListener != null && bindingListener != ListenerUtil.trackListener(view, bindingListener, R.id.binding_listener)) {
            updateSpinnerListener(view.getSpinner(), bindingListener);
        }
        // The recipient is pushed only when it differs from the current selection, avoiding
        // reselection after user input.
        if (notEquals(getRecipient(view), selected)) {
            view.setEmtRecipient(selected);
        }
    }

    @InverseBindingAdapter(attribute = "recipient", event = "recipientAttrChanged")
    public static EmtRecipient getRecipient(ReceiverComponentView view) {
        SelectSpinnerAdapter selectSpinnerAdapter = view.getRecipientAdapter();
        // Returns null without a recipient adapter. Otherwise the adapter's selected item is cast
        // to EmtRecipient.
        return (EmtRecipient) (selectSpinnerAdapter != null ? selectSpinnerAdapter.getSelected() : null);
    }

    @BindingAdapter(value = "frequencyAttrChanged")
    public static void setFrequencyListener(final FrequencyComponentView view, final InverseBindingListener bindingListener) {
        // This only wires the change event. The frequency value itself is read through the view
        // getter declared in the class-level InverseBindingMethod.
        if (bindingListener != null && bindingListener != ListenerUtil.trackListener(view, bindingListener, R.id.binding_listener)) {
            updateSpinnerListener(view.getSpinner(), bindingListener);
        }
    }

    @BindingAdapter(value = "stopConditionAttrChanged")
    public static void setStopConditionListener(final FrequencyEndComponentView v, final InverseBindingListener bindingListener) {
        if (bindingListener != null && bindingListener != ListenerUtil.trackListener(v, bindingListener, R.id.binding_listener)) {
            // The current scroll listener is passed into the wrapper so stop-condition changes
            // reach both it and the binding listener.
            FrequencyEndComponentView.Listener old = v.getScrollListener();
            v.setScrollListener(new StopConditionScrollListener(bindingListener, old));
        }
    }
    //endregion

    //region ReceiverComponentView

    @BindingAdapter(value = "format")
    public static void setFormat(@NonNull final ReceiverComponentView view, ReceiverFormatter format) {
        // Hands the formatter to the view as is.
        view.setFormat(format);
    }

    @BindingAdapter(value = "actionButtonModel")
    public static void setActionButtonModel(final ReceiverComponentView view, BindingButtonModel buttonModel) {
        // Hands the button model to the view for its action button.
        view.setActionButton(buttonModel);
    }
    //endregion

    //region CurrencyComponentView
    @BindingAdapter(value = {"amountAttrChanged", "amount"}, requireAll = false)
    public static void setAmount(final CurrencyComponentView view, final InverseBindingListener bindingListener, final BigDecimal value) {
        if (bindingListener != null && bindingListener != ListenerUtil.trackListener(view, bindingListener, R.id.binding_listener)) {
            // The currency watcher receives the view as well as the listener, unlike the plain
            // text watcher used elsewhere. It is added once per distinct listener.
            view.getContentView().addTextChangedListener(new CurrencyBindingWatcher(view, bindingListener));
        }
        // A non-null amount is written only when it differs from getAmount, and it keeps the
        // view's symbol setting. A null amount resets the content to zero, so clearing the model
        // shows 0 rather than leaving stale text.
        if (value != null && notEquals(getAmount(view), value)) {
            view.setContentAmount(value, view.getShouldDisplaySymbol());
        }
        else if (value == null) {
            view.setContentAmount(new BigDecimal(0));
        }
    }

    @InverseBindingAdapter(attribute = "amount", event = "amountAttrChanged")
    public static BigDecimal getAmount(CurrencyComponentView view) {
        // Returns the component's parsed amount. The setter above compares against this same
        // value.
        return view.getAmount();
    }

    //endregion

    //region Phone number
    @BindingAdapter(value = "phoneNumber")
    public static void setPhoneNumber(final SimpleComponentView view, final CharSequence value) {
        if (value != null) {
            // The incoming number is normalised to the internal format before the comparison, so
            // the text is updated only when the normalised form differs from what is shown.
            String phoneNumber = PhoneNumberUtils.getInternalFormat(value.toString());
            if (!view.getContentView().getText().toString().equals(phoneNumber)) {
                view.getContentView().setTextKeepState(phoneNumber);
            }
        }
        else {
            // Reached only for a null number, which clears the text.
            view.getContentView().setText(value);
        }
    }

    @BindingAdapter(value = "phoneNumberAttrChanged")
    public static void setPhoneNumberListener(final SimpleComponentView componentView, final InverseBindingListener listener) {
        if (listener != null && listener != ListenerUtil.trackListener(componentView, listener, R.id.binding_listener)) {
            // Any PhoneNumberTextWatcher stored under phone_number_listener is removed first, so
            // only the binding-aware phone watcher added below formats the input.
            PhoneNumberTextWatcher oldWatcher = ListenerUtil.getListener(componentView.getContentView(), R.id.phone_number_listener);
            if (oldWatcher != null) {
                componentView.getContentView().removeTextChangedListener(oldWatcher);
            }
            componentView.getContentView().addTextChangedListener(new PhoneNumberBindingWatcher(componentView.getContentView(), listener, 0));
        }
    }

    @InverseBindingAdapter(attribute = "phoneNumber", event = "phoneNumberAttrChanged")
    public static String getPhoneNumber(SimpleComponentView view) {
        // The read-back value is normalised the same way as the setter's input, so the setter's
        // comparison sees matching formats and does not rewrite the text.
        return PhoneNumberUtils.getInternalFormat(view.getContent());
    }

    //endregion

    //region DateComponentView
    @BindingAdapter(value = {"dateAttrChanged", "dateFormat", "date"}, requireAll = false)
    public static void setDate(final DateComponentView view, final InverseBindingListener bindingListener, final String dateFormat, final Date date) {
        // The date watcher goes on the inner date view, once per distinct binding listener.
        if (bindingListener != null && bindingListener != ListenerUtil.trackListener(view, bindingListener, R.id.binding_listener)) {
            view.getmDateView().addTextChangedListener(new InverseBindingTextWatcher(bindingListener, 2));
        }
        // The format is tracked under binding_dateFormat. For example, the first "dd/MM" meets a
        // null previous value and is applied, a repeated "dd/MM" is skipped, and a null format
        // never changes the view.
        if (dateFormat != null && notEquals(dateFormat, ListenerUtil.trackListener(view, dateFormat, R.id.binding_dateFormat))) {
            view.setDateFormat(dateFormat);
        }
        // The date is applied after the format, and only when it differs from the view's current
        // date. A null date against a non-null current date is therefore written.
        if (notEquals(getDate(view), date)) {
            view.setDate(date);
        }
    }

    @InverseBindingAdapter(attribute = "date", event = "dateAttrChanged")
    public static Date getDate(DateComponentView view) {
        // Read back when the date watcher fires dateAttrChanged.
        return view.getDate();
    }

    @BindingAdapter(value = "dateListener")
    public static void setDateListener(final DateComponentView view, final DateComponentView.Listener listener) {
        // Passes the listener straight to the view.
        view.setDateListener(listener);
    }

    @BindingAdapter(value = "datePickerSettings")
    public static void setDatePickerSettings(final DateComponentView view, final DatePickerViewModel.Builder builder) {
        // Stores the picker builder on the view for when it opens its date picker.
        view.setCustomBuilder(builder);
    }

    //endregion

    //region SimpleTextWatcher
    @BindingAdapter(value = "addTextChangedListener")
    public static void addTextChangedListener(@NonNull final SimpleComponentView view, final SimpleTextWatcher watcher) {
        // A null watcher is ignored instead of being passed to addTextChangedListener.
        if (watcher != null) {
            view.getContentView().addTextChangedListener(watcher);
        }
    }
    //endregion

    //region CurrencyComponent
    @BindingAdapter(value = {"amountAttrChanged", "amount"}, requireAll = false)
    public static void setAmount(final CurrencyComponent view, final InverseBindingListener bindingListener, final BigDecimal value) {
        if (bindingListener != null && bindingListener != ListenerUtil.trackListener(view, bindingListener, R.id.binding_listener)) {
            // Plain text watcher for this component type, added once per distinct binding
            // listener.
            view.getContentView().addTextChangedListener(new InverseBindingTextWatcher(bindingListener, 1));
        }
        // Same rules as the CurrencyComponentView setter: equal amounts are skipped and null
        // becomes zero. This type's setContentAmount takes no symbol flag.
        if (value != null && notEquals(getAmount(view), value)) {
            view.setContentAmount(value);
        }
        else if (value == null) {
            view.setContentAmount(new BigDecimal(0));
        }
    }

    @InverseBindingAdapter(attribute = "amount", event = "amountAttrChanged")
    public static BigDecimal getAmount(CurrencyComponent view) {
        // Supplies the amount that setAmount compares against.
        return view.getAmount();
    }
    //endregion

    //region DateComponent
    @BindingAdapter(value = {"dateAttrChanged", "dateFormat", "date"}, requireAll = false)
    public static void setDate(final DateComponent view, final InverseBindingListener bindingListener, final String dateFormat, final Date date) {
        if (bindingListener != null && bindingListener != ListenerUtil.trackListener(view, bindingListener, R.id.binding_listener)) {
            // This component exposes its date view through getDateView. The watcher is added once
            // per distinct listener.
            view.getDateView().addTextChangedListener(new InverseBindingTextWatcher(bindingListener, 3));
        }
        // Same tracked-format rule as for DateComponentView: only a non-null format that differs
        // from the previously tracked one is applied.
        if (dateFormat != null && notEquals(dateFormat, ListenerUtil.trackListener(view, dateFormat, R.id.binding_dateFormat))) {
            view.setDateFormat(dateFormat);
        }
        // Skips the write when the view already holds an equal date, including when both are null.
        if (notEquals(getDate(view), date)) {
            view.setDate(date);
        }
    }

    @InverseBindingAdapter(attribute = "date", event = "dateAttrChanged")
    public static Date getDate(DateComponent view) {
        // Inverse of setDate, read when the date text watcher signals a change.
        return view.getDate();
    }

    @BindingAdapter(value = "dateListener")
    public static void setDateListener(final DateComponent view, final DateComponent.Listener listener) {
        // Passes the listener straight to the view.
        view.setDateListener(listener);
    }

    @BindingAdapter(value = "datePickerSettings")
    public static void setDatePickerSettings(final DateComponent view, final DatePickerViewModel.Builder builder) {
        // Stores the picker builder on the view for its date picker.
        view.setCustomBuilder(builder);
    }
    //endregion

    //region SpinnerComponent

    @BindingAdapter("setOnItemSelectedListener")
    public static void setOnItemSelectedListener(@NonNull final SpinnerComponent view, AdapterView.OnItemSelectedListener listener) {
        // Replaces the spinner's selection listener outright, with no wrapping.
        view.getSpinner().setOnItemSelectedListener(listener);
    }

    @BindingAdapter(value = "setAdapter")
    public static void setAdapter(@NonNull final SpinnerComponent componentView, SimpleSpinnerAdapter adapter) {
        // Same rule as the SpinnerComponentView variant: the adapter is set only when the
        // spinner_adapter tag previously held null.
        if (ListenerUtil.trackListener(componentView, adapter, R.id.spinner_adapter) == null) {
            componentView.setAdapter(adapter);
        }
    }

    @BindingAdapter({"adapter", "selectedItemPosition", "onItemSelectedListener"})
    public static void setAdapter(@NonNull final SpinnerComponent componentView, SimpleSpinnerAdapter adapter, int position, AdapterView.OnItemSelectedListener listener) {
        // The adapter goes first so the position refers to its items, and the listener is set
        // after the selection.
        componentView.setAdapter(adapter);
        componentView.getSpinner().setSelection(position);
        componentView.getSpinner().setOnItemSelectedListener(listener);
    }

    //endregion
}
