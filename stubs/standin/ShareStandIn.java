package standin;

import android.content.Context;

import com.elravik.framework.InterfaceShare;
import com.elravik.framework.java.ElraVikShare;

import java.util.Map;

/**
 * Stand-in for a share service, for which this package holds no SDK: a share with text is
 * reported shared (code 0), one without fails (code 1).
 */
public class ShareStandIn implements InterfaceShare {
	public ShareStandIn(Context context) {
	}

	public void setDebugMode(boolean debug) {
	}

	public void share(Map<String, String> info) {
		String text = info.get("text");
		if (text == null || text.isEmpty()) {
			ElraVikShare.getInstance().onCallBack(1, "share failed: no text");
			return;
		}
		ElraVikShare.getInstance().onCallBack(0, "shared to " + info.get("site") + ": " + info.get("title") + " - " + text);
	}
}
