/*
 * Adds nothing to the base presenter except its view type and an empty constructor that can be
 * injected.
 */
package com.solrirex.varysandroid.ui.integral.presenter;

import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.ui.integral.contract.FocusTaskContract;

import javax.inject.Inject;

public class FocusTaskPresenter extends BasePresenter<FocusTaskContract.View> implements FocusTaskContract.Presenter {
    @Inject
    FocusTaskPresenter() {
    }
}
