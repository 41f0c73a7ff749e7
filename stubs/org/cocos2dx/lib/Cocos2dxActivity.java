// Stand-in for the Cocos2d-x engine's activity: the engine itself is not rebuilt here.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Cocos2dxHelper.sActivity = this;
  }

  /** Runs the task, as the engine's GL thread would. */
  public void runOnGLThread(Runnable task) {
    // Runs the task at once on the caller's thread, while Cocos2d-x queues it for its GL thread.
    task.run();
  }
}
