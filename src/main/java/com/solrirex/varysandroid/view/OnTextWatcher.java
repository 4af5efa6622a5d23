/*
 * Adapts Android's TextWatcher into a single callback that receives the EditText given at
 * construction along with its current text. That lets one listener serve several fields and tell
 * them apart. Only onTextChanged forwards anything; the before and after hooks do nothing.
 */
package com.solrirex.varysandroid.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class OnTextWatcher implements TextWatcher {
    private OnOverrideTextChangedListener onOverrideTextChanged = null;
    private EditText view;
    public OnTextWatcher(EditText editText,OnOverrideTextChangedListener listener){
        view=editText;
        onOverrideTextChanged=listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
        // With a null listener the watcher does nothing. Otherwise the listener is called on every
        // change with the full current text s, not just the part that changed.
        if (onOverrideTextChanged != null) {
            onOverrideTextChanged.onOverrideTextChanged(view, s);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    //接口定义
    public interface OnOverrideTextChangedListener {
        /**
         * view is always the EditText passed to the constructor, not one taken from the change
         * event.
         */
        void onOverrideTextChanged(EditText view, CharSequence s);
    }
}
