// Stand-in for Alibaba Baichuan's SDK start (Baichuan can't be had): it keeps the application and
// reports success.
package com.alibaba.baichuan.android.trade;

import android.app.Application;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;

public class AlibcTradeSDK {
  static Application sApplication;

  public static void asyncInit(Application application, AlibcTradeInitCallback callback) {
    sApplication = application;
    callback.onSuccess();
  }
}
