// Stand-in for pickerview 3.x CustomListener (not served for support library 28): hands the
// inflated custom header layout to the app so it can wire its own buttons.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
