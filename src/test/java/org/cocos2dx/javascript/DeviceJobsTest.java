/*
 * Checks the emulator checks, the channel read and the phone-state permission request, all through
 * JsbManager's static methods on a Robolectric device. The emulator test first expects the device
 * as created to look emulated. It then adds a light sensor, a dial handler and a real phone's
 * Build strings and expects both checks to flip. Finally, one emulator model string alone is
 * expected to flip one check back.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;

import org.junit.Test;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSensor;

public class DeviceJobsTest extends AppTestBase {

  @Test
  public void emulatorCheckTellsEmulatorFromPhone() {
    // As created, the device is expected to count as an emulator for both checks.
    assertTrue(JsbManager.isAndroidSimulator());
    assertTrue(JsbManager.isAdopt(activity));

    shadowOf((SensorManager) activity.getSystemService(Context.SENSOR_SERVICE))
        .addSensor(ShadowSensor.newInstance(Sensor.TYPE_LIGHT));
    ResolveInfo dialer = new ResolveInfo();
    dialer.activityInfo = new ActivityInfo();
    dialer.activityInfo.packageName = "com.android.dialer";
    dialer.activityInfo.name = "com.android.dialer.Dial";
    // The sensor, the resolvable dial intent and the fingerprint and model are all in place before
    // the test expects isAdopt to give false.
    shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
        new Intent(Intent.ACTION_DIAL, Uri.parse("tel:10086")), dialer);
    ShadowBuild.setFingerprint("google/oriole/oriole:14/AP1A/1:user/release-keys");
    ShadowBuild.setModel("Pixel 6");
    assertFalse(JsbManager.isAdopt(activity));
    assertFalse(JsbManager.isAndroidSimulator());

    // One emulator model string alone is expected to turn isAndroidSimulator back to true.
    ShadowBuild.setModel("Android SDK built for x86");
    assertTrue(JsbManager.isAndroidSimulator());
  }

  @Test
  public void channelComesFromManifest() {
    // Expects the CHANNEL value declared in the manifest.
    assertEquals("official", JsbManager.getChannel());
  }

  @Test
  public void phoneStatePermissionIsRequestedOnlyWhenNotGranted() {
    shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    // While the permission is granted, no request is expected; after it is denied, the request
    // must name exactly READ_PHONE_STATE.
    JsbManager.requestPhoneStatusPermission();
    assertNull(shadowOf(activity).getLastRequestedPermission());

    shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.READ_PHONE_STATE);
    JsbManager.requestPhoneStatusPermission();
    assertArrayEquals(new String[] {Manifest.permission.READ_PHONE_STATE},
        shadowOf(activity).getLastRequestedPermission().requestedPermissions);
  }
}
