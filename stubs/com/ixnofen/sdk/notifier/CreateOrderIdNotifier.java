// Stand-in for the SDK host that loads this channel plug-in, written for it: not the host itself.
package com.ixnofen.sdk.notifier;

import com.ixnofen.sdk.order.JZOrder;

public interface CreateOrderIdNotifier {
	void onSuccess(JZOrder jzOrder);
	void onFailed(int code, Throwable errorMsg);
}
