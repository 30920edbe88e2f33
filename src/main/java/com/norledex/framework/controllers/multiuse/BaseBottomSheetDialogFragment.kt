package com.norledex.framework.controllers.multiuse

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.DialogFragment
import com.norledex.framework.R
import com.norledex.framework.activities.FrameworkActivity
import com.norledex.framework.databinding.LayoutBaseBottomSheetDialogBinding
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel
import com.norledex.framework.ui.binding.factories.BindingHeaderModelBuilder
import com.norledex.framework.ui.databinding.LayoutBindingButtonbarMastheadComponentBinding
import com.norledex.framework.viewholders.model.BaseBottomSheetDialogDataModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 *
 * High level class for a dialog that is shown either as a bottom sheet or as a full dialog with a masthead,
 * depending on its display mode. Implementations provide [shouldShowFullWidth], [getActiveSlideUpFragmentName]
 * and [getFrameBindingDataModel].
 *
 * In the full dialog version, the masthead's action bar is handed to the [FrameworkActivity] hosting the dialog
 * in order to allow for handling of actionbar events.
 *
 */
abstract class BaseBottomSheetDialogFragment : DialogFragment(), View.OnClickListener {

    var listener: BaseBottomSheetDialogListener? = null
    private var bottomSheetBinding: LayoutBaseBottomSheetDialogBinding? = null
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    var frameBinding: LayoutBindingButtonbarMastheadComponentBinding? = null
    var displayMode = BaseFragment.Mode.INLINE
    internal val scale = 1.0
    private val modeArgumentKey = "mode"
    private val displayModeStateKey = "bundleConstantDisplayMode"

    /**
     *
     * @return [Boolean] true if the dialog should occupy the full width of the screen for this implementation
     *
     */
    abstract fun shouldShowFullWidth(): Boolean

    /**
     * @return [BaseBottomSheetDialogDataModel] bound to the bottom sheet layout
     */
    abstract fun getFrameBindingDataModel(): BaseBottomSheetDialogDataModel

    /**
     * @return [BindingDialogHeaderIconModel] for the icon shown in the masthead of the full dialog version.
     */
    open fun getFrameBindingHeaderIconModel(): BindingDialogHeaderIconModel {
        return BindingHeaderModelBuilder().create()
    }

    /**
     * @return [String] name of the currently active slide-up fragment. It is passed to the
     * [BaseBottomSheetDialogListener] when the bottom sheet is closed.
     */
    abstract fun getActiveSlideUpFragmentName(): String

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseBottomSheetDialogListener) {
            listener = context
        }
    }

    open fun onAttachViewModels() {}

    override fun onClick(view: View) {
        bottomSheetBinding?.let { bottomSheetBinding ->
            if (view.id == bottomSheetBinding.bottomSheetCloseButton.id || view.id == bottomSheetBinding.bottomSheetDragBar.id) {
                listener?.onBottomSheetCloseButtonClicked(view, getActiveSlideUpFragmentName())
            }
        }
    }

    /**
     * Only BOTTOM_SHEET is taken from the arguments; any other or missing value leaves displayMode
     * as INLINE.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)

        // A saved state takes priority over the arguments, so the mode chosen at first creation
        // survives recreation.
        savedInstanceState?.let {
            displayMode = savedInstanceState.getSerializable(displayModeStateKey) as BaseFragment.Mode
        } ?: run {
            val mode = when (arguments?.get(modeArgumentKey)) {
                is BaseFragment.Mode -> arguments?.get(modeArgumentKey) as BaseFragment.Mode
                else -> null
            }

            mode?.let {
                if (mode == BaseFragment.Mode.BOTTOM_SHEET) {
                    displayMode = mode
                }
            }
        }
    }

    /**
     * Runs after onCreate, so displayMode is already resolved here and picks the dialog type.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return if (displayMode == BaseFragment.Mode.BOTTOM_SHEET) {
            BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
        } else {
            Dialog(requireContext(), R.style.AppTheme)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only one of the two bindings is ever inflated; the other stays null, and later steps
        // branch on which one exists.
        if (displayMode == BaseFragment.Mode.BOTTOM_SHEET) {
            bottomSheetBinding = LayoutBaseBottomSheetDialogBinding.inflate(inflater, container, false)
            return bottomSheetBinding?.container
        } else {
            frameBinding = LayoutBindingButtonbarMastheadComponentBinding.inflate(inflater, container, false)
            return frameBinding?.container
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        listener = null
    }

    override fun onPause() {
        super.onPause()
        layoutListener?.let { bottomSheetBinding?.root?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        layoutListener = null
    }

    override fun onResume() {
        super.onResume()
        // A global layout listener is added on resume and removed on pause, so the peek
        // height follows each layout pass.
        bottomSheetBinding?.let { bottomSheetBinding ->
            val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                // Size the sheet's peek height to the laid out content.
                val sheet = bottomSheetBinding.root.parent as? View ?: return@OnGlobalLayoutListener
                // The sheet behavior lives on the parent container of the inflated root; with
                // scale 1.0 the peek height equals the content height, for example 640 px content
                // gives 640.
                BottomSheetBehavior.from(sheet).peekHeight = (bottomSheetBinding.root.height * scale).toInt()
            }
            layoutListener = globalLayoutListener
            bottomSheetBinding.root.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        }
    }

    /**
     * Stores the mode before the superclass call so onCreate can read it back under the same key.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable(displayModeStateKey, displayMode)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        if (displayMode == BaseFragment.Mode.BOTTOM_SHEET) {
            view?.let {
                // Posted so the view is attached to the sheet container before its parent is read.
                it.post {
                    // Expand the sheet once it is attached, widening it when requested.
                    val sheet = it.parent as? View ?: return@post
                    if (shouldShowFullWidth()) {
                        sheet.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
                        sheet.requestLayout()
                    }
                    BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (displayMode == BaseFragment.Mode.BOTTOM_SHEET) {
            // Without a listener the close controls get no click handler and the data model is
            // never bound.
            if (listener != null) {
                bottomSheetBinding?.let { bottomSheetBinding ->
                    bottomSheetBinding.bottomSheetCloseButton.setOnClickListener(this)
                    bottomSheetBinding.bottomSheetDragBar.setOnClickListener(this)
                    bottomSheetBinding.setDataModel(getFrameBindingDataModel())
                }
            }
        }

        // frameBinding is non-null only in the full dialog mode, so the action bar is handed to
        // the activity only then.
        activity?.let { activity ->
            frameBinding?.let { frameBinding ->
                frameBinding.model = getFrameBindingHeaderIconModel()
                (activity as? FrameworkActivity)?.setActionbarController(frameBinding.actionBar)
            }
        }

        onAttachViewModels()
    }
}
