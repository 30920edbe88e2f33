/*
 * Hosts the data-display row view. attachInnerLayout inflates the generated layout binding into
 * this view, hands it the shared DataDisplayBindingModel and a DataDisplayComponentPresenter built
 * on that same model, and wires the description icon and accessibility. Setters either write the
 * model, so the binding redraws, or touch the inflated views directly. For account rows a delegate
 * rebuilds the row's spoken summary from the model every time accessibility node info is
 * requested. All members depend on the binding having been inflated first.
 */
package com.norledex.component.datadisplay

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import com.norledex.app.modules.systemaccess.settings.SettingsClickHandler
import com.norledex.component.Visibility
import com.norledex.framework.ui.R
import com.norledex.framework.ui.databinding.ComponentDataDisplayBinding
import com.norledex.tools.system.AccessibilityUtils

/**
 * A component that displays data texts in a left and a right column.
 * Optionally, one can choose to display additional detail information below those texts.
 * In addition, an action icon can be put next to the texts.
 */
class DataDisplayComponent : BaseDataDisplayComponent {

    /**
     * Assigned only in attachInnerLayout; every getter and setter here dereferences it, so calling
     * them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var componentDataDisplayBinding: ComponentDataDisplayBinding

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun attachInnerLayout(inflater: LayoutInflater) {
        componentDataDisplayBinding = ComponentDataDisplayBinding.inflate(inflater, this, true)
        componentDataDisplayBinding.model = model

        val bindingModel = model
        dataDisplayComponentPresenter = DataDisplayComponentPresenter(bindingModel)
        componentDataDisplayBinding.presenter = dataDisplayComponentPresenter

        componentDataDisplayBinding.dataDisplayDescriptionIconContainer.setOnClickListener(
            SettingsClickHandler(
                1, componentDataDisplayBinding.dataDisplayDescriptionIcon, this
            )
        )

        ViewCompat.setImportantForAccessibility(componentDataDisplayBinding.root, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES)

        // Checked once at inflation, so isAccountData must already be set on the model when this
        // runs for the delegate to exist.
        if (model.isAccountData) {
            componentDataDisplayBinding.dataDisplayRootLayout.accessibilityDelegate = object : AccessibilityDelegate() {
                @SuppressLint("StringFormatInvalid")
                override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    // Reads the model on each call, so the announcement tracks the current texts;
                    // the tertiary text is passed through
                    // AccessibilityUtils.toCharactersReadIndividually.
                    val stringBuilder = StringBuilder()
                    stringBuilder.append(
                        context.getString(
                            R.string.accessibility_myaccounts_cv_row_summary,
                            model.primaryDataText,
                            AccessibilityUtils.toCharactersReadIndividually(model.tertiaryDataText.toString())
                        )
                    )

                    // Equality with the default balance description selects the not-available
                    // wording; any other value, including null against a non-null default, is read
                    // as a balance.
                    if (model.defaultBalanceContentDescription == model.rightSecondaryDataTextContentDescription) {
                        stringBuilder.append(
                            context.getString(
                                R.string.accessibility_myaccounts_cv_row_summary_balance_not_available,
                                model.rightSecondaryDataTextContentDescription
                            )
                        )
                    } else {
                        stringBuilder.append(
                            context.getString(
                                R.string.accessibility_myaccounts_cv_row_summary_balance,
                                model.rightSecondaryDataTextContentDescription
                            )
                        )
                    }

                    val accountMessage = model.accountMessage
                    // accountMessage defaults to "", not null, so an empty message still appends
                    // the newline; only an explicit null skips it.
                    if (accountMessage != null) {
                        stringBuilder.append("\n")
                        stringBuilder.append(accountMessage)
                    }

                    info.contentDescription = stringBuilder.toString()
                }
            }
        }
    }


    // GETTERS

    override fun isDescriptionIconChecked(): Boolean {
        return componentDataDisplayBinding.dataDisplayDescriptionIcon.isChecked
    }


    // SETTERS

    override fun setActionIconTint(@ColorRes notificationIndicatorTintResource: Int?) {
        // The resource id is resolved to a color through ContextCompat.getColor and applied with
        // SRC_IN, which keeps the icon's shape and alpha but replaces its color; null clears the
        // filter.
        if (notificationIndicatorTintResource != null) {
            componentDataDisplayBinding.dataDisplayActionIcon.setColorFilter(
                ContextCompat.getColor(context, notificationIndicatorTintResource), PorterDuff.Mode.SRC_IN
            )
        } else {
            componentDataDisplayBinding.dataDisplayActionIcon.setColorFilter(null)
        }
    }

    override fun setActionIconVisibility(@Visibility actionIconVisibility: Int) {
        // Goes through the model so the binding applies the visibility, unlike the tint, which is
        // set on the view directly.
        model.actionIconVisibility = actionIconVisibility
    }

    override fun setClickListener(onClickListener: OnClickListener) {
        // Attached to the inner container rather than to this view itself.
        componentDataDisplayBinding.dataDisplayContainer.setOnClickListener(onClickListener)
    }

    override fun setDescriptionIconChecked(checked: Boolean) {
        componentDataDisplayBinding.dataDisplayDescriptionIcon.isChecked = checked
    }
}
