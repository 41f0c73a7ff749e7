// Stand-in for the game SDK's tourist login listener.
package com.quatatec.smartgamesdk.impl;

import com.quatatec.smartgamesdk.model.TouristModel;

public interface TouristLoginListener {
  void onSuccess(TouristModel touristModel);

  void onFailed(int code, String message);
}
