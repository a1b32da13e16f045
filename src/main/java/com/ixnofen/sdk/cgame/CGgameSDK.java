/*
 * Bridges the JZSDK host framework to the cgamex SDK through one lazily created instance. Login
 * goes to cgamex. Its result comes back as event 17 in mIEventHandler, whose user id and token are
 * checked by the IxnoFen service before JZSDK hears of the login. Payment first asks JZGameManager
 * for an order, decodes that order's Base64 JSON extension into cgamex pay parameters, and then
 * starts cgamex payment. Events 20 to 22 report the outcome using the static order saved by that
 * step. Once initSDK has registered this object as JZSDK's activity callback, Activity lifecycle
 * calls are forwarded to cgamex.
 */
package com.ixnofen.sdk.cgame;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import com.cgamex.usdk.api.CGamexSDK;
import com.cgamex.usdk.api.GameInfo;
import com.cgamex.usdk.api.IEventHandler;
import com.cgamex.usdk.api.IExitGameListener;
import com.cgamex.usdk.api.UserInfo;
import com.ixnofen.sdk.ActivityCallbackAdapter;
import com.ixnofen.sdk.JZSDK;
import com.ixnofen.sdk.PayParams;
import com.ixnofen.sdk.RoleInfo;
import com.ixnofen.sdk.SDKParams;
import com.ixnofen.sdk.notifier.AuthLoginNotifier;
import com.ixnofen.sdk.notifier.CreateOrderIdNotifier;
import com.ixnofen.sdk.notifier.JzInitNotifier;
import com.ixnofen.sdk.order.JZOrder;
import com.ixnofen.sdk.plugin.JZGameManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 一个參考样例，具体代码以cgamex平台提供的为准
 *
 */
public class CGgameSDK extends ActivityCallbackAdapter {
	private static final String TAG = "CGgameSDK";

	/**
	 * Volatile so that the double-checked locking in getInstance never hands another thread a
	 * half-built instance.
	 */
	private static volatile CGgameSDK instance = null;
	/**
	 * Filled by initSDK from the "appid" SDK parameter, and appKey below from "appkey".
	 */
	private String appID = "";
	private String appKey = "";
	/**
	 * Set by uploadRoleInfo and read by exit. It stays null until the first upload.
	 */
	private RoleInfo roleInfo; // 用户角色信息
	private static PayParams mPayParams;
	/**
	 * Static so the static event handler can reach it. It holds the latest order that passed the
	 * null and empty-extension checks in pay, and payment events 20 to 22 take their ids from it.
	 */
	private static JZOrder mJZOrder;

	/**
	 * Checks for null again inside the lock, so two threads racing here still create only one
	 * instance.
	 */
	static CGgameSDK getInstance() {
		if (instance == null) {
			synchronized (CGgameSDK.class) {
				if (instance == null) {
					instance = new CGgameSDK();
				}
			}
		}
		return instance;
	}

