package com.duoku.platform;

/** Stand-in for the Baidu Duoku SDK (a sign-in service): the settings of DkPlatform.init. */
public class DkPlatformSettings {
	public static final int SCREEN_ORIENTATION_LANDSCAPE = 0;
	public static final int SCREEN_ORIENTATION_PORTRAIT = 1;

	public enum GameCategory {
		ONLINE_Game, WEAKLINE_Game
	}

	int mOrient;
	String mAppid;

	public void setGameCategory(GameCategory category) {
	}

	public void setOrient(int orient) {
		mOrient = orient;
	}

	public void setAppid(String appid) {
		mAppid = appid;
	}

	public void setAppkey(String appkey) {
	}
}
