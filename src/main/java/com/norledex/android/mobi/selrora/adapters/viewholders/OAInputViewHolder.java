/*
 * Shows one form row in one of three states: empty, input or complete. The input state builds the
 * field editors from the model's rows of fields. In that state, onBind builds one horizontal
 * LinearLayout per row and inflates a spinner, date or text component for each field by its type.
 * It records each component in fieldViews, which is the state shared with storeValueToModel and
 * requestFocusOnDefaultActionField. Both of those rely on a prior INPUT bind. storeValueToModel
 * reads the views back into the field models through updateModelValue. onDetach hides the soft
 * keyboard while a field still holds focus.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders;

import android.content.Context;
import android.content.res.Resources;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.adapters.OASelectSpinnerAdapter;
import com.norledex.android.mobi.selrora.models.OABaseModel;
import com.norledex.android.mobi.selrora.models.OADataFieldModel;
import com.norledex.android.mobi.selrora.models.formstructure.forminput.FormInputFieldModel;
import com.norledex.android.mobi.selrora.models.formstructure.forminput.FormInputModel;
import com.norledex.android.mobi.selrora.other_modules.framework.DateComponentView;
import com.norledex.android.mobi.selrora.other_modules.framework.SpinnerComponentView;
import com.norledex.framework.views.component.SimpleComponentView;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * ViewHolder to handle text input rows.
 */
public class OAInputViewHolder extends OABaseViewHolder<FormInputModel> {

    /**
     * Containers for the three states; onBind makes exactly one of them visible per state, and
     * setupView fills these from the inflated layout.
     */
    public ViewGroup emptyView, inputView, completeView;
    public TextView completeTitle, completeValue;
    public View emptyViewDivider;
    public View completeViewDivider;
    public TextView emptyTitle;
    public ImageView calendarIcon;
    public ImageView calendarIcon2;
    /**
     * Input state of the model at the last non-hidden onBind; bind compares against it to decide
     * whether the row must be rebuilt.
     */
    public FormInputModel.FormInputState lastInputState;





    /** Hash map used to get the View corresponding to the field */
    public HashMap<FormInputFieldModel, View> fieldViews;

    /**
     * Identity check on the item plus an unchanged state skips the rebuild, so a same-state rebind
     * of an INPUT row does not replace its freshly built editors (and any text typed but not yet
     * stored) with new ones filled from the model.
     */
    @Override
    public void bind(FormInputModel item) {
        // Skip re-binding when the same model is bound again with an unchanged input state
        if (getItem() == item && item.getInputState() == lastInputState) {
            return;
        }
        // Any other case, including a new item or a changed state, goes through the base bind.
        super.bind(item);
    }

