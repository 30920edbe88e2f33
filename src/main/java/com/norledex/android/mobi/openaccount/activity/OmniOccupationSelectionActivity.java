/*
 * Runs a three-level occupation picker: categories, then occupation descriptions, then detailed
 * descriptions, each shown by its own fragment in the layout, and returns the chosen codes and a
 * localized title to the caller. onCreate reads the reference list from OAODataStore and takes the
 * starting codes from saved state or launch extras. It fills the first level, and when all three
 * codes match, it also refills the deeper levels so the user reopens where they left off.
 * onOccupationSelected uses the type of the tapped item to either fill and slide in the next level
 * or finish with a result. navigateBack walks back up using the list each fragment stored in
 * populateFragment, with currentFragment and currentOccupations always tracking the visible level.
 */
package com.norledex.android.mobi.openaccount.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norledex.android.mobi.R;
import com.norledex.android.mobi.selrora.dtos.OmniOccupationDTO;
import com.norledex.android.mobi.selrora.managers.OAODataStore;
import com.norledex.android.mobi.openaccount.fragment.OmniOccupationSelectionFragment;
import com.norledex.framework.views.ButtonToolbar;

import common.mobile.cart.ui.list.adapter.OmniOccupationAdapter;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.basic.LocaleUtils;

import java.util.List;

/**
 * 
 * Activity that has a sequential group of fragmments to select occupations
 * 
 *
 */

public class OmniOccupationSelectionActivity extends FragmentActivity implements OmniOccupationSelectionFragment.OccupationSelectionListener {
	
    /**
     * Extra keys used both for the incoming starting selection and for the outgoing result intent,
     * so a caller can feed a previous result straight back in.
     */
    public static final String CATEGORY_CODE                        = "CATEGORY_CODE";
    public static final String OCCUPATION_DESCRIPTION_CODE          = "OCCUPATION_DESCRIPTION_CODE";
    public static final String OCCUPATION_DETAIL_DESCRIPTION_CODE   = "OCCUPATION_DETAIL_DESCRIPTION_CODE";
    public static final String OCCUPATION_CODE                      = "OCCUPATION_CODE";
    public static final String OCCUPATION_TITLE                     = "OCCUPATION_TITLE";
    
	/**
	 * Codes of the path chosen so far; empty means not chosen, and the deeper three are cleared
	 * together when the incoming codes don't match the reference data.
	 */
	public String categoryCode                 = "";
    public String occupationDescriptionCode    = "";
    public String detailDescriptionCode        = "";
    public String occupationCode               = "";
    
    /**
     * Navigation titles for each level and the first column title, read from the launch extras;
     * they stay null when no bundle is available.
     */
    public String categoryLabel            ;
    public String descriptionLabel         ;
    public String detailedDescriptionLabel ;
    public String categoryContent          ;
    
    /**
     * Reference data from OAODataStore; when it is null, onCreate stops before any fragment is
     * filled.
     */
    public List<OmniOccupationDTO> occupations;
    
    public OmniOccupationSelectionFragment firstLevelFragment;
    public OmniOccupationSelectionFragment secondLevelFragment;
    public OmniOccupationSelectionFragment thirdLevelFragment;
    public ImageButton backButton;
    /**
     * The bundle read in onCreate, saved again unchanged in onSaveInstanceState, so recreation
     * rebuilds from the launch selection rather than from taps made since.
     */
    public Bundle savedBundleData;
    public Fragment currentFragment;
    /**
     * Items of the visible level, of type OmniOccupationDTO, OmniOccupationDescDTO or
     * OmniOccupationDetailedDescDTO depending on depth; onOccupationSelected indexes it by the
     * tapped position.
     */
    public List currentOccupations;
    
