/*
 * Defines integer codes for the success and failure outcomes of pull-to-refresh and load-more,
 * plus an IntDef annotation listing exactly these four values.
 */
package com.solrirex.varysandroid.app;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LoadType {
    /**
     * 上拉加载更多成功
     * **/
    public static final int TYPE_LOAD_MORE_SUCCESS = 3;
    /**
     * 上拉加载更多失败
     * **/
    public static final int TYPE_LOAD_MORE_ERROR = 4;

    /**
     * 下拉刷新成功
     * **/

    public static final int TYPE_REFRESH_SUCCESS = 1;
    /**
     * 下拉刷新失败
     * **/
    public static final int TYPE_REFRESH_ERROR= 2;

    /**
     * SOURCE retention drops checker after compilation, so it only guides tooling and enforces
     * nothing at runtime.
     */
    @IntDef({TYPE_REFRESH_SUCCESS,TYPE_REFRESH_ERROR,
            TYPE_LOAD_MORE_SUCCESS,TYPE_LOAD_MORE_ERROR})
    @Retention(RetentionPolicy.SOURCE)
    public @interface checker{}
}
