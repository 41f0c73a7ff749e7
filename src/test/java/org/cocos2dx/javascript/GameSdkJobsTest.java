/*
 * Exercises JsbManager's game SDK bridge end to end: logins, splash, reward and full-screen ads,
 * Sensors Data events and ids, device ids and WeChat sharing. Results are read back as the JS
 * strings logged for the game, as views in the activity, or as started intents. installWeChat
 * registers the WeChat package so the SDK's installed check passes, and waitFor polls for work
 * that finishes on another thread. The ad tests advance the main looper by AD_DURATION_MS so that
 * the scheduled end of each ad runs.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quatatec.smartgamesdk.GameOpenSDK;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.telrolin.kxcs.wxapi.WXEntryActivity;

import org.json.JSONObject;
import org.junit.Test;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class GameSdkJobsTest extends AppTestBase {
  /**
   * Prefixes of the scripts addressed to the main and SdkCallback components of the Canvas node.
   */
  private static final String MAIN = "var node=cc.find('Canvas');node.getComponent('main').";
  private static final String SDK_CALLBACK = "var node=cc.find('Canvas');node.getComponent('SdkCallback').";

  private void installWeChat() {
    PackageInfo info = new PackageInfo();
    info.packageName = GameOpenSDK.WECHAT_PACKAGE;
    info.applicationInfo = new ApplicationInfo();
    info.applicationInfo.packageName = GameOpenSDK.WECHAT_PACKAGE;
    // Only the package name matters here; once it is installed, getPackageInfo for the WeChat
    // package succeeds.
    shadowOf(activity.getPackageManager()).installPackage(info);
  }

  private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
    // Polls up to 100 times at 50 ms, about five seconds in all. It then asserts once more, so a
    // timeout fails with the condition still false.
    for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
      Thread.sleep(50);
    }
    assertTrue(condition.getAsBoolean());
  }

  @Test
  public void touristLoginSendsTheTouristId() {
    JsbManager.touristLogin();
    String id = SensorsDataAPI.sharedInstance().getAnonymousId();
    // Expects a single getTouristId call whose argument is the Sensors Data anonymous id.
    assertEquals(List.of(MAIN + "getTouristId(\"" + id + "\");"), js());
  }

  @Test
  public void wxLoginFailsWithoutWeChatAndSucceedsWithIt() throws Exception {
    JsbManager.wxLogin();
    // Without WeChat, the first script reports the failure message.
    assertEquals(MAIN + "wxLoginFail(\"WeChat is not installed\");", js().get(0));

    // The manifest must export WXEntryActivity; this is checked before the successful login.
    assertTrue(activity.getPackageManager()
        .getActivityInfo(new ComponentName(activity, WXEntryActivity.class), 0).exported);
    installWeChat();
    JsbManager.wxLogin();
    String script = js().get(1);
    String prefix = MAIN + "wxLoginSuccess(JSON.parse(";
    assertTrue(script, script.startsWith(prefix));
    // Cuts off the prefix and the last three characters, the two closing parentheses and the
    // semicolon, leaving a quoted JSON string.
    String quoted = script.substring(prefix.length(), script.length() - 3);
    // Wrapping the quoted text as a JSON field value lets the parser undo its escaping. The
    // unescaped string is then parsed as the user object.
    JSONObject user = new JSONObject(new JSONObject("{\"v\":" + quoted + "}").getString("v"));
    assertEquals(SensorsDataAPI.sharedInstance().getAnonymousId(), user.getString("touristId"));
    // openId only has to be non-empty; its exact value is not checked.
    assertFalse(user.getString("openId").isEmpty());
  }

  @Test
  public void splashShowsTheAdThenClearsOnCloseOrError() {
    FrameLayout container = activity.getSplashAdContainer();
    // Loading shows the container at once, with the ad's text view as its first child. After
    // AD_DURATION_MS the container is hidden and emptied.
    JsbManager.loadSplashAd("splash1");
    assertEquals(View.VISIBLE, container.getVisibility());
    assertEquals("AD splash1", ((TextView) container.getChildAt(0)).getText().toString());
    idle(GameOpenSDK.AD_DURATION_MS);
    assertEquals(View.GONE, container.getVisibility());
    assertEquals(0, container.getChildCount());

    // An empty position id fails to load, so the container stays hidden.
    JsbManager.loadSplashAd("");
    assertEquals(View.GONE, container.getVisibility());
  }

  @Test
  public void rewardIsGivenOnlyWhenTheVideoPlaysToTheEnd() {
    // The first ad plays to its end, which logs load "true" and then close "true". The second load
    // is clicked below before its end, which logs close "false".
    JsbManager.loadRewardVideoAd("reward1");
    idle(GameOpenSDK.AD_DURATION_MS);
    JsbManager.loadRewardVideoAd("reward1");
    ViewGroup content = activity.findViewById(android.R.id.content);
    // This ad view was not placed by the caller, so it is expected to be the last child added to
    // the content frame.
    View ad = content.getChildAt(content.getChildCount() - 1);
    assertTrue(ad instanceof TextView);
    ad.performClick();
    // A click removes the full-screen view from its parent at once.
    assertNull(ad.getParent());
    JsbManager.loadRewardVideoAd("");
    // Idling after the click shows that the cancelled end never fires: the log gains only the
    // failed load for the empty id, with no extra close.
    idle(GameOpenSDK.AD_DURATION_MS);
    assertEquals(Arrays.asList(
        SDK_CALLBACK + "loadRewardVideoAdState(\"true\");",
        SDK_CALLBACK + "rewardVideoBeClose(\"true\");",
        SDK_CALLBACK + "loadRewardVideoAdState(\"true\");",
        SDK_CALLBACK + "rewardVideoBeClose(\"false\");",
        SDK_CALLBACK + "loadRewardVideoAdState(\"false\");"), js());
  }

  @Test
  public void fullVideoAndPreloadRun() {
    JsbManager.preloadAd("full1");
    JsbManager.loadFullVideoAd("full1");
    idle(GameOpenSDK.AD_DURATION_MS);
    JsbManager.loadFullVideoAd("");
    // Preload and full-screen video log no scripts, even for the empty id; the test only checks
    // that these calls run and stay silent.
    assertTrue(js().isEmpty());
  }

  @Test
  public void trackButtonAndTrackAdReachSensorsData() throws Exception {
    Map<String, JSONObject> events = new ConcurrentHashMap<>();
    // Returning true lets Sensors Data keep each event. Events reach this callback off the test
    // thread, which is why the map is concurrent and the test waits with waitFor.
    SensorsDataAPI.sharedInstance().setTrackEventCallBack((name, properties) -> {
      events.put(name, properties);
      return true;
    });
    // Every argument is a string. The test expects them mapped to named properties, with
    // product_name fixed at 609 instead of taken from an argument.
    JsbManager.trackButton("p", "3", "100", "btn", "scene", "b1", "s1", "t");
    JsbManager.trackAD("show", "4", "200", "ad1", "place", "src", "name", "ok");
    waitFor(() -> events.size() == 2);
    JSONObject button = events.get("ButtonClick");
    assertEquals("609", button.getString("product_name"));
    assertEquals("3", button.getString("role_level"));
    assertEquals("btn", button.getString("button_name"));
    assertEquals("scene", button.getString("scene_name"));
    assertEquals("b1", button.getString("button_id"));
    assertEquals("s1", button.getString("scene_id"));
    JSONObject ad = events.get("ad_click");
    assertEquals("ad1", ad.getString("ad_id"));
    assertEquals("ok", ad.getString("state"));
  }

  @Test
  public void sensorsDataIdAndLogin() throws Exception {
    assertEquals(SensorsDataAPI.sharedInstance().getAnonymousId(), JsbManager.getSCUuid());
    // nanoTime makes the login id differ from any id left by an earlier run.
    String loginId = "user-" + System.nanoTime();
    JsbManager.setSCUuid(loginId);
    // The login is applied asynchronously, so the test polls until getLoginId returns it.
    waitFor(() -> loginId.equals(SensorsDataAPI.sharedInstance().getLoginId()));
  }

  @Test
  public void deviceIds() {
    assertEquals(Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID),
        JsbManager.getAndroidID());
    assertEquals(SensorsDataAPI.sharedInstance().getAnonymousId(), JsbManager.getUUid());
    // The IMEI is set before the permission is granted, so the first read gives an empty string
    // and the second gives 3569.
    shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).setImei("3569");
    assertEquals("", JsbManager.getIMei());
    shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    assertEquals("3569", JsbManager.getIMei());
    String oaid = JsbManager.getOAid();
    assertNotNull(oaid);
    // A second call must return the same OAID as the first.
    assertEquals(oaid, JsbManager.getOAid());
  }

  @Test
  public void shareGoesToWeChatWithItsScene() {
    // Without WeChat, sharing starts nothing.
    JsbManager.shareWx("http://img/1.png");
    assertNull(shadowOf(activity.getApplication()).getNextStartedActivity());

    installWeChat();
    // preShare is called before sharing, and both shares then pass their own URLs.
    JsbManager.preShare("http://img/2.png");
    JsbManager.shareWx("http://img/1.png");
    JsbManager.shareWechatMoments("http://img/2.png");
    // getNextStartedActivity hands back the newest intent first, so the moments share is read
    // before the session one.
    Intent timeline = shadowOf(activity.getApplication()).getNextStartedActivity();
    Intent session = shadowOf(activity.getApplication()).getNextStartedActivity();
    assertEquals(GameOpenSDK.WECHAT_PACKAGE, session.getPackage());
    assertEquals("http://img/1.png", session.getStringExtra(Intent.EXTRA_TEXT));
    // The scene extra tells a session share (0) from a moments share (1).
    assertEquals(GameOpenSDK.SCENE_SESSION, session.getIntExtra(GameOpenSDK.EXTRA_SCENE, -1));
    assertEquals("http://img/2.png", timeline.getStringExtra(Intent.EXTRA_TEXT));
    assertEquals(GameOpenSDK.SCENE_TIMELINE, timeline.getIntExtra(GameOpenSDK.EXTRA_SCENE, -1));
  }
}
