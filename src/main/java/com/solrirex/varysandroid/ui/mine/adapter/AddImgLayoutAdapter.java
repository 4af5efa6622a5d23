/*
 * Lays out one row of images per item. The row's container is emptied, then one image view is
 * inflated for each string in the item's data list. An empty string shows a placeholder, and any
 * other string is loaded as an image. Tapping an image opens a pager over all of that item's
 * images, starting at the one tapped.
 */
package com.solrirex.varysandroid.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.SuperKotlin.pictureviewer.ImagePagerActivity;
import com.SuperKotlin.pictureviewer.PictureConfig;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.bean.ArticleDetailsBean;
import com.solrirex.varysandroid.utils.ImageLoaderUtils;

import java.util.ArrayList;
import java.util.List;

public class AddImgLayoutAdapter extends BaseQuickAdapter<ArticleDetailsBean.DataBean.ArticleDetailFormBean.FiltrateDetailBean.DetailBean.ImageBean.SugMsgBean, BaseViewHolder> {
    
    
    /**
     * The list is raw, so its elements are not type-checked when the adapter is built.
     */
    public AddImgLayoutAdapter(int layoutResId,  List data) {
        super(layoutResId, data);
    }
    
    @Override
    protected void convert(BaseViewHolder helper, ArticleDetailsBean.DataBean.ArticleDetailFormBean.FiltrateDetailBean.DetailBean.ImageBean.SugMsgBean item) {
        
          LinearLayout imgLayout =  helper.getView(R.id.layoutImg);
          // A recycled holder still holds the previous item's images, so the container is cleared
          // before adding any.
          imgLayout.removeAllViews();
          List<String> data =  item.getData();
          
        // A new list is built for each item and shared by that item's click handlers. Those
        // handlers run later, after the loop has filled it, so each pager sees every image. For
        // example, three URLs with the second one tapped open the pager at index 1 of 3.
        ArrayList<String> dataList = new ArrayList<>();
        
        for(int i = 0 ; i< data.size();i++){
            
             position = i;
            // The lambda needs an effectively final copy of the loop counter to remember which
            // image was tapped.
            final int index = i;
            dataList.add(data.get(i));
            View view = View.inflate(mContext, R.layout.layout_img_audit,  null);
         ImageView imageView = view.findViewById(R.id.img);
          // An empty entry still takes a slot and keeps its index, so the pager position still
          // matches the tapped image.
          if( StringUtils.isEmpty(data.get(i))){
              ImageLoaderUtils.display(mContext,imageView,R.mipmap.image_icon);
          }else{
              ImageLoaderUtils.display(mContext,imageView,data.get(i));
          }
            
            
            imgLayout.addView(view);
            imageView.setOnClickListener(v -> {
            
                PictureConfig build = new PictureConfig.Builder()
                        .setListData(dataList)  // init list data
                        .setPosition(index)     // init default show picture position
                        .setDownloadPath("picture")                        // set picture download folder
                        .needDownload(true)                          // set support download feature
                        .setPlacrHolder(R.mipmap.image_icon)                 // set default loading picture
                        .build();
                // Downloading is turned on and saves into the folder named "picture", with
                // image_icon shown while a picture loads.
                ImagePagerActivity.startActivity(mContext, build);
                
                
                
            });
      
            
        
        }
        
    }
    
    
    private int position;
}
