package com.zensaro.gongjijin.ui.other;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import com.zensaro.gongjijin.R;

public class SplashActivity extends Activity {

    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        context = this;

        // SplashToMainRunnable runs 2000 ms (2 s) after onCreate, on the Handler of the thread
        // running onCreate.
        new Handler().postDelayed(new SplashToMainRunnable(this), 2000L);
    }
}