    @Override
    public void onCreate( @Nullable Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
    
        // Loaded before the views are set up, but the close button is still wired below even if it
        // comes back null.
        occupations = OAODataStore.getInstance().getRefData().getOccupations();
    
        setContentView( R.layout.activity_open_account_occupation_selection );
        backButton = findViewById( R.id.navigation_back );
        backButton.setVisibility(View.INVISIBLE);
        final ButtonToolbar buttonToolbar = findViewById(R.id.close_button_bar);
        final View closeButton = buttonToolbar.findViewById(R.id.positive);

        // The close button is wired before the null check so the screen can always be cancelled.
        closeButton.setOnClickListener(this::onDeleteNavigate);

        if (occupations == null) return;

        // A restart reads the bundle stored under "bundleData" by onSaveInstanceState; a fresh
        // start reads the launch extras.
        savedBundleData = savedInstanceState != null ? savedInstanceState.getBundle("bundleData") : getIntent().getExtras();

        if(savedBundleData != null ) {
            categoryCode                = savedBundleData.getString(CATEGORY_CODE);
            occupationDescriptionCode   = savedBundleData.getString(OCCUPATION_DESCRIPTION_CODE );
            detailDescriptionCode       = savedBundleData.getString(OCCUPATION_DETAIL_DESCRIPTION_CODE);
            occupationCode              = savedBundleData.getString(OCCUPATION_CODE);
            categoryLabel            = savedBundleData.getString("occupationCategoryLabel");
            descriptionLabel    = savedBundleData.getString("occupationDescriptionLabel");
            detailedDescriptionLabel            = savedBundleData.getString("occupationDetailedDescLabel");
            categoryContent            = savedBundleData.getString("occupationCategoryContent");

            // findOccupationItem returns the description when it has several detailed
            // descriptions, otherwise its category, which decides which child list becomes
            // current.
            Object item = findOccupationItem(occupations,categoryCode,occupationDescriptionCode);

            if( item != null ) {
                if (item instanceof OmniOccupationDTO) {
                    currentOccupations = ((OmniOccupationDTO)item).getOccupationDescs();
                    backButton.setVisibility(View.VISIBLE);
                } else if(item instanceof OmniOccupationDTO.OmniOccupationDescDTO) {
                    currentOccupations = ((OmniOccupationDTO.OmniOccupationDescDTO)item).getOccupationDetailedDescs();
                    backButton.setVisibility(View.VISIBLE);
                }
            } else {
                // Codes that match nothing in the reference data are dropped so the picker starts
                // again from the category list.
                categoryCode = "";
                occupationDescriptionCode = "";
                detailDescriptionCode = "";
                occupationCode = "";
                currentOccupations = occupations;
            }
        } else {
            currentOccupations = occupations;
        }

        // On displays that pass the phone-width check with 350, the screen is locked to portrait.
        if(DisplayUtils.isDisplayWidthPhone(this,350))
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


        final String finalCategoryCode   = categoryCode;
        final String finalOccupationDescriptionCode  = occupationDescriptionCode;
        final String finalOccupationCode = occupationCode;

        firstLevelFragment = (OmniOccupationSelectionFragment)getSupportFragmentManager().
                findFragmentById( R.id.fragment_occupation_first_level);

        secondLevelFragment = (OmniOccupationSelectionFragment) getSupportFragmentManager().
                findFragmentById( R.id.fragment_occupation_second_level);

        thirdLevelFragment = (OmniOccupationSelectionFragment)getSupportFragmentManager().
                findFragmentById( R.id.fragment_occupation_third_level);

        // All three levels start dismissed so the single show transaction at the end of onCreate
        // decides which one is visible.
        firstLevelFragment.dismissSelf();
        secondLevelFragment.dismissSelf();
        thirdLevelFragment.dismissSelf();

        // The first level is always filled with the full category list, even when a deeper level
        // ends up visible, so navigateBack can return to it.
        populateFragment( firstLevelFragment,categoryLabel,categoryContent,occupations);
        currentFragment = firstLevelFragment;

        // Deeper levels are refilled only when all three codes are set. Example: category A,
        // description B with three detailed descriptions shows level three; with one detailed
        // description, level two stays visible.
        if(!TextUtils.isEmpty(finalCategoryCode) && !TextUtils.isEmpty(finalOccupationDescriptionCode) && !TextUtils.isEmpty(finalOccupationCode)) {
            for (OmniOccupationDTO occ : occupations) {
                if (finalCategoryCode.equals(occ.getCategoryCode())) {
                    String categoryDesc = LocaleUtils.isFrenchLocale() ? occ.getCategoryDescFr() : occ.getCategoryDescEn();
                    populateFragment(secondLevelFragment, descriptionLabel, categoryDesc, occ.getOccupationDescs());
                    currentFragment = secondLevelFragment;
                    for (OmniOccupationDTO.OmniOccupationDescDTO occDesc : occ.getOccupationDescs()) {
                        if (finalOccupationDescriptionCode.equals(occDesc.getOccupationDescCode())) {
                            if (occDesc.getOccupationDetailedDescs().size() > 1) {
                                // The third-level column title uses the occupation description, as
                                // onOccupationSelected does.
                                String detailCategoryDesc = LocaleUtils.isFrenchLocale() ? occDesc.getOccupationDescFr() : occDesc.getOccupationDescEn();
                                // Column title is the description text rather than a detailed one.
                                populateFragment(thirdLevelFragment, detailedDescriptionLabel, detailCategoryDesc, occDesc.getOccupationDetailedDescs());
                                currentFragment = thirdLevelFragment;
                            }
                            break;
                        }
                    }
                    // Only the first category with a matching code is used.
                    break;
                }
            }
        }
        // Shows only the deepest level that was filled; the others stay dismissed.
        getSupportFragmentManager().
                beginTransaction().
                show(currentFragment).
                commit();
    }

