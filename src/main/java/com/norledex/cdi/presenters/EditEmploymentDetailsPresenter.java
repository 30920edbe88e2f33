package com.norledex.cdi.presenters;

import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.cdi.BR;
import com.norledex.cdi.adapters.OccupationTierSpinnerAdapter;
import com.norledex.cdi.models.MyProfileDetailsViewModel;
import com.norledex.ebanking.models.Occupation;
import com.norledex.ebanking.models.OccupationDescription;
import com.norledex.ebanking.models.OccupationDetailedDescription;
import com.norledex.ebanking.models.OccupationEditMode;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerEmployment;
import com.norledex.tools.basic.StringUtils;

/**
 * This class models the Presenter used to control logic for editing employment details.
 * <p>
 * Occupations are picked in three tiers: category, description and detailed description.
 */
public class EditEmploymentDetailsPresenter extends BaseObservable {

    /**
     * Adapters and visibility flags are changed directly by the listeners without
     * notifyPropertyChanged; only the setters below notify bindings.
     */
    public final MyProfileDetailsViewModel model;

    public OccupationTierSpinnerAdapter<OccupationEditMode> occupationCategoryAdapter;
    public OccupationTierSpinnerAdapter<OccupationDescription> occupationDescriptionAdapter;
    public OccupationTierSpinnerAdapter<OccupationDetailedDescription> occupationDetailedDescriptionAdapter;

    public boolean shouldShowDescription = false;
    public boolean shouldShowDetailedDescription = false;
    public int selectedCategoryIndex;
    public int selectedDescriptionIndex;

    public EditEmploymentDetailsPresenter(MyProfileDetailsViewModel model) {
        this.model = model;
        populateOccupationCategory();
    }

    /**
     * Clears both the read-only code on the occupation and the customer's employment code, so a
     * "Select" choice leaves no stale code in either place.
     */
    public static void clearOccupationCode(EditEmploymentDetailsPresenter presenter) {
        presenter.model.getOccupation().setReadOnlyOccupationCode("");
        CustomerEmployment employment = presenter.model.getCustomer().getEmployment();
        if (employment != null) {
            employment.setOccupationCode(null);
        }
    }

    public final Occupation getOccupation() {
        return model.getActiveOccupation().getValue();
    }

