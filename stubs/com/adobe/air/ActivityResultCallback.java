package com.adobe.air;

import android.content.Intent;

/** Stand-in for the Adobe AIR runtime: a listener for the results of the AIR activity. */
public interface ActivityResultCallback {
	void onActivityResult(int requestCode, int resultCode, Intent data);
}
