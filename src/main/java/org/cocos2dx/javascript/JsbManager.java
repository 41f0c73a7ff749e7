/*
 * Static bridge between the Cocos game script and native SDKs: login, ads, analytics events,
 * sharing, device identifiers, an emulator check and the shopping-task entry. Methods that return
 * a value hand it straight back to the caller. The asynchronous ones answer later by building a
 * JavaScript snippet that finds the Canvas node and calls a method on its 'main' or 'SdkCallback'
 * component. Every such snippet is posted with runOnGLThread before evalString, so the script
 * engine is touched only from its own thread. Most calls go through GameOpenSDK; the shopping
 * entry uses the AlibcManager singleton, and the splash ad drives the container held by
 * AppActivity.
 */
package org.cocos2dx.javascript;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.quatatec.smartgamesdk.GameOpenSDK;
import com.quatatec.smartgamesdk.impl.TouristLoginListener;
import com.quatatec.smartgamesdk.impl.WeiXinLoginListener;
import com.quatatec.smartgamesdk.model.TouristModel;
import com.quatatec.smartgamesdk.model.WeiXinModel;
import com.quatatec.unitionadbase.abs.AbsAdBusinessCallback;
import com.quatatec.unitionadbase.model.AdInfoModel;

import org.cocos2dx.javascript.utils.AndroidUtils;
import org.cocos2dx.javascript.utils.ChannelUtils;
import org.cocos2dx.javascript.utils.KxLogger;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

public class JsbManager {



  public static boolean isAndroidSimulator() {

    // Returns true when any of five device checks flags the device, and prints a warning. The four
    // log lines call four of those checks beforehand, so each of these runs twice per call. The if
    // then stops at the first check that returns true.
    KxLogger.log("notHasLightSensorManager:"+AndroidUtils.notHasLightSensorManager(Cocos2dxHelper.getActivity()));
    KxLogger.log("isFeatures:"+AndroidUtils.isFeatures());
    KxLogger.log("checkIsNotRealPhone:"+AndroidUtils.checkIsNotRealPhone());
    KxLogger.log("checkPipes:"+AndroidUtils.checkPipes());
    if ( AndroidUtils.notHasLightSensorManager(Cocos2dxHelper.getActivity()) || isAdopt(AppActivity.getContext()) ||
            AndroidUtils.isFeatures() || AndroidUtils.checkIsNotRealPhone()|| AndroidUtils.checkPipes() ) {
      System.out.println("------>检查到您的设备违规,将限制您的所有功能使用!");
      return true;

    }
    return false;
  }

  /**
   * 检测是否有应用能处理拨打10086的 Intent
   *
   * @param context
   * @return true 无法拨打(视为模拟器)
   * false 可以拨打
   */
  public static boolean isAdopt(Context context) {
    // Builds an ACTION_DIAL intent for a tel: URI and asks the package manager which activity
    // would handle it. A null component, meaning no dialer resolves, is reported as true.
    Intent intent = new Intent();
    intent.setData(Uri.parse("tel:" + "10086"));
    intent.setAction(Intent.ACTION_DIAL);
    PackageManager packageManager = context.getPackageManager();
    ComponentName componentName = intent.resolveActivity(packageManager);
    return componentName == null;
  }

