/*
 * Caps the watched text at four characters and keeps the cursor at the end, sharing the latest
 * length with its creator through the passed IntRef.
 */
package com.baidu.navisdk.ui.widget

import android.text.Editable
import android.text.TextWatcher
import kotlin.jvm.internal.Ref

class BNSetNameListViewTextWatcher(
    private var mCount: Ref.IntRef,
    private var listView: BNSetNameListView
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        mCount.element = s!!.length
    }

    override fun afterTextChanged(s: Editable?) {
        // Deleting here re-triggers the watcher; the second pass sees a length of 4 and changes
        // nothing. Typing a fifth character gives delete(4, 5).
        if (mCount.element > 4) {
            s!!.delete(4, mCount.element)
        }

        if (s!!.length > 0) {
            listView.mInputView.setSelection(s.length)
        }
    }

}
