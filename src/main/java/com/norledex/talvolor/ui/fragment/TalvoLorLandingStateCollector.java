/*
 * Applies each landing UI state emitted by a flow to the landing screen. On every emission it
 * updates the fragment's loading counter under the key "landingLoading" and shows or hides the
 * loader to match. It loads both cheque images with a blank-cheque placeholder. It also rewires
 * each cheque button: without image bytes the button offers to take a photo and gets capture code
 * 3 (front) or 5 (back). Otherwise it offers review with code 4 (front) or 6 (back). New listeners
 * replace the old ones, so the buttons follow the latest state.
 */
package com.norledex.talvolor.ui.fragment;

import com.bumptech.glide.Glide;
import com.norledex.talvolor.R;
import com.norledex.talvolor.databinding.FragmentTalvolorLandingBinding;
import com.norledex.talvolor.ui.viewmodel.TalvoLorLandingUiState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class TalvoLorLandingStateCollector implements FlowCollector {
    public final TalvoLorLandingFragment fragment;

    public TalvoLorLandingStateCollector(TalvoLorLandingFragment talvoLorLandingFragment) {
        this.fragment = talvoLorLandingFragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        TalvoLorLandingUiState talvoLorLandingUiState = (TalvoLorLandingUiState) value;
        FragmentTalvolorLandingBinding binding = this.fragment.getBinding();
        TalvoLorLandingFragment talvoLorLandingFragment = this.fragment;
        // update returns a new counter that must be stored back into the fragment. isLoading is
        // then read from that stored field, so these two lines must stay in this order.
        talvoLorLandingFragment.loadingCounter = talvoLorLandingFragment.loadingCounter.update("landingLoading", talvoLorLandingUiState.getLoading());
        this.fragment.showLoader(this.fragment.loadingCounter.isLoading());
        // When the bytes are null the placeholder stays in view, which is how a side with no photo
        // appears as a blank cheque.
        Glide.with(this.fragment).load(talvoLorLandingUiState.getFrontChequeBaseBytes()).placeholder(R.drawable.blank_cheque).into(binding.frontChequeView.chequeImage);
        Glide.with(this.fragment).load(talvoLorLandingUiState.getBackChequeBaseBytes()).placeholder(R.drawable.blank_cheque).into(binding.backChequeView.chequeImage);
        // Null bytes mean that side has no photo yet. For example, front bytes present and back
        // null gives a review-front button (code 4) and a take-back button (code 5).
        if (talvoLorLandingUiState.getFrontChequeBaseBytes() == null) {
            binding.frontChequeView.chequeButton.setText(R.string.talvolor_button_take_front_photo);
            binding.frontChequeView.chequeButton.setOnClickListener(new TalvoLorLandingClickListener(this.fragment, 3));
        } else {
            binding.frontChequeView.chequeButton.setText(R.string.talvolor_button_review_front_photo);
            binding.frontChequeView.chequeButton.setOnClickListener(new TalvoLorLandingClickListener(this.fragment, 4));
        }
        if (talvoLorLandingUiState.getBackChequeBaseBytes() == null) {
            binding.backChequeView.chequeButton.setText(R.string.talvolor_button_take_back_photo);
            binding.backChequeView.chequeButton.setOnClickListener(new TalvoLorLandingClickListener(this.fragment, 5));
        } else {
            binding.backChequeView.chequeButton.setText(R.string.talvolor_button_review_back_photo);
            binding.backChequeView.chequeButton.setOnClickListener(new TalvoLorLandingClickListener(this.fragment, 6));
        }
        // Returning Unit rather than the suspension marker tells the coroutine machinery that emit
        // finished without suspending.
        return Unit.INSTANCE;
    }
}