  /**
   * 游客登录
   */
  public static void touristLogin() {
    GameOpenSDK.touristLogin(new TouristLoginListener() {
      @Override
      public void onSuccess(TouristModel touristModel) {
        //登录成功返回数据
        String touristId = touristModel.touristId;
        KxLogger.log("游客登录成功 touristModel :" + touristModel + "游客id: " + touristId);
        // The id is escaped with JSONObject.quote, so a value such as ab"c becomes the JS literal
        // "ab\"c" and cannot break the evaluated script.
        Cocos2dxHelper.getCocos2dxActivity().runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString(
            "var node=cc.find('Canvas');"
                + "node.getComponent('main').getTouristId("
                + JSONObject.quote(touristId)
                + ");"));
      }

      @Override
      public void onFailed(int code, String message) {
        KxLogger.log("游客登录失败  错误信息: " + message);
        // The numeric code is dropped; only the quoted message is passed to getTouristIdFail.
        Cocos2dxHelper.getCocos2dxActivity().runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString(
            "var node=cc.find('Canvas');"
                + "node.getComponent('main').getTouristIdFail("
                + JSONObject.quote(message)
                + ");"));
      }
    });
  }

  /**
   * 微信登录
   */
  public static void wxLogin() {
    KxLogger.log("adb微信开始登录 ");
    GameOpenSDK.wxLogin(new WeiXinLoginListener() {
      @Override
      public void onSuccess(WeiXinModel weiXinModel) {
        //登录成功返回数据
        String touristId = weiXinModel.touristId;
        String openId = weiXinModel.openId;
        String loginTicket = weiXinModel.loginTicket;
        String nickName = weiXinModel.nickName;
        String headImgUrl = weiXinModel.headImgUrl;
        String userJson = weiXinModel.json;
        KxLogger.log("微信登录成功  openId: " + openId + "nickName : " + nickName);
        KxLogger.log("微信登录成功  userJson: " + userJson);
        // This log line shows the raw JSON inline, unlike the call that is actually evaluated
        // below.
        KxLogger.log("var node=cc.find('Canvas');" + "node.getComponent('main').wxLoginSuccess(" + userJson
            + ");");
        // userJson is passed as a quoted string wrapped in JSON.parse, so the script receives an
        // object. For example, {"a":1} becomes wxLoginSuccess(JSON.parse("{\"a\":1}")), and a null
        // userJson becomes wxLoginSuccess(null).
        Cocos2dxHelper.getCocos2dxActivity().runOnGLThread(() -> {
          Cocos2dxJavascriptJavaBridge.evalString(
              "var node=cc.find('Canvas');"
                  + "node.getComponent('main').wxLoginSuccess("
                  + (userJson == null ? "null" : "JSON.parse(" + JSONObject.quote(userJson) + ")")
                  + ");");
        });
      }

      @Override
      public void onFailed(int code, String message) {
        KxLogger.log("微信登录失败  错误信息: " + message);
        Cocos2dxHelper.getCocos2dxActivity().runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString(
            "var node=cc.find('Canvas');"
                + "node.getComponent('main').wxLoginFail("
                + JSONObject.quote(message)
                + ");"));
      }
    });
  }

  /**
   * 预加载广告
   * @param adPositionId
   */
  public static void preloadAd(String adPositionId){
    KxLogger.log("-------------->预加载");
    // Only asks the SDK to preload; nothing is reported back to the script.
    GameOpenSDK.preload(adPositionId);
  }


  /**
   * 加载开屏广告
   */
  public static void loadSplashAd(String adPositionId) {
    // Returns without a word when no activity is available yet, and the ad is never requested.
    if(Cocos2dxHelper.getActivity() == null) {
      return;
    }
    // The work runs on the UI thread because it changes the container's visibility and adds views
    // to it.
    Cocos2dxHelper.getActivity().runOnUiThread(new Runnable()
    {
      @Override
      public void run()
      {
        KxLogger.log( "开始加载开屏视频"+adPositionId);
        // The activity is checked again inside the runnable because it may have changed before the
        // UI thread runs it. It must be an AppActivity to supply the container.
        if(Cocos2dxHelper.getActivity() != null && Cocos2dxHelper.getActivity() instanceof AppActivity){
          KxLogger.log("JsbManager线程："+Thread.currentThread().getName());
          FrameLayout splashAdContainer = ((AppActivity)Cocos2dxHelper.getActivity()).getSplashAdContainer();
          if(splashAdContainer == null){
            KxLogger.log( "广告布局添加失败");
            return;
          }
          // The container is shown before the load starts, and clearSplashAdContainerByHandler is
          // called right after, still before the ad request.
          splashAdContainer.setVisibility(View.VISIBLE);
          ((AppActivity)Cocos2dxHelper.getActivity()).clearSplashAdContainerByHandler();
          GameOpenSDK.loadAd(adPositionId, new AbsAdBusinessCallback() {
            @Override
            public void onAdLoaded(AdInfoModel adInfoModel) {
              super.onAdLoaded(adInfoModel);
              KxLogger.log( "广告加载成功");
              KxLogger.log("onAdLoaded线程："+Thread.currentThread().getName());
              ((AppActivity)Cocos2dxHelper.getActivity()).isAdLoaded = true;
              View view = adInfoModel.view;
              // isAdLoaded is set on AppActivity first. The ad view is added only when it has no
              // parent, because adding a view that already has a parent throws
              // IllegalStateException.
              if(view.getParent() == null){
                splashAdContainer.addView(view);
              }
            }

            // A load error and a close both clear the container through AppActivity, so the splash
            // area is removed whichever way the ad ends.
            @Override
            public void onAdLoadError(String errorCode, String errMsg) {
              super.onAdLoadError(errorCode, errMsg);
              KxLogger.log("广告加载失败");
              ((AppActivity)Cocos2dxHelper.getActivity()).clearSplashAdContainer();
            }

            @Override
            public void onAdClose(AdInfoModel adInfoModel) {
              super.onAdClose(adInfoModel);
              KxLogger.log("广告关闭");
              ((AppActivity)Cocos2dxHelper.getActivity()).clearSplashAdContainer();
            }
          });


        }
      }
    });
  }

  /**
   * 加载全屏视频广告
   */
  public static void loadFullVideoAd(String adPositionId) {
    // Full-screen video results stay on the native side. Exposure and errors are only logged,
    // close and completion only call the base class, and the script is never told.
    GameOpenSDK.loadAd(adPositionId, new AbsAdBusinessCallback() {
      @Override
      public void onAdExposure(AdInfoModel adInfoModel) {
        super.onAdExposure(adInfoModel);
        KxLogger.log( "广告加载成功");
      }

      @Override
      public void onAdLoadError(String errorCode, String errMsg) {
        super.onAdLoadError(errorCode, errMsg);
        KxLogger.log("广告加载失败 :"+errMsg);
      }

      @Override
      public void onAdClose(AdInfoModel adInfoModel) {
        super.onAdClose(adInfoModel);
      }

      @Override
      public void onAdVideoComplete(AdInfoModel adInfoModel) {
        super.onAdVideoComplete(adInfoModel);
      }
    });
  }

  /**
   * 加载激励广告
   */
  public static void loadRewardVideoAd(String adPositionId) {

    GameOpenSDK.loadAd(adPositionId, new AbsAdBusinessCallback() {
      // Per-request flag that starts false and is set only by onAdVideoComplete. Each
      // loadRewardVideoAd call creates a new callback object, so the flag never carries over
      // between ads.
      boolean isReward;
      @Override
      public void onAdLoaded(AdInfoModel adInfoModel) {
        super.onAdLoaded(adInfoModel);
      }

      @Override
      public void onAdExposure(AdInfoModel adInfoModel) {
        super.onAdExposure(adInfoModel);
        KxLogger.log( "广告加载成功 GameOpenSDK");
        // Exposure, not onAdLoaded, reports "true" to loadRewardVideoAdState, so the script hears
        // of success only once the ad is shown.
        Cocos2dxHelper.getCocos2dxActivity().runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString(
            "var node=cc.find('Canvas');"
                + "node.getComponent('SdkCallback').loadRewardVideoAdState(\""
                + "true"
                + "\");"));
      }

      @Override
      public void onAdLoadError(String errorCode, String errMsg) {
        super.onAdLoadError(errorCode, errMsg);
        KxLogger.log("广告加载失败 :"+errMsg);
        // JS receives only the string "false"; the message stays in the log.
        Cocos2dxHelper.getCocos2dxActivity().runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString(
            "var node=cc.find('Canvas');"
                + "node.getComponent('SdkCallback').loadRewardVideoAdState(\""
                + "false"
                + "\");"));
      }

      @Override
      public void onAdClose(AdInfoModel adInfoModel) {
        super.onAdClose(adInfoModel);
        // Both branches call rewardVideoBeClose with the flag as a string. It is "true" when
        // onAdVideoComplete fired before the close and "false" when it never did.
        if (isReward) {
          KxLogger.log("广告播放成功 准备下发奖励");
          Cocos2dxHelper.getCocos2dxActivity().runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString(
              "var node=cc.find('Canvas');"
                  + "node.getComponent('SdkCallback').rewardVideoBeClose(\""
                  + isReward
                  + "\");"));

        } else {
          KxLogger.log("激励失败  视频播放失败");
          Cocos2dxHelper.getCocos2dxActivity().runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString(
              "var node=cc.find('Canvas');"
                  + "node.getComponent('SdkCallback').rewardVideoBeClose(\""
                  + isReward
                  + "\");"));
        }
      }

      @Override
      public void onAdVideoComplete(AdInfoModel adInfoModel) {
        super.onAdVideoComplete(adInfoModel);
        isReward = true;
      }
    });
  }

  /**
   * 牛数上报按钮
   */
  public static void trackButton(String product_name, String role_level,String role_gold_numb, String button_name,String scene_name, String button_id,String scene_id, String type){
    try{
      JSONObject object = new JSONObject();
      object.put("product_name", "609");//应用上报
      //这里需要传递当前用户的等级信息
      object.put("role_level",role_level);
      object.put("role_gold_numb",role_gold_numb);
      object.put("button_name",button_name);//点击的按钮名称
      object.put("scene_name",scene_name);//点击的按钮所处的场景名称
      object.put("button_id",button_id);//点击的按钮id
      object.put("scene_id",scene_id);//点击的按钮所处场景id
      // All fields go out as one ButtonClick event. A JSONException while building the object
      // skips the event and is only logged and printed.
      GameOpenSDK.trackEvent("ButtonClick", "按钮点击", object);
    } catch (JSONException e) {
      KxLogger.log("牛数上报异常 trackButton"+e);
      e.printStackTrace();
    }


  }

  /**
   * 牛数上报广告
   */
  public static void trackAD(String ad_event,String role_level,String role_gold_numb,String ad_id,String ad_place,String ad_source,String ad_name,String state){
    KxLogger.log("trackAD"+ad_event+"  "+role_level+"   "+role_gold_numb+"   "+ad_id+"   "+ad_place+"      "+ad_source+"   "+ad_name+"   "+state);
    try{
      JSONObject object = new JSONObject();
      object.put("product_name", "609");//应用上报
      object.put("role_level",role_level);
      object.put("role_gold_numb",role_gold_numb);
      object.put("ad_id",ad_id);
      object.put("ad_name",ad_name);
      object.put("state",state);
      // Every call reports the same ad_click event name. The payload holds the fixed product code
      // plus role level, gold count, ad id, ad name and state.
      GameOpenSDK.trackEvent("ad_click", "广告点击", object);
    } catch (JSONException e) {
      KxLogger.log("牛数上报异常 trackAD"+e);

      e.printStackTrace();
    }

  }

  /**
   * 获取神策UUID
   */
  public static String getSCUuid(){
    KxLogger.log("adb 开始获取神策uuid" );
    // Same SDK call as getUUid below; the two differ only in their log text.
    String uuid =  GameOpenSDK.getUUid();
    KxLogger.log("adb 获取的神策uuid为" + uuid);
    return uuid;
  }

  /**
   * 传递SCUUID
   */
  public static void setSCUuid(String loginId){
    KxLogger.log("获取的神策uuid"+loginId);
    // Registers the given id as the login id of the Sensors Data analytics instance.
    SensorsDataAPI.sharedInstance().login(loginId);
  }

  /**
   * 获取渠道
   */
  public static String getChannel(){
    return ChannelUtils.getChannel(Cocos2dxHelper.getActivity());
  }

  /**
   * 获取权限
   */
  public static void requestPhoneStatusPermission() {
    try {
      // Runtime permission checks exist only from API 23; below that READ_PHONE_STATE is granted
      // at install, so nothing is requested.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        if (Cocos2dxHelper.getActivity().checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
          // Uses request code 1, and the answer goes to the activity's onRequestPermissionsResult,
          // not back to the caller. Any exception, such as one from a missing activity, is caught
          // and only printed.
          Cocos2dxHelper.getActivity().requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
        }
      }
    }catch (Exception e){
      e.printStackTrace();
    }
  }

  /**
   * 提前分享
   * @param imageUrl
   */
  public static void preShare(String imageUrl){
    // Hands the image URL to the SDK ahead of the actual share call; nothing is returned or
    // reported to the script.
    GameOpenSDK.cacheShareImage(imageUrl);
  }

  /**
   * 分享到微信会话
   * @param imageUrl
   */
  public static void shareWx(String imageUrl) {
    GameOpenSDK.shareImageToWxSession(imageUrl);
  }

  /**
   * 分享到朋友圈
   * @param imageUrl
   */
  public static void shareWechatMoments(String imageUrl) {
    GameOpenSDK.shareImageToWxTimeLine(imageUrl);
  }

  /**
   * 获取androidid
   */
  public  static String getAndroidID(){
    // Each identifier getter returns the SDK value unchanged and logs it.
    String androidId = GameOpenSDK.getAndroidID();
    KxLogger.log("获取到的牛数androidId"+androidId);
    return androidId;
  }

  /**
   * 获取IMEI
   */
  public  static String getIMei(){
    String imei = GameOpenSDK.getIMei();
    KxLogger.log("获取到的牛数Imei"+imei);
    return imei;
  }

  /**
   * 获取oaid
   */
  public  static String getOAid(){
    String oaid = GameOpenSDK.getOAid();
    KxLogger.log("获取到的牛数oaid"+oaid);
    return oaid;
  }

  /**
   * 获取UUID
   */
  public  static String getUUid(){
    String uuid = GameOpenSDK.getUUid();
    KxLogger.log("获取到的牛数uuid"+uuid);
    return uuid;
  }



  /**
   * 加载百川
   */
  public static void loaAlibc() {
    KxLogger.log("客户端调用百川");
    // Starts a task fetch with an empty task id. Only an UNACCEPTED status reaches the script, as
    // the string "false" passed to AlibcLoadFail. An accepted task opens the product page instead,
    // and a logged-out user only gets the login screen.
    AlibcManager.getInstance().getInteractiveTask(Cocos2dxHelper.getActivity(), "", new AlibcManager.onAdAcceptedListener() {
      @Override
      public void onUnAccepted() {
        KxLogger.log("百川调用失败  错误信息:");
        Cocos2dxHelper.getCocos2dxActivity().runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString(
                "var node=cc.find('Canvas');"
                        + "node.getComponent('SdkCallback').AlibcLoadFail(\""
                        + "false"
                        + "\");"));
      }
    });

  }
  }
