package standin;

import android.content.Context;
import android.util.Log;

import com.elravik.framework.InterfaceIAP;
import com.elravik.framework.java.AnySDKIAP;

import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for a billing service, for which this package holds no SDK: every pay gets an order id
 * of its own and answers unpaid (code 1).
 */
public class IAPStandIn implements InterfaceIAP {
	private static final String TAG = "IAPStandIn";
	private String mOrderId = null;

	public IAPStandIn(Context context) {
	}

	public void setDebugMode(boolean debug) {
	}

	public void payForProduct(Map<String, String> productInfo) {
		mOrderId = UUID.randomUUID().toString();
		Log.d(TAG, "pay " + productInfo);
		AnySDKIAP.getInstance().onCallBack(1, "unpaid: order " + mOrderId + " for " + productInfo.get("productId"));
	}

	public String getOrderId() {
		return mOrderId;
	}
}
