/*
 * Runs one session through the plug-in as a host would: it inits JZSDK with an appid, builds the
 * three plug-in objects, fires onCreate, then logs in, submits a role, pays and exits. Nothing is
 * asserted, so the printed log is the result.
 */
package com.ixnofen.sdk.example;

import android.app.Activity;

import com.ixnofen.sdk.JZSDK;
import com.ixnofen.sdk.PayParams;
import com.ixnofen.sdk.RoleInfo;
import com.ixnofen.sdk.SDKParams;
import com.ixnofen.sdk.cgame.CGgamePay;
import com.ixnofen.sdk.cgame.CGgameRole;
import com.ixnofen.sdk.cgame.CGgameUser;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: does the SDK host's part (Robolectric has already started ChannelApplication from the
 * manifest) and runs login, role, pay and exit through the plug-in. Run: mvn -q test -Dtest=ChannelExample
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelExample {

	@Test
	public void run() {
		// Sends every Log line to standard output, the only place the results show.
		ShadowLog.stream = System.out;
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		JZSDK.getInstance().init(activity, new SDKParams(Map.of("appid", "10001", "appkey", "example-key")));
		CGgameUser user = new CGgameUser(activity);
		CGgamePay pay = new CGgamePay(activity);
		CGgameRole role = new CGgameRole(activity);
		JZSDK.getInstance().getActivityCallback().onCreate();

		user.login();

		RoleInfo roleInfo = new RoleInfo();
		roleInfo.setServerID("1");
		roleInfo.setServerName("s1");
		roleInfo.setGameRoleID("r100");
		roleInfo.setGameRoleName("hero");
		roleInfo.setGameRoleLevel("30");
		role.submitGameRoleInfo(roleInfo);

		PayParams order = new PayParams();
		order.setOrderID("cp-0001");
		order.setPrice(600);
		order.setServerId("1");
		order.setServerName("s1");
		order.setRoleId("r100");
		order.setRoleName("hero");
		order.setRoleLevel("30");
		order.setExtension("gems");
		// CGamexSDK.pay never answers paid, so this order is expected to end in onPayFailed.
		pay.pay(order);

		// Exit is expected to carry role r100, submitted above.
		user.exit();
	}
}
