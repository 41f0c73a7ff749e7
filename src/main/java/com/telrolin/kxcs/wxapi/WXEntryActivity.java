package com.telrolin.kxcs.wxapi;

import com.quatatec.smartgamesdk.base.WXCallbackActivity;

/**
* 微信回调 Activity，继承 WXCallbackActivity ,不做任何处理。
*/
public class WXEntryActivity extends WXCallbackActivity {
}
