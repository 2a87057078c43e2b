/*
 * Reads developer settings from a string table, configures and starts the Duoku platform once, and
 * then runs login in two stages. First, the platform's login screen returns JSON with a state
 * code, a user id and a session id. On code 1021 those ids, plus the stored api key, secret and
 * auth server, go to UserWrapper.getAccessToken, and its JSON status decides the final
 * ILoginCallback result. All state is static and shared by every caller. initSDK must succeed
 * before login, because getInfo puts the stored server, key and secret into a Hashtable, which
 * rejects null values.
 */
package com.elravik.framework;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;

import com.elravik.Util.SdkHttpListener;
import com.duoku.platform.DkPlatform;
import com.duoku.platform.DkPlatformSettings;
import com.duoku.platform.IDKSDKCallBack;
import com.duoku.platform.ui.DKContainerActivity;

import java.util.Hashtable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 百度多酷SDK接入。
 * 加载sdk传入的参数，进行初始化和登录
 * 
 * */
public class BDGameWrapper {
	/**
	 * Set true only when every required key was present and DkPlatform.init was called. It stays
	 * false after a failed attempt, so initSDK can be retried with a fuller table.
	 */
	private static boolean mIsInited;

	/**
	 * Set true by an "ok" token response in getAccessToken; otherwise it changes only through
	 * setLogined.
	 */
	private static boolean sIsLogined;

	private static String BaiduGameAppId;

	private static String BaiduGameAppKey;

	private static String BaiduGameType;
	
	private static String BaiduGameOrientation;
	
	//游戏与多酷Coin的兑换比例
	private static String BaiduGameExchangeRatio;
	
	private static String mUApiKey;
	
	private static String mUApiSecret;
	
	private static String mAuthLoginServer;


	private static final String PLUGIN_ID = "110000";
	private static final String SDK_VERSION = "V2.0.1";
	private static final String PLUGIN_VERSION = "V2.0.1";

	private static final String CHANNEL = "bdgame";
	
	/**
	 * Assigned from the login screen's user_id as soon as that field parses, before the state code
	 * is checked. It is sent as ext1 in the token request.
	 */
	private static String sUid;


	/** 初始化SDK **/
	public static boolean initSDK(final Activity activity, Hashtable<String, String> cpInfo) {

		// Once initialized, later calls return true without reading cpInfo again, so new values in
		// the table are ignored.
		if(mIsInited){
			return true;
		}else{
			BaiduGameAppId = cpInfo.get("BaiduGameAppId");
			BaiduGameAppKey = cpInfo.get("BaiduGameAppKey");
			BaiduGameType = cpInfo.get("BaiduGameType");      //百度多酷游戏的游戏产品类型。
			BaiduGameOrientation = cpInfo.get("BaiduGameOrientation"); //游戏屏幕适配
			BaiduGameExchangeRatio = cpInfo.get("BaiduGameExchangeRatio");
			mUApiKey = cpInfo.get("uApiKey"); //应用key
			mUApiSecret = cpInfo.get("uApiSecret");//应用secret
			mAuthLoginServer = cpInfo.get("oauthLoginServer");//游戏的登录认证服务器。
			// Type, orientation and exchange ratio are optional. A missing type falls to
			// ONLINE_Game below, and a missing orientation falls to portrait.
			if (BaiduGameAppId == null || BaiduGameAppKey == null
					|| mAuthLoginServer == null || mUApiKey == null
					|| mUApiSecret == null ) {
				Log.e("BaiduGame", "DeveloperInfo something is null.");
				mIsInited =  false;
				return mIsInited;
			}
			
			DkPlatformSettings platformsetting = new DkPlatformSettings();
			if("WEAKLINE_Game".equals(BaiduGameType)){
				platformsetting.setGameCategory(DkPlatformSettings.GameCategory.WEAKLINE_Game);
			}else{
				platformsetting.setGameCategory(DkPlatformSettings.GameCategory.ONLINE_Game);
			}
			if("landscape".equals(BaiduGameOrientation)){
				platformsetting.setOrient(DkPlatformSettings.SCREEN_ORIENTATION_LANDSCAPE);
			}else{
				platformsetting.setOrient(DkPlatformSettings.SCREEN_ORIENTATION_PORTRAIT);
			}
			platformsetting.setAppid(BaiduGameAppId);
			platformsetting.setAppkey(BaiduGameAppKey);
			DkPlatform.init(activity, platformsetting);
			mIsInited = true;
			return mIsInited;
		}
	}

	/** 判断SDK是否初始化 **/
	public static boolean isInited() {
		return mIsInited;
	}



	/** 登陆操作 **/
	public static void userLogin(final Activity act, ILoginCallback listener) {
		// Always a plain login, so results come back as 0 on success, -1 on failure and 1 on
		// cancel, never as the account-switch codes 2 and -2.
		login2baidu(act, listener, false);
	}


