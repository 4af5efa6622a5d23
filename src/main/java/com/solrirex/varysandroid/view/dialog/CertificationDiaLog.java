/*
 * Shows a non-cancelable prompt whose two buttons either leave the current activity or open a
 * certification screen chosen by type. Each button first records an event code through
 * BuryPointUtil.
 */
package com.solrirex.varysandroid.view.dialog;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.Window;

import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.ui.mine.ui.CertificationActivity;
import com.solrirex.varysandroid.ui.mine.ui.IdCardAuditActivity;
import com.solrirex.varysandroid.utils.BuryPointUtil;
import com.solrirex.varysandroid.utils.IntentUtil;

public class CertificationDiaLog {
    public static void Certification(Activity activity,int type){
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        dialog.setCancelable(false);
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Content is set on the window after show(), replacing the AlertDialog's own layout; a
        // failed show is only printed, and the window calls still run.
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setContentView(R.layout.certification_layout);
        View immediately = window.findViewById(R.id.certification_immediately);
        View next_theory = window.findViewById(R.id.next_theory);
        // Dismisses the prompt and finishes the host activity.
        next_theory.setOnClickListener(view -> {
            BuryPointUtil.writeTextToFile("20002");
            dialog.dismiss();
            activity.finish();
        });

        immediately.setOnClickListener(view -> {
            BuryPointUtil.writeTextToFile("20001");
               // type 0 opens CertificationActivity and any other value opens IdCardAuditActivity;
               // the dialog is not dismissed on this path.
               if (type == 0){
                   IntentUtil.get().goActivity(activity, CertificationActivity.class);
               }else {
                   IntentUtil.get().goActivity(activity, IdCardAuditActivity.class);
               }

        });
    }
}