	/************************************************************
	 *   以下是SDK的生命周期，cgamex的SDK的必须要做初始化操作
	 ************************************************************/
	@Override
	public void onCreate() {
		//必须在主线程里面操作
		JZSDK.getInstance().getContext().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				CGamexSDK.onCreate(JZSDK.getInstance().getContext());
			}
		});
		
		// Runs alongside the posted cgamex onCreate. JZSDK learns of init success or failure only
		// from this callback, never from cgamex.
		JZGameManager.getInstance().initService(new JzInitNotifier() {
			
			@Override
			public void onSuccess(String ixnofenID) {
				// The returned ixnofenID is not used.
				JZSDK.getInstance().onInitSuccess();
			}

			@Override
			public void onFailed() {
				JZSDK.getInstance().onInitFailed("初始化失败", "");
			}
		});
	}

	/**
	 * 初始化SDK
	 * @param activity
	 */
	void initSDK(Activity activity) {
		//必须设置回调类（用于处理activity的生命周期的一些事件）
		JZSDK.getInstance().setActivityCallback(this);
		
		SDKParams sdkParams = JZSDK.getInstance().getSDKParams();
		appID = sdkParams.getString("appid");
		appKey = sdkParams.getString("appkey");
	}
	
	/**
	 * 账号登陆
	 */
	void login(){
		Log.d(TAG, "channel login");
		CGamexSDK.login(JZSDK.getInstance().getContext());
	}
	
	/**
	 * 切换账号到渠道  （这操作一般是游戏注销到登陆界面，游戏才用到）
	 * 
	 * @param activity
	 */
	void switchLogin(Activity activity) {
		// Calls no cgamex method. It only tells JZSDK the user logged out, so the game returns to
		// its login screen.
		JZSDK.getInstance().onLogoutSuccess();
	}

	/**
	 * 登出渠道
	 */
	void logout() {
		// Does not notify JZSDK itself. onLogoutSuccess is called only when the handler receives
		// event 23.
		CGamexSDK.logout(JZSDK.getInstance().getContext());
	}
	
	/**
	 * 登录久尊服务器
	 * 
	 * @param activity
	 * @param params
	 */
	static void loginService(Activity activity, Map<String, String> params){
		// Static because the static event handler calls it after a cgamex login.
		JZGameManager.getInstance().authIxnoFenService(activity, params, new AuthLoginNotifier() {
			
			@Override
			public void onSuccess(com.ixnofen.sdk.user.UserInfo userInfo) {
				// A success callback with a null user reports neither success nor failure to
				// JZSDK.
				if(userInfo != null){
					JZSDK.getInstance().onLoginSuccess(userInfo);
				}
			}
			
			@Override
			public void onFailed(int code, Throwable errorMsg) {
				// The code and throwable are dropped, and JZSDK always gets the same fixed
				// message.
				JZSDK.getInstance().onLoginFailed("登录失败", "服务器返回异常");
			}
		});
	}

	/**
	 * 是否已经认证（多指一些游戏要求 玩家注册的信息 需要填入真实 身份证等信息 来验证的操作）
	 * 
	 * @param activity
	 */
	void isVerified(Activity activity) {
	}


	/**
	 * 支付接口
	 * 
	 * @param activity
	 * @param params
	 */
	void pay(Activity activity, final PayParams params) {
		Log.i(TAG, "pay");
		mPayParams = params;
		
		//创建订单，请求服务器
		JZGameManager.getInstance().createOrderId(activity,params,new CreateOrderIdNotifier() {
			
			@Override
			public void onSuccess(JZOrder jzOrder) {
				// A null order, or a null or empty extension, fails with the game's own order id,
				// and mJZOrder keeps the previous order.
				if(jzOrder == null){
					JZSDK.getInstance().onPayFailed(params.getOrderID(), "", "");
					return;
				}
				
				if(jzOrder.getExtension() == null || "".equals(jzOrder.getExtension())){
					JZSDK.getInstance().onPayFailed(params.getOrderID(), "", "");
					return;
				}
				
				mJZOrder = jzOrder;
				
				String orderExtension = jzOrder.getExtension();
				// The decoded bytes become a String using the platform default charset.
				String exConent = new String(Base64.decode(orderExtension, Base64.DEFAULT));
				Log.i(TAG, "json=" + exConent);
				
				//解析扩展信息
				try {
					// Each of the nine keys is required. A missing key makes getString throw
					// JSONException, which goes to the catch below.
					JSONObject jsonObject = new JSONObject(exConent);
					String orderid = jsonObject.getString("orderid");
					String price = jsonObject.getString("price");
					String serverId = jsonObject.getString("serverId");
					String serverName = jsonObject.getString("serverName");
					String roleId = jsonObject.getString("roleId");
					String roleName = jsonObject.getString("roleName");
					String roleLevel = jsonObject.getString("roleLevel");
					String ext1 = jsonObject.getString("ext1");
					String ext2 = jsonObject.getString("ext2");
					
					//渠道支付相关操作的代码
					final com.cgamex.usdk.api.PayParams cgParams = new com.cgamex.usdk.api.PayParams();
					// The price must be an integer string. For example "600" becomes 600. A
					// non-integer price throws NumberFormatException, which this catch does not
					// handle.
					cgParams.setPrice(Integer.valueOf(price));
					cgParams.setOrderId(orderid);
					cgParams.setServerId(serverId);
					cgParams.setServerName(serverName);
					cgParams.setRoleId(roleId);
					cgParams.setRoleName(roleName);
					cgParams.setRoleLevel(roleLevel);
					
					cgParams.setExt1(ext1);
					cgParams.setExt2(ext2);
					// The result of this call arrives later as event 20, 21 or 22 in
					// mIEventHandler.
					CGamexSDK.pay(JZSDK.getInstance().getContext(), cgParams);
					
				} catch (JSONException e) {
					e.printStackTrace();
					// Unlike the earlier failures, this one is keyed by the order's cp_orderid
					// rather than params.getOrderID().
					JZSDK.getInstance().onPayFailed(jzOrder.getCp_orderid(), "支付失败", "");
				}
			}
			
			@Override
			public void onFailed(int code, Throwable errorMsg) {
				JZSDK.getInstance().onPayFailed(params.getOrderID(), "支付失败", "创建订单失败");
			}
		});
	}
	
	/**
	 * 上报角色信息 (有些游戏为了方便推荐 类似“xxxx在xxxx服务器层次到达了30级”的信息)
	 * 
	 * @param roleInfo 角色信息(这些信息 都在roleInfo里面的成员变量里)
	 */
	void uploadRoleInfo(RoleInfo roleInfo) {
		// Kept so that a later exit can attach the role to the cgamex exit dialog.
		this.roleInfo = roleInfo;
		GameInfo gameInfo = new GameInfo();
		gameInfo.setRoleId(this.roleInfo.getGameRoleID());
		gameInfo.setRoldName(this.roleInfo.getGameRoleName());
		gameInfo.setRoleLevel(this.roleInfo.getGameRoleLevel());
		gameInfo.setServerId(this.roleInfo.getServerName()); //区服ID，这里使用区服名称
		gameInfo.setServerName(this.roleInfo.getServerName());
		CGamexSDK.submitGameInfo(gameInfo);
	}

	/**
	 * 退出游戏 （一般游戏都没有退出游戏之类的公能，这里提供一个相关事件，
	 *   渠道可能根据游戏现状需要弹出question框）
	 * 
	 * @param activity
	 */
	void exit(Activity activity) {
		GameInfo gameInfo = new GameInfo();
		if (roleInfo != null) { //还没有提交角色信息时，不带角色退出
			gameInfo.setRoleId(roleInfo.getGameRoleID());
			gameInfo.setRoldName(roleInfo.getGameRoleName());
			gameInfo.setRoleLevel(roleInfo.getGameRoleLevel());
			// Here the server id comes from getServerID, whereas uploadRoleInfo sends the server
			// name as the id.
			gameInfo.setServerId(roleInfo.getServerID());
			gameInfo.setServerName(roleInfo.getServerName());
		}
		//注意，这里传入的Activity必须是游戏显示当中的游戏界面，而不是启动SDK初始化时的Activity
		CGamexSDK.exit(JZSDK.getInstance().getContext(), gameInfo, new IExitGameListener() {
			
			@Override
			public void onSdkExit() {
                // JZSDK is told of the exit only when cgamex reports that its exit flow finished.
                JZSDK.getInstance().onExitSuccess(); //退出游戏
            }
        });
	}
	
	/************************************************************
	 *   以下是渠道初始化完成后的回调，渠道SDK需要
	 ************************************************************/
	//初始化渠道后的回调
	public static IEventHandler mIEventHandler = new IEventHandler() {
		@Override
		public void handleEvent(int i, Bundle bundle) {
			// Only codes 17, 20, 21, 22 and 23 are acted on. Any other event is ignored.
			switch (i) {
				case 17: { //登录成功
					UserInfo mUserInfo = (UserInfo) bundle
						.getSerializable("key_user");
				String userid = mUserInfo.getUserId();
				String token = mUserInfo.getToken();
				Log.d(TAG, "登录成功. userid="+userid);
				// The cgamex user id and token go to the IxnoFen server to be checked. JZSDK learns
				// of the login only when that check succeeds.
				Map<String,String> params = new HashMap<String,String>();
				params.put("userId", userid);
				params.put("token", token);
				// The JZSDK context is passed as the Activity for the service login.
				loginService(JZSDK.getInstance().getContext(),params);
				break;
			}
			case 20: { //支付成功
				String orderid = bundle.getString("key_out_order_id");
				Log.d(TAG,"支付成功，orderid="+orderid);
				
				// The ids come from mJZOrder, not from the bundle, whose order id is only logged.
				JZSDK.getInstance().onPaySuccess(mJZOrder.getSdk_orderid(), mJZOrder.getCp_orderid(),mJZOrder.getExtension());
				//上报充值状态到给久尊服务器
				JZGameManager.getInstance().reportPayState(mJZOrder.getSdk_orderid(), "2");
				break;
			}
			case 21: { //支付失败
				String msg = bundle.getString("key_msg");
				Log.d(TAG,"支付失败，errorMsg="+msg);
				//通知支付失败
				JZSDK.getInstance().onPayFailed(mJZOrder.getCp_orderid(), "支付失败", ""); 
				JZGameManager.getInstance().reportPayState(mJZOrder.getSdk_orderid(), "1");
				break;
			}
			case 22: { //支付取消
				Log.d(TAG,"支付取消");
				//通知支付取消
				JZSDK.getInstance().onPayCancle(mJZOrder.getCp_orderid());
				JZGameManager.getInstance().reportPayState(mJZOrder.getSdk_orderid(), "3");
				break;
			}
			case 23: { //注销账号
				Log.d(TAG,"注销账号");
				// Every cgamex logout, including one started by logout(), reaches JZSDK through
				// this call.
				JZSDK.getInstance().onLogoutSuccess();
				break;
			}
			default:
				break;
			}
		}
	};
	
	
	/************************************************************
	 *   以下是SDK的生命周期，cgamex的SDK的必须要做初始化操作
	 ************************************************************/
	@Override
	public void onStart() {
		// Like each lifecycle override below, this passes the JZSDK context to cgamex rather than
		// an Activity given to the method.
		CGamexSDK.onStart(JZSDK.getInstance().getContext());
	}

	@Override
	public void onRestart() {
		CGamexSDK.onRestart(JZSDK.getInstance().getContext());
	}

	@Override
	public void onResume() {
		CGamexSDK.onResume(JZSDK.getInstance().getContext());
	}

	@Override
	public void onPause() {
		CGamexSDK.onPause(JZSDK.getInstance().getContext());
	}

	@Override
	public void onStop() {
		CGamexSDK.onStop(JZSDK.getInstance().getContext());
	}

	@Override
	public void onDestroy() {
		CGamexSDK.onDestroy(JZSDK.getInstance().getContext());
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Passes activity results through so that screens opened by cgamex can receive their
		// replies.
		CGamexSDK.onActivityResult(JZSDK.getInstance().getContext(), requestCode, resultCode, data );
	}

	@Override
	public void onNewIntent(Intent intent) {
		CGamexSDK.onNewIntent(JZSDK.getInstance().getContext(), intent);
	}

	@Override
	public void onBackPressed() {
		CGamexSDK.onBackPressed(JZSDK.getInstance().getContext());
	}

}
