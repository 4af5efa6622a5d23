/*
 * Binds platform rows: the name, a logo loaded from its URL, and a bind icon chosen by status.
 * Because rows are recycled, the opacity and bind background are reset to their defaults before
 * the status is applied. One status shows a binding icon. The other dims the logo and shows a
 * different icon.
 */
package com.solrirex.varysandroid.ui.mine.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.bean.AccountSituationBean;
import com.solrirex.varysandroid.utils.ImageLoaderUtils;

import javax.inject.Inject;

public class AccountSituationAdapter extends BaseQuickAdapter<AccountSituationBean.DataBean.SimplePlatInfoListBean, BaseViewHolder> {
    
    @Inject
    public AccountSituationAdapter() {
        super(R.layout.account_situation_item);
        
    }
    
    
    @Override
    protected void convert(BaseViewHolder helper, AccountSituationBean.DataBean.SimplePlatInfoListBean item) {
        helper
                .setText(R.id.tvName, TextUtils.isEmpty(item.getPlatName()) ? "" : item.getPlatName())
        
        ;
        
        
        
        // Clearing the animation and restoring full opacity undoes any dimming left by a row this
        // view showed before.
        final ImageView imgView = helper.getView(R.id.tvLogoImg);
        imgView.clearAnimation();
        imgView.setAlpha(1f);
        ImageLoaderUtils.display(mContext, imgView, item.getLogoUrl());
        
        // Only the two listed status values change the bind icon. Any other value, including null,
        // shows the layout's original background, and equals on the literal is safe with null.
        final ImageView bind = helper.getView(R.id.tvBind);
        // The layout's first background is cached on the view under the tvBind key, wrapped in an
        // array. Every later bind restores it before the status decides again.
        Object original = bind.getTag(R.id.tvBind);
        if (original == null) {
            original = new Drawable[]{bind.getBackground()};
            bind.setTag(R.id.tvBind, original);
        }
        bind.setBackground(((Drawable[]) original)[0]);
        final String status = item.getStatus();
        if ("未绑定".equals(status)) {
            bind.setBackgroundResource(R.mipmap.binding);
        } else if ("未开通".equals(status)) {
           
           
            //设置一个渐变的起始和结束的透明度。
            AlphaAnimation alphaAnimation = new AlphaAnimation(0.5f, 0.5f);
            // A zero duration and a fill-after keep the logo at 0.5 alpha at once and for as long
            // as the animation stays set.
            alphaAnimation.setDuration(0);
            //保持动画完成时的状态。
            alphaAnimation.setFillAfter(true);
            imgView.startAnimation(alphaAnimation);
            imgView.setAlpha(0.5f);//设置View的透明度,设置透明度为0.5f,
            bind.setBackgroundResource(R.mipmap.ic_expect);
        }
        
        
    }
}
