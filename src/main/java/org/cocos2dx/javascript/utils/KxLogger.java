/*
 * Sends each message at debug level under the fixed tag KxLogger, so one logcat filter shows them
 * all.
 */
package org.cocos2dx.javascript.utils;

import android.util.Log;

/**
 * Writes the game's Java-side messages to the Android log under one tag.
 */
public class KxLogger {
  public static final String TAG = "KxLogger";

  public static void log(String message) {
    Log.d(TAG, message);
  }
}
