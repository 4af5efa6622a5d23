/*
 * Backs a material-details screen with three requests: fetching one material's details, changing
 * its status and buying it. Each request wraps a command object as commandInfo next to ClientInfo
 * entries and sends it through apiService. Success forwards the response data to a matching view
 * method. Every failure handler calls ProgressUtil.dis() and then shows the error message.
 */
package com.solrirex.varysandroid.ui.mine.presenter;

import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.BuyPublicMaterialRequest;
import com.solrirex.varysandroid.bean.ClientInfo;
import com.solrirex.varysandroid.bean.GetPublicMaterialDetailRequest;
import com.solrirex.varysandroid.bean.GetPublicMaterialListRequest;
import com.solrirex.varysandroid.bean.OperateMessageBean;
import com.solrirex.varysandroid.bean.UpdatePublicMaterialStatusRequest;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.mine.contract.BuyMaterialDetailsContract;
import com.solrirex.varysandroid.utils.ExceptionHandle;
import com.solrirex.varysandroid.view.ProgressUtil;

import java.util.HashMap;

import javax.inject.Inject;

public class BuyMaterialDetailsPresenter extends BasePresenter<BuyMaterialDetailsContract.View> implements BuyMaterialDetailsContract.Presenter {
    /**
     * Kept across calls and reused by getPublicMaterialDetail, which overwrites only its id field.
     * Any other fields set on this object stay with the presenter for later requests.
     */
    private GetPublicMaterialListRequest params = new GetPublicMaterialListRequest();

    @Inject
    BuyMaterialDetailsPresenter() {
    }

    @Override
    public void getPublicMaterialDetail(int id) {

        HashMap<String, Object> map = new HashMap<>();
        // The int id is sent as a string; for example, 42 becomes "42".
        params.id = String.valueOf(id);
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("commandInfo", params);
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());
        // The response is parsed as GetPublicMaterialDetailRequest, and only its getData() result
        // goes to the view.
        addSubscription(apiService.getPublicMaterialDetail(map), new MyConsumer<GetPublicMaterialDetailRequest>(mView) {
            @Override
            public void success(GetPublicMaterialDetailRequest bean) {
                mView.getPublicMaterialDetailSuccess(bean.getData());
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                ProgressUtil.dis();
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);
            }
        });
    }

    @Override
    public void updatePublicMaterialStatus(int id, int state) {
        // A new request object is made for each call, unlike the shared params field. The id and
        // state passed in therefore apply to this request alone.
        UpdatePublicMaterialStatusRequest request = new UpdatePublicMaterialStatusRequest();
        HashMap<String, Object> map = new HashMap<>();
        request.id = id;
        request.state = state;
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("commandInfo", request);
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());
        addSubscription(apiService.updatePublicMaterialStatus(map), new MyConsumer<OperateMessageBean>(mView) {
            @Override
            public void success(OperateMessageBean bean) {
                mView.updatePublicMaterialStatusSuccess(bean.getData());
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                ProgressUtil.dis();
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);
            }
        });
    }

    @Override
    public void buyPublicMaterial() {
        BuyPublicMaterialRequest request = new BuyPublicMaterialRequest();
        HashMap<String, Object> map = new HashMap<>();
        // The image id comes from the view at call time instead of a parameter, so a view must be
        // attached when buyPublicMaterial runs.
        request.imgId = mView.getId();
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("commandInfo", request);
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());
        // On success, bean.getData() is forwarded without being checked. Only the failure path
        // calls ProgressUtil.dis() before the message goes to showFaild.
        addSubscription(apiService.buyPublicMaterial(map), new MyConsumer<OperateMessageBean>(mView) {
            @Override
            public void success(OperateMessageBean bean) {
                mView.buyPublicMaterialSuccess(bean.getData());
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                ProgressUtil.dis();
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);
            }
        });
    }
}
