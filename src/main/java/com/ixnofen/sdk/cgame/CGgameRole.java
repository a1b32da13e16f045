package com.ixnofen.sdk.cgame;

import android.app.Activity;

import com.ixnofen.sdk.IRold;
import com.ixnofen.sdk.RoleInfo;
import com.ixnofen.sdk.plugin.JZGameManager;
import com.ixnofen.sdk.utils.Arrays;

public class CGgameRole implements IRold{

	private String[] supportedMethods = new String[]{ "submitGameRoleInfo"};//可以支持的事件
	
	public CGgameRole(Activity activity) {
		
	}
	
	@Override
	public void submitGameRoleInfo(RoleInfo roleInfo) {
		// The role goes to the IxnoFen service first and then to the cgamex platform. Every submit
		// reaches both.
		JZGameManager.getInstance().uploadRoleInfo(roleInfo);
		CGgameSDK.getInstance().uploadRoleInfo(roleInfo);
	}

	@Override
	public boolean isSupportMethod(String methodName) {
		return Arrays.contain(supportedMethods, methodName);
	}
}
