// Stand-in for the SDK host that loads this channel plug-in, written for it: not the host itself.
package com.ixnofen.sdk.notifier;

public interface JzInitNotifier {
	void onSuccess(String ixnofenID);
	void onFailed();
}
