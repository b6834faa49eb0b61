// Stand-in for lib_zxing (yipianfengye) CaptureActivity. The real one scans QR codes with the
// camera; there is no camera here, so this screen says so and returns no scan (RESULT_CANCELED).
package com.uuzuche.lib_zxing.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class CaptureActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        message.setText("无法使用相机扫描二维码");
        setContentView(message);
        setResult(RESULT_CANCELED);
    }
}
