/*
 * Gives each test a fresh AppActivity started through its full launch sequence. It also provides
 * helpers that read the scripts meant for the JS side back from the log and that advance the
 * paused main looper.
 */
package org.cocos2dx.javascript;

import android.os.Looper;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import static org.robolectric.Shadows.shadowOf;

/** Starts AppActivity as Android does; reads the JS that the game would receive. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
  protected AppActivity activity;

  @Before
  public void startApp() {
    activity = Robolectric.buildActivity(AppActivity.class).setup().get();
  }

  protected static List<String> js() {
    // Collects, in logging order, every message logged under the bridge's tag and keeps only the
    // text.
    return ShadowLog.getLogsForTag(Cocos2dxJavascriptJavaBridge.TAG).stream()
        .map(item -> item.msg).collect(Collectors.toList());
  }

  protected static void idle(long ms) {
    // Runs the main looper's tasks that fall due within ms while advancing its clock, so delayed
    // posts fire without any real waiting.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
  }
}
