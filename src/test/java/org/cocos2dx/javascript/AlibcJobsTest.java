/*
 * Drives Baichuan login, task queries and page opening through AlibcManager and JsbManager, then
 * checks what the game and the system see. query wraps queryInteractiveTask, records each callback
 * as success or failure, and asserts that the call returns false. The main test depends on order:
 * logout, login, a repeat call, then queries that share the task state left by the earlier steps.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;

import com.alibaba.baichuan.android.trade.AlibcExtendTrade;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class AlibcJobsTest extends AppTestBase {

  private List<String> query() {
    List<String> results = new ArrayList<>();
    // The list is returned at once, so the test expects the callback to have run before
    // queryInteractiveTask returns.
    assertFalse(AlibcManager.getInstance().queryInteractiveTask(activity,
        new AlibcManager.onCompleteListener() {
          @Override
          public void onSuccess() {
            results.add("success");
          }

          @Override
          public void onFailure() {
            results.add("failure");
          }
        }));
    return results;
  }

  @Test
  public void taskIsFetchedAfterLoginOpenedAndQueried() {
    AlibcManager.getInstance().alibcLogout();
    assertFalse(AlibcLogin.getInstance().isLogin());

    // The first call, made while logged out, is expected to log in and start a VIEW intent for a
    // product page.
    JsbManager.loaAlibc();
    assertTrue(AlibcLogin.getInstance().isLogin());
    Intent page = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, page.getAction());
    assertTrue(page.getDataString().startsWith(AlibcExtendTrade.PAGE_URL));

    // The second call, made while logged in, is expected to send JS calling AlibcLoadFail with
    // "false" instead of opening a page.
    JsbManager.loaAlibc();
    assertEquals(List.of("var node=cc.find('Canvas');node.getComponent('SdkCallback').AlibcLoadFail(\"false\");"),
        js());

    // The first query is expected to succeed and an immediate repeat to fail; the assertions
    // depend on that order.
    assertEquals(List.of("success"), query());
    assertEquals(List.of("failure"), query());

    ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
    // With no active network, the next query is expected to fail as well.
    shadowOf(connectivity).setActiveNetworkInfo(null);
    assertEquals(List.of("failure"), query());
  }

  @Test
  public void emptyUrlShowsTheFailureToast() {
    AlibcManager.getInstance().openUrl(activity, "");
    assertEquals("url is empty", ShadowToast.getTextOfLatestToast());
  }
}
