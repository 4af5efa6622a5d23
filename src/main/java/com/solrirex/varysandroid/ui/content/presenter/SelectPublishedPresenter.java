/*
 * Adds no behaviour to BasePresenter and only ties SelectPublishedContract to a presenter built by
 * its injectable no-argument constructor.
 */
package com.solrirex.varysandroid.ui.content.presenter;

import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.ui.content.contract.SelectPublishedContract;

import javax.inject.Inject;

public class SelectPublishedPresenter extends BasePresenter<SelectPublishedContract.View> implements SelectPublishedContract.Presenter{


    @Inject
    public SelectPublishedPresenter(){}

}
