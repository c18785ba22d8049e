// Stand-in for the ad service's SDK, which is not served and not rebuilt: a loaded banner is a
// plain placeholder that shows the word Ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Drops the listener, so a load that answers after this calls back no one. */
    public void destroy() {
        adListener = null;
    }

    public void loadAd(AdRequest request) {
        AdRequest.answer(getContext(), new Runnable() {
            @Override
            public void run() {
                setText("Ad");
                setTextColor(Color.WHITE);
                setBackgroundColor(Color.DKGRAY);
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        }, new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR);
                }
            }
        });
    }
}
