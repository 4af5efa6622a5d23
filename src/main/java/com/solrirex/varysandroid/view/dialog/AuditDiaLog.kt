/*
 * Shows a non-cancelable two-button confirmation dialog. Its left button only closes the dialog,
 * and its right button closes it and finishes the calling activity.
 */
package com.solrirex.varysandroid.view.dialog

import android.app.Activity
import android.support.v7.app.AlertDialog
import android.view.View
import android.widget.TextView
import com.solrirex.varysandroid.R

object AuditDiaLog {
    fun auditDiaLog(activity: Activity, title:String, left: String, right: String){
        var builder = AlertDialog.Builder(activity).create();
        builder.setCancelable(false);
        try {
            // show() runs before the custom layout is set, so the dialog's own content is
            // installed first and then replaced. A failed show() is only logged, and setup
            // continues.
            builder.show();
        } catch (e: Exception) {
            e.printStackTrace();
        }
        // Throws if the dialog has no window.
        var window = builder.window!!
        window.setBackgroundDrawableResource(android.R.color.transparent)
        // 设置窗口的内容页面,audit_dialog.xml文件中定义view内容
        window.setContentView(R.layout.audit_dialog)
        var tv_no = window.findViewById<TextView>(R.id.tv_no)
        var tv_title = window.findViewById<TextView>(R.id.title)
        var tv_yes = window.findViewById<TextView>(R.id.tv_yes)
        tv_title.text = title
        tv_no.setText(left)
        tv_yes.setText(right)
        tv_no.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                builder.dismiss()
            }
        })
        tv_yes.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                builder.dismiss()
                activity.finish()
            }
        })
    }

}
