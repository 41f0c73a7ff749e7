/*
 * Starts the Cocos game activity and keeps a static reference to it for code that has no Context.
 * It also owns a full-screen FrameLayout laid over the game for splash ads. onCreate must run
 * before getContext, getSplashAdContainer or either clear method, because they read the fields it
 * sets. Splash code makes the container visible, and clearSplashAdContainerByHandler then arms a
 * main-thread timer that hides it unless isAdLoaded was set first.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.quatatec.smartgamesdk.GameOpenSDK;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The main activity. It starts Baichuan and the game SDK and holds the splash ad's container, a
 * FrameLayout over the whole game that stays hidden until a splash ad shows.
 */
public class AppActivity extends Cocos2dxActivity {

  /** How long a splash ad may take to load before its container is cleared. */
  public static final long SPLASH_TIMEOUT_MS = 5000;

  /**
   * Set in onCreate and never cleared in this class, so it holds the last activity created; it is
   * null before the first onCreate.
   */
  private static AppActivity sContext;

  /** Set by the splash ad's onAdLoaded; while false the delayed clear hides the container. */
  public boolean isAdLoaded;

  private FrameLayout splashAdContainer;
  /**
   * Bound to the main looper so the delayed clear runs on the UI thread, where view changes must
   * happen.
   */
  private final Handler handler = new Handler(Looper.getMainLooper());

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    sContext = this;
    splashAdContainer = new FrameLayout(this);
    splashAdContainer.setVisibility(View.GONE);
    // Added with addContentView after super.onCreate, so it is an extra child of the window's
    // content drawn above what is already there; MATCH_PARENT on both axes covers the whole
    // window.
    addContentView(splashAdContainer, new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    AlibcManager.getInstance().initAlibc(getApplication());
    GameOpenSDK.init(this);
  }

  public static Context getContext() {
    return sContext;
  }

  public FrameLayout getSplashAdContainer() {
    return splashAdContainer;
  }

  /** Removes the splash ad's view and hides the container. */
  public void clearSplashAdContainer() {
    splashAdContainer.removeAllViews();
    splashAdContainer.setVisibility(View.GONE);
  }

  /** Clears the container after SPLASH_TIMEOUT_MS unless an ad has loaded by then. */
  public void clearSplashAdContainerByHandler() {
    handler.postDelayed(() -> {
      // The flag is read when the timer fires, not when it is posted, so an ad that loads within
      // the 5000 ms keeps the container. Nothing in this class resets it, so once it is true every
      // later timer does nothing.
      if (!isAdLoaded) {
        clearSplashAdContainer();
      }
    }, SPLASH_TIMEOUT_MS);
  }
}
