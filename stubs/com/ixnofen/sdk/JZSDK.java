// Stand-in for the SDK host that loads this channel plug-in, written for it: not the host itself.
// Each result the game would be told is logged under the tag "JZSDK".
package com.ixnofen.sdk;

import android.app.Activity;
import android.util.Log;

import com.ixnofen.sdk.user.UserInfo;

import java.util.Arrays;

public class JZSDK {
	private static final JZSDK instance = new JZSDK();
	private Activity context;
	private SDKParams sdkParams;
	private ActivityCallbackAdapter activityCallback;

	public static JZSDK getInstance() { return instance; }

	/** 宿主的启动：保存游戏的Activity和渠道参数 */
	public void init(Activity activity, SDKParams params) {
		context = activity;
		sdkParams = params;
	}

	public Activity getContext() { return context; }
	public SDKParams getSDKParams() { return sdkParams; }
	public void setActivityCallback(ActivityCallbackAdapter callback) { activityCallback = callback; }
	public ActivityCallbackAdapter getActivityCallback() { return activityCallback; }

	public void onInitSuccess() { log("onInitSuccess"); }
	public void onInitFailed(String msg, String detail) { log("onInitFailed", msg, detail); }
	public void onLoginSuccess(UserInfo user) { log("onLoginSuccess", user); }
	public void onLoginFailed(String msg, String detail) { log("onLoginFailed", msg, detail); }
	public void onLogoutSuccess() { log("onLogoutSuccess"); }
	public void onPaySuccess(String sdkOrderId, String cpOrderId, String extension) { log("onPaySuccess", sdkOrderId, cpOrderId, extension); }
	public void onPayFailed(String orderId, String msg, String detail) { log("onPayFailed", orderId, msg, detail); }
	public void onPayCancle(String orderId) { log("onPayCancle", orderId); }
	public void onExitSuccess() { log("onExitSuccess"); }

	private static void log(String name, Object... args) {
		Log.i("JZSDK", name + " " + Arrays.toString(args));
	}
}
