/*
 * Merges the listener contracts of the four autodeposit fragments and the view provider into one
 * type, so a single object can be handed to all of them.
 */
package com.norledex.rallaren.autodepositsettings.adapters.interfaces

import com.norledex.rallaren.autodepositsettings.fragments.RallarenAutodepositSettingsEditAutodepositFragment
import com.norledex.rallaren.autodepositsettings.fragments.RallarenAutodepositSettingsManageAutodepositsFragment
import com.norledex.rallaren.autodepositsettings.fragments.RallarenAutodepositSettingsRegisterAutodepositConfirmationFragment
import com.norledex.rallaren.autodepositsettings.fragments.RallarenAutodepositSettingsRegisterAutodepositFragment
import com.norledex.rallaren.autodepositsettings.tools.RallarenAutodepositSettingsViewProvider

/**
 * An implementer must satisfy all five contracts at once, and a method declared with the same
 * signature in several of them is met by one implementation.
 */
interface RallarenAutodepositSettingsListeners :
    RallarenAutodepositSettingsRegisterAutodepositFragment.Listener,
    RallarenAutodepositSettingsManageAutodepositsFragment.Listener,
    RallarenAutodepositSettingsEditAutodepositFragment.Listener,
    RallarenAutodepositSettingsRegisterAutodepositConfirmationFragment.Listener,
    RallarenAutodepositSettingsViewProvider.Listener
