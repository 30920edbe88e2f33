package com.norledex.app.modules.accounts

/**
 * Manages the transaction bar graph of the personal line of credit details screen, which is shown,
 * hidden and reset as on the deposit account details screen.
 */
class PersonalLineOfCreditViewProvider : DepositAccountViewProvider()
