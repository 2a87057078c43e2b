package standin;

import android.content.Context;

import com.elravik.framework.InterfaceAds;
import com.elravik.framework.java.ElraVikAds;

/**
 * Stand-in for an ad service, for which this package holds no SDK: reports an ad shown (code 0)
 * or hidden (code 1) at the position given.
 */
public class AdsStandIn implements InterfaceAds {
	public AdsStandIn(Context context) {
	}

	public void setDebugMode(boolean debug) {
	}

	public void showAds(int pos) {
		ElraVikAds.getInstance().onCallBack(0, "ads shown at " + pos);
	}

	public void hideAds(int pos) {
		ElraVikAds.getInstance().onCallBack(1, "ads hidden at " + pos);
	}
}
