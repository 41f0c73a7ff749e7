// Stand-in for Alibaba Baichuan's page open type.
package com.alibaba.baichuan.android.trade.model;

public enum OpenType {
  Auto
}
