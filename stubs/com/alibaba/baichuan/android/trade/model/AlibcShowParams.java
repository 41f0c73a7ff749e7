// Stand-in for Alibaba Baichuan's page display options.
package com.alibaba.baichuan.android.trade.model;

import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;

/**
 * Holds the display options as plain fields; nothing here acts on them.
 */
public class AlibcShowParams {
  public OpenType openType;
  public String clientType;
  public String backUrl;
  public AlibcFailModeType nativeOpenFailedMode;

  public void setOpenType(OpenType openType) {
    this.openType = openType;
  }

  public void setClientType(String clientType) {
    this.clientType = clientType;
  }

  public void setBackUrl(String backUrl) {
    this.backUrl = backUrl;
  }

  public void setNativeOpenFailedMode(AlibcFailModeType mode) {
    this.nativeOpenFailedMode = mode;
  }
}
