/*
 * Declares the home screen's view and presenter pair. The presenter starts requests for graphics,
 * banners, hotspot results and banner click counts, and the view receives each result through its
 * matching success callback.
 */
package com.solrirex.varysandroid.ui.home.contract;

import com.solrirex.varysandroid.base.BaseContract;
import com.solrirex.varysandroid.bean.BannerListBean;
import com.solrirex.varysandroid.bean.GwArticleBean;
import com.solrirex.varysandroid.bean.HotspotResultBean;

public interface HomeContract {

    interface View extends BaseContract.BaseView {


        void publishGraphicSuccess(GwArticleBean.DataBean bean);

        void setHomeBannersSuccess(BannerListBean.DataBean bean);

        void hotspotResultSuccess(HotspotResultBean.DataBean bean);

        void hotSearchSuccess(HotspotResultBean.DataBean bean);

        /**
         * Called with the clicked banner's position only after the addBannerClickCount response
         * reports status ok.
         */
        void turnWeb(int position);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void publishGraphic();

        void setHomeBanners();

        /**
         * code picks the view callback: 1 sends the result to hotspotResultSuccess, and any other
         * value sends it to hotSearchSuccess.
         */
        void hotspotResult(int pageNum, int pageSize, String startTime, String endTime, int code);

        void addBannerClickCount(String id, int position);
    }
}
