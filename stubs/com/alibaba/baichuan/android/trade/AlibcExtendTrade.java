// Stand-in for Alibaba Baichuan's task (ad) service, kept in memory. An empty task_id hands out a
// new task, unless the last one handed out was not asked about yet; a task_id answers its status.
// Without a network connection the request fails.
package com.alibaba.baichuan.android.trade;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.alibaba.baichuan.android.trade.callback.AlibcRequestCallback;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class AlibcExtendTrade {
  public static final String PAGE_URL = "https://item.taobao.com/item.htm?task=";
  /** Task id by the URL of its product page. */
  static final Map<String, String> TASKS_BY_URL = new HashMap<>();
  /** Tasks whose page was opened. */
  static final Set<String> COMPLETED = new HashSet<>();
  private static String sUnasked;

  public static void getInteractiveTask(Map<String, Serializable> params, AlibcRequestCallback callback) {
    NetworkInfo network = ((ConnectivityManager) AlibcTradeSDK.sApplication
        .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    if (network == null || !network.isConnected()) {
      callback.onFail("NETWORK_ERROR", "no network connection");
      return;
    }
    Object taskId = params.get("task_id");
    JSONObject task = new JSONObject();
    if (taskId == null || "".equals(taskId)) {
      if (sUnasked != null) {
        task.put("taskId", sUnasked);
        task.put("status", "UNACCEPTED");
      } else {
        sUnasked = UUID.randomUUID().toString();
        String url = PAGE_URL + sUnasked;
        TASKS_BY_URL.put(url, sUnasked);
        task.put("taskId", sUnasked);
        task.put("status", "ACCEPTED");
        task.put("action", url);
      }
    } else {
      if (taskId.equals(sUnasked)) {
        sUnasked = null;
      }
      task.put("taskId", taskId);
      task.put("status", COMPLETED.contains(taskId) ? "COMPLETE" : "UNCOMPLETE");
    }
    callback.onSuccess(Collections.singletonList(task));
  }
}
