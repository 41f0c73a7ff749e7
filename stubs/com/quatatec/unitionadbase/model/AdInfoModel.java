// Stand-in for the ad base's ad model: the view that shows the ad.
package com.quatatec.unitionadbase.model;

import android.view.View;

public class AdInfoModel {
  public View view;
}
