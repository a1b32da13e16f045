/*
 * Sets up the cgamex SDK when the app process starts, with its app id, app key and portrait
 * orientation, and registers CGgameSDK's shared handler to receive its login, payment and logout
 * events.
 */
package com.ixnofen.sdk.application;

import android.content.res.Configuration;

import com.cgamex.usdk.api.CGamexApplication;
import com.cgamex.usdk.api.CGamexSDK;
import com.cgamex.usdk.api.SDKConfig;
import com.ixnofen.sdk.cgame.CGgameSDK;

public class ChannelApplication extends CGamexApplication{

	@Override
	public void onCreate() {
		super.onCreate();
		
		SDKConfig config = new SDKConfig();
		config.setAppId(0L);//这里填入cgamex平台给出的appid
		config.setAppKey("YOUR_CGAMEX_APP_KEY");//这里填入cgamex平台给出的appkey
		config.setOrientation(Configuration.ORIENTATION_PORTRAIT);
		
		//必须在onCreate里面进行SDK的最先初始化
		CGamexSDK.init(config, CGgameSDK.mIEventHandler);
	}
	
}
