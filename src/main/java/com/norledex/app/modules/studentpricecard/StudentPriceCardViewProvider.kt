/*
 * Maps each registration page to its fragment class and asks the caller's
 * BasePanelStateManipulator to show it. The provider picks the page, and the manipulator's
 * configuration decides where and how it appears.
 */
package com.norledex.app.modules.studentpricecard

import com.norledex.app.modules.studentpricecard.fragments.StudentPriceCardAlreadyRegisteredFragment
import com.norledex.app.modules.studentpricecard.fragments.StudentPriceCardCancelConfirmationFragment
import com.norledex.app.modules.studentpricecard.fragments.StudentPriceCardNotEligibleFragment
import com.norledex.app.modules.studentpricecard.fragments.StudentPriceCardSystemErrorFragment
import com.norledex.app.modules.studentpricecard.fragments.StudentPriceCardTermsAndConditionsFragment
import com.norledex.framework.tools.BasePanelStateManipulator

/**
 * Keeps no state of its own. Every method takes the manipulator as a parameter, so the container
 * and dialog mode come from how the caller configured it, as the registration activity does when
 * it sets up.
 */
class StudentPriceCardViewProvider {
    fun launchStudentPriceCardAlreadyRegisteredFragment(basePanelStateManipulator: BasePanelStateManipulator) {
        basePanelStateManipulator.show(StudentPriceCardAlreadyRegisteredFragment::class.java)
    }

    fun launchStudentPriceCardCancelConfirmationFragment(basePanelStateManipulator: BasePanelStateManipulator) {
        basePanelStateManipulator.show(StudentPriceCardCancelConfirmationFragment::class.java)
    }

    fun launchStudentPriceCardNotEligibleFragment(basePanelStateManipulator: BasePanelStateManipulator) {
        basePanelStateManipulator.show(StudentPriceCardNotEligibleFragment::class.java)
    }

    fun launchStudentPriceCardSystemErrorFragment(basePanelStateManipulator: BasePanelStateManipulator) {
        basePanelStateManipulator.show(StudentPriceCardSystemErrorFragment::class.java)
    }

    fun launchStudentPriceCardTermsAndConditionsFragment(basePanelStateManipulator: BasePanelStateManipulator) {
        basePanelStateManipulator.show(StudentPriceCardTermsAndConditionsFragment::class.java)
    }
}
