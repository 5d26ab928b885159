/*
 * Shows a barcode scanner screen built around the layout's scanner fragment, with a header title
 * and a button that switches the camera torch. Each tap flips torchOn, updates the button's label
 * and background to match the new state, and then passes that state to the scanner fragment.
 */
package com.pelvofen.zxing;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.pelvofen.tools.R;
import com.welcu.android.zxingfragmentlib.BarCodeScannerFragment;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class BarCodeActivity extends BaseFragmentActivity {
	BarCodeScannerFragment scannerFragment;
	Button toggleButton;
	boolean torchOn = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zj_health_bar_code_activity);
		scannerFragment = (BarCodeScannerFragment) getSupportFragmentManager()
				.findFragmentById(R.id.scanner_fragment);
		toggleButton = (Button) findViewById(R.id.toggle_flashlight_button);
		toggleButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The flag is flipped first so the label, the color and the setTorch call all use
				// the new state.
				torchOn = !torchOn;
				if (torchOn) {
					toggleButton.setText(getResources().getText(R.string.turn_flashlight_off).toString());
					toggleButton.setBackgroundColor(Color.argb(48, 255, 255,255));
				} else {
					toggleButton.setText(getResources().getText(R.string.turn_flashlight_on).toString());
					toggleButton.setBackgroundColor(Color.WHITE);
				}
				scannerFragment.setTorch(torchOn);
			}
		});
		new HeaderView(this).setTitleRes(R.string.shareTitle);
	}

}