    /**
     * Used by navigateBack to return to a shallower level, sliding in from the left; it also
     * updates currentFragment, which callers may have already set.
     */
    public final void replaceFragmentForward(Fragment fragmentIn,Fragment fragmentOut) {
        getSupportFragmentManager().
                beginTransaction().
                setCustomAnimations(R.anim.left_slide_in, R.anim.right_slide_out).
                show(fragmentIn).hide(fragmentOut).
                commit();
        currentFragment = fragmentIn;
    }

    /**
     * 
     * Slides in the next level fragment and hides the current one
     * 
     * @param fragmentIn
     * @param fragmentOut
     */
    public final void replaceFragmentBackward(Fragment fragmentIn,Fragment fragmentOut) {
        getSupportFragmentManager().
                beginTransaction().
                setCustomAnimations(R.anim.right_slide_in, R.anim.left_slide_out).
                show(fragmentIn).hide(fragmentOut).
                commit();
        currentFragment = fragmentIn;
    }

    public void onBackNavigate(View view) {
        navigateBack();
    }

    public final void navigateBack() {
        // Levels are told apart by fragment id; on the first level nothing happens, and
        // onBackPressed then falls through to the default behaviour because the back button is
        // hidden there.
        if (currentFragment.getId() == secondLevelFragment.getId()) {
            currentFragment = firstLevelFragment;
            // Restores the parent list that populateFragment stored on the fragment, keeping
            // positions in onOccupationSelected aligned with what is shown.
            currentOccupations = ((OmniOccupationSelectionFragment) currentFragment).occupations;
            replaceFragmentForward(firstLevelFragment, secondLevelFragment);
            // Hiding the back button marks the first level, which onBackPressed relies on.
            backButton.setVisibility(View.INVISIBLE);
        } else if (currentFragment.getId() == thirdLevelFragment.getId()) {
            currentFragment = secondLevelFragment;
            currentOccupations = ((OmniOccupationSelectionFragment) currentFragment).occupations;
            replaceFragmentForward(secondLevelFragment, thirdLevelFragment);
        }
    }

    /**
     * Stores the list on the fragment for navigateBack, sets both titles and gives the list view a
     * fresh adapter over the same items.
     */
    public final void populateFragment(OmniOccupationSelectionFragment fragment,String fragmentTitle, String columnTitle, List occupations){
        fragment.occupations = occupations;
        fragment.navigationTitleView.setText(fragmentTitle);
        fragment.titleView.setText(columnTitle);
        fragment.occupationsListView.setAdapter(new OmniOccupationAdapter(fragment.getContext(),occupations));
    }

