// Stand-in for the game SDK's login, ad and share services (the SDK itself can't be had). Events and
// the anonymous id are Sensors Data's own, started here with a server on this machine.
package com.quatatec.smartgamesdk;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quatatec.smartgamesdk.impl.TouristLoginListener;
import com.quatatec.smartgamesdk.impl.WeiXinLoginListener;
import com.quatatec.smartgamesdk.model.TouristModel;
import com.quatatec.smartgamesdk.model.WeiXinModel;
import com.quatatec.unitionadbase.abs.AbsAdBusinessCallback;
import com.quatatec.unitionadbase.model.AdInfoModel;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * init must run first: it keeps the activity and application context that the other calls read,
 * and starts Sensors Data, whose anonymous id serves as the tourist id in both logins. The WeChat
 * login derives its openId from the WeChat package name and the Android ID, so the same Android ID
 * gives the same openId, with a fresh ticket each time. loadAd calls loaded and exposure at once,
 * then complete and close after AD_DURATION_MS on the main looper; a click skips complete. Sharing
 * sends an image intent to WeChat, using the cached URL when none is given.
 */
public class GameOpenSDK {
  private static final String TAG = "GameOpenSDK";
  public static final String SERVER_URL = "http://localhost:8106/sa?project=default";
  public static final String WECHAT_PACKAGE = "com.tencent.mm";
  public static final String EXTRA_SCENE = "scene";
  public static final int SCENE_SESSION = 0;
  public static final int SCENE_TIMELINE = 1;
  /** How long an ad plays when left alone. */
  public static final long AD_DURATION_MS = 3000;

  private static Context sContext;
  /** Shows the full-screen ads, whose view the caller doesn't place itself. */
  private static Activity sActivity;
  private static final Set<String> sPreloaded = new HashSet<>();
  private static String sShareImage;

  public static void init(Activity activity) {
    sActivity = activity;
    sContext = activity.getApplicationContext();
    SensorsDataAPI.startWithConfigOptions(sContext, new SAConfigOptions(SERVER_URL));
  }

  public static void touristLogin(TouristLoginListener listener) {
    if (sContext == null) {
      listener.onFailed(-1, "SDK not started");
      return;
    }
    TouristModel model = new TouristModel();
    model.touristId = getUUid();
    listener.onSuccess(model);
  }

  public static void wxLogin(WeiXinLoginListener listener) {
    if (!isWeChatInstalled()) {
      listener.onFailed(-2, "WeChat is not installed");
      return;
    }
    WeiXinModel model = new WeiXinModel();
    model.touristId = getUUid();
    model.openId = UUID.nameUUIDFromBytes((WECHAT_PACKAGE + getAndroidID()).getBytes()).toString();
    model.loginTicket = UUID.randomUUID().toString();
    model.nickName = "wx_" + model.openId.substring(0, 8);
    model.headImgUrl = "";
    try {
      model.json = new JSONObject().put("touristId", model.touristId).put("openId", model.openId)
          .put("loginTicket", model.loginTicket).put("nickName", model.nickName)
          .put("headImgUrl", model.headImgUrl).toString();
    } catch (JSONException e) {
      listener.onFailed(-3, e.toString());
      return;
    }
    listener.onSuccess(model);
  }

  public static void preload(String adPositionId) {
    sPreloaded.add(adPositionId);
  }

  /**
   * Shows a placeholder ad: loaded, exposed, then complete and closed; a click closes it early. An ad
   * whose view the caller didn't place on loading is shown full screen over the activity.
   */
  public static void loadAd(String adPositionId, AbsAdBusinessCallback callback) {
    if (sContext == null || TextUtils.isEmpty(adPositionId)) {
      callback.onAdLoadError("-1", "no ad for position '" + adPositionId + "'");
      return;
    }
    Log.i(TAG, "loadAd " + adPositionId + (sPreloaded.remove(adPositionId) ? " (preloaded)" : ""));
    AdInfoModel ad = new AdInfoModel();
    TextView view = new TextView(sActivity);
    view.setText("AD " + adPositionId);
    view.setTextColor(Color.WHITE);
    view.setBackgroundColor(Color.rgb(0, 90, 160));
    ad.view = view;
    callback.onAdLoaded(ad);
    boolean fullScreen = view.getParent() == null;
    if (fullScreen) {
      sActivity.addContentView(view, new ViewGroup.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
    Handler handler = new Handler(Looper.getMainLooper());
    Runnable close = () -> {
      view.setOnClickListener(null);
      if (fullScreen) {
        ((ViewGroup) view.getParent()).removeView(view);
      }
      callback.onAdClose(ad);
    };
    Runnable end = () -> {
      callback.onAdVideoComplete(ad);
      close.run();
    };
    view.setOnClickListener(v -> {
      handler.removeCallbacks(end);
      close.run();
    });
    callback.onAdExposure(ad);
    handler.postDelayed(end, AD_DURATION_MS);
  }

  public static void trackEvent(String eventName, String desc, JSONObject properties) {
    Log.i(TAG, "trackEvent " + eventName + " (" + desc + ")");
    SensorsDataAPI.sharedInstance().track(eventName, properties);
  }

  public static String getUUid() {
    return SensorsDataAPI.sharedInstance().getAnonymousId();
  }

  public static String getAndroidID() {
    return Settings.Secure.getString(sContext.getContentResolver(), Settings.Secure.ANDROID_ID);
  }

  public static String getIMei() {
    if (sContext.checkSelfPermission(Manifest.permission.READ_PHONE_STATE)
        != PackageManager.PERMISSION_GRANTED) {
      return "";
    }
    String imei = ((TelephonyManager) sContext.getSystemService(Context.TELEPHONY_SERVICE)).getImei();
    return imei == null ? "" : imei;
  }

  public static String getOAid() {
    SharedPreferences prefs = sContext.getSharedPreferences(TAG, Context.MODE_PRIVATE);
    String oaid = prefs.getString("oaid", null);
    if (oaid == null) {
      oaid = UUID.randomUUID().toString();
      prefs.edit().putString("oaid", oaid).apply();
    }
    return oaid;
  }

  public static void cacheShareImage(String imageUrl) {
    sShareImage = imageUrl;
  }

  public static void shareImageToWxSession(String imageUrl) {
    share(imageUrl, SCENE_SESSION);
  }

  public static void shareImageToWxTimeLine(String imageUrl) {
    share(imageUrl, SCENE_TIMELINE);
  }

  private static void share(String imageUrl, int scene) {
    if (!isWeChatInstalled()) {
      Log.w(TAG, "share: WeChat is not installed");
      return;
    }
    Intent intent = new Intent(Intent.ACTION_SEND).setPackage(WECHAT_PACKAGE).setType("image/*")
        .putExtra(Intent.EXTRA_TEXT, TextUtils.isEmpty(imageUrl) ? sShareImage : imageUrl)
        .putExtra(EXTRA_SCENE, scene).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    sContext.startActivity(intent);
  }

  private static boolean isWeChatInstalled() {
    try {
      sContext.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
      return true;
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
  }
}
