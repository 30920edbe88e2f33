/*
 * Holds the texts, visibility values and layout values of a bottom sheet, filled in by
 * BaseBottomSheetDialogBuilder. Each InfoText property is backed by a private nullable field whose
 * getter replaces null with InfoText("", "") before returning it, so reads never give null, even
 * right after null was assigned, though the declared type stays nullable.
 */
package com.norledex.framework.viewholders.model

import android.view.Gravity
import android.view.View

import com.norledex.framework.ui.binding.InfoText

class BaseBottomSheetDialogDataModel {

    private var _header: InfoText? = null
    var header: InfoText?
        get() {
            if (_header == null) {
                _header = InfoText("", "")
            }
            return _header
        }
        set(value) {
            _header = value
        }

    var headerPaddingBottom: Int = 0
    private var _subHeader: InfoText? = null
    var subHeader: InfoText?
        get() {
            if (_subHeader == null) {
                _subHeader = InfoText("", "")
            }
            return _subHeader
        }
        set(value) {
            _subHeader = value
        }
    private var _dragBar: InfoText? = null
    var dragBar: InfoText?
        get() {
            if (_dragBar == null) {
                _dragBar = InfoText("", "")
            }
            return _dragBar
        }
        set(value) {
            _dragBar = value
        }
    private var _closeButton: InfoText? = null
    var closeButton: InfoText?
        get() {
            if (_closeButton == null) {
                _closeButton = InfoText("", "")
            }
            return _closeButton
        }
        set(value) {
            _closeButton = value
        }
    /**
     * Divider, drag bar and close button all start as View.GONE, hidden until a builder setter
     * changes them.
     */
    var dividerVisibility: Int = View.GONE
    var dragBarVisibility: Int = View.GONE
    var closeButtonVisibility: Int = View.GONE
    var headerGravity: Int = Gravity.START
}