    @Override
    public void onBind(FormInputModel item) {
        // Runs the base handling first; for a hidden item nothing below runs, so the dividers,
        // views and lastInputState keep their previous values.
        super.onBind(item);

        if(item.isHidden()){
            // Let super handle the hidden row.
            return;
        }

        // If the row has a full-width divider, show it
        if (item.hasDivider()) {
            emptyViewDivider.setVisibility(View.VISIBLE);
            completeViewDivider.setVisibility(View.VISIBLE);
        }
        else {
            // Otherwise hide it
            emptyViewDivider.setVisibility(View.GONE);
            completeViewDivider.setVisibility(View.GONE);
        }

        // Recorded before the switch so the next bind call can compare it even if building the
        // views throws.
        lastInputState = item.getInputState();

        switch (item.getInputState()) {
            case EMPTY:
                // Show the empty view
                emptyTitle.setText(item.getTitle());
                // A zero image id means no drawable is set; any non-zero id is placed to the right
                // of the title.
                if (item.getEmptyViewImageId() != 0) {
                    emptyTitle.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(getContext(), item.getEmptyViewImageId()),
                            null);
                }
                emptyView.setVisibility(View.VISIBLE);

                // Date or Calendar icon
                if (item.getTitle().equals(getString(R.string.field_date_of_birth))) {
                    calendarIcon.setVisibility(View.VISIBLE);
                } else {
                    calendarIcon.setVisibility(View.GONE);
                }

                // Hide the other views
                inputView.setVisibility(View.GONE);
                completeView.setVisibility(View.GONE);

                // The activated state marks an invalid model; with no model the row is never
                // activated.
                if (getItem().getModel() != null) {
                    emptyView.setActivated(!getItem().getModel().isValid());
                } else {
                    emptyView.setActivated(false);
                }

                break;
            // The INPUT branch rebuilds every field view from scratch and rebuilds the fieldViews
            // map, so views from a previous bind are dropped.
            case INPUT:
                // Get rid of whatever was before
                inputView.removeAllViews();

                if (getItem().getModel() != null) {
                    inputView.setActivated(!getItem().getModel().isValid());
                } else {
                    inputView.setActivated(false);
                }

                // Populate the view with the fields
                fieldViews = new HashMap<>();

                // Collects only the text-type fields, in row-major order, so they can be chained
                // for next-field navigation after the loop.
                ArrayList<FormInputFieldModel> linearFieldsArray = new ArrayList<>();

                // The inflater comes from the holder's context.
                LayoutInflater vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Outer list is rows, inner list is the columns of one row.
                final ArrayList<ArrayList<FormInputFieldModel>> fieldsArray = item.getInputFieldsArray();
                // The row count is also used for the last-field check and the bottom padding
                // below.
                final int numberOfRows = fieldsArray.size();

                // removeAllViews above leaves the container empty, so this block runs on every
                // INPUT bind.
                if (inputView.getChildCount() == 0){
                    for (int k = 0; k < numberOfRows; k++) {

                        ArrayList<FormInputFieldModel> fieldsInRow = fieldsArray.get(k);
                        LinearLayout horizontalView = new LinearLayout(getContext());
                        LinearLayout.LayoutParams horizontalLayoutParams = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                        );

                        // With a weight sum of 1.0, each field's weight is its share of the row
                        // width, e.g. weights 0.6 and 0.4 split the row 60/40.
                        horizontalView.setWeightSum(1.0f);
                        horizontalView.setOrientation(LinearLayout.HORIZONTAL);
                        horizontalView.setLayoutParams(horizontalLayoutParams);
                        horizontalView.setBackgroundColor(getResources().getColor(R.color.dc_divider));

                        // k is the row number, j will be each view for each horizontal row
                        int numberOfColumns = fieldsInRow.size();

                        for (int j = 0; j < numberOfColumns; j++) {
                            FormInputFieldModel field = fieldsInRow.get(j);
                            View childView;

                            // True only for the last column of the last row; only a text field in
                            // that slot gets the Done action.
                            boolean isLastField = k == numberOfRows - 1 && j == numberOfColumns - 1;

                            switch (field.getInputFieldType()) {
                                case TEXT_FIELD_PICKER: {
                                    // Key/value pairs; the key is what gets stored in the model
                                    // and matched against the current value.
                                    List<AbstractMap.SimpleEntry<String, String>> pickerOptions = field.getPickerOption();

                                    childView = vi.inflate(R.layout.stub_open_account_component_spinner_view, horizontalView, false);

                                    OASelectSpinnerAdapter adapter = new OASelectSpinnerAdapter(getContext(), pickerOptions, field.getPlaceholderText());
                                    adapter.setListener(new OAInputSpinnerListener(this, field));
                                    final SpinnerComponentView spinnerComponentView = (SpinnerComponentView) childView.findViewById(R.id.title_spinner);
                                    // An empty picker title becomes a null prompt rather than an
                                    // empty one.
                                    String listTitle = TextUtils.isEmpty(field.getPickerTitle()) ? null : field.getPickerTitle();
                                    spinnerComponentView.getSpinner().setPrompt(listTitle);
                                    spinnerComponentView.setFocusChangeListener(new OAInputFocusListener(this,field));
                                    spinnerComponentView.setAdapter(adapter);
                                    // Selection is applied in a posted runnable after the adapter
                                    // is set; the model value is turned into a string key, and a
                                    // negative position (no match) leaves the spinner on its
                                    // default item.
                                    spinnerComponentView.post(() -> {
                                        int position = adapter.findItemPositionByKey(String.valueOf(field.getModel().getValue()));
                                        if (position >= 0) spinnerComponentView.getSpinner().setSelection(position);
                                    });
                                    // A LOCK model state disables the spinner; other states leave
                                    // it enabled as inflated.
                                    if(field.getModel().getState()== OABaseModel.FieldState.LOCK){
                                        spinnerComponentView.getSpinner().setEnabled(false);
                                    }
                                    TextView infoText = (TextView) childView.findViewById(R.id.info_text);
                                    if (TextUtils.isEmpty(field.getInfo())) {
                                        infoText.setVisibility(View.GONE);
                                    } else {
                                        infoText.setText(field.getInfo());
                                        infoText.setVisibility(View.VISIBLE);
                                    }
                                    // The spinner component, not the inflated wrapper, is mapped,
                                    // because storeValueToModel casts the entry to
                                    // SpinnerComponentView to reach its adapter.
                                    fieldViews.put(field, spinnerComponentView);

                                    break;
                                }

                                // Date fields cast the model value to Date, so such a model must
                                // hold a Date (or null).
                                case DATE_PICKER: {
                                    childView = vi.inflate(R.layout.stub_open_account_component_date_view, horizontalView,
                                            false);

                                    final DateComponentView dateComponentView =
                                            (DateComponentView) childView.findViewById(R.id.date_component);

                                    dateComponentView.setFocusChangeListener(new OAInputFocusListener(this, field));
                                    // Day, month, four-digit year, separated by slashes.
                                    dateComponentView.setDateFormat("dd/MM/yyyy");
                                    dateComponentView.setDate((Date) field.getModel().getValue());

                                    // A locked model disables the whole date component.
                                    if (field.getModel().getState() == OABaseModel.FieldState.LOCK) {
                                        dateComponentView.setEnabled(false);
                                    }
                                    // The date listener gets only this holder, not the field.
                                    dateComponentView.setDateListener(new OAInputDateListener(this));



                                    // Map the field and the view for future get the current value
                                    fieldViews.put(field, dateComponentView);
                                    break;
                                }

                                // Every type other than picker and date gets a text component, but
                                // storeValueToModel only reads back those typed TEXT_FIELD.
                                default: {
                                    childView = vi.inflate(R.layout.stub_open_account_component_view,
                                            horizontalView, false);
                                    final SimpleComponentView simpleComponentView =
                                            (SimpleComponentView) childView.findViewById(R.id.component_view);
                                    simpleComponentView.setFocusChangeListener(new OAInputFocusListener(this, field));
                                    // A max length of zero means no limit is applied.
                                    if (field.getMaxLength() != 0) {
                                        simpleComponentView.setMaxLength(field.getMaxLength());
                                    }
                                    // The component's content is cast to EditText, and all text
                                    // settings below go on that inner field.
                                    EditText textField = (EditText) simpleComponentView.getContentView();
                                    if (field.getModel().getState() == OABaseModel.FieldState.LOCK) {
                                        textField.setEnabled(false);
                                    }
                                    if (field.getPlaceholderText() != null) {
                                        textField.setHint(field.getPlaceholderText());
                                    }

                                    // Add the Text watcher if exists
                                    InputFieldTextWatcher textWatcher = field.getTextWatcher();
                                    if (textWatcher != null) {
                                        textWatcher.setEditText(textField);
                                        textField.addTextChangedListener(textWatcher);
                                    }
                                    // Add the Input Filter if exists
                                    InputFilter inputFilter = field.getInputFilter();
                                    // The field's filter is added on top of the filters already on
                                    // the freshly inflated EditText, e.g. an existing length
                                    // filter F gives [F, inputFilter], so the max length set above
                                    // keeps working.
                                    if (inputFilter != null) {
                                        // Add filter to the existing list of filters.
                                        if (textField.getFilters().length > 0) {
                                            InputFilter[] filterList = new InputFilter[1 + textField.getFilters().length];
                                            for (int i = 0; i < textField.getFilters().length; i++) {
                                                filterList[i] = textField.getFilters()[i];
                                            }
                                            filterList[filterList.length - 1] = inputFilter;
                                            textField.setFilters(filterList);
                                        }
                                        else {
                                            textField.setFilters(new InputFilter[]{inputFilter});
                                        }
                                    }
                                    // The model value is turned into text with toString, so the
                                    // model must hold a non-null value here.
                                    String modelValue = field.getModel().getValue().toString();
                                    if (TextUtils.isEmpty(modelValue)) {
                                        // Empty values are written as the requestor's empty
                                        // constant instead of the raw string.
                                        textField.setText(SelroRaDelegates.getRequestor().const_EMPTY());
                                    }
                                    else {
                                        textField.setText(modelValue);
                                    }
                                    textField.setTextColor(ContextCompat.getColor(getContext(), R.color.dc_text_dark));

                                    // Only the very last field shows Done; others keep the IME
                                    // action from the layout.
                                    if (isLastField) {
                                        textField.setImeOptions(EditorInfo.IME_ACTION_DONE);
                                    }
                                    // The listener is given the holder and the field so it can act
                                    // on this field's editor actions.
                                    textField.setOnEditorActionListener(new InputEditorActionListener(this, field));

                                    // Info text is hidden when empty and otherwise shown under the
                                    // field.
                                    TextView infoText = (TextView) childView.findViewById(R.id.info_text);
                                    if (TextUtils.isEmpty(field.getInfo())) {
                                        infoText.setVisibility(View.GONE);
                                    }
                                    else {
                                        infoText.setText(field.getInfo());
                                        infoText.setVisibility(View.VISIBLE);
                                    }

                                    // Set the component inputType, for email and number, based on the inputType
                                    // from the field, or else use default value - proper case.
                                    switch (field.getInputType()) {
                                        case EditorInfo.TYPE_TEXT_VARIATION_EMAIL_ADDRESS: {
                                            simpleComponentView.setAsEmailField(true);
                                            break;
                                        }
                                        case InputType.TYPE_CLASS_PHONE:
                                        case InputType.TYPE_CLASS_NUMBER: {
                                            simpleComponentView.setAsNumberField(true);
                                            break;
                                        }
                                        default: {
                                            simpleComponentView.setAsProperCase(true);
                                            break;
                                        }
                                    }
                                    fieldViews.put(field, simpleComponentView);
                                    // Only text fields join the navigation chain.
                                    linearFieldsArray.add(field);
                                    break;
                                }
                            }

                            // Background cue by state, painted on the first child of the inflated
                            // wrapper: green for PREFILL, white for LOCK, unchanged otherwise.
                            if (field.getModel() instanceof OADataFieldModel) {
                                OADataFieldModel dataFieldModel = (OADataFieldModel) field.getModel();

                                
                                // green background for pre-filled; white for locked 
                                if (dataFieldModel.getState() == OABaseModel.FieldState.PREFILL) {
                                    View viewToShow = ((ViewGroup) childView).getChildAt(0);
                                    viewToShow.setBackgroundResource(R.color.dc_oa_prefill_green);
                                } else if (dataFieldModel.getState() == OABaseModel.FieldState.LOCK) {
                                    View viewToShow = ((ViewGroup) childView).getChildAt(0);
                                    viewToShow.setBackgroundResource(R.color.dc_white);
                                }
                            }


                            // Activated marks an invalid field; with no model the flag is left as
                            // inflated.
                            if (field.getModel() != null) {
                                childView.setActivated(!field.getModel().isValid());
                            }

                            Resources r = getContext().getResources();
                            // One density-independent pixel rounded to whole pixels, e.g. density
                            // 2.625 gives (int)(2.625 + 0.5) = 3.
                            int px = (int) (1 * r.getDisplayMetrics().density + 0.5f);
                            int bottomPadding = numberOfRows == 1 ? px : 0;
                            // The loop keeps k below numberOfRows, so in effect every child gets a
                            // bottom padding of px whatever the row count.
                            if (numberOfRows > 1 && k < numberOfRows) {
                                bottomPadding = px;
                            }

                            // Columns after the first get a px left gap; the first column has
                            // none.
                            childView.setPadding((j > 0
                                    && numberOfColumns > 1) ? px : 0,
                                    0, 0, bottomPadding);

                            ((TextView)childView.findViewById(R.id.title)).setText(
                                    field.isOptional()?
                                            field.getTitle() + " " + getString(R.string.optional_ndao)
                                    :
                                            field.getTitle()
                            );
                            ((TextView)childView.findViewById(R.id.title)).setAllCaps(false);

                            ((LinearLayout.LayoutParams)childView.getLayoutParams()).weight = field.getWeight();
                            horizontalView.addView(childView);
                        }
                        inputView.addView(horizontalView);
                    }
                }

