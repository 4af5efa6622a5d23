/*
 * Shows a non-cancelable one-button info dialog built from six text rows. The rows are filled in
 * one of two layouts chosen by the title key, and each row's text is passed through
 * StringUtils.transformString. The ivQuery key shows four rows, and any other key shows five.
 */
package com.solrirex.varysandroid.view.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.support.v7.app.AlertDialog
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.solrirex.varysandroid.R
import com.solrirex.varysandroid.utils.StringUtils

object DataDiaLog {
    @SuppressLint("SetTextI18n")
    fun dataDiaLog(activity: Activity, title:String){
        var builder = AlertDialog.Builder(activity).create();
        builder.setCancelable(false);
        try {
            // show() comes before setContentView so the dialog content exists before the custom
            // layout replaces it. A failed show() is only logged.
            builder.show();
        } catch (e: Exception) {
            e.printStackTrace();
        }
        // Throws if the dialog has no window.
        var window = builder.window!!
        window.setBackgroundDrawableResource(android.R.color.transparent)
        // 设置窗口的内容页面,data_dialog.xml文件中定义view内容
        window.setContentView(R.layout.data_dialog)
        var tv_ok = window.findViewById<TextView>(R.id.tv_ok)
        var tv_title = window.findViewById<TextView>(R.id.tv_title)
        var tv_title_two = window.findViewById<TextView>(R.id.tv_title_two)
        var tv_title_three = window.findViewById<TextView>(R.id.tv_title_three)
        var tv_title_four = window.findViewById<TextView>(R.id.tv_title_four)
        var tv_title_five = window.findViewById<TextView>(R.id.tv_title_five)
        var tv_title_six = window.findViewById<TextView>(R.id.tv_title_six)
        if (TextUtils.equals("ivQuery", title)){
            // Visibility is set in both branches, so each call decides all three optional rows
            // regardless of the layout's defaults. Here rows three and five are hidden and row six
            // is shown.
            tv_title_six.visibility = View.VISIBLE
            tv_title_five.visibility = View.GONE
            tv_title_three.visibility = View.GONE
            tv_title.text = activity.resources.getString(R.string.data_dialog)
            tv_title_two.text = activity.resources.getString(R.string.data_dialog_two)
            tv_title_four.text = activity.resources.getString(R.string.data_dialog_three)
            tv_title_six.text = activity.resources.getString(R.string.data_dialog_four)

            // Each call re-reads the string just assigned and passes 0 and N twice, along with
            // 1.2F and R.color.three. N is 4, 5 and 6 for the three rows here. tv_title_six keeps
            // plain text.
            StringUtils.transformString(tv_title, activity.resources.getString(R.string.data_dialog), 0, 4, 1.2F, activity.resources.getColor(R.color.three), 0, 4)
            StringUtils.transformString(tv_title_two, activity.resources.getString(R.string.data_dialog_two), 0, 5, 1.2F, activity.resources.getColor(R.color.three), 0, 5)
            StringUtils.transformString(tv_title_four, activity.resources.getString(R.string.data_dialog_three), 0, 6, 1.2F, activity.resources.getColor(R.color.three), 0, 6)
        }else{
            // In the platform layout, row six is hidden and rows three and five are shown.
            tv_title_six.visibility = View.GONE
            tv_title_five.visibility = View.VISIBLE
            tv_title_three.visibility = View.VISIBLE
            tv_title.text = activity.resources.getString(R.string.data_platform_dialog)
            tv_title_two.text = activity.resources.getString(R.string.data_platform_dialog_two)
            tv_title_three.text = activity.resources.getString(R.string.data_platform_dialog_three)
            tv_title_four.text = activity.resources.getString(R.string.data_platform_dialog_four)
            tv_title_five.text = activity.resources.getString(R.string.data_platform_dialog_five)

            // Same pattern as above, with N of 4 for tv_title and 5 for the other four rows.
            StringUtils.transformString(tv_title, activity.resources.getString(R.string.data_platform_dialog), 0, 4, 1.2F, activity.resources.getColor(R.color.three), 0, 4)
            StringUtils.transformString(tv_title_two, activity.resources.getString(R.string.data_platform_dialog_two), 0, 5, 1.2F, activity.resources.getColor(R.color.three), 0, 5)
            StringUtils.transformString(tv_title_three, activity.resources.getString(R.string.data_platform_dialog_three), 0, 5, 1.2F, activity.resources.getColor(R.color.three), 0, 5)
            StringUtils.transformString(tv_title_four, activity.resources.getString(R.string.data_platform_dialog_four), 0, 5, 1.2F, activity.resources.getColor(R.color.three), 0, 5)
            StringUtils.transformString(tv_title_five, activity.resources.getString(R.string.data_platform_dialog_five), 0, 5, 1.2F, activity.resources.getColor(R.color.three), 0, 5)

        }
        // Dismiss is the only exit, since the dialog cannot be cancelled.
        tv_ok.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                builder.dismiss()
            }
        })
    }
}
