/*
 * Supplies TaskDoingPresenter instances to the Dagger graph. create always returns the one static
 * factory, while get, provideInstance and newTaskDoingPresenter each construct a separate
 * presenter.
 */
package com.solrirex.varysandroid.ui.integral.presenter;

import dagger.internal.Factory;

public final class TaskDoingPresenter_Factory implements Factory<TaskDoingPresenter> {
    private static final TaskDoingPresenter_Factory INSTANCE = new TaskDoingPresenter_Factory();

    @Override
    public TaskDoingPresenter get() {
        return provideInstance();
    }

    public static TaskDoingPresenter provideInstance() {
        return new TaskDoingPresenter();
    }

    public static TaskDoingPresenter_Factory create() {
        return INSTANCE;
    }

    public static TaskDoingPresenter newTaskDoingPresenter() {
        return new TaskDoingPresenter();
    }
}
