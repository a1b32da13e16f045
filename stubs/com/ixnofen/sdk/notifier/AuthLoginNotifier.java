// Stand-in for the SDK host that loads this channel plug-in, written for it: not the host itself.
package com.ixnofen.sdk.notifier;

import com.ixnofen.sdk.user.UserInfo;

public interface AuthLoginNotifier {
	void onSuccess(UserInfo userInfo);
	void onFailed(int code, Throwable errorMsg);
}
