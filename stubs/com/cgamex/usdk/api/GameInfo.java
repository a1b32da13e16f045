// Stand-in for the cgamex channel SDK (sign-in and billing), written for this plug-in: not the real SDK.
package com.cgamex.usdk.api;

public class GameInfo {
	String roleId, roleName, roleLevel, serverId, serverName;

	public void setRoleId(String roleId) { this.roleId = roleId; }
	public void setRoldName(String roleName) { this.roleName = roleName; }
	public void setRoleLevel(String roleLevel) { this.roleLevel = roleLevel; }
	public void setServerId(String serverId) { this.serverId = serverId; }
	public void setServerName(String serverName) { this.serverName = serverName; }

	@Override
	public String toString() {
		return roleId + ", " + roleName + ", " + roleLevel + ", " + serverId + ", " + serverName;
	}
}
