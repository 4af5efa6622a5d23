/*
 * Supplies InviteFriendsPresenter instances to the Dagger graph. create always returns the one
 * shared factory object. get, provideInstance and newInviteFriendsPresenter each build a new
 * presenter, so the factory never hands out the same presenter twice.
 */
package com.solrirex.varysandroid.ui.integral.presenter;

import dagger.internal.Factory;

public final class InviteFriendsPresenter_Factory implements Factory<InviteFriendsPresenter> {
    private static final InviteFriendsPresenter_Factory INSTANCE = new InviteFriendsPresenter_Factory();

    @Override
    public InviteFriendsPresenter get() {
        return provideInstance();
    }

    public static InviteFriendsPresenter provideInstance() {
        return new InviteFriendsPresenter();
    }

    public static InviteFriendsPresenter_Factory create() {
        return INSTANCE;
    }

    public static InviteFriendsPresenter newInviteFriendsPresenter() {
        return new InviteFriendsPresenter();
    }
}
