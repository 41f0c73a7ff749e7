// Stand-in for the ad base's callback: each step does nothing unless overridden.
package com.quatatec.unitionadbase.abs;

import com.quatatec.unitionadbase.model.AdInfoModel;

public abstract class AbsAdBusinessCallback {
  public void onAdLoaded(AdInfoModel adInfoModel) {
  }

  public void onAdExposure(AdInfoModel adInfoModel) {
  }

  public void onAdLoadError(String errorCode, String errMsg) {
  }

  public void onAdVideoComplete(AdInfoModel adInfoModel) {
  }

  public void onAdClose(AdInfoModel adInfoModel) {
  }
}
