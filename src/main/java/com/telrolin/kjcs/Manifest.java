/*
 * Exposes the custom broadcast permission's full name as a string constant, in the Android
 * Manifest.permission layout.
 */
package com.telrolin.kjcs;

/**
 * 配置好的 KW_SDK_BROADCAST 权限。
 */
public final class Manifest {
  public static final class permission {
    /** 自定义权限的完整名称：包名 + .permission.KW_SDK_BROADCAST */
    public static final String KW_SDK_BROADCAST
        = "com.telrolin.kjcs.permission.KW_SDK_BROADCAST";
  }

}
