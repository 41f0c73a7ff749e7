// Stand-in for Alibaba Baichuan's task request callback.
package com.alibaba.baichuan.android.trade.callback;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public interface AlibcRequestCallback {
  void onSuccess(List<JSONObject> jsonObjects);

  void onFail(String code, String msg);
}