	/**
	 * 打开百度多酷登录界面，登录成功后向登录认证服务器获取access token
	 */
	private static void login2baidu(final Activity act,  final ILoginCallback listener, final boolean isAccountSwitch) {
		
        Log.d("yaya", "login2baidu");
		DkPlatform.invokeActivity(act, getLoginIntent(act), new IDKSDKCallBack() {
			
			@Override
			public void onResponse(String json) {
				int login_result_code = 0;
				String user_sessionid = null;
				Log.d("yaya", "login2baidu paramstring:" + json);
				JSONObject jo = null;
				// Fields are read in the order state_code, user_id, user_sessionid. A missing
				// later field leaves the earlier ones set, so sUid can change even when the login
				// is then reported as invalid.
				try {
					jo = new JSONObject(json);
					login_result_code = jo.getInt("state_code");
					String uid  = jo.getString("user_id");
					sUid = uid;
					user_sessionid = jo.getString("user_sessionid");
				} catch (JSONException e) {
					e.printStackTrace();
					// No state code, or a success without its ids, is reported as an invalid login.
					if (0 == login_result_code || 1021 == login_result_code) {
						login_result_code = 1004;
					}
				}
				
				// The catch rewrites 1021 to 1004, so this branch runs only when both ids parsed,
				// and getInfo gets a non-null user id and session id. Codes other than 1021, 1106
				// and 1004 match no branch, and the listener is not called.
				if(1021 == login_result_code){
					getAccessToken(act, getInfo(user_sessionid), listener, isAccountSwitch);
				}else if (1106 == login_result_code){
					listener.onFailed(1, "login cancel");
				}else if (1004 == login_result_code){
					if(isAccountSwitch){
						listener.onFailed(-2, "login invalid, please try again");
					}else{
						listener.onFailed(-1, "login invalid, please try again");
					}
				}
			}
		});
	}


	public static void setLogined(boolean value) {
		sIsLogined = value;
	}

	public static boolean isLogined() {
		return sIsLogined;
	}

	public static String getUserID() {
		return sUid;
	}

	public static String getUApiKey() {
		return mUApiKey;
	}

	public static String getUApiSecret() {
		return mUApiSecret;
	}
	
	/**
	 * 获取SDK版本号
	 * @return
	 */
	public static String getSDKVersion(){
		return SDK_VERSION;
	}
	
    //获取插件版本号
	public static String getPluginVersion(){
		return PLUGIN_VERSION;
	}
	
	/**
	 * 获取Plugin ID
	 * 
	 * @return PLUGIN_ID
	 */
	public static String getPluginId(){
		return PLUGIN_ID;
	}
	
	/**
	 * Returns false when there is no active network or when the lookup throws; otherwise it
	 * returns the active network's availability.
	 */
	public static boolean networkReachable(Context _context) {
		boolean bRet = false;
		try {
			ConnectivityManager conn = (ConnectivityManager) _context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo netInfo = conn.getActiveNetworkInfo();
			if (netInfo == null) {
				bRet = false;
			} else {
				bRet = netInfo.isAvailable();
			}
		} catch (Exception e) {
			Log.e("getActiveNetworkInfo", e.getMessage());
			e.printStackTrace();
		}
		return bRet;
	}
	
	private static void getAccessToken(Context context, Hashtable<String, String> info, final ILoginCallback listener, final boolean isSwitchAccount) {

		// Only status "ok" counts as success; it marks the user logged in and passes the ext
		// string on as the message. Any other status, a parse error or a transport error reports
		// failure, with -2 for an account switch and -1 otherwise.
		UserWrapper.getAccessToken(context, info, new SdkHttpListener() {

			@Override
			public void onResponse(String json) {

				try {
					JSONObject jo = new JSONObject(json);
					String state = jo.getString("status");
					if (state.equals("ok")) {
						sIsLogined = true;                    //标记为已登录
						String ext = jo.optString("ext");
						if (ext == null) {
							ext = "";
						}
						
						if(isSwitchAccount){
							listener.onSuccessed(2, ext);
						}else{
							listener.onSuccessed(0, ext);
						}
						
					} else{
						if(isSwitchAccount){
							listener.onFailed(-2, "status fail");
						}else{
							listener.onFailed(-1, "status fail");
						}
					}
				} catch (JSONException e) {
					if(isSwitchAccount){
						listener.onFailed(-2, e.getMessage());
					}else{
						listener.onFailed(-1, e.getMessage());
					}
				}
			}

			@Override
			public void onError() {
				if(isSwitchAccount){
					listener.onFailed(-2, "getAccessToken onError");
				}else{
					listener.onFailed(-1, "getAccessToken onError");
				}
			}

		});
	}
	
	/**
	 * Builds the token request. For example, with session id "s1" the table holds the auth server,
	 * channel "bdgame", the api key and secret, ext1 set to the current sUid, and ext2 set to
	 * "s1".
	 */
	private static Hashtable<String , String> getInfo(String sessionId){
		Hashtable<String, String> info = new Hashtable<String, String>();
		info.put("server_url", mAuthLoginServer);
		info.put("channel", CHANNEL);
		info.put("uapi_key", mUApiKey);
		info.put("uapi_secret", mUApiSecret);
		info.put("ext1", sUid);
		info.put("ext2", sessionId);
		
		return info;
	}

	/**
	 * 设置登陆意图
	 * 
	 * @param context
	 * @return
	 */
	private static Intent getLoginIntent(Context context) {
		Bundle bundle = new Bundle();
		bundle.putInt("function_code", 1001);// 1001为登录
		Intent intent = new Intent(context, DKContainerActivity.class);
		intent.putExtras(bundle);

		return intent;
	}
	
	public static String getExchangeRatio(){
		return  BaiduGameExchangeRatio;
	}
}
