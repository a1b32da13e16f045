// Stand-in for the cgamex channel SDK (sign-in and billing), written for this plug-in: not the real SDK.
package com.cgamex.usdk.api;

import android.app.Application;

public class CGamexApplication extends Application {
}
