/*
 * Binds public material entries into cards showing a cover image, title, score, purchase count,
 * ownership badge, a tag row and the default score. convert picks either a bundled placeholder or
 * a network image with selected corners rounded. It maps getFlagForShow to one of two badge images
 * or hides the badge. It passes the comma-separated tag string to setTagView, which builds a
 * TagAdapter of outlined, pill-shaped TextViews for the row's TagFlowLayout.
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.bean.GetPublicMaterialListBean;
import com.solrirex.varysandroid.bean.RateTagBean;
import com.solrirex.varysandroid.utils.ImageLoaderUtils;
import com.solrirex.varysandroid.utils.StringUtils;
import com.solrirex.varysandroid.view.RoundedCornersTransform;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CommonMaterialLibraryAdapter extends BaseQuickAdapter<GetPublicMaterialListBean.DataBean.ResultDataBean, BaseViewHolder> {
    @Inject
    CommonMaterialLibraryAdapter() {
        // Null data becomes an empty list inside BaseQuickAdapter, so rows appear only once the
        // host supplies items.
        super(R.layout.common_material_library_item, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, GetPublicMaterialListBean.DataBean.ResultDataBean item) {

        // A null or empty URL shows the bundled image_icon instead of requesting a network image.
        if (TextUtils.isEmpty(item.getUrl())) {
            ImageLoaderUtils.display(mContext, holder.getView(R.id.common_material_library_img), R.mipmap.image_icon);
        } else {
            // 5 dp is converted to pixels for the screen density, for example 10 px at density
            // 2.0. The four setNeedCorner flags select which corners are rounded, and only the
            // first two are on here.
            RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(mContext, SizeUtils.dp2px(5));
            roundedCornersTransform.setNeedCorner(true, true, false, false);
            ImageLoaderUtils.displayRoundedCornersImage(mContext, holder.getView(R.id.common_material_library_img), item.getUrl(), roundedCornersTransform);
        }
        holder.setText(R.id.common_material_library_title, TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());

        // Zero is written out as the literal "0". Any other score is turned to text by string
        // concatenation.
        holder.setText(R.id.score, item.getScore() == 0 ? "0" : item.getScore() + "");
        // The count is followed by the suffix 次, so 12 shows as "12次".
        holder.setText(R.id.preview_count, item.getPurchaseCount() + "次");
        // Flag 0 shows the material_mime badge and 1 shows have_bought. Any other value hides the
        // view, so a recycled card never keeps a stale badge.
        if (item.getFlagForShow() == 0) {
            holder.getView(R.id.have_bought).setVisibility(View.VISIBLE);
            holder.getView(R.id.have_bought).setBackgroundResource(R.mipmap.material_mime);
        } else if (item.getFlagForShow() == 1) {
            holder.getView(R.id.have_bought).setVisibility(View.VISIBLE);
            holder.getView(R.id.have_bought).setBackgroundResource(R.mipmap.have_bought);
        } else {
            holder.getView(R.id.have_bought).setVisibility(View.GONE);
        }
        // Null or empty tags hide the flow layout. Otherwise setTagView replaces its contents.
        if (TextUtils.isEmpty(item.getTags())) {
            holder.getView(R.id.flow_layout).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.flow_layout).setVisibility(View.VISIBLE);
            setTagView(item.getTags(), holder.getView(R.id.flow_layout));
        }

        // The default score's text covers the range 0 to its own length, so a score of 30 passes
        // "30" with the range 0 to 2.
        String beforeScore = String.valueOf(item.getDefaultScore());
        StringUtils.deleteText((TextView) holder.getView(R.id.tv_before_score), beforeScore, 0, beforeScore.length());
    }

    /**
     * 新建标签view
     *
     * @param label
     */
    private void setTagView(String label, View v) {
        List<RateTagBean> rateTagBeans = new ArrayList<>();
        TagFlowLayout tagFlowLayout = (TagFlowLayout) v;

        if (label == null) {
            return;
        }
        // Splitting "new,hot" gives two tags. Empty pieces between doubled commas are kept, but
        // String.split drops trailing empty pieces.
        String[] labels = label.split(",");
        for (String name : labels) {
            RateTagBean rateTagBean = new RateTagBean();
            // Every tag gets the same colors: a white fill and grey #999999 text and stroke. They
            // are stored as strings that getView parses later.
            String bgColorGrey = "#ffffff";
            rateTagBean.setBgColors(new String[]{bgColorGrey});
            rateTagBean.setText(name);
            String textColor = "#999999";
            String strokeColor = "#999999";
            rateTagBean.setStrokeColor(strokeColor);
            rateTagBean.setTextColor(textColor);
            rateTagBeans.add(rateTagBean);
        }
        // getView runs once per tag when the flow layout builds its children. It inflates
        // material_flow_item without a parent, so that layout's root must be a TextView.
        TagAdapter tagAdapter = new TagAdapter<RateTagBean>(rateTagBeans) {
            @Override
            public View getView(FlowLayout parent, int position, RateTagBean s) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.material_flow_item, null);
                tv.setText(s.getText());
                tv.setTextColor(Color.parseColor(s.getTextColor() + ""));
                GradientDrawable myGrad = new GradientDrawable();
                // The stroke is 2 pixels, not dp. A 100-pixel radius makes any tag up to 200 px
                // tall fully rounded at the ends.
                myGrad.setStroke(2, Color.parseColor(s.getStrokeColor() + ""));
                float dimension = 100;
                myGrad.setCornerRadius(dimension);
                // Only the first bgColors entry is used. Color.parseColor throws
                // IllegalArgumentException for a malformed color string.
                myGrad.setColor(Color.parseColor(s.getBgColors()[0]));
                tv.setBackground(myGrad);
                return tv;
            }
        };
        // Setting a new adapter replaces the tags left over from a recycled card.
        tagFlowLayout.setAdapter(tagAdapter);
    }
}
