// Stand-in for the game SDK's tourist login result.
package com.quatatec.smartgamesdk.model;

public class TouristModel {
  public String touristId;
}
