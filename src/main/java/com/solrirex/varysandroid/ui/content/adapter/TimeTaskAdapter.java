/*
 * Binds scheduled content items into time_task_item rows; BaseQuickAdapter calls convert for each
 * item shown. convert takes the cover from the des_url of the first entry in the item's coverList
 * JSON array, or shows a placeholder when coverList is empty. It then toggles the more button and
 * the video marker, and fills in the time, title and MCN name.
 */
package com.solrirex.varysandroid.ui.content.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.bean.ContentManager;
import com.solrirex.varysandroid.utils.ImageLoaderUtils;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TimeTaskAdapter extends BaseQuickAdapter<ContentManager.DataBean.ManageSimpleFormListBean, BaseViewHolder> {

	/**
	 * Shared across rows and reset before each parse, so a row whose JSON lacks des_url or fails
	 * to parse gets null rather than the previous row's URL.
	 */
	private String getDes_url;

	@Inject
	TimeTaskAdapter() {
		super(R.layout.time_task_item, null);
	}

	@SuppressLint("ResourceType")
	@Override
	protected void convert(BaseViewHolder helper, ContentManager.DataBean.ManageSimpleFormListBean item) {
		if (StringUtils.isEmpty(item.getCoverList())) {
			ImageLoaderUtils.display(mContext, (ImageView) helper.getView(R.id.content_img), R.mipmap.image_icon);
		} else {
			getDes_url = null;
			try {
				JSONArray getSurfaceUrlArray = new JSONArray(item.getCoverList());
				if (getSurfaceUrlArray.length() > 0) {
					JSONObject getSurfaceUrlArrayJSONObject = getSurfaceUrlArray.getJSONObject(0);
					if (getSurfaceUrlArrayJSONObject.has("des_url")) {
						getDes_url = getSurfaceUrlArrayJSONObject.getString("des_url");
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			ImageLoaderUtils.display(mContext, (ImageView) helper.getView(R.id.content_img), getDes_url);
		}
		// The button is made visible only when checkPending is 0; other values leave its
		// visibility unchanged here.
		if (item.getCheckPending()==0){
			helper.getView(R.id.time_task_more).setVisibility(View.VISIBLE);
		}

		int videoType = item.getType();
		ImageView video = helper.getView(R.id.content_video);
		// Type 1 hides the video marker and type 2 shows it; any other type leaves it as it was.
		if (videoType == 1) {
			video.setVisibility(View.GONE);
		} else if (videoType == 2) {
			video.setVisibility(View.VISIBLE);
		}
		// Null or empty strings become "", and taps on time_task_more go to the adapter's child
		// click listener.
		helper.setText(R.id.content_time, TextUtils.isEmpty(item.getScheduleTime()) ? "" : item.getScheduleTime())
				.setText(R.id.content_title, TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle())
				.setText(R.id.mcnName, TextUtils.isEmpty(item.getMcnName()) ? "" : item.getMcnName())
		.addOnClickListener(R.id.time_task_more);
	}
}
