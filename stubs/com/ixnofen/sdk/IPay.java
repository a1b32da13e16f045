// Stand-in for the SDK host that loads this channel plug-in, written for it: not the host itself.
package com.ixnofen.sdk;

public interface IPay {
	void pay(PayParams payParams);
	boolean isSupportMethod(String methodName);
	String getOrderExtension();
}