    /**
     * Listener for when the user switches in the Category Spinner
     * <p>
     * Categories are the highest level of hierarchy for occupation picker.
     * 1. First we get our category and setup the description spinner for the chosen category.
     * 2. Then we create a description spinner item for that category so the picker can have the next level of hierarchy for the chosen category.
     * 3. If the description spinner has no children, get rid of the description spinner and set the occupation code accordingly.
     *
     * @return listener for when Category spinner is selected
     */
    public AdapterView.OnItemSelectedListener getCategorySpinnerListener() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Every tier places a "Select" entry at position 0, so data items sit at position
                // - 1.
                if (position == 0) {    // 0 is "Select"
                    occupationDescriptionAdapter = null;
                    shouldShowDescription = false;
                    clearOccupationCode(EditEmploymentDetailsPresenter.this);
                } else {
                    OccupationEditMode category = occupationCategoryAdapter.getItems().get(position - 1);  // -1 because of "Select" position

                    // load the semantic string for the selected category from the string resources
                    if (category != null && category.getCategoryCode() != null) {
                        // The resource name is built from the category code at runtime; a code
                        // with no matching string resource gets id 0 from getIdentifier.
                        String categorySemantic = BANKING.getApplicationContext().
                                getString(
                                        BANKING.getApplicationContext().getResources().getIdentifier("systemaccess_myprofile_edit_occupation_semantic_category_" + category.getCategoryCode(), "string", BANKING.getApplicationContext().getPackageName())
                                );
                        occupationCategoryAdapter.setSemanticsItem(position, categorySemantic);
                        occupationCategoryAdapter.notifyDataSetChanged();
                    }

                    // With a category selected, populate the description adapter if it is not created yet.
                    if (category != null && occupationDescriptionAdapter == null) {
                        occupationDescriptionAdapter = new OccupationTierSpinnerAdapter<>(category.getOccupationDescriptions());
                        shouldShowDescription = true;
                        // Stored as the raw spinner position, unlike selectedDescriptionIndex,
                        // which is zero-based.
                        selectedCategoryIndex = position;
                    }

                    // If the category has no children, then we have to nuke the description spinner and set the occupation code accordingly
                    if (category.getOccupationDescriptions().isEmpty()) {
                        occupationDescriptionAdapter = null;
                        shouldShowDescription = false;
                        model.getOccupation().setReadOnlyOccupationCode(category.getCategoryCode());
                    } else if (occupationDescriptionAdapter != null) {
                        // load the semantic string for the first description from the string resources
                        OccupationDescription occupationDescription = occupationDescriptionAdapter.getItems().get(0);
                        if (occupationDescription != null && occupationDescription.getOccupationDescriptionCode() != null) {
                            String descriptionSemantic = BANKING.getApplicationContext().
                                    getString(
                                            BANKING.getApplicationContext().getResources().getIdentifier("systemaccess_myprofile_edit_occupation_semantic_description_" + occupationDescription.getOccupationDescriptionCode(), "string", BANKING.getApplicationContext().getPackageName())
                                    );
                            // The semantic text for the first description is placed at the
                            // category's spinner position, not at a description position.
                            occupationDescriptionAdapter.setSemanticsItem(position, descriptionSemantic);
                            occupationDescriptionAdapter.notifyDataSetChanged();
                        }

                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        };

    }

    @Bindable
    public OccupationTierSpinnerAdapter<OccupationEditMode> getOccupationCategoryAdapter() {
        return occupationCategoryAdapter;
    }

    @Bindable
    public OccupationTierSpinnerAdapter<OccupationDescription> getOccupationDescriptionAdapter() {
        return occupationDescriptionAdapter;
    }

    /**
     * Listener for when the user switches in the Occupation Description Spinner
     * <p>
     * Descriptions are the the second level of hierarchy for occupation picker.
     * 1. First we get our description and make a OccupationDetailedDescriptionAdapter, if the occupation has children.
     * 2. Detailed Description Spinner will now be my lowest in the hierarchy. If the occupation does not have a detailed description child, then we can null out the spinner
     * adapter and set the occupation code accordingly.
     *
     * @return listener for when occupation Description spinner is selected
     */
    public AdapterView.OnItemSelectedListener getOccupationDescriptionSpinnerListener() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Any selection in this tier marks the description spinner as shown.
                shouldShowDescription = true;
                if (position == 0) {    // 0 is "Select"
                    occupationDetailedDescriptionAdapter = null;
                    shouldShowDetailedDescription = false;
                    clearOccupationCode(EditEmploymentDetailsPresenter.this);
                } else {
                    OccupationDescription description = occupationDescriptionAdapter.getItems().get(position - 1);  // -1 because of "Select" position

                    // load the semantic string for the selected description from the string resources
                    if (description != null && description.getOccupationDescriptionCode() != null) {
                        String descriptionSemantic = BANKING.getApplicationContext().
                                getString(
                                        BANKING.getApplicationContext().getResources().getIdentifier("systemaccess_myprofile_edit_occupation_semantic_description_" + description.getOccupationDescriptionCode(), "string", BANKING.getApplicationContext().getPackageName())
                                );
                        occupationDescriptionAdapter.setSemanticsItem(position, descriptionSemantic);
                        occupationDescriptionAdapter.notifyDataSetChanged();
                    }

                    // With a description selected, populate the detailed description adapter if it is not created yet.
                    if (description != null && occupationDetailedDescriptionAdapter == null) {
                        occupationDetailedDescriptionAdapter = new OccupationTierSpinnerAdapter<>(description.getOccupationDetailedDescriptions());
                        shouldShowDetailedDescription = true;
                        // Zero-based index into the description list, unlike
                        // selectedCategoryIndex.
                        selectedDescriptionIndex = position - 1; // -1 because of 'Select'
                    }

                    // If the description has no children, then nuke the detailed description spinner and set the occupation code accordingly
                    if (description.getOccupationDetailedDescriptions() == null || description.getOccupationDetailedDescriptions().isEmpty()) {
                        occupationDetailedDescriptionAdapter = null;
                        shouldShowDetailedDescription = false;
                        occupationDescriptionAdapter.setSemanticsItem(position, description.getOccupationDescription()); // Set empty label for voice accessibility to read
                        model.getOccupation().setReadOnlyOccupationCode(description.getOccupationDescriptionCode());
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        };
    }

