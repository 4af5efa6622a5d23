/*
 * Checks whether a package is installed and keeps two newest-first history lists in SPUtils
 * preferences. Each list is stored as one string joined by ";-;" and capped at 15 entries.
 * addAllianceRecord and addNews run the same steps on different keys: trim outer spaces, skip
 * duplicates, put the new entry at the front, and drop the oldest entry once the list is full.
 */
package com.solrirex.varysandroid.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;

public class AppUtil {


    /**
     * getPackageInfo throws NameNotFoundException for an unknown package; that exception is
     * caught, so a null packageInfo means the package is not installed.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo !=null;
    }

    /*
    * 增加一条搜索历史
    * */
    public static void addAllianceRecord(String text) {
        // Splitting on a single space gives zero pieces only when text is made of spaces alone,
        // because trailing empty strings are dropped; such input is ignored. An empty string still
        // yields one piece and goes on.
        String[] strings = text.split(" ");
        if (strings.length==0) {
            return;
        }
        // Removes one outer space per recursive call, so "  a b " ends up stored as "a b"; inner
        // spaces are kept.
        if (text.startsWith(" ")){
            addAllianceRecord(text.substring(1));
            return;
        }
        if (text.endsWith(" ")){
            String newstr = text.substring(0,text.length()-1);
            addAllianceRecord(newstr);
            return;
        }

        String record = SPUtils.getInstance().getString("save_old_record_material", "");
        String[] strings1 = new String[0];
        boolean containsKey = false;
        if (!TextUtils.isEmpty(record)) {
            // An entry that itself contains ";-;" would be split into two entries when read back.
            strings1 = record.split(";-;");
        }
        // Below the cap, the new text is put in front unless it is already present; a duplicate
        // leaves both the list and its order unchanged.
        if (strings1.length < 15) {
            if (strings1.length==0) {
                SPUtils.getInstance().put("save_old_record_material",text);
            } else {
                for (int i = 0; i < strings1.length; i++) {
                    if (strings1[i].equals(text)) {
                        containsKey = true;
                        break;
                    }
                }
                if (!containsKey) {
                    SPUtils.getInstance().put("save_old_record_material",text+";-;"+record);
                }
            }
        } else {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < strings1.length; i++) {
                if (strings1[i].equals(text)) {
                    return;
                }
            }

            // At the cap, the new text goes first and the first 14 old entries follow, so the
            // oldest falls off: e1..e15 becomes text,e1..e14.
            for (int i = 0; i < 15; i++) {
                if (i==0) {
                    stringBuffer.append(text);
                } else {
                    stringBuffer.append(";-;");
                    stringBuffer.append(strings1[i-1]);
                }
            }
            SPUtils.getInstance().put("save_old_record_material",stringBuffer.toString());
        }
    }

    /*
    * 增加一条搜索历史
    * */
    public static void addNews(String text) {
        // Same steps as addAllianceRecord, but the list is kept under the "save_old_news" key.
        String[] strings = text.split(" ");
        if (strings.length==0) {
            return;
        }
        if (text.startsWith(" ")){
            addNews(text.substring(1));
            return;
        }
        if (text.endsWith(" ")){
            String newstr = text.substring(0,text.length()-1);
            addNews(newstr);
            return;
        }

        String newss = SPUtils.getInstance().getString("save_old_news", "");
        String[] strings1 = new String[0];
        boolean containsKey = false;
        if (!TextUtils.isEmpty(newss)) {
            strings1 = newss.split(";-;");
        }
        if (strings1.length < 15) {
            if (strings1.length==0) {
                SPUtils.getInstance().put("save_old_news",text);
            } else {
                for (int i = 0; i < strings1.length; i++) {
                    if (strings1[i].equals(text)) {
                        containsKey = true;
                        break;
                    }
                }
                if (!containsKey) {
                    SPUtils.getInstance().put("save_old_news",text+";-;"+newss);
                }
            }
        } else {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < strings1.length; i++) {
                if (strings1[i].equals(text)) {
                    return;
                }
            }

            for (int i = 0; i < 15; i++) {
                if (i==0) {
                    stringBuffer.append(text);
                } else {
                    stringBuffer.append(";-;");
                    stringBuffer.append(strings1[i-1]);
                }
            }
            SPUtils.getInstance().put("save_old_news",stringBuffer.toString());
        }
    }

}
