/*
 * Binds purchased-material cards with a title, a cover image and an optional row of tags. A
 * missing URL shows a placeholder. Any other URL is loaded with a 5 dp rounded-corner transform.
 * The tags string is split on commas into RateTagBean entries with fixed colours. A TagAdapter
 * then turns each entry into an outlined, rounded TextView. An empty tags string hides the tag
 * row.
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
import com.solrirex.varysandroid.bean.GetPublicMaterialListBean;
import com.solrirex.varysandroid.bean.RateTagBean;
import com.solrirex.varysandroid.utils.ImageLoaderUtils;
import com.solrirex.varysandroid.view.RoundedCornersTransform;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BuyMaterialAdapter extends BaseQuickAdapter<GetPublicMaterialListBean.DataBean.ResultDataBean, BaseViewHolder> {
    
    @Inject
    BuyMaterialAdapter() {
        super(R.layout.buy_material_item);
        
    }
    
    
    @Override
    protected void convert(BaseViewHolder helper, GetPublicMaterialListBean.DataBean.ResultDataBean item) {
        helper
                .setText(R.id.buy_material_title, TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());
        
        // Both branches set the image so a recycled card never keeps the previous item's cover.
        if (StringUtils.isEmpty(item.getUrl())) {
            ImageLoaderUtils.display(mContext, (ImageView) helper.getView(R.id.buy_material_img), R.mipmap.image_icon);
        } else {
            // dp2px turns 5 dp into pixels for the screen's density; only the first two of the
            // four corner flags are set, so only two corners are rounded.
            RoundedCornersTransform transform = new RoundedCornersTransform(mContext, SizeUtils.dp2px(5f));
            transform.setNeedCorner(true, true, false, false);
            
            ImageLoaderUtils.displayRoundedCornersImage(mContext, (ImageView) helper.getView(R.id.buy_material_img), item.getUrl(), transform);
        }
        
        // Visibility is set in both branches because recycled cards may have had their tag row
        // hidden or shown.
        if (StringUtils.isEmpty(item.getTags())) {
            helper.getView(R.id.flow_layout).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.flow_layout).setVisibility(View.VISIBLE);
            setTagView(item.getTags(), helper.getView(R.id.flow_layout));
        }
        
        
    }
    
    
    /**
     * Builds the tag list from a comma-separated string and gives the flow layout a new adapter on
     * every bind. view must be a TagFlowLayout, or the cast fails.
     */
    private void setTagView(String s, View view) {
        
        List<RateTagBean> tags = new ArrayList<>();
        
        
        TagFlowLayout carTagFlowLayout = (TagFlowLayout) view;
        // convert() never passes null, since it checks for empty first; this guard only covers
        // other callers.
        if (s == null) {
            return;
        }
        // split drops trailing empty entries but keeps empty ones in the middle. For example,
        // "a,,b" gives three tags with an empty middle one, while "a,b," gives two.
        String[] v = s.split(",");
        
        for (String t : v) {
            RateTagBean bean = new RateTagBean();
            // Every tag gets the same look: a white fill with grey text and a grey outline.
            bean.setBgColors(new String[]{"#ffffff"});
            bean.setText(t);
            bean.setStrokeColor("#999999");
            bean.setTextColor("#999999");
            tags.add(bean);
        }
        
        
        // The anonymous TagAdapter reads colours from each bean, so a tag with a different colour
        // needs only different bean values.
        carTagFlowLayout.setAdapter(new TagAdapter<RateTagBean>(tags) {
            @Override
            public View getView(FlowLayout okParent, int position, RateTagBean bean) {
                
                // Inflated with no parent, so the flow layout sets the tag's layout params when it
                // adds the view.
                TextView carTag = (TextView) LayoutInflater.from(mContext).inflate(R.layout.material_flow_item, null);
                
                carTag.setText(bean.getText());
                
                // 设置 文字颜色
                carTag.setTextColor(Color.parseColor("" + bean.getTextColor()));
                // The drawable has a 2 px outline and a corner radius of 100 px, which rounds the
                // ends of a tag of normal height.
                GradientDrawable myGrad = new GradientDrawable();
                myGrad.setStroke(2, Color.parseColor("" + bean.getStrokeColor()));//描边
                myGrad.setCornerRadius(100); //圆角
                
                myGrad.setColor(Color.parseColor(bean.getBgColors()[0]));
                carTag.setBackground(myGrad);
                return carTag;
            }
        });
        
        
    }
}
