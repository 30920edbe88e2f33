/*
 * Supplies a value for ProfileOtherAddressFragment on demand, chosen by variant: 0 returns the
 * main home address from the fragment's navigation arguments, and any other value builds a
 * ProfileAddressViewModelFactory from the fragment's profile repository and the address-update id
 * in those same arguments. Both branches read args.getValue() when invoke runs, not when the
 * object is built.
 */
package com.norledex.profile.ui.fragment;

import com.norledex.profile.data.models.CustomerAddress;
import com.norledex.profile.ui.viewmodel.ProfileAddressViewModelFactory;

import kotlin.jvm.functions.Function0;

public final class OtherAddressSource implements Function0 {
    public final int variant;
    public final ProfileOtherAddressFragment fragment;

    public OtherAddressSource(ProfileOtherAddressFragment profileOtherAddressFragment, int variant) {
        this.variant = variant;
        this.fragment = profileOtherAddressFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ProfileOtherAddressFragment profileOtherAddressFragment = this.fragment;
        switch (this.variant) {
            case 0:
                ProfileOtherAddressFragment.Companion companion = ProfileOtherAddressFragment.Companion;
                // The arguments are read as navigation arguments, then update addresses, then the
                // main home address; a null result is not returned, so variant 0 either yields a
                // non-null CustomerAddress or throws.
                CustomerAddress mainHomeAddress = ((ProfileOtherAddressFragmentArgs) profileOtherAddressFragment.args.getValue()).getCustomerUpdateAddresses().getAddresses().getMainHomeAddress();
                if (mainHomeAddress != null) {
                    return mainHomeAddress;
                }
                throw new IllegalStateException("mainHomeAddress can not be null");
            default:
                ProfileOtherAddressFragment.Companion companion2 = ProfileOtherAddressFragment.Companion;
                // Any variant other than 0, for example 1, lands here, and each invoke builds a
                // new factory keyed by the id of the customer address update.
                return new ProfileAddressViewModelFactory(profileOtherAddressFragment.getProfileRepository(), ((ProfileOtherAddressFragmentArgs) profileOtherAddressFragment.args.getValue()).getCustomerUpdateAddresses().getId());
        }
    }
}
