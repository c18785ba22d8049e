package id.delta.takbiran.util;

import android.os.Environment;

import java.io.File;

public class AppConfig {
    /**
     * The five ad ids that PlayerActivity reads through Hasher.decode: [0] and [1] make the
     * publisher id, [2] the app id, [3] the banner unit and [4] the interstitial unit. These are
     * placeholders, neither real ids nor the plain text of any.
     */
    public static final String[] encodedIds = {
            "placeholder-0", "placeholder-1", "placeholder-2", "placeholder-3", "placeholder-4"
    };

    /**
     * The songs folder: a folder of the app's own on external storage.
     */
    public static String getStoragePath() {
        return new File(Environment.getExternalStorageDirectory(), "id.delta.takbiran").getPath();
    }
}
