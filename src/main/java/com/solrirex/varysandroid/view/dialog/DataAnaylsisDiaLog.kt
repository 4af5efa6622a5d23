/*
 * Shows a non-cancelable one-button notice whose heading is chosen from string resources by a key
 * passed as title. OK only dismisses it.
 */
package com.solrirex.varysandroid.view.dialog

import android.app.Activity
import android.support.v7.app.AlertDialog
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.solrirex.varysandroid.R

object DataAnaylsisDiaLog {
    fun dataAnaylsisDiaLog(activity: Activity, title:String){
        var builder = AlertDialog.Builder(activity).create();
        // With cancel disabled, back presses and outside taps leave the dialog open, so tv_ok is
        // the only way out.
        builder.setCancelable(false);
        try {
            builder.show();
        } catch (e: Exception) {
            e.printStackTrace();
        }
        var window = builder.window!!
        // Clears the default window background so only the layout's own background draws.
        window.setBackgroundDrawableResource(android.R.color.transparent)
        // 设置窗口的内容页面,data_anylsis_dialog.xml文件中定义view内容
        window.setContentView(R.layout.data_anylsis_dialog)
        var tv_ok = window.findViewById<TextView>(R.id.tv_ok)
        var tv_title = window.findViewById<TextView>(R.id.tv_title)
        // title is a key, not display text. For example, withdraw shows R.string.withdraw_prompt,
        // and any unmatched key keeps the layout's default heading.
        if (TextUtils.equals("bt_sub", title)){
                tv_title.text = activity.resources.getString(R.string.attention)
        }else if (TextUtils.equals("withdraw", title)){
            tv_title.text = activity.resources.getString(R.string.withdraw_prompt)
        }else if (TextUtils.equals("platform_help", title)){
            tv_title.text = activity.resources.getString(R.string.data_platform)
        }
        tv_ok.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                builder.dismiss()
            }
        })
    }
}
