package com.welcu.android.zxingfragmentlib;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the zxing fragment library's camera barcode scanner: a support fragment that shows a
 * plain black view and never decodes anything (there is no camera). The torch setting is only
 * recorded.
 */
public class BarCodeScannerFragment extends Fragment {

    private boolean torchOn;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = new View(getActivity());
        view.setBackgroundColor(Color.BLACK);
        return view;
    }

    public void setTorch(boolean on) {
        torchOn = on;
    }
}
