/*
 * Pages through welfare content ten items at a time from an API built by
 * RetrofitManager.createApiFile rather than the base presenter's apiService. welfare, refresh and
 * loadMore all go through getData; refresh resets page to 1 and loadMore advances it, and
 * mIsRefresh decides which LoadType the results are reported with.
 */
package com.solrirex.varysandroid.ui.mine.presenter;

import android.annotation.SuppressLint;

import com.solrirex.varysandroid.app.LoadType;
import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.WelfareBean;
import com.solrirex.varysandroid.net.ApiFile;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.net.RetrofitManager;
import com.solrirex.varysandroid.ui.mine.contract.WelfareContract;
import com.solrirex.varysandroid.utils.ExceptionHandle;
import com.solrirex.varysandroid.utils.RxSchedulers;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class WelfarePresenter extends BasePresenter<WelfareContract.View> implements WelfareContract.Presenter {

    private int page = 1;
    private int size = 10;
    private boolean mIsRefresh = true;

    @Inject
    public WelfarePresenter() {

    }

    @Override
    public void welfare() {

        // Requests the current page in the current mode without changing either.
        getData(size, page);
    }
    /**
     * Takes size before page, the reverse of ShareMaterialPresenter.getData. The stream is bound
     * to the view's lifecycle. A null result is skipped; otherwise type is 1 on refresh and 3
     * after loadMore, taken when the request is sent.
     */
    @SuppressLint("CheckResult")
    public void getData(int size, int page){
        final int type = mIsRefresh ? LoadType.TYPE_REFRESH_SUCCESS : LoadType.TYPE_LOAD_MORE_SUCCESS;
        // Subscribed directly rather than through addSubscription, with the stream tied to the
        // view through bindToLife.
        RetrofitManager.createApiFile(ApiFile.class).contentManager(size, page)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<WelfareBean>() {
                @Override
                public void accept(WelfareBean welfareBean) throws Exception {
                    if (welfareBean != null) {
                        mView.welfareSuccess(welfareBean.getResults(), type);
                    }
                }
            }, new MyThrowable(mView) {
                @Override
                public void next(Throwable e) {

                    mView.showFaild(((ExceptionHandle.ResponseException)e).message);
                }
            });
    }

    @Override
    public void refresh() {
        // Restarts paging at page 1 in refresh mode.
        page = 1;
        mIsRefresh = true;
        getData(size, page);
    }

    @Override
    public void loadMore() {
        // Advanced before the request: starting from page 1, the first loadMore asks for page 2.
        page+=1;
        mIsRefresh = false;
        getData(size, page);
    }
}
