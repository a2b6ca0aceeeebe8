/*
 * Edit text that reports to one optional EditTextImeBackListener in two cases: when the Back key
 * is released while the soft keyboard gets the key first, and when the IME Done action fires.
 */
package com.app.barsys.utils

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText

/*To handle back event of edit text when soft keyboard is on*/
class EditTextBackEvent : AppCompatEditText {
    private var mOnImeBack: EditTextImeBackListener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)


    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {

        // Only the ACTION_UP half of a Back press triggers the callback, so one press calls it
        // once, passing the current text.
        if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && mOnImeBack != null) {

            mOnImeBack?.onImeBack(this, text.toString())
        }

        return super.dispatchKeyEvent(event)
    }

    override fun onEditorAction(actionCode: Int) {
        super.onEditorAction(actionCode)

        if (actionCode == EditorInfo.IME_ACTION_DONE) {
            // For Done, the literal "keyboard" is passed instead of the field text, so the
            // listener can tell the two triggers apart.
            if (mOnImeBack != null) mOnImeBack?.onImeBack(this, "keyboard")
        }
    }

    fun setOnEditTextImeBackListener(listener: EditTextImeBackListener?) {
        mOnImeBack = listener
    }


}
