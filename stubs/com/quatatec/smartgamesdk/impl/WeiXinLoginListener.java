// Stand-in for the game SDK's WeChat login listener.
package com.quatatec.smartgamesdk.impl;

import com.quatatec.smartgamesdk.model.WeiXinModel;

public interface WeiXinLoginListener {
  void onSuccess(WeiXinModel weiXinModel);

  void onFailed(int code, String message);
}
