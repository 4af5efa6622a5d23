/*
 * Builds SpannableStrings that restyle part of a text: strikethrough, relative size, text or
 * background colour, bold, or a style on every literal occurrence of a search string. Range
 * methods take start and stop character offsets, stop exclusive, and set the result on the given
 * TextView; the search methods return the styled string for the caller to display. Colours arrive
 * in three forms: strings parsed by Color.parseColor, ready colour ints, or colour resource ids
 * resolved through the application context.
 */
package com.solrirex.varysandroid.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.TextAppearanceSpan;
import android.widget.TextView;

import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.app.GWApplication;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {


    //删除线
    public static void deleteText(TextView textView, String content, int start, int stop) {
        SpannableString sp = new SpannableString(content);
        // Offsets must satisfy 0 <= start <= stop <= length, otherwise setSpan throws
        // IndexOutOfBoundsException; for content "abcdef", start 1 and stop 3 strike out "bc".
        sp.setSpan(new StrikethroughSpan(), start, stop, 17);
        textView.setText(sp);
    }

    //修改文字增加背景色
    //(字大小,颜色,背景)
    public static void changeText(TextView textView, String content, int start, int stop, float relative, String textColor, String bgColor) {
        SpannableString sp = new SpannableString(content);
        //第一个参数是文字的相对大小，以基准文字大小为准
        //第二个参数和第三个参数是起始的位置，最后x21/SPAN_EXCLUSIVE_EXCLUSIVE是标记，也是一个固定格式写上即可
        sp.setSpan(new RelativeSizeSpan(relative), start, stop, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" and throws
        // IllegalArgumentException on text it cannot parse.
        sp.setSpan(new ForegroundColorSpan(Color.parseColor(textColor)), start, stop, 17);
        sp.setSpan(new BackgroundColorSpan(Color.parseColor(bgColor)), start, stop, 17);
        textView.setText(sp);
    }

    //修改文字颜色
    public static void changeText(TextView textView, String content, int start, int stop, float relative, String textColor) {
        // Same as the overload above but without the background span.
        SpannableString sp = new SpannableString(content);
        sp.setSpan(new RelativeSizeSpan(relative), start, stop, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(Color.parseColor(textColor)), start, stop, 17);
        textView.setText(sp);
    }

    private static SpannableString transformString(int content, int start, int stop, int textColor) {
        // The fully qualified name is needed because this class is also called StringUtils;
        // content is a string resource id, and textColor below is a colour resource id, not a
        // colour value.
        SpannableString sp = new SpannableString(com.blankj.utilcode.util.StringUtils.getString(content));
        sp.setSpan(new ForegroundColorSpan(GWApplication.getAppContext().getResources().getColor(textColor)), start, stop, 17);
        return sp;
    }

    public static void transformString(TextView textView, String content, int start, int stop, float relative, int textColor, int start1, int stop1) {
        SpannableString sp = new SpannableString(content);
        //第一个参数是文字的相对大小，以基准文字大小为准
        //第二个参数和第三个参数是起始的位置，最后x21/SPAN_EXCLUSIVE_EXCLUSIVE是标记，也是一个固定格式写上即可
        sp.setSpan(new RelativeSizeSpan(relative), start, stop, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Here textColor is already a colour int, unlike the resource id taken by the private
        // overload.
        sp.setSpan(new ForegroundColorSpan(textColor), start, stop, 17);
        // The bold range start1..stop1 is independent of the size and colour range and may overlap
        // it or lie elsewhere.
        sp.setSpan(new StyleSpan(Typeface.BOLD), start1, stop1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(sp);
    }


    /**
     * 设置搜索关键字的颜色为主题色
     * @param context 上下文
     * @param wholeString 完整全部的String
     * @param searchString 搜索的String
     * @return 设置好样式的SpannableString
     */
    public static SpannableString changeSearchTextColorToMainColor(Context context, String wholeString, String searchString) {
        SpannableString spanString = new SpannableString(wholeString);
        // searchString is matched literally, so characters such as '.', '(' or '+' have no
        // special meaning. Every match gets its own span.
        Matcher matcherw = Pattern.compile(Pattern.quote(searchString)).matcher(spanString);
        // find scans left to right without overlap, so "aaa" searched for "aa" gets a single span
        // over offsets 0 to 2.
        while (matcherw.find()) {
            int start = matcherw.start();
            int end = matcherw.end();
            // A new span object is needed per match, because setting an object already attached to
            // the string moves it instead of adding another.
            TextAppearanceSpan highlightSpan = new TextAppearanceSpan(context, R.style.SearchSpanTextMainColorStyle);
            spanString.setSpan(highlightSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spanString;
    }

    /**
     * 设置搜索关键字的样式
     * @param context 上下文
     * @param wholeString 完整全部的String
     * @param searchString 搜索的String
     * @param color 颜色字符串
     * @return 设置好样式的SpannableString
     */
    public static SpannableString changeTextColorToMainColor(Context context, String wholeString, String searchString,String color) {
        SpannableString spanString = new SpannableString(wholeString);
        // searchString is matched literally, as in changeSearchTextColorToMainColor.
        Matcher matcherw = Pattern.compile(Pattern.quote(searchString)).matcher(spanString);
        while (matcherw.find()) {
            int start = matcherw.start();
            int end = matcherw.end();
            // The colour is parsed only inside the loop, so a malformed colour string throws only
            // when searchString occurs in wholeString.
            ForegroundColorSpan highlightSpan = new ForegroundColorSpan(Color.parseColor(color));
            spanString.setSpan(highlightSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spanString;
    }


}
