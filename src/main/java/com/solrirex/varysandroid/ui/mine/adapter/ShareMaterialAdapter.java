/*
 * Binds shared-material rows with a title, a cover image, a review-state section and a row of
 * comma-separated tags. convert chooses the image loader by whether a URL is present, switches
 * views on the numeric state, and passes the tag string to setTagView. setTagView fills the
 * TagFlowLayout through a TagAdapter that builds one pill-shaped TextView per tag. Instances are
 * built by injection with a null initial data list.
 */
package com.solrirex.varysandroid.ui.mine.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.bean.RateTagBean;
import com.solrirex.varysandroid.bean.ShareMaterialListBean;
import com.solrirex.varysandroid.utils.ImageLoaderUtils;
import com.solrirex.varysandroid.view.RoundedCornersTransform;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ShareMaterialAdapter extends BaseQuickAdapter<ShareMaterialListBean.DataBean.ResultDataBean, BaseViewHolder> {
    @Inject
    ShareMaterialAdapter(){
        super(R.layout.share_material_item,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareMaterialListBean.DataBean.ResultDataBean item) {
        // A null or empty title becomes "", so a recycled row never keeps the previous item's
        // title.
        helper.setText(R.id.share_material_title, TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());
        if (StringUtils.isEmpty(item.getUrl())) {
            ImageLoaderUtils.display(mContext, (ImageView) helper.getView(R.id.share_material_img), R.mipmap.image_icon);
        } else {
            // The 5 dp radius is converted to pixels for the current screen, and only the first
            // two corner flags are enabled on the transform.
            RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(mContext, SizeUtils.dp2px(5));
            roundedCornersTransform.setNeedCorner(true, true, false, false);
            ImageLoaderUtils.displayRoundedCornersImage(mContext, (ImageView) helper.getView(R.id.share_material_img), item.getUrl(), roundedCornersTransform);
        }
        // States other than 5, 6, 4 and 2 change none of these views, so a recycled row keeps
        // whatever the previous item set.
        if (item.getState() == 5){
            //审核通过素材
            helper.getView(R.id.integral_layout).setVisibility(View.VISIBLE);
            // The tag check below decides this visibility again, so an approved item without tags
            // ends with the flow layout hidden.
            helper.getView(R.id.flow_layout).setVisibility(View.VISIBLE);
            // Concatenating with "" turns the score into text. The purchase count gets the "次"
            // suffix, so 12 becomes "12次".
            helper.setText(R.id.invite_count,""+item.getScore());
            helper.setText(R.id.preview_count,item.getPurchaseCount()+"次");
            helper.getView(R.id.material_state).setVisibility(View.GONE);
        }else if (item.getState() == 6){
            //下架素材
            helper.getView(R.id.integral_layout).setVisibility(View.GONE);
            helper.getView(R.id.material_state).setVisibility(View.VISIBLE);
            helper.getView(R.id.material_state).setBackgroundResource(R.mipmap.the_following_frame);
        }else if (item.getState() == 4){
            //不通过
            helper.getView(R.id.integral_layout).setVisibility(View.GONE);
            helper.getView(R.id.material_state).setVisibility(View.VISIBLE);
            helper.getView(R.id.material_state).setBackgroundResource(R.mipmap.material_not_pass);
        }else if (item.getState() == 2){
            //审核中
            helper.getView(R.id.integral_layout).setVisibility(View.GONE);
            helper.getView(R.id.material_state).setVisibility(View.VISIBLE);
            helper.getView(R.id.material_state).setBackgroundResource(R.mipmap.under_review);
        }
        if (StringUtils.isEmpty(item.getTags())) {
            helper.getView(R.id.flow_layout).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.flow_layout).setVisibility(View.VISIBLE);
            setTagView(item.getTags(),helper.getView(R.id.flow_layout));
        }
    }
    /**
     * Builds one RateTagBean per comma-separated label, each with a white background and #999999
     * stroke and text. It then installs a new TagAdapter, replacing whatever the recycled flow
     * layout showed.
     */
    private void setTagView(String labels,View mFlowLayout){
        List<RateTagBean> rateTagBeans = new ArrayList<>();
        TagFlowLayout flowLayout = (TagFlowLayout) mFlowLayout ;
        if (labels == null)
            return;
        // String.split drops trailing empty pieces, so "a,b," gives two tags, while "a,,b" keeps
        // an empty tag in the middle.
        String[] lables = labels.split(",");
        for (String msg : lables){
            RateTagBean rateTagBean = new RateTagBean();
            rateTagBean.setBgColors(new String[]{"#ffffff"});
            rateTagBean.setText(msg);
            rateTagBean.setStrokeColor("#999999");
            rateTagBean.setTextColor("#999999");
            rateTagBeans.add(rateTagBean);
        }
        flowLayout.setAdapter(new TagAdapter<RateTagBean>(rateTagBeans) {
            @Override
            public View getView(FlowLayout parent, int position, RateTagBean rateTagBean) {
                // Inflating with a null parent ignores the root's layout params from the XML, and
                // the cast requires the layout's root to be a TextView.
                TextView view = (TextView) LayoutInflater.from(mContext).inflate(R.layout.material_flow_item, null);
                view.setText(rateTagBean.getText());
                view.setTextColor(Color.parseColor(rateTagBean.getTextColor() + ""));// 设置标签文字颜色
                GradientDrawable gradientDrawable = new GradientDrawable();
                // The stroke width of 2 and the radius of 100 are in pixels. A radius that large
                // fully rounds the ends at ordinary tag heights, which gives the pill shape.
                gradientDrawable.setStroke(2, Color.parseColor(rateTagBean.getStrokeColor() + ""));// 设置描边宽度和颜色
                gradientDrawable.setCornerRadius(100);// 设置圆角半径
                gradientDrawable.setColor(Color.parseColor(rateTagBean.getBgColors()[0]));// 改变背景颜色
                view.setBackground(gradientDrawable);
                return view;
            }


        });
    }
}
