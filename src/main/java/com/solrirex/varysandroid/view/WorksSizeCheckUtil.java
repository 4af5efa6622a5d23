/*
 * Watches a set of EditText fields and, on every text change in any of them, tells one static
 * listener whether all fields are now non-empty. The listener is shared by every
 * textChangeListener instance and is called without a null check, so setChangeListener must run
 * before the first edit.
 */
package com.solrirex.varysandroid.view;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

public class WorksSizeCheckUtil {
    public static void setChangeListener(IEditTextChangeListener listener) {
        mChangeListener = listener;
    }

    static IEditTextChangeListener mChangeListener;

    public interface IEditTextChangeListener {
        void textChange(boolean hasContent, CharSequence text);
    }

    public static class textChangeListener {

        private TextView button;
        private EditText[] editTexts;


        public textChangeListener(TextView button) {
            this.button = button;
        }

        /**
         * Replaces the tracked array and attaches a new watcher to each given field; watchers from
         * an earlier call stay attached and scan whichever array is current.
         */
        public textChangeListener addAllEditText(EditText... editTexts) {
            this.editTexts = editTexts;
            initEditListener();
            return this;
        }


        private void initEditListener() {
            Log.i("TAG","调用了遍历editext的方法");
            for (EditText et : editTexts) {
                et.addTextChangedListener(new textChange());
            }
        }


        private class textChange implements TextWatcher {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                    // The edited field already holds its new text here, so the scan sees the
                    // change; clearing one of three filled fields reports false.
                    if (checkAllEdit()) {
                        mChangeListener.textChange(true,s);
                    }else {
                        mChangeListener.textChange(false,s);
                    }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        }



        private boolean checkAllEdit() {
            for (EditText et : editTexts) {
                // Returns on the first empty field, so true means every field has at least one
                // character.
                if (TextUtils.isEmpty(et.getText() + "")) {
                    return false;
                }
            }
            return true;
        }
    }

}
