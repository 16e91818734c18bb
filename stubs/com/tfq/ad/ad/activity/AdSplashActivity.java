// Plain stand-in for the maker's ad library splash screen (com.tfq.ad): the ad service answers no fill,
// so the screen closes at once and the user is back where they were.
package com.tfq.ad.ad.activity;

import android.app.Activity;
import android.os.Bundle;

public class AdSplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
