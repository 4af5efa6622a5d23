/*
 * Presenter for the second verification step. It adds nothing to its base class, and its
 * injectable constructor lets the dependency graph create it.
 */
package com.solrirex.varysandroid.ui.integral.presenter;

import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.ui.integral.contract.VerifySecondContract;

import javax.inject.Inject;

public class VerifySecondPresenter extends BasePresenter<VerifySecondContract.View> implements VerifySecondContract.Presenter {

    @Inject
    public VerifySecondPresenter() {
    }

}
