/*
 * Checks the activity as Robolectric starts it: it is resumed, it is what Cocos2dxHelper and
 * AppActivity.getContext return, and the splash container hangs from the window and starts hidden.
 * The timeout test drives the main looper by hand to show that the clear fires at exactly
 * SPLASH_TIMEOUT_MS and only while isAdLoaded is false. The last test reads the app's declared
 * broadcast permission back from the package manager.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telrolin.kjcs.Manifest;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.junit.Test;

public class AppActivityTest extends AppTestBase {

  @Test
  public void appStartsWithHiddenSplashContainer() {
    assertTrue(activity.isResumed());
    assertSame(activity, Cocos2dxHelper.getActivity());
    assertSame(activity, AppActivity.getContext());
    FrameLayout container = activity.getSplashAdContainer();
    assertSame(container.getRootView(), activity.getWindow().getDecorView());
    assertEquals(View.GONE, container.getVisibility());
  }

  @Test
  public void splashTimeoutClearsOnlyWhileNothingLoaded() {
    FrameLayout container = activity.getSplashAdContainer();
    container.setVisibility(View.VISIBLE);
    container.addView(new TextView(activity));
    activity.clearSplashAdContainerByHandler();
    // At 4999 ms the timer has not fired, so the container stays visible; one more millisecond and
    // it is hidden with its child removed.
    idle(AppActivity.SPLASH_TIMEOUT_MS - 1);
    assertEquals(View.VISIBLE, container.getVisibility());
    idle(1);
    assertEquals(View.GONE, container.getVisibility());
    assertEquals(0, container.getChildCount());

    container.setVisibility(View.VISIBLE);
    // With the flag set before the timer fires, the full 5000 ms passes and the container stays
    // visible.
    activity.isAdLoaded = true;
    activity.clearSplashAdContainerByHandler();
    idle(AppActivity.SPLASH_TIMEOUT_MS);
    assertEquals(View.VISIBLE, container.getVisibility());
  }

  @Test
  public void manifestDeclaresBroadcastPermission() throws Exception {
    assertEquals(Manifest.permission.KW_SDK_BROADCAST, activity.getPackageManager()
        .getPermissionInfo(Manifest.permission.KW_SDK_BROADCAST, 0).name);
  }
}
