// Stand-in for Alibaba Baichuan's page opening: opens the URL with a VIEW intent and marks its task done.
package com.alibaba.baichuan.android.trade;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;

import java.util.Map;

/**
 * Ignores the WebView, its clients and the show, Taoke and track parameters, which Baichuan uses
 * to pick where the page opens.
 */
public class AlibcTrade {
  public static int openByUrl(Activity activity, String identity, String url, WebView webView,
      WebViewClient webViewClient, WebChromeClient webChromeClient, AlibcShowParams showParams,
      AlibcTaokeParams taokeParams, Map<String, String> trackParams, AlibcTradeCallback callback) {
    if (TextUtils.isEmpty(url)) {
      callback.onFailure(-1, "url is empty");
      return -1;
    }
    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    String taskId = AlibcExtendTrade.TASKS_BY_URL.get(url);
    if (taskId != null) {
      AlibcExtendTrade.COMPLETED.add(taskId);
    }
    callback.onTradeSuccess(new AlibcTradeResult());
    return 0;
  }
}
