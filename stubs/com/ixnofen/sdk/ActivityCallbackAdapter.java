// Stand-in for the SDK host that loads this channel plug-in, written for it: not the host itself.
package com.ixnofen.sdk;

import android.content.Intent;

/** The host relays the game Activity's lifecycle to the registered adapter. */
public class ActivityCallbackAdapter {
	public void onCreate() {}
	public void onStart() {}
	public void onRestart() {}
	public void onResume() {}
	public void onPause() {}
	public void onStop() {}
	public void onDestroy() {}
	public void onActivityResult(int requestCode, int resultCode, Intent data) {}
	public void onNewIntent(Intent intent) {}
	public void onBackPressed() {}
}
