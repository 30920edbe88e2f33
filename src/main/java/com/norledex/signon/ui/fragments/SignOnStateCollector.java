/*
 * Reacts to each SignOnUiState sent to the fragment by swapping in the footer form that matches
 * the state's login type and rebuilding the carousel. The secure-token and express-card forms
 * receive their value from the fragment's args in a Bundle. After the footer transaction is
 * committed, a new carousel adapter is bound, and the first carousel item's offer, if present, is
 * marked as displayed. emit returns Unit without suspending.
 */
package com.norledex.signon.ui.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.adobe.marketing.mobile.optimize.Offer;
import com.norledex.home.ui.ActionCallbackDispatcher;
import com.norledex.signon.ui.adapters.SignOnCarouselAdapter;
import com.norledex.signon.ui.fragments.signonfooters.SignOnCardAndPasswordFormFragment;
import com.norledex.signon.ui.fragments.signonfooters.SignOnExpressCardFormFragment;
import com.norledex.signon.ui.fragments.signonfooters.SignOnSecureTokenFormFragment;
import com.norledex.signon.ui.models.LoginType;
import com.norledex.signon.ui.viewmodels.SignOnUiState;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class SignOnStateCollector implements FlowCollector<SignOnUiState> {
    public final SignOnFragment fragment;

    public SignOnStateCollector(SignOnFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object emit(SignOnUiState value, Continuation<? super Unit> continuation) {
        LoginType loginType = value.getLoginType();
        int ordinal = loginType.ordinal();
        SignOnFragment fragment = this.fragment;
        Fragment footer;
        // Pick the sign-on footer form matching the current login type
        switch (ordinal) {
            case 0:
                footer = new SignOnCardAndPasswordFormFragment();
                break;
            case 3: {
                footer = new SignOnSecureTokenFormFragment();
                Bundle bundle = new Bundle();
                bundle.putString("ARG_SECURE_TOKEN", fragment.getArgs().getSecureToken());
                // Arguments are attached before the fragment is added, so the form can read the
                // token from its first lifecycle callback.
                footer.setArguments(bundle);
                break;
            }
            case 4: {
                footer = new SignOnExpressCardFormFragment();
                Bundle bundle = new Bundle();
                // Same pattern as the token form, but the card number goes under ARG_CARD_NUMBER.
                bundle.putString("ARG_CARD_NUMBER", fragment.getArgs().getCardNumber());
                footer.setArguments(bundle);
                break;
            }
            default:
                throw sneakyThrow(new Exception("Not implemented"));
        }
        // replace removes whatever footer is in the signOnFooter container, so repeated emissions
        // leave one form instead of stacking them; commit() schedules the change rather than
        // running it immediately.
        fragment.getChildFragmentManager().beginTransaction()
                .replace(fragment.getBinding().signOnFooter.getId(), footer).commit();
        // A fresh adapter is built on every emission and replaces the previous one; item actions
        // go to an ActionCallbackDispatcher bound to this fragment.
        SignOnCarouselAdapter adapter = new SignOnCarouselAdapter(value.getCarouselItems(), (kotlin.jvm.functions.Function1) new ActionCallbackDispatcher(fragment, 19));
        fragment.getBinding().carousel.setAdapter(adapter);
        // Only the first item's offer is reported, and only for a non-empty list, since first()
        // throws NoSuchElementException on an empty one.
        if (!value.getCarouselItems().isEmpty()) {
            Offer offer = CollectionsKt.first(value.getCarouselItems()).getOffer();
            if (offer != null) {
                offer.displayed();
            }
        }
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
