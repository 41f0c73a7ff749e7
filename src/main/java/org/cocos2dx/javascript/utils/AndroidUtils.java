/*
 * Offers separate emulator heuristics that each look at one device trait: the light sensor, Build
 * strings, the CPU description and emulator pipe files. They keep no state and none calls another,
 * except that checkIsNotRealPhone reads through readCpuInfo. Callers combine the results as they
 * see fit.
 */
package org.cocos2dx.javascript.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

/**
 * Emulator checks. Each returns true when the device looks like an emulator.
 */
public class AndroidUtils {

  /** True when the device has no light sensor. */
  public static boolean notHasLightSensorManager(Context context) {
    SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    // getDefaultSensor gives null when no sensor of that type exists, so a phone without a light
    // sensor counts as an emulator.
    return sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT) == null;
  }

  /** True when the Build fields name an emulator. */
  public static boolean isFeatures() {
    // Any single match is enough. The fingerprint is lowercased for vbox and test-keys, but
    // generic is matched case-sensitively. BRAND and DEVICE must both start with generic to count.
    return Build.FINGERPRINT.startsWith("generic")
        || Build.FINGERPRINT.toLowerCase(Locale.ROOT).contains("vbox")
        || Build.FINGERPRINT.toLowerCase(Locale.ROOT).contains("test-keys")
        || Build.MODEL.contains("google_sdk")
        || Build.MODEL.contains("Emulator")
        || Build.MODEL.contains("Android SDK built for x86")
        || Build.MANUFACTURER.contains("Genymotion")
        || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
        || "google_sdk".equals(Build.PRODUCT);
  }

  /** True when the CPU is an Intel or AMD one (an emulator on a PC); false when it can't be read. */
  public static boolean checkIsNotRealPhone() {
    String cpuInfo = readCpuInfo().toLowerCase(Locale.ROOT);
    // A plain substring test anywhere in the text, so an empty string from a failed read gives
    // false and the device counts as a real phone.
    return cpuInfo.contains("intel") || cpuInfo.contains("amd");
  }

  /** Reads the CPU description as a shell on the phone does; "" when it can't be read. */
  static String readCpuInfo() {
    try {
      // Runs cat as a child process and reads only its standard output.
      Process process = new ProcessBuilder("/system/bin/cat", "/proc/cpuinfo").start();
      try (InputStream in = process.getInputStream()) {
        // readAllBytes blocks until cat closes its output, and the bytes are decoded with the
        // platform default charset.
        return new String(in.readAllBytes());
      }
    } catch (IOException e) {
      // Failing to start the process or to read its output both end here.
      return "";
    }
  }

  /** True when one of the emulator's pipes exists. */
  public static boolean checkPipes() {
    // Either path existing is enough.
    return new File("/dev/socket/qemud").exists() || new File("/dev/qemu_pipe").exists();
  }
}
