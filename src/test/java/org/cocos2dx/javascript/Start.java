/*
 * Launches the activity, then splits the calls property into JsbManager method names with string
 * arguments. It invokes each method by reflection and prints the call and any return value. Log
 * output, including the scripts sent to the game, goes to standard output. After each call the
 * main looper runs six seconds of scheduled work, so timed ads and the splash timeout finish
 * before the next call.
 */
package org.cocos2dx.javascript;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Arrays;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start, not a test: launches AppActivity under Robolectric (the Android host here), then calls
 * JsbManager's static methods as the game's JS does through the engine's reflection bridge.
 * -Dcalls="method[,arg...][;method...]" names them; the log, JS scripts included, goes to stdout.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

  @Test
  public void run() throws Exception {
    ShadowLog.stream = System.out;
    Robolectric.buildActivity(AppActivity.class).setup();
    for (String call : System.getProperty("calls", "touristLogin").split(";")) {
      // The limit of -1 keeps trailing empty fields, so "loadSplashAd," passes one empty string
      // argument.
      String[] parts = call.trim().split(",", -1);
      Object[] args = Arrays.copyOfRange(parts, 1, parts.length);
      // Every argument is typed String, so only a public method taking exactly that many String
      // parameters is found; anything else makes getMethod throw.
      Class<?>[] types = new Class<?>[args.length];
      Arrays.fill(types, String.class);
      Method method = JsbManager.class.getMethod(parts[0], types);
      // The receiver is null because the methods are static.
      Object result = method.invoke(null, args);
      System.out.println(">>> " + call + (method.getReturnType() == void.class ? "" : " returned " + result));
      // Six seconds covers both AD_DURATION_MS (3000) and SPLASH_TIMEOUT_MS (5000).
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    }
  }
}
