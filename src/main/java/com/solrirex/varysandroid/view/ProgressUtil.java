/*
 * Shares one static ProgressFragment across callers, so showing a new one always replaces the
 * current one.
 */
package com.solrirex.varysandroid.view;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

/**
 * 全局唯一的加载框：show 显示（已有的先关掉），dis 关闭，没有显示时 dis 什么也不做。
 */
public class ProgressUtil {
    private static ProgressFragment sDialog;

    public static void show(FragmentManager manager) {
        dis();
        sDialog = new ProgressFragment();
        // commitAllowingStateLoss lets show run even after the activity has saved its state,
        // without throwing. The cost is that the fragment may not come back if that state is
        // restored.
        manager.beginTransaction().add(sDialog, "progress").commitAllowingStateLoss();
    }

    public static void dis() {
        if (sDialog != null) {
            sDialog.dismissAllowingStateLoss();
            // Clearing the field makes a second dis call a no-op.
            sDialog = null;
        }
    }

    public static class ProgressFragment extends DialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            ProgressDialog dialog = new ProgressDialog(getActivity());
            dialog.setMessage("加载中...");
            // Only taps outside the dialog are blocked from closing it; no other cancel setting is
            // changed here.
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }
    }
}
