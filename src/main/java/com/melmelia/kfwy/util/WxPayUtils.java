/*
 * Starts a WeChat payment. It checks that WeChat is installed, creates and registers an SDK API
 * object, copies the payment fields from a PayResponse into a PayReq, and sends it. msgApi is
 * static, so it is shared by every instance and replaced on each pay call.
 */
package com.melmelia.kfwy.util;

import com.melmelia.kfwy.base.AppContext;
import com.melmelia.kfwy.data.request.PayResponse;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxPayUtils {

    private static IWXAPI msgApi;

    /**
     * Gives back a new object each time; only msgApi is shared between them.
     */
    public static WxPayUtils getInstance(){
        return new WxPayUtils();
    }

    public void pay(PayResponse response){

        // Without the WeChat package, the user sees a toast and no SDK call is made.
        if(!ApplicationUtils.isAppAvailable(AppContext.getInstance(), "com.tencent.mm")){
            ToastUtils.show("您没有安装微信！");
            return;
        }

        // The API object is registered under the same app id that is put into the request below.
        msgApi = WXAPIFactory.createWXAPI(AppContext.getInstance(), "YOUR_WECHAT_APP_ID");
        msgApi.registerApp("YOUR_WECHAT_APP_ID");

        PayReq req = new PayReq();

        req.appId = "YOUR_WECHAT_APP_ID";
        // The fields are copied unchanged from the response, with _package filling packageValue.
        req.partnerId = response.partnerid;
        req.prepayId = response.prepayid;
        req.packageValue = response._package;
        req.nonceStr = response.noncestr;
        req.timeStamp = response.timestamp;
        req.sign = response.sign;

        msgApi.sendReq(req);
    }



}
