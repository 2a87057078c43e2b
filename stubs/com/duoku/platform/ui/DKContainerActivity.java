package com.duoku.platform.ui;

import android.app.Activity;

/** Stand-in for the Baidu Duoku SDK (a sign-in service): the activity of its screens. */
public class DKContainerActivity extends Activity {
}
