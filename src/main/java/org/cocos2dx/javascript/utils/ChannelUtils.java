/*
 * Looks up the channel string in this app's own manifest meta-data and turns every failure into an
 * empty string, so callers never get null.
 */
package org.cocos2dx.javascript.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Reads the distribution channel from the application's meta-data in the manifest.
 */
public class ChannelUtils {
  public static final String CHANNEL_KEY = "CHANNEL";

  /** The channel, or "" when it is absent or the package can't be read. */
  public static String getChannel(Context context) {
    try {
      ApplicationInfo info = context.getPackageManager()
          .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
      // metaData is null when the manifest declares no meta-data. getString also gives null when
      // the value under CHANNEL is not a string.
      String channel = info.metaData == null ? null : info.metaData.getString(CHANNEL_KEY);
      return channel == null ? "" : channel;
    } catch (PackageManager.NameNotFoundException e) {
      return "";
    }
  }
}
