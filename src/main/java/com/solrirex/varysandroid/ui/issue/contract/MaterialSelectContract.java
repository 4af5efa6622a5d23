package com.solrirex.varysandroid.ui.issue.contract;

import com.solrirex.varysandroid.base.BaseContract;
import com.solrirex.varysandroid.bean.GetPublicMaterialListBean;
import com.solrirex.varysandroid.bean.GroupingBean;
import com.solrirex.varysandroid.bean.ShareMaterialListBean;

public interface MaterialSelectContract {

    interface Presenter extends BaseContract.BasePresenter<View> {


        //分组图像尺寸
        void setGroupImage();

        //通过素材分组后台id加载共享或购买素材
        void getSharedList();

        /**
         * Neither getSharedList nor getPurchasedList takes an id. Each success callback on the
         * view carries an int loadType, and the view also exposes getId().
         */
        void getPurchasedList();


        //点击刷新
        void refresh();

        //点击加载更多
        void loadMore();
    }

    interface View extends BaseContract.BaseView {

        //通过id加载共享素材成功
        void getSharedListSuccess(ShareMaterialListBean.DataBean bean, int loadType);

        //通过id加载购买素材成功
        void getPurchasedListSuccess(GetPublicMaterialListBean.DataBean bean , int loadType);

        //获取注册用户微信免费素材分组图像尺寸成功
        void setGroupImageSuccess(GroupingBean.DataBean bean , int loadType);


        int getId();
    }
}
