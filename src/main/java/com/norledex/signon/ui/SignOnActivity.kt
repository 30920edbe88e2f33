package com.norledex.signon.ui

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import com.norledex.signon.R
import com.norledex.signon.databinding.ActivitySignonBinding
import com.norledex.signon.ui.fragments.SignOnFragmentArgs
import com.norledex.signon.ui.models.LoginType
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the sign-on navigation graph (activity_signon); the intent extras are the start
 * destination's SignOnFragmentArgs.
 */
@AndroidEntryPoint
class SignOnActivity : Hilt_SignOnActivity() {

    private lateinit var binding: ActivitySignonBinding

    override fun hasSessionCheck() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignonBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Leaves the secure token sign-on for the card and password one, which replaces the whole
     * back stack of the graph.
     */
    fun moveToRegularSignOn() {
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navHost.navController.navigate(
            R.id.signOnFragment,
            SignOnFragmentArgs(LoginType.CARD_AND_PASSWORD.name, null, null).toBundle(),
            navOptions { popUpTo(R.id.navigation_signon) { inclusive = true } }
        )
    }
}
