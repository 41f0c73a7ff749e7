// Stand-in for Alibaba Baichuan's Taobao login (a sign-in service, not rebuilt): showLogin logs the
// user in at once.
package com.alibaba.baichuan.trade.biz.login;

import java.util.UUID;

public class AlibcLogin {
  private static final AlibcLogin INSTANCE = new AlibcLogin();
  private boolean login;

  public static AlibcLogin getInstance() {
    return INSTANCE;
  }

  public boolean isLogin() {
    return login;
  }

  public void showLogin(AlibcLoginCallback callback) {
    login = true;
    String openId = UUID.randomUUID().toString();
    callback.onSuccess(0, openId, "tb_" + openId.substring(0, 8));
  }

  public void logout(AlibcLoginCallback callback) {
    login = false;
    callback.onSuccess(0, null, null);
  }
}
