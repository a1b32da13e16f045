/*
 * Drives the channel plug-in's user, pay and role objects against the CGamexSDK, JZSDK and
 * JZGameManager classes, and judges each outcome only by the messages those log under the tags
 * JZSDK, CGamexSDK and JZGameManager. Before each test the CGgameSDK singleton is cleared by
 * reflection and start rebuilds everything. The handler the plug-in gave the channel is read back
 * from CGgameSDK.mIEventHandler, so a test can feed channel answers that CGamexSDK itself never
 * sends, such as a paid order.
 */
package com.ixnofen.sdk.cgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import com.ixnofen.sdk.ActivityCallbackAdapter;
import com.ixnofen.sdk.JZSDK;
import com.ixnofen.sdk.PayParams;
import com.ixnofen.sdk.RoleInfo;
import com.ixnofen.sdk.SDKParams;
import com.ixnofen.sdk.application.ChannelApplication;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Each job as the host runs it, read from the JZSDK, CGamexSDK and JZGameManager log lines. */
@RunWith(RobolectricTestRunner.class)
public class CGgameChannelTest {
	private CGgameUser user;
	private CGgamePay pay;
	private CGgameRole role;

	@Before
	public void start() throws Exception {
		Field instance = CGgameSDK.class.getDeclaredField("instance"); // each test starts from a fresh channel, as a new process does
		instance.setAccessible(true);
		instance.set(null, null);
		// An appid is present, and JZGameManager.initService checks only that appid is not null,
		// so init succeeds.
		start(Map.of("appid", "1", "appkey", "k"));
	}

	/**
	 * The activity callback is called last because JZSDK hands back only what was given to
	 * setActivityCallback, which this test never calls; if the plug-in objects or the application
	 * had not set one, onCreate would throw NullPointerException.
	 */
	private void start(Map<String, String> params) {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		JZSDK.getInstance().init(activity, new SDKParams(params));
		user = new CGgameUser(activity);
		pay = new CGgamePay(activity);
		role = new CGgameRole(activity);
		JZSDK.getInstance().getActivityCallback().onCreate();
	}

