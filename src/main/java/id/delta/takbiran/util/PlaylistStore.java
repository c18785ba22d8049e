package id.delta.takbiran.util;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class PlaylistStore {
    /**
     * The songs of the storage folder, in the order in which PlayerActivity.loadSongs() lists
     * them, since the list's index goes straight to playSong. Empty when the folder is missing.
     */
    public ArrayList<HashMap<String, String>> getPlaylist() {
        ArrayList<HashMap<String, String>> songs = new ArrayList<>();
        File[] list = new File(AppConfig.getStoragePath()).listFiles();
        if (list == null) {
            return songs;
        }
        for (File file : list) {
            HashMap<String, String> song = new HashMap<>();
            String fileName = file.getName();
            song.put("songPath", file.getPath());
            song.put("songTitle", fileName.substring(0, fileName.length() - 4));
            songs.add(song);
        }
        return songs;
    }
}
