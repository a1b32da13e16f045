// Stand-in for the SDK host that loads this channel plug-in, written for it: not the host itself.
package com.ixnofen.sdk;

public abstract class JZUserAdapter {
	public abstract void login();
	public abstract void logout();
	public abstract void exit();
	public abstract void isVerified();
	public abstract void switchLogin();
	public abstract boolean isSupportMethod(String methodName);
}
