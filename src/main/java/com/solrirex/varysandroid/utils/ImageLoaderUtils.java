/*
 * Wraps Glide so each helper builds a request from the context, loads the given model or URL,
 * optionally applies RequestOptions, and targets the ImageView. Glide handles caching, threading
 * and replacing any earlier request on the same view.
 */
package com.solrirex.varysandroid.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solrirex.varysandroid.view.RoundedCornersTransform;

/**
 * Glide 加载图片：网址、本地路径或资源 id
 */
public class ImageLoaderUtils {

    /**
     * model goes to Glide unchanged, so anything Glide accepts works here, such as a URL string,
     * File, Uri or resource id.
     */
    public static void display(Context context, ImageView imageView, Object model) {
        Glide.with(context).load(model).into(imageView);
    }

    /**
     * 加载中显示 placeholder，失败或地址为空显示 error
     */
    public static void display(Context context, ImageView imageView, String url, int placeholder, int error) {
        Glide.with(context).load(url).apply(new RequestOptions().placeholder(placeholder).error(error)).into(imageView);
    }

    public static void displayCircularImage(Context context, ImageView imageView, String url) {
        // Circle crop only; no placeholder or error drawable is set here.
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    public static void displayRoundedCornersImage(Context context, ImageView imageView, String url, RoundedCornersTransform transform) {
        // The caller supplies the transform, so the corner radius is decided outside this helper.
        Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(transform)).into(imageView);
    }
}
