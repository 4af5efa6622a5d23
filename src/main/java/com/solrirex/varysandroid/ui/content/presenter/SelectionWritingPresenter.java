/*
 * Loads a paged list of drafts, fetches one article's details and submits a new article, passing
 * each server reply to the view. Every request is a map with the same ClientInfo entries (client,
 * mobile, properties, protocol, protocolType, service) plus a request-specific commandInfo. The
 * map is sent through apiService and subscribed with addSubscription, with a MyConsumer for
 * success and a MyThrowable for failure. selectWriting, refresh and loadMore share pageNum and
 * mIsRefresh and all end in getData.
 */
package com.solrirex.varysandroid.ui.content.presenter;

import com.solrirex.varysandroid.app.LoadType;
import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.ArticleDetailsBean;
import com.solrirex.varysandroid.bean.ArticleDetailsRequestParams;
import com.solrirex.varysandroid.bean.ClientInfo;
import com.solrirex.varysandroid.bean.DraftsList;
import com.solrirex.varysandroid.bean.DraftsListRequestParams;
import com.solrirex.varysandroid.bean.IssueArticleBean;
import com.solrirex.varysandroid.bean.IssueSuccessBean;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.content.contract.SelectionWritingContract;
import com.solrirex.varysandroid.utils.ExceptionHandle;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class SelectionWritingPresenter extends BasePresenter<SelectionWritingContract.View> implements SelectionWritingContract.Presenter  {

    /**
     * Page to request next. It starts at 1, refresh resets it to 1, and loadMore raises it before
     * sending, so refresh followed by two loadMore calls requests pages 1, 2 and 3.
     */
    private int pageNum = 1;
    /**
     * Fixed page size, sent as the string "20" in every drafts request.
     */
    private final int pageSize = 20;
    /**
     * True after refresh and false after loadMore; getData reads it to choose the finished type
     * the view receives. It starts true, so a first selectWriting counts as a refresh.
     */
    private boolean mIsRefresh = true;

    /**
     * Dagger calls this constructor through the factory; mView and apiService are inherited from
     * BasePresenter.
     */
    @Inject
    SelectionWritingPresenter(){}


    /**
     * Sends the current page and mode without resetting them, so after two loadMore calls it asks
     * again for page 3 as a load-more.
     */
    @Override
    public void selectWriting() {
        getData(pageNum,pageSize);
    }


    /**
     * The parameters hide the fields of the same names, so the page sent is the one passed in. The
     * view's getType fills type, and keywordType is always "1".
     */
    public void  getData(int pageNum, int pageSize){
        Map<String, Object> map=new HashMap<String,Object>();

        DraftsListRequestParams params = new DraftsListRequestParams();
        params.type = mView.getType();
        params.pageNum = String.valueOf(pageNum);
        params.pageSize = String.valueOf(pageSize);
        params.keywordType = "1";

        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("commandInfo", params);
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());

        // 1 = refresh finished, 3 = load more finished, taken when the request is sent
        final int endRefresh = mIsRefresh ? LoadType.TYPE_REFRESH_SUCCESS : LoadType.TYPE_LOAD_MORE_SUCCESS;
        // On success only the draft list inside the response data is passed on, together with the
        // mode captured above.
        addSubscription(apiService.draftsList(map), new MyConsumer<DraftsList>(mView) {
            @Override
            public void success(DraftsList data) {

                mView.selectWritingSuccess( data.getData().getDraftSimpleFormList(), endRefresh);
            }
        }, new MyThrowable(mView){
            @Override
            public void next(Throwable e) {
                // The error is cast to ExceptionHandle.ResponseException and its message is shown
                // through showFaild.
                mView.showFaild(((ExceptionHandle.ResponseException)e).message);

            }
        });
    }

    /**
     * Sets page 1 and refresh mode before sending, so the reply is flagged as a refresh.
     */
    @Override
    public void refresh() {
        pageNum = 1;
        mIsRefresh = true;
        getData(pageNum, pageSize);
    }

    /**
     * Advances the page before building the request, so the next loadMore asks for the page after
     * this one whatever this request returns.
     */
    @Override
    public void loadMore() {
        pageNum++;
        mIsRefresh = false;
        getData(pageNum, pageSize);
    }

    /**
     * Builds the detail request from the three arguments as given and hands the response data
     * unchanged to articleDetailsSuccess.
     */
    @Override
    public void articleDetails(int id, int tableType, int type) {
       ArticleDetailsRequestParams params = new ArticleDetailsRequestParams();
       params.type = type;
       params.tableType = tableType;
       params.id = id;
        Map<String, Object> map=new HashMap<String,Object>();
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("commandInfo", params);
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());

        addSubscription(apiService.articleDetails(map), new MyConsumer<ArticleDetailsBean>(mView) {
            @Override
            public void success(ArticleDetailsBean data) {
                mView.articleDetailsSuccess(data.getData());
            }
        }, new MyThrowable(mView){
            @Override
            public void next(Throwable e) {
                mView.showFaild(((ExceptionHandle.ResponseException)e).message);

            }
        });
    }

    /**
     * The caller-built IssueArticleBean is sent as commandInfo as it is. code is not sent but is
     * passed back with the result flag, so the view can tell which action produced the reply.
     */
    @Override
    public void addArticle(IssueArticleBean addArticleRequest,  int code) {
        Map<String, Object> map=new HashMap<String,Object>();
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());
        map.put("commandInfo", addArticleRequest);

        addSubscription(apiService.addArticle(map), new MyConsumer<IssueSuccessBean>(mView) {
            @Override
            public void success(IssueSuccessBean issueSuccess) {
                mView.addArticleSuccess(issueSuccess.getData().isResult(),code);
            }
        }, new MyThrowable(mView){
            @Override
            public void next(Throwable e) {
                mView.showFaild(((ExceptionHandle.ResponseException)e).message);

            }
        });
    }


}
