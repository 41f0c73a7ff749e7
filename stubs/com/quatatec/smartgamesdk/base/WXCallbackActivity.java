// Stand-in for the game SDK's WeChat callback activity: WeChat's callback lands here and it closes itself.
package com.quatatec.smartgamesdk.base;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    finish();
  }
}
