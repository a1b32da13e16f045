/*
 * Payment adapter that sends each pay request, using the Activity captured at construction, to the
 * shared CGgameSDK instance and supplies no order extension.
 */
package com.ixnofen.sdk.cgame;

import android.app.Activity;

import com.ixnofen.sdk.IPay;
import com.ixnofen.sdk.PayParams;

public class CGgamePay implements IPay {
	
	private Activity mActivity;
	
	public CGgamePay(Activity activity) {
		mActivity = activity;
	}

	@Override
	public void pay(PayParams payParams) {
		CGgameSDK.getInstance().pay(mActivity, payParams);
	}

	@Override
	public boolean isSupportMethod(String methodName) {
		// Returns true for any name, so every method counts as supported.
		return true;
	}

	@Override
	public String getOrderExtension() {
		return null;
	}

}
