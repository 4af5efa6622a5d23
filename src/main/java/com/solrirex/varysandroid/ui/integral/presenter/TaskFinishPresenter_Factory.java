/*
 * Supplies TaskFinishPresenter instances to the Dagger graph. One static factory object is shared
 * through create, but get, provideInstance and newTaskFinishPresenter each return a newly built
 * presenter.
 */
package com.solrirex.varysandroid.ui.integral.presenter;

import dagger.internal.Factory;

public final class TaskFinishPresenter_Factory implements Factory<TaskFinishPresenter> {
    private static final TaskFinishPresenter_Factory INSTANCE = new TaskFinishPresenter_Factory();

    @Override
    public TaskFinishPresenter get() {
        return provideInstance();
    }

    public static TaskFinishPresenter provideInstance() {
        return new TaskFinishPresenter();
    }

    public static TaskFinishPresenter_Factory create() {
        return INSTANCE;
    }

    public static TaskFinishPresenter newTaskFinishPresenter() {
        return new TaskFinishPresenter();
    }
}
