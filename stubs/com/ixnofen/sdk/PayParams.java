// Stand-in for the SDK host that loads this channel plug-in, written for it: not the host itself.
package com.ixnofen.sdk;

/** 游戏的订单 */
public class PayParams {
	private String orderID, serverId, serverName, roleId, roleName, roleLevel, extension;
	private int price;

	public String getOrderID() { return orderID; }
	public void setOrderID(String orderID) { this.orderID = orderID; }
	public int getPrice() { return price; }
	public void setPrice(int price) { this.price = price; }
	public String getServerId() { return serverId; }
	public void setServerId(String serverId) { this.serverId = serverId; }
	public String getServerName() { return serverName; }
	public void setServerName(String serverName) { this.serverName = serverName; }
	public String getRoleId() { return roleId; }
	public void setRoleId(String roleId) { this.roleId = roleId; }
	public String getRoleName() { return roleName; }
	public void setRoleName(String roleName) { this.roleName = roleName; }
	public String getRoleLevel() { return roleLevel; }
	public void setRoleLevel(String roleLevel) { this.roleLevel = roleLevel; }
	public String getExtension() { return extension; }
	public void setExtension(String extension) { this.extension = extension; }
}
