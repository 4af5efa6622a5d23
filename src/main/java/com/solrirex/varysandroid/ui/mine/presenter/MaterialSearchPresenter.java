/*
 * Fetches hot material labels for the search screen with a parameterless apiService call. It
 * passes them to the view only when the reply reports success and holds at least one label; errors
 * go to showFaild.
 */
package com.solrirex.varysandroid.ui.mine.presenter;

import android.text.TextUtils;

import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.HotLabelBean;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.mine.contract.MaterialSearchContract;
import com.solrirex.varysandroid.utils.ExceptionHandle;

import javax.inject.Inject;

public class MaterialSearchPresenter extends BasePresenter<MaterialSearchContract.View> implements MaterialSearchContract.Presenter {

    @Inject
    MaterialSearchPresenter() {

    }


    @Override
    public void remindMaterial() {
        addSubscription(apiService.getMaterialHotLabel(), new MyConsumer<HotLabelBean>(mView) {
            @Override
            public void success(HotLabelBean res) {
                // TextUtils.equals returns false for a null message, so only an exact "success"
                // reply is used, and a success with an empty resultData list leaves the view
                // unchanged.
                if (TextUtils.equals("success", res.getMessage())) {
                    if (res.getResultData().size() > 0) {
                        mView.remindHotLabel(res);
                    }
                }

            }

        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable throwable) {
                // Expects the error to be an ExceptionHandle.ResponseException and shows its
                // message field.
                mView.showFaild(((ExceptionHandle.ResponseException) throwable).message);
            }
        });


    }

}