    @Override
    public void onBackPressed()
    {
        // Back-button visibility stands for "not on the first level": while visible, back moves up
        // one level instead of closing the activity.
        if(backButton.getVisibility() != View.GONE && backButton.getVisibility() != View.INVISIBLE)
            navigateBack();
        else
            super.onBackPressed();
    }

    @Override
    public void onOccupationSelected(int position) {

        // Any handled tap either moves deeper or finishes, so the back button can be shown up
        // front.
        backButton.setVisibility(View.VISIBLE);

        // A position outside the current list is ignored.
        if(currentOccupations.size() > position) {
            Object item = currentOccupations.get(position);
            if(item instanceof OmniOccupationDTO) {
                OmniOccupationDTO occupationDTO = (OmniOccupationDTO) item;
                String occuipationDesc = LocaleUtils.isFrenchLocale() ? occupationDTO.getCategoryDescFr() : occupationDTO.getCategoryDescEn();

                // Choosing a category records only its code; the description and detail codes are
                // set by later taps.
                categoryCode = occupationDTO.getCategoryCode();

                currentOccupations = occupationDTO.getOccupationDescs();
                populateFragment(secondLevelFragment, descriptionLabel, occuipationDesc, occupationDTO.getOccupationDescs());
                replaceFragmentBackward(secondLevelFragment, firstLevelFragment);
            } else if(item instanceof OmniOccupationDTO.OmniOccupationDescDTO) {
                OmniOccupationDTO.OmniOccupationDescDTO occupationDescDTO = (OmniOccupationDTO.OmniOccupationDescDTO)item;
                String occuipationDesc              = LocaleUtils.isFrenchLocale() ? occupationDescDTO.getOccupationDescFr() : occupationDescDTO.getOccupationDescEn();

                occupationDescriptionCode           = occupationDescDTO.getOccupationDescCode();

                // With more than one detailed description the third level is shown; otherwise the
                // single detailed description is taken directly and the activity finishes without
                // a third level.
                if(occupationDescDTO.getOccupationDetailedDescs().size() > 1) {
                    currentOccupations = occupationDescDTO.getOccupationDetailedDescs();
                    populateFragment(thirdLevelFragment, detailedDescriptionLabel, occuipationDesc, occupationDescDTO.getOccupationDetailedDescs());
                    replaceFragmentBackward(thirdLevelFragment, secondLevelFragment);
                }
                else {
                    OmniOccupationDTO.OmniOccupationDescDTO.OmniOccupationDetailedDescDTO omniOccupationDetailedDescDTO = occupationDescDTO.getOccupationDetailedDescs().get(0);
                    detailDescriptionCode = omniOccupationDetailedDescDTO.getOccupationDetailedDescCode();
                    occupationCode = omniOccupationDetailedDescDTO.getOccupationCode();
                    Intent intent = new Intent();
                    // Title comes from findOccupationTitle, which for a single-detail description
                    // returns the description text.
                    intent.putExtra(OCCUPATION_TITLE, findOccupationTitle(categoryCode,occupationDescriptionCode,detailDescriptionCode,occupationCode));
                    intent.putExtra(CATEGORY_CODE, categoryCode);
                    intent.putExtra(OCCUPATION_DESCRIPTION_CODE, occupationDescriptionCode);
                    intent.putExtra(OCCUPATION_DETAIL_DESCRIPTION_CODE, detailDescriptionCode);
                    intent.putExtra(OCCUPATION_CODE, occupationCode);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            } else if (item instanceof OmniOccupationDTO.OmniOccupationDescDTO.OmniOccupationDetailedDescDTO) {
                // Third-level tap: the last two codes come from the tapped item and the first two
                // from earlier taps.
                OmniOccupationDTO.OmniOccupationDescDTO.OmniOccupationDetailedDescDTO omniOccupationDetailedDescDTO = (OmniOccupationDTO.OmniOccupationDescDTO.OmniOccupationDetailedDescDTO)item;
                detailDescriptionCode               = omniOccupationDetailedDescDTO.getOccupationDetailedDescCode();
                occupationCode                      = omniOccupationDetailedDescDTO.getOccupationCode();
                Intent intent = new Intent();
                intent.putExtra(OCCUPATION_TITLE, findOccupationTitle(categoryCode,occupationDescriptionCode,detailDescriptionCode,occupationCode));
                intent.putExtra(CATEGORY_CODE, categoryCode);
                intent.putExtra(OCCUPATION_DESCRIPTION_CODE, occupationDescriptionCode);
                intent.putExtra(OCCUPATION_DETAIL_DESCRIPTION_CODE, detailDescriptionCode);
                intent.putExtra(OCCUPATION_CODE, occupationCode);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }
    }

    /**
     * Scans only the first category whose code matches; if none of its descriptions match, it
     * returns null without trying later categories. A null argument also gives null.
     */
    public final Object findOccupationItem(List<OmniOccupationDTO> occupations,String categoryCode,String occupationDescriptionCode) {
        if(occupations != null && categoryCode != null && occupationDescriptionCode != null) {
            for(OmniOccupationDTO occupation : occupations) {
                if(occupation.getCategoryCode().equals(categoryCode)) {
                    for(OmniOccupationDTO.OmniOccupationDescDTO occupationDesc : occupation.getOccupationDescs() ) {
                        if(occupationDesc.getOccupationDescCode().equals(occupationDescriptionCode)) {
                            if(occupationDesc.getOccupationDetailedDescs().size() > 1) {
                                return occupationDesc;
                            } else {
                                return occupation;
                            }
                        }
                    }
                    break;
                }
            }
        }
        return null;
    }
    /**
     * Returns the localized description text when the item found is a category, or the text of the
     * detailed description matching both detail and occupation code when it is a description,
     * otherwise an empty string.
     */
    public final String findOccupationTitle(String categoryCode,String occupationDescriptionCode,String detailDescriptionCode,String occupationCode) {

        String occupationTitle = "";
        Object item = findOccupationItem(occupations,categoryCode,occupationDescriptionCode);

        if(item != null) {
            if(item instanceof OmniOccupationDTO) {
                List<OmniOccupationDTO.OmniOccupationDescDTO> occupationDescDTOS = ((OmniOccupationDTO)item).getOccupationDescs();
                for (OmniOccupationDTO.OmniOccupationDescDTO occupationDescDTO : occupationDescDTOS) {
                    if (occupationDescDTO.getOccupationDescCode().equals(occupationDescriptionCode)) {
                        occupationTitle = LocaleUtils.isFrenchLocale() ? occupationDescDTO.getOccupationDescFr() : occupationDescDTO.getOccupationDescEn();
                        break;
                    }
                }
            } else if(item instanceof OmniOccupationDTO.OmniOccupationDescDTO) {
                List<OmniOccupationDTO.OmniOccupationDescDTO.OmniOccupationDetailedDescDTO> detailedDescDTOS = ((OmniOccupationDTO.OmniOccupationDescDTO)item).getOccupationDetailedDescs();
                for(OmniOccupationDTO.OmniOccupationDescDTO.OmniOccupationDetailedDescDTO detailedDescDTO: detailedDescDTOS) {
                    if(detailedDescDTO.getOccupationDetailedDescCode().equals(detailDescriptionCode) && detailedDescDTO.getOccupationCode().equals(occupationCode)) {
                        occupationTitle = LocaleUtils.isFrenchLocale() ? detailedDescDTO.getOccupationDetailedDescFr() : detailedDescDTO.getOccupationDetailedDescEn();
                        break;
                    }
                }
            }
        }
        return occupationTitle;
    }

    /**
     * Bound to the close button; cancels with an empty intent, so no codes are returned.
     */
    public void onDeleteNavigate(View view) {
        setResult(Activity.RESULT_CANCELED, new Intent());
        finish();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putBundle("bundleData",savedBundleData);
    }
}
