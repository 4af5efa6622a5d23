/*
 * Shows a non-cancelable two-button dialog. Its left button closes the dialog and finishes the
 * caller, while the right one starts the activity class passed as act.
 */
package com.solrirex.varysandroid.view.dialog

import android.app.Activity
import android.content.Intent
import android.support.v7.app.AlertDialog
import android.view.View
import android.widget.TextView
import com.solrirex.varysandroid.R

object VarysAndroidDiaLog {
    fun varysAndroidDiaLog(activity: Activity, title:String, left: String, right: String, act: Class<*>){
        var builder = AlertDialog.Builder(activity).create();
        builder.setCancelable(false);
        try {
            // Called before setContentView so the custom layout replaces the dialog's installed
            // content. A failure is only logged.
            builder.show();
        } catch (e: Exception) {
            e.printStackTrace();
        }
        var window = builder.window!!
        // Drops the default window background so only the layout's own background draws.
        window.setBackgroundDrawableResource(android.R.color.transparent)
        // 设置窗口的内容页面,varys_android_dialog.xml文件中定义view内容
        window.setContentView(R.layout.varys_android_dialog)
        var tv_no = window.findViewById<TextView>(R.id.tv_no)
        var tv_title = window.findViewById<TextView>(R.id.title)
        var tv_yes = window.findViewById<TextView>(R.id.tv_yes)
        tv_title.text = title
        tv_no.setText(left)
        tv_yes.setText(right)
        tv_no.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                builder.dismiss()
                activity.finish()
            }
        })
        tv_yes.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Neither dismisses the dialog nor finishes the caller, so both stay in place
                // beneath the started activity.
                activity.startActivity(Intent(activity, act))
            }
        })
    }

}
