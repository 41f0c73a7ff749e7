// Stand-in for the game SDK's WeChat login result; json is the JSON of the other fields.
package com.quatatec.smartgamesdk.model;

public class WeiXinModel {
  public String touristId;
  public String openId;
  public String loginTicket;
  public String nickName;
  public String headImgUrl;
  public String json;
}