                // Links each text field to the next text field in row-major order, skipping
                // pickers and dates, e.g. text A, date B, text C gives A → C; the last text field
                // gets no link from here.
                FormInputFieldModel previousField = null;
                for (FormInputFieldModel currentField : linearFieldsArray) {
                    if (previousField != null) {
                        previousField.setNextInputFieldModel(currentField);
                    }
                    previousField = currentField;
                }

                // Only the input container is visible in this state.
                emptyView.setVisibility(View.GONE);
                inputView.setVisibility(View.VISIBLE);
                completeView.setVisibility(View.GONE);
                break;

            // The complete state shows the title and the model's summary value in place of the
            // editors.
            case COMPLETE:
                completeValue.setText(item.getCompleteValue());
                completeTitle.setText(item.getTitle());

                // Hide other views.
                emptyView.setVisibility(View.GONE);

                // Date or Calendar icon
                if (item.getTitle().equals(getString(R.string.field_date_of_birth)) && item.getHasSideIcon()) {
                    calendarIcon2.setVisibility(View.VISIBLE);
                }
                else {
                    calendarIcon2.setVisibility(View.GONE);
                }

                // Show complete view.
                completeView.setVisibility(View.VISIBLE);
                inputView.setVisibility(View.GONE);
                break;
        }
    }

    public OAInputViewHolder(ViewGroup itemView) {
        // Inflates the row layout that holds the three state containers; setupView is given that
        // view to look up the children.
        super(itemView, R.layout.open_account_form_input);
    }

    @Override
    public void setupView(View fieldView) {
        // Set the empty model views.
        emptyView = (ViewGroup) fieldView.findViewById(R.id.empty_view);
        emptyTitle = (TextView) fieldView.findViewById(R.id.empty_title);
        calendarIcon = (ImageView) fieldView.findViewById(R.id.calendar_icon);
        calendarIcon2 = (ImageView) fieldView.findViewById(R.id.calendar_icon_2);

        // Set the input model views.
        inputView = (ViewGroup) fieldView.findViewById(R.id.input_view);

        // Set the complete model views.
        completeView = (ViewGroup) fieldView.findViewById(R.id.complete_view);
        completeTitle = (TextView) fieldView.findViewById(R.id.complete_title);
        completeValue = (TextView) fieldView.findViewById(R.id.complete_value);

        // Set the full width divider views
        emptyViewDivider = fieldView.findViewById(R.id.empty_view_divider);
        completeViewDivider = fieldView.findViewById(R.id.complete_view_divider);


        // Clicks on the empty and complete views go to this holder; the input container gets no
        // click handler.
        emptyView.setOnClickListener(this);
        completeView.setOnClickListener(this);
    }

    /**
     * Stores the value in the field's model when it differs from the current one.
     *
     * @return true if the model was updated
     */
    public static boolean updateModelValue(Object value, FormInputFieldModel fieldModel) {
        OABaseModel model = fieldModel.getModel();
        if (model != null) {
            if (!model.valueIsEqual(value)) {
                model.setValue(value);
                model.setState(OABaseModel.FieldState.NORMAL);
                return true;
            }
        }
        return false;
    }

    /**
     * Looks up the view built in the last INPUT bind; nothing happens for a null, locked or hidden
     * field, or one without a mapped view.
     */
    public void requestFocusOnDefaultActionField(FormInputFieldModel defaultFormInputFieldModel) {
        if (defaultFormInputFieldModel != null &&
                defaultFormInputFieldModel.getModel().getState()!= OABaseModel.FieldState.LOCK
                && !defaultFormInputFieldModel.isHidden()) {
            View view = fieldViews.get(defaultFormInputFieldModel);
            if (view != null) {
                // Posted so it runs after the current layout pass rather than during bind.
                itemView.post(new FocusKeyboardRunnable(view));
            }
        }
    }

    /**
     * Writes the current view contents into the field models, per type. Spinners store the
     * selected key and write nothing when nothing is selected. Dates reported as today by the
     * requestor are not written. Other types are ignored. Each change resets the model state
     * through updateModelValue.
     */
    public void storeValueToModel() {
        // Set value to model
        if (fieldViews != null) {
            // HashMap iteration order is not defined; hidden fields are skipped and every other
            // field is stored.
            for(FormInputFieldModel field : fieldViews.keySet()) {
                if (field.isHidden()) {
                    continue;
                }
                if (field.getInputFieldType() == FormInputFieldModel.FormInputFieldType.TEXT_FIELD){
                    // Each entry is cast by the field's type, which matches the view kind put in
                    // the map in onBind.
                    SimpleComponentView view = (SimpleComponentView) fieldViews.get(field);
                    if (!updateModelValue(view.getContent(), field)) {
                        continue;
                    }
                }
                else if (field.getInputFieldType() == FormInputFieldModel.FormInputFieldType.DATE_PICKER) {
                    // date_component
                    DateComponentView view = (DateComponentView) fieldViews.get(field);

                    // A date reported as today is treated as not picked and is left out of the
                    // model.
                    if (SelroRaDelegates.getRequestor().isToday(view.getDate())) {
                        continue;
                    }

                    if (!updateModelValue(view.getDate(), field)) {
                        continue;
                    }
                }
                else if (field.getInputFieldType() == FormInputFieldModel.FormInputFieldType.TEXT_FIELD_PICKER) {
                    // Spinner
                    OASelectSpinnerAdapter arrayAdapter = (OASelectSpinnerAdapter) ((SpinnerComponentView) fieldViews.get(field)).getAdapter();
                    // Only a selected item's key is stored; with no selection the model keeps its
                    // value.
                    if (arrayAdapter.getmSelectedItem() != null)
                    {
                        if (!updateModelValue((arrayAdapter.getmSelectedItem()).getKey(), field)) {
                            continue;
                        }
                    }
                }
                else {
                    continue;
                }
            }
        }
    }

    // Hides the keyboard if a field of the input view still has focus.
    @Override
    public void onDetach(){
        // Only the input state can hold focused editors; getFocusedChild returns the focused row
        // container, whose window token is enough to hide the keyboard.
        if(getItem().getInputState() == FormInputModel.FormInputState.INPUT){
            View focusedView = inputView.getFocusedChild();
            if(focusedView != null){
                InputMethodManager inputMethodManager =
                        (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
            }
        }
    }

    /**
     * Nothing is released on recycle; fieldViews stays until the next INPUT bind replaces it.
     */
    @Override
    public void onRecycle() {
    }

    /**
     * Base for per-field watchers; onBind calls setEditText with the new EditText before adding
     * the watcher, so subclasses can use editText in their callbacks. The constructor and
     * setInputFieldModel keep nothing from the field.
     */
    public static abstract class InputFieldTextWatcher implements TextWatcher {
        protected EditText editText;
        public void setEditText(EditText editText){
            this.editText = editText;
        }

        public InputFieldTextWatcher(FormInputFieldModel field) {

        }
        public void setInputFieldModel(FormInputFieldModel model){
        }
    }

}
