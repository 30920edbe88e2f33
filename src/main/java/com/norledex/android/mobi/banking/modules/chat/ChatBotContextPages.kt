/*
 * Defines page identifiers that a ChatBotContext screen can pass to applyChatBotContextPage, as
 * dot-separated paths grouped by area such as accounts, payments, transfers and etransfers.
 */
package com.norledex.android.mobi.banking.modules.chat

const val chatContextProducts = "products.list"
const val chatContextETransfers = "etransfers"
const val chatContextAccountCreditCard = "accounts.credit-cards"
const val chatContextAccountsLineOfCredit= "accounts.line-of-credits"
const val chatContextTFSA = "accounts.tasas"
const val chatContextAccountDetails = "accounts.deposit"
/**
 * The new-transfer flow has a details page and a confirmation page under transfers.new.
 */
const val chatContextTransfersNewDetails = "transfers.new.details"
const val chatContextTransfersNewConfirmation = "transfers.new.confirmation"
/**
 * Payment pages extend this root path: payees, then payees.add.search, and setup.details followed
 * by setup.confirmation.
 */
const val chatContextBillPaymentsLanding = "payments"
const val chatContextManagePayees = "payments.payees"
const val chatContextPayABill = "payments.setup.details"
const val chatContextPayABillConfirmation = "payments.setup.confirmation"
const val chatContextSearchPayees = "payments.payees.add.search"
/**
 * Each etransfers page extends the etransfers root, for example send.details then
 * send.confirmation, and stop then stop.details.
 */
const val chatContextETransfersOptions = "etransfers.options"
const val chatContextRallaRenRecipients = "etransfers.recipients"
const val chatContextRallaRenSendDetails = "etransfers.send.details"
const val chatContextRallaRenSendConfirmation = "etransfers.send.confirmation"
const val chatContextMutualFund = "accounts.multual-funds"
const val chatContextMortgages = "accounts.mortgages"
const val chatContextEStatements = "accounts.online-statements"
const val chatContextRallaRenAutodepositDetails = "etransfers.auto-deposits.register.details"
const val chatContextRallaRenProfileEditDetails = "etransfers.profile.edit.details"
const val chatContextRallaRenReceive = "etransfers.receive"
const val chatContextRallaRenStop = "etransfers.stop"
const val chatContextRallaRenStopDetails = "etransfers.stop.details"
