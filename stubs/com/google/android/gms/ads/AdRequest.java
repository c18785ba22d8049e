// Stand-in for the ad service's SDK, which is not served and not rebuilt: no ads are fetched.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class AdRequest {
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    final ArrayList<String> testDevices;

    AdRequest(ArrayList<String> testDevices) {
        this.testDevices = testDevices;
    }

    /**
     * Answers a load later on the main thread, as the service does: the placeholder loads when
     * the device has a network connection, else the load fails with a network error.
     */
    static void answer(final Context context, final Runnable loaded, final Runnable failed) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ConnectivityManager manager =
                        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo network = manager.getActiveNetworkInfo();
                if (network != null && network.isConnected()) {
                    loaded.run();
                } else {
                    failed.run();
                }
            }
        });
    }

    public static class Builder {
        private final ArrayList<String> testDevices = new ArrayList<>();

        public Builder addTestDevice(String deviceId) {
            testDevices.add(deviceId);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(testDevices);
        }
    }
}
