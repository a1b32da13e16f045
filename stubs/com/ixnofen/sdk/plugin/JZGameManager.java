// Stand-in for the IxnoFen server, in-process: it checks and answers from its input, and logs under "JZGameManager".
package com.ixnofen.sdk.plugin;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.ixnofen.sdk.JZSDK;
import com.ixnofen.sdk.PayParams;
import com.ixnofen.sdk.RoleInfo;
import com.ixnofen.sdk.notifier.AuthLoginNotifier;
import com.ixnofen.sdk.notifier.CreateOrderIdNotifier;
import com.ixnofen.sdk.notifier.JzInitNotifier;
import com.ixnofen.sdk.order.JZOrder;
import com.ixnofen.sdk.user.UserInfo;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class JZGameManager {
	private static final String TAG = "JZGameManager";
	private static final JZGameManager instance = new JZGameManager();
	private int lastOrderId;

	public static JZGameManager getInstance() { return instance; }

	public void initService(JzInitNotifier notifier) {
		if (JZSDK.getInstance().getSDKParams().getString("appid") != null) {
			notifier.onSuccess(UUID.randomUUID().toString());
		} else {
			notifier.onFailed();
		}
	}

	public void authIxnoFenService(Activity activity, Map<String, String> params, AuthLoginNotifier notifier) {
		String userId = params.get("userId");
		String token = params.get("token");
		if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(token)) {
			notifier.onFailed(401, new IllegalArgumentException("userId and token are required"));
		} else {
			notifier.onSuccess(new UserInfo(userId, token));
		}
	}

	public void createOrderId(Activity activity, PayParams p, CreateOrderIdNotifier notifier) {
		if (p.getPrice() <= 0) {
			notifier.onFailed(400, new IllegalArgumentException("price must be above zero: " + p.getPrice()));
			return;
		}
		String sdkOrderId = String.valueOf(++lastOrderId);
		JSONObject json = new JSONObject();
		try {
			// put of null leaves the key out
			json.put("orderid", sdkOrderId).put("price", p.getPrice()).put("serverId", p.getServerId())
					.put("serverName", p.getServerName()).put("roleId", p.getRoleId()).put("roleName", p.getRoleName())
					.put("roleLevel", p.getRoleLevel()).put("ext1", p.getExtension()).put("ext2", p.getOrderID());
		} catch (JSONException e) {
			notifier.onFailed(500, e);
			return;
		}
		String extension = Base64.encodeToString(json.toString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
		notifier.onSuccess(new JZOrder(sdkOrderId, p.getOrderID(), extension));
	}

	public void reportPayState(String sdkOrderId, String state) {
		Log.i(TAG, "reportPayState [" + sdkOrderId + ", " + state + "]");
	}

	public void uploadRoleInfo(RoleInfo r) {
		Log.i(TAG, "uploadRoleInfo [" + r.getGameRoleID() + ", " + r.getGameRoleName() + ", " + r.getGameRoleLevel() + ", " + r.getServerID() + ", " + r.getServerName() + "]");
	}
}
