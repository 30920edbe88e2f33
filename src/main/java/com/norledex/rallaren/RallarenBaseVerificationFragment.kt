package com.norledex.rallaren

import com.norledex.framework.controllers.multiuse.BaseFragment

/**
 * Base of the e-Transfer verification screens (send, request, receive, fulfil, readdress and
 * stop/reclaim): each inflates the verification frame around its own content and reads the flow's
 * shared view model.
 */
abstract class RallarenBaseVerificationFragment : BaseFragment()
