// Stand-in for Alibaba Baichuan's page opening result.
package com.alibaba.baichuan.trade.biz.context;

public class AlibcTradeResult {
}
