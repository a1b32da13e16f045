// Stand-in for the SDK host that loads this channel plug-in, written for it: not the host itself.
package com.ixnofen.sdk;

import java.util.Map;

public class SDKParams {
	private final Map<String, String> params;

	public SDKParams(Map<String, String> params) { this.params = params; }

	public String getString(String key) { return params.get(key); }
}
