/*
 * Hosts a dialog fragment that renders either as a Material bottom sheet or as a plain themed
 * dialog. The mode is chosen once in onCreate, from saved state or the "mode" argument, and kept
 * across recreation through onSaveInstanceState. onCreateDialog and onCreateView both branch on
 * that mode, so only one of the two bindings is inflated. In bottom-sheet mode, onViewCreated
 * wires the close controls to the attached listener, onStart sizes the sheet width after layout,
 * and a layout listener held between onResume and onPause keeps the peek height matched to the
 * content. Subclasses supply the data model, header icon model, width choice and page name.
 */
package com.norledex.rallaren.bottomsheet

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.norledex.framework.R
import com.norledex.framework.controllers.multiuse.BaseBottomSheetDialogListener
import com.norledex.framework.controllers.multiuse.BaseFragment.Mode
import com.norledex.framework.databinding.LayoutBaseBottomSheetDialogBinding
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel
import com.norledex.framework.ui.binding.factories.BindingHeaderModelBuilder
import com.norledex.framework.ui.databinding.LayoutBindingButtonbarFixedBinding
import com.norledex.framework.viewholders.model.BaseBottomSheetDialogDataModel
import com.google.android.material.bottomsheet.BottomSheetDialog

abstract class BaseBottomSheetNoFrameDialogFragment : DialogFragment(), View.OnClickListener {

    /**
     * Non-null only in bottom-sheet mode; onClick, onResume and onPause all reach the sheet views
     * through it.
     */
    private var bottomSheetBinding: LayoutBaseBottomSheetDialogBinding? = null
    /**
     * Inflated only in inline mode, where it receives the header icon model in onViewCreated.
     */
    var frameBinding: LayoutBindingButtonbarFixedBinding?= null
    var listener: BaseBottomSheetDialogListener? = null
    /**
     * Defaults to INLINE and is changed only in onCreate, which runs before onCreateDialog and
     * onCreateView read it.
     */
    var displayMode: Mode = Mode.INLINE
    /**
     * Multiplier on the display width in onStart; at 1.0 a full-width sheet gets exactly the
     * screen's pixel width.
     */
    private val scale: Double = 1.0
    private val modeArgumentKey = "mode"
    private val displayModeStateKey = "bundleConstantDisplayMode"
    /**
     * Kept so onPause removes the same listener instance that onResume added.
     */
    private var peekHeightListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    abstract fun getFrameBindingDataModel(): BaseBottomSheetDialogDataModel

    open fun getFrameBindingHeaderIconModel(): BindingDialogHeaderIconModel = BindingHeaderModelBuilder().create()

    /**
     * Whether the bottom sheet spans the full screen width
     */
    abstract fun shouldShowFullWidth(): Boolean

    /**
     * Name passed to the listener when the bottom sheet is closed
     * @return The name of the active page.
     */
    abstract fun getActiveSlideUpFragmentName(): String

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Only a host context that implements the listener interface receives close events;
        // otherwise listener stays null and onViewCreated skips wiring the close controls.
        if (context is BaseBottomSheetDialogListener) {
            listener = context
        }
    }

    open fun onAttachViewModels() {}

    override fun onClick(view: View) {
        bottomSheetBinding?.let { binding ->
            if (view.id == binding.bottomSheetCloseButton.id || view.id == binding.bottomSheetDragBar.id) {
                listener?.onBottomSheetCloseButtonClicked(view, getActiveSlideUpFragmentName())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)

        // Saved state wins over arguments, so a recreated fragment keeps its earlier mode; on
        // first creation only a BOTTOM_SHEET argument changes the INLINE default, and any other or
        // missing value leaves INLINE.
        savedInstanceState?.let { bundle ->
            displayMode = bundle.getSerializable(displayModeStateKey) as Mode
        } ?: run {
            (arguments?.get(modeArgumentKey) as? Mode)?.let { mode ->
                if (mode == Mode.BOTTOM_SHEET) {
                    displayMode = mode
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog type must match the binding that onCreateView inflates for the same mode.
        if (displayMode == Mode.BOTTOM_SHEET) {
            return BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
        }
        return Dialog(requireContext(), R.style.AppTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        var bottomSheetRoot : View? = null
        displayMode.let {mode ->
            if (mode == Mode.BOTTOM_SHEET) {
                // The view returned is the binding's container, while the peek-height listener
                // measures the binding's root.
                bottomSheetBinding = LayoutBaseBottomSheetDialogBinding.inflate(inflater, container, false)
                bottomSheetRoot = bottomSheetBinding?.container
            } else {
                frameBinding = LayoutBindingButtonbarFixedBinding.inflate(inflater, container, false)
                bottomSheetRoot = frameBinding?.container
            }
        }
        return bottomSheetRoot
    }

    override fun onDestroy() {
        super.onDestroy()
        listener = null
    }

    override fun onPause() {
        super.onPause()
        peekHeightListener?.let { layoutListener ->
            bottomSheetBinding?.root?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        }
        peekHeightListener = null
    }

    override fun onResume() {
        super.onResume()
        // Each layout pass sets the peek height to the root's measured height, so the sheet opens
        // fully expanded. The listener is added on resume and removed on pause.
        bottomSheetBinding?.let { binding ->
            val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                (dialog as? BottomSheetDialog)?.behavior?.peekHeight = binding.root.height
            }
            peekHeightListener = layoutListener
            binding.root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // onCreate reads this value back when the fragment is recreated.
        outState.putSerializable(displayModeStateKey, displayMode)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()

        if (displayMode == Mode.BOTTOM_SHEET) {

            // Posted so it runs after the view is attached; in this mode onCreateDialog built a
            // BottomSheetDialog, which the cast below depends on.
            view?.let {
                it.post {
                    val dialog = dialog as BottomSheetDialog
                    val behavior = dialog.behavior
                    behavior.setHideable(true)

                    val windowManager = it.context.getSystemService(
                        Context.WINDOW_SERVICE
                    ) as WindowManager

                    // Full width is the display's pixel width times scale, for example 1080 px ×
                    // 1.0 = 1080; otherwise the sheet wraps its content.
                    val width: Int = if (shouldShowFullWidth()) {
                        val displayMetrics = DisplayMetrics()
                        windowManager.defaultDisplay.getMetrics(displayMetrics)
                        (displayMetrics.widthPixels * scale).toInt()
                    } else {
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    }

                    it.layoutParams.width = width
                    it.requestLayout()

                    // The parent gets the same width, so the frame around the content follows the
                    // chosen width too.
                    if (it.parent != null) {
                        (it.parent as View).layoutParams.width = width
                        (it.parent as View).requestLayout()
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Click wiring and the data model are applied only in bottom-sheet mode with a listener
        // present; without a listener the close controls get no handler.
        if (displayMode == Mode.BOTTOM_SHEET
            && listener != null
            && bottomSheetBinding != null
        ) {
            bottomSheetBinding?.apply {
                bottomSheetCloseButton.setOnClickListener(this@BaseBottomSheetNoFrameDialogFragment)
                bottomSheetDragBar.setOnClickListener(this@BaseBottomSheetNoFrameDialogFragment)
                getFrameBindingDataModel().let {
                    this.dataModel = it
                }
            }
        }

        // frameBinding exists only in inline mode, so in bottom-sheet mode this call does nothing.
        activity?.let {
            frameBinding?.setModel(getFrameBindingHeaderIconModel())
        }
        // Subclass hook, called last so the bindings and models are already in place.
        onAttachViewModels()
    }
}
