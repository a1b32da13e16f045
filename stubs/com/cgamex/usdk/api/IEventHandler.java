// Stand-in for the cgamex channel SDK (sign-in and billing), written for this plug-in: not the real SDK.
package com.cgamex.usdk.api;

import android.os.Bundle;

public interface IEventHandler {
	void handleEvent(int event, Bundle bundle);
}
