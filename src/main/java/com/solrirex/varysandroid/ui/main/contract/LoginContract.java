/*
 * Declares what the login screen and its presenter owe each other. The presenter reads the mobile,
 * password and code from the view, and reports back through loginSuccess, setTags and
 * verifySuccess.
 */
package com.solrirex.varysandroid.ui.main.contract;

import com.solrirex.varysandroid.base.BaseContract;
import com.solrirex.varysandroid.bean.EquipmentVerify;
import com.solrirex.varysandroid.bean.LoginBean;

/**
 *    登录界面的接口
 */
public interface LoginContract {
    interface Presenter extends BaseContract.BasePresenter<View>{
        /**
         * isPWDLogin chooses whether the password or the required code is sent as the credential.
         */
        void login(boolean isPWDLogin);
        void equipmentVerify();
        void loginCode(String mobile, String type);

    }
    interface View extends BaseContract.BaseView{
        String getLoginMobile();
        String getLoginPassword();
        String getRequiredCode();
        void loginSuccess(LoginBean.UserBean user);
        void setTags(String position);
        void verifySuccess(EquipmentVerify.PropertiesBean userBean);
    }
}
