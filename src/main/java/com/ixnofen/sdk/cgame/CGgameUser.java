/*
 * User adapter that sends login, logout, exit, verification and account-switch calls to the shared
 * CGgameSDK instance, and reports only those five method names as supported.
 */
package com.ixnofen.sdk.cgame;

import android.app.Activity;

import com.ixnofen.sdk.JZUserAdapter;
import com.ixnofen.sdk.utils.Arrays;

public class CGgameUser extends JZUserAdapter {

	private Activity mActivity;
	private String[] supportedMethods = new String[]{"login", "exit", "logout", "isVerified", "switchLogin"}; //可以支持的事件
	
	/**
	 * Building this object runs initSDK, which reads the cgamex credentials and registers
	 * CGgameSDK for lifecycle callbacks. It has to exist before those callbacks are forwarded.
	 */
	public CGgameUser(Activity activity){
		mActivity = activity;
		
		//初始化SDK
		CGgameSDK.getInstance().initSDK(activity);
	}
	
	@Override
	public void login() {
		CGgameSDK.getInstance().login();
	}

	@Override
	public void logout() {
		CGgameSDK.getInstance().logout();
	}

	@Override
	public void exit() {
		CGgameSDK.getInstance().exit(mActivity);
	}

	@Override
	public void isVerified() {
		CGgameSDK.getInstance().isVerified(mActivity);
	}

	@Override
	public void switchLogin() {
		CGgameSDK.getInstance().switchLogin(mActivity);
	}

	@Override
	public boolean isSupportMethod(String methodName) {
		return Arrays.contain(supportedMethods, methodName);
	}
}
