// Stand-in for the Cocos2d-x engine's helper: hands out the running engine activity.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxHelper {
  static Cocos2dxActivity sActivity;

  public static Activity getActivity() {
    return sActivity;
  }

  public static Cocos2dxActivity getCocos2dxActivity() {
    return sActivity;
  }
}
