/*
 * Supplies lazily built dependencies for the profile landing fragment through one Function0 class.
 * Cases 0 and 1 each create one object from the fragment's state. The default case reads the
 * fragment's featureNavigator and tiersProfileRepository holders and packs both into Koin
 * parameters.
 */
package com.norledex.profile.ui.fragment;

import androidx.navigation.fragment.FragmentKt;

import com.norledex.linkaccount.ui.screens.CallbackLambda;
import com.norledex.myprofile.repositories.api.TiersProfileRepository;
import com.norledex.profile.data.TiersProfileRepositoryImpl;
import com.norledex.profile.ui.navigation.MyProfileFeatureNavigatorImpl;
import com.norledex.services.routing.router.FeatureNavigator;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

public final class ProfileLandingFactory implements Function0 {
    // 0 creates the navigator, 1 the tiers profile repository, any other value the Koin parameters built from both
    public final int type;
    public final ProfileLandingFragment fragment;

    public ProfileLandingFactory(ProfileLandingFragment profileLandingFragment, int type) {
        this.type = type;
        this.fragment = profileLandingFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // Finding the nav controller needs the fragment to be in a navigation host, so
                // this must run after attach.
                return new MyProfileFeatureNavigatorImpl(FragmentKt.findNavController(this.fragment));
            case 1:
                // Uses the fragment's injected accounts repository, so it must run after
                // injection.
                return new TiersProfileRepositoryImpl(this.fragment.getAccountsRepository(), (kotlin.jvm.functions.Function0) new CallbackLambda(9), (kotlin.jvm.functions.Function0) new CallbackLambda(10));
            default:
                // Parameters are positional, navigator first and repository second, and reading
                // the holders creates their values if needed.
                return ParametersHolderKt.parametersOf((FeatureNavigator) this.fragment.featureNavigator.getValue(), (TiersProfileRepository) this.fragment.tiersProfileRepository.getValue());
        }
    }
}
