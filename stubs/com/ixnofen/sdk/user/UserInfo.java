// Stand-in for the SDK host that loads this channel plug-in, written for it: not the host itself.
package com.ixnofen.sdk.user;

public class UserInfo {
	private final String userId, token;

	public UserInfo(String userId, String token) {
		this.userId = userId;
		this.token = token;
	}

	@Override
	public String toString() { return "userId=" + userId + ", token=" + token; }
}
