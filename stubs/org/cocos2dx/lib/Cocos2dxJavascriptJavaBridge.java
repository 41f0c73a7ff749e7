// Stand-in for the Cocos2d-x engine's JS bridge: logs each script as the game's JS would receive it.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
  public static final String TAG = "evalString";

  public static void evalString(String script) {
    // Only logs, while Cocos2d-x evaluates the script in its JavaScript engine.
    Log.i(TAG, script);
  }
}