	private static List<String> logs(String tag) {
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	private static String last(String tag) {
		List<String> messages = logs(tag);
		// An empty list makes get(-1) throw IndexOutOfBoundsException, so a test fails here if the
		// tag was never logged.
		return messages.get(messages.size() - 1);
	}

	private static RoleInfo roleInfo() {
		RoleInfo r = new RoleInfo();
		r.setServerID("1");
		r.setServerName("s1");
		r.setGameRoleID("r1");
		r.setGameRoleName("hero");
		r.setGameRoleLevel("30");
		return r;
	}

	/**
	 * Only the price varies, because createOrderId rejects a price of zero or below before it
	 * makes an order.
	 */
	private static PayParams order(int price) {
		PayParams p = new PayParams();
		p.setOrderID("cp1");
		p.setPrice(price);
		p.setServerId("1");
		p.setServerName("s1");
		p.setRoleId("r1");
		p.setRoleName("hero");
		p.setRoleLevel("30");
		p.setExtension("gems");
		return p;
	}

	@Test
	public void appStartInitsTheChannel() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof ChannelApplication);
		// CGamexSDK.init logs the SDKConfig the application passed, as appId, appKey and
		// orientation; these are not the test's appid "1" and appkey "k".
		assertEquals("init [0, YOUR_CGAMEX_APP_KEY, 1]", logs("CGamexSDK").get(0));
	}

	@Test
	public void initSucceedsOnlyWithAnAppid() {
		assertTrue(logs("CGamexSDK").contains("onCreate []"));
		assertEquals("onInitSuccess []", last("JZSDK"));
		// Without an appid, initService calls onFailed, which is expected to surface as
		// onInitFailed with an empty detail.
		start(Map.of("appkey", "k"));
		assertEquals("onInitFailed [初始化失败, ]", last("JZSDK"));
	}

	@Test
	public void loginIsCheckedByTheService() {
		user.login();
		// CGamexSDK.login numbers users from 1 and gives a random UUID token, hence a pattern
		// rather than fixed values.
		assertTrue(last("JZSDK").matches("onLoginSuccess \\[userId=\\d+, token=[-0-9a-f]{36}\\]"));
		Bundle bundle = new Bundle();
		// authIxnoFenService refuses an empty token with code 401, so this answer takes the
		// failure path; 17 is the event code CGamexSDK.login sends.
		bundle.putSerializable("key_user", new com.cgamex.usdk.api.UserInfo("7", ""));
		CGgameSDK.mIEventHandler.handleEvent(17, bundle);
		assertEquals("onLoginFailed [登录失败, 服务器返回异常]", last("JZSDK"));
	}

	@Test
	public void logout() {
		user.logout();
		assertEquals("logout []", last("CGamexSDK"));
		assertEquals("onLogoutSuccess []", last("JZSDK"));
	}

	@Test
	public void switchLogin() {
		user.switchLogin();
		assertEquals("onLogoutSuccess []", last("JZSDK"));
	}

	@Test
	public void submitRoleThenExit() {
		user.exit();
		// No role has been submitted yet, so all five GameInfo fields are null.
		assertEquals("exit [null, null, null, null, null]", last("CGamexSDK"));
		role.submitGameRoleInfo(roleInfo());
		assertEquals("uploadRoleInfo [r1, hero, 30, 1, s1]", last("JZGameManager"));
		assertEquals("submitGameInfo [r1, hero, 30, s1, s1]", last("CGamexSDK"));
		user.exit();
		// Exit now carries the role submitted above, so the plug-in is expected to keep the last
		// role it was given.
		assertEquals("exit [r1, hero, 30, 1, s1]", last("CGamexSDK"));
		assertEquals("onExitSuccess []", last("JZSDK"));
	}

	@Test
	public void supportedMethods() {
		for (String name : new String[]{"login", "exit", "logout", "isVerified", "switchLogin"}) {
			assertTrue(user.isSupportMethod(name));
		}
		assertFalse(user.isSupportMethod("pay"));
		assertTrue(role.isSupportMethod("submitGameRoleInfo"));
		assertFalse(role.isSupportMethod("login"));
		assertTrue(pay.isSupportMethod("any"));
		assertNull(pay.getOrderExtension());
	}

	@Test
	public void unpaidOrderIsReportedFailed() {
		pay.pay(order(600));
		// The fields follow the channel PayParams order: the digits are the server's order id, the
		// host extension goes to ext1 and the game's order id cp1 goes to ext2.
		assertTrue(last("CGamexSDK").matches("pay \\[600, \\d+, 1, s1, r1, hero, 30, gems, cp1\\]"));
		assertEquals("onPayFailed [cp1, 支付失败, ]", last("JZSDK"));
		// CGamexSDK.pay always answers with event 21, and the test expects that to be reported as
		// state 1.
		assertTrue(last("JZGameManager").matches("reportPayState \\[\\d+, 1\\]"));
	}

	@Test
	public void refusedOrderOrMissingKeyFailsBeforeTheChannel() {
		pay.pay(order(0));
		assertEquals("onPayFailed [cp1, 支付失败, 创建订单失败]", last("JZSDK"));
		PayParams unset = order(600);
		// createOrderId still succeeds here, since JSONObject.put with null only leaves the key
		// out, so this failure and the absent channel pay are expected from the plug-in itself.
		unset.setRoleLevel(null);
		pay.pay(unset);
		assertEquals("onPayFailed [cp1, 支付失败, ]", last("JZSDK"));
		assertTrue(logs("CGamexSDK").stream().noneMatch(m -> m.startsWith("pay ")));
	}

	@Test
	public void paidAndCancelledOrdersAreReported() {
		pay.pay(order(600));
		String report = last("JZGameManager");
		// Takes the text between '[' and the first comma, so "reportPayState [1, 1]" gives "1".
		String sdkOrderId = report.substring(report.indexOf('[') + 1, report.indexOf(','));
		Bundle paid = new Bundle();
		paid.putString("key_out_order_id", sdkOrderId);
		// Supplies the paid answer CGamexSDK never sends, naming the order by the server's id.
		CGgameSDK.mIEventHandler.handleEvent(20, paid);
		// The third value is createOrderId's Base64 extension, written with NO_WRAP, so it holds
		// no line breaks.
		assertTrue(last("JZSDK").matches("onPaySuccess \\[" + sdkOrderId + ", cp1, [A-Za-z0-9+/=]+\\]"));
		assertEquals("reportPayState [" + sdkOrderId + ", 2]", last("JZGameManager"));
		// The cancel bundle is empty, yet cp1 and the same server id come back, so the plug-in is
		// expected to hold the current order between channel events.
		CGgameSDK.mIEventHandler.handleEvent(22, new Bundle());
		assertEquals("onPayCancle [cp1]", last("JZSDK"));
		assertEquals("reportPayState [" + sdkOrderId + ", 3]", last("JZGameManager"));
	}

	@Test
	public void lifecycleReachesTheChannel() {
		ActivityCallbackAdapter callback = JZSDK.getInstance().getActivityCallback();
		callback.onStart();
		callback.onRestart();
		callback.onResume();
		callback.onPause();
		callback.onStop();
		callback.onDestroy();
		callback.onActivityResult(1, 2, null);
		callback.onNewIntent(null);
		callback.onBackPressed();
		List<String> messages = logs("CGamexSDK");
		// Only the last nine CGamexSDK lines are compared, since init and onCreate were logged
		// earlier; the nulls passed in are logged as null.
		assertEquals(List.of("onStart []", "onRestart []", "onResume []", "onPause []", "onStop []", "onDestroy []",
				"onActivityResult [1, 2, null]", "onNewIntent [null]", "onBackPressed []"), messages.subList(messages.size() - 9, messages.size()));
	}
}
