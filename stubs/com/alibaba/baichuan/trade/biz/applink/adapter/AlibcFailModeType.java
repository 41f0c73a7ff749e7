// Stand-in for Alibaba Baichuan's fallback when the native open fails.
package com.alibaba.baichuan.trade.biz.applink.adapter;

public enum AlibcFailModeType {
  AlibcNativeFailModeJumpH5
}