    @Bindable
    public OccupationTierSpinnerAdapter<OccupationDetailedDescription> getOccupationDetailedDescriptionAdapter() {
        return occupationDetailedDescriptionAdapter;
    }

    /**
     * Listener for when the user switches in the Occupation Detailed Description Spinner
     * When the detailed description spinner is selected, the lowest in the hierarchy, then we can set the occupation code.
     *
     * @return listener for when occupation Detailed Description spinner is selected
     */
    public AdapterView.OnItemSelectedListener getOccupationDetailedDescriptionSpinnerListener() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                if (position == 0) {    // 0 is "Select"
                    clearOccupationCode(EditEmploymentDetailsPresenter.this);
                } else { // -1 because of "Select" position
                    OccupationDetailedDescription detailedDescription = occupationDetailedDescriptionAdapter.getItems().get(position - 1);

                    // load the semantic string for the selected detailed description from the string resources
                    if (detailedDescription != null && detailedDescription.getOccupationDetailedDescriptionCode() != null) {
                        String detailedDescriptionSemantic = BANKING.getApplicationContext()
                                .getString(
                                        BANKING.getApplicationContext().getResources().getIdentifier("systemaccess_myprofile_edit_occupation_semantic_detaileddescription_" + detailedDescription.getOccupationDetailedDescriptionCode(), "string", BANKING.getApplicationContext().getPackageName())
                                );
                        occupationDetailedDescriptionAdapter.setSemanticsItem(position, detailedDescriptionSemantic);
                        occupationDetailedDescriptionAdapter.notifyDataSetChanged();
                    }

                    // The lowest tier always sets the code from the chosen detailed description.
                    model.getOccupation().setReadOnlyOccupationCode(detailedDescription.getOccupationDetailedDescriptionCode());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        };
    }

    // region Spinners initialization
    public int getSelectedCategoryPosition() {
        String currentOccupationCategoryCode = null;
        if (getOccupation() != null) {
            currentOccupationCategoryCode = getOccupation().getReadyOnlyCategoryCode();
            if (occupationCategoryAdapter != null && StringUtils.isNotEmpty(currentOccupationCategoryCode)) {
                for (int i = 0; i < occupationCategoryAdapter.getItems().size(); i++) {
                    OccupationEditMode occupationEditMode = occupationCategoryAdapter.getItems().get(i);
                    // A match returns i + 1 to allow for the "Select" entry at position 0.
                    if (currentOccupationCategoryCode.equalsIgnoreCase(occupationEditMode.getCategoryCode())) {// Take into consideration 'Select' position
                        return i + 1;
                    }
                }
            }
        }
        return 0; // None selected
    }

    public int getSelectedOccupationDescriptionPosition() {
        String currentOccupationDescription = null;
        if (getOccupation() != null) {
            currentOccupationDescription = getOccupation().getReadyOnlyOccupationDescriptionCode();
            if (occupationDescriptionAdapter != null && StringUtils.isNotEmpty(currentOccupationDescription)) {
                for (int i = 0; i < occupationDescriptionAdapter.getItems().size(); i++) {
                    OccupationDescription occupationDescription = occupationDescriptionAdapter.getItems().get(i);
                    if (currentOccupationDescription.equalsIgnoreCase(occupationDescription.getOccupationDescriptionCode())) {// Take into consideration 'Select' position
                        return i + 1;
                    }
                }
            }
        }
        return 0; // None selected
    }

    public int getSelectedOccupationDetailedDescriptionPosition() {
        String currentOccupationDetailedCode = null;
        if (getOccupation() != null) {
            currentOccupationDetailedCode = getOccupation().getReadyOnlyOccupationDetailedDescriptionCode();
            if (occupationDetailedDescriptionAdapter != null && StringUtils.isNotEmpty(currentOccupationDetailedCode)) {
                for (int i = 0; i < occupationDetailedDescriptionAdapter.getItems().size(); i++) {
                    OccupationDetailedDescription occupationDetailesDescription = occupationDetailedDescriptionAdapter.getItems().get(i);
                    // Compares the whole occupation object with each item rather than comparing
                    // codes.
                    if (getOccupation().equals(occupationDetailesDescription)) {// Take into consideration 'Select' position
                        return i + 1;
                    }
                }
            }
        }
        return 0; // None selected
    }
    // endregion

    @Bindable
    public boolean getShouldShowDescription() {
        return shouldShowDescription;
    }

    @Bindable
    public boolean getShouldShowDetailedDescription() {
        return shouldShowDetailedDescription;
    }

    /**
     * Leaves the category adapter null when there is no occupation or it has no edit modes, and
     * position lookups then return 0.
     */
    public void populateOccupationCategory() {
        // We must first populate our top most visible occupation category spinner
        if (getOccupation() != null && getOccupation().getOccupationEditModes() != null) {
            occupationCategoryAdapter = new OccupationTierSpinnerAdapter<>(getOccupation().getOccupationEditModes());
        }
    }

    public void setOccupationCategoryAdapter(OccupationTierSpinnerAdapter<OccupationEditMode> occupationCategoryAdapter) {
        this.occupationCategoryAdapter = occupationCategoryAdapter;
        notifyPropertyChanged(BR.occupationCategoryAdapter);
    }

    public void setOccupationDescriptionAdapter(OccupationTierSpinnerAdapter<OccupationDescription> occupationDescriptionAdapter) {
        this.occupationDescriptionAdapter = occupationDescriptionAdapter;
        notifyPropertyChanged(BR.occupationDescriptionAdapter);
    }

    public void setOccupationDetailedDescriptionAdapter(OccupationTierSpinnerAdapter<OccupationDetailedDescription> occupationDetailedDescriptionAdapter) {
        this.occupationDetailedDescriptionAdapter = occupationDetailedDescriptionAdapter;
        notifyPropertyChanged(BR.occupationDetailedDescriptionAdapter);
    }

    public void setShouldShowDescription(boolean shouldShowDescription) {
        this.shouldShowDescription = shouldShowDescription;
        notifyPropertyChanged(BR.shouldShowDescription);
    }

    public void setShouldShowDetailedDescription(boolean shouldShowDetailedDescription) {
        this.shouldShowDetailedDescription = shouldShowDetailedDescription;
        notifyPropertyChanged(BR.shouldShowDetailedDescription);
    }

    /**
     * Method that determines if the no occupation information message should be displayed. Is based off of if the occupation code set in CDI is empty and whether
     * the edit user profile flow is active.
     *
     * @return true if no occupation in CDI set and in the edit user profile flow. False otherwise.
     */
    public boolean shouldShowNoOccupationInformationMessage() {
        // Shown only when the stored employment code is empty and the edit-profile flow is active.
        return StringUtils.isEmpty(model.getCustomer().getEmploymentOccupationCode()) && model.isEditUserProfileFlow();
    }
}
