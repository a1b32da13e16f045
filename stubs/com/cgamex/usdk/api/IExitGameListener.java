// Stand-in for the cgamex channel SDK (sign-in and billing), written for this plug-in: not the real SDK.
package com.cgamex.usdk.api;

public interface IExitGameListener {
	void onSdkExit();
}
