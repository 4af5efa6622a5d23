/*
 * Shares a Bitmap to WeChat through its open SDK. It creates an API object for the app id in
 * Constant, checks that WeChat is installed, wraps the bitmap in an image message with a scaled
 * thumbnail, and sends the request with the caller's scene.
 */
package com.solrirex.varysandroid.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.blankj.utilcode.util.ToastUtils;
import com.solrirex.varysandroid.app.Constant;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信分享
 */
public class WxShareUtil {

    /**
     * 分享图片；scene 为 SendMessageToWX.Req 的场景：0 好友会话，1 朋友圈
     */
    public static void shareImgToWx(Context context, int scene, Bitmap bitmap) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, Constant.WX_API_APP_ID, true);
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort("请先安装微信");
            return;
        }
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        // 缩略图宽 150，按原图比例
        msg.setThumbImage(Bitmap.createScaledBitmap(bitmap, 150, 150 * bitmap.getHeight() / bitmap.getWidth(), true));
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction string only needs to be unique per request, which the timestamp suffix
        // provides.
        req.transaction = "img" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }
}
