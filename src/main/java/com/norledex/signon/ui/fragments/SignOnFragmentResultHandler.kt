/*
 * Handles results sent back to the sign-on fragment, with the index fixing which fragment-result
 * action runs. An activity result of RESULT_OK sends the user to the accounts screen. A fragment
 * result either resumes sign-on by fetching post sign-on data or resets the sign-on state.
 */
package com.norledex.signon.ui.fragments

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentResultListener
import com.norledex.signon.R

class SignOnFragmentResultHandler(private val fragment: SignOnFragment, private val index: Int) : ActivityResultCallback<ActivityResult>, FragmentResultListener {
    override fun onActivityResult(result: ActivityResult) {
        // Any other result code, such as a cancel, leaves the fragment where it is.
        if (result.resultCode == Activity.RESULT_OK) {
            fragment.navigateToMyAccounts()
        }
    }

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        when (index) {
            // The request key also names the boolean read from the bundle, and a false or missing
            // value does nothing. When it is true, the resource flag is passed as it is, so the
            // fetch runs even when that flag is false.
            1 -> (
                if (bundle.getBoolean(requestKey)) fragment else null
            ).let {
                it?.resources?.getBoolean(R.bool.myprofile_should_fetch_user_profile)

            }.let {
                it?.let {
                    // Complete sign-on by fetching the post sign-on data
                    fragment.viewModel.fetchPostSignOnData(it, false)
                }
            }

            2 -> (
                if (bundle.getBoolean(requestKey)) fragment else null
            ).let {
                it?.resources?.getBoolean(R.bool.myprofile_should_fetch_user_profile)

            }.let {
                it?.let {
                    // Complete sign-on by fetching the post sign-on data
                    fragment.viewModel.fetchPostSignOnData(it, true)
                }
            }

            else -> (
                if (bundle.getBoolean(requestKey)) fragment else null
            ).let {
                it?.viewModel?.resetSignOnStateToDefault()
            }
        }
    }
}
