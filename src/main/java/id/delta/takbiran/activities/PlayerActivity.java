/*
 * Plays audio files through one MediaPlayer and shows a list of downloaded songs, alongside banner
 * and interstitial ads. onCreate binds the views, builds the player, loads the playlist from
 * PlaylistStore and the song list from the storage folder, and sets up both ad units. After that,
 * list taps (onItemClick), control buttons (onClicked) and track completion (onCompletion) each
 * move currentIndex and call playSong. playSong restarts the player and starts a Handler loop that
 * redraws progress every 100 ms. shuffleOn and repeatOn, toggled by buttons, steer only what
 * onCompletion plays next.
 */
package id.delta.takbiran.activities;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import id.delta.takbiran.R;
import id.delta.takbiran.adapters.UnduhAdapter;
import id.delta.takbiran.model.DownloadItem;
import id.delta.takbiran.util.AppConfig;
import id.delta.takbiran.util.Hasher;
import id.delta.takbiran.util.PlaylistStore;
import id.delta.takbiran.util.ProgressCalculator;
import id.delta.takbiran.view.TextFloatingActionButton;

import info.abdolahi.CircularMusicProgressBar;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class PlayerActivity extends AppCompatActivity implements MediaPlayer.OnCompletionListener, UnduhAdapter.OnItemClickListener {
    /**
     * Created on the main thread during construction, so progressRunnable runs there and may touch
     * views directly.
     */
    private Handler handler = new Handler();
    //Untuk memutar musik
    private MediaPlayer mediaPlayer;
    /**
     * Position in playlist of the track currently loaded; every path into playSong updates it.
     */
    private int currentIndex = 0;
    //Shuffle dan repeat boolean
    private boolean shuffleOn = false;
    private boolean repeatOn = false;

    /**
     * Each entry maps "songPath" to the file playSong hands to the player, and "songTitle" to the
     * toolbar title; onCreate replaces it with the store's list.
     */
    private ArrayList<HashMap<String, String>> playlist = new ArrayList<>();
    private ProgressCalculator progressCalculator;

    //Adapter untuk list
    private UnduhAdapter adapter;

    private PlaylistStore store;
    @BindView(R.id.mProgress)
    CircularMusicProgressBar mProgress;
    @BindColor(R.color.deep_orange_900)
    int deepOrange900;
    @BindColor(R.color.colorAccent)
    int colorAccent;
    @BindDimen(R.dimen.activity_vertical_margin)
    int thicknes;
    @BindView(R.id.mCoordinat)
    CoordinatorLayout mCoordinat;
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mList)
    RecyclerView mList;
    @BindView(R.id.mPlayerContainer)
    RelativeLayout mPlayerContainer;
    @BindView(R.id.mNextContainer)
    FrameLayout mNextContainer;
    @BindView(R.id.mPrevContainer)
    FrameLayout mPrevContainer;
    @BindView(R.id.mPause)
    FloatingActionButton mPause;
    @BindView(R.id.mRepeat)
    TextFloatingActionButton mRepeat;
    @BindView(R.id.mSuffle)
    FloatingActionButton mShuffle;
    @BindView(R.id.mNext)
    FloatingActionButton mNext;
    @BindView(R.id.mPrev)
    FloatingActionButton mPrevs;

    @BindView(R.id.mAdsContainer)
    LinearLayout mContent;
    private AdView adView;
    private InterstitialAd interstitialAd;
    /**
     * Counters that pace interstitials: completedCount counts finished tracks, songCounter counts
     * list taps.
     */
    private int completedCount = 0;
    private int songCounter = 0;
    /**
     * Requests a banner, with a test-device id added to the request.
     */
    private void loadBannerAd(AdView mAdView) {
        // Buat permintaan iklan.
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");

        mAdView.loadAd(adRequestBuilder.build());
    }

    /**
     * Sends a fresh request; onAdClosed also calls it, so a new ad starts loading after each one
     * is shown.
     */
    private void loadInterstitialAd(InterstitialAd interstitialAd) {
        // Buat permintaan iklan.
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        interstitialAd.loadAd(adRequestBuilder.build());
    }

    /**
     * Membaca daftar berkas lagu dari folder penyimpanan
     */
    private ArrayList<DownloadItem> loadSongs() {
        // Stays empty when the storage folder does not exist.
        ArrayList<DownloadItem> files = new ArrayList<>();

        File home = new File(AppConfig.getStoragePath());
        try {
            if (home.exists()) {
                // listFiles returns null when the path is not a readable directory; the resulting
                // NullPointerException is caught below and the list built so far is returned.
                File[] list = home.listFiles();

                for (int i = 0; i < list.length; i++) {
                    File file = list[i];
                    DownloadItem downloadItem = new DownloadItem();
                    String fileName = file.getName();
                    // Drops the last four characters of the name for display, e.g. "takbir.mp3"
                    // becomes "takbir".
                    int pos = fileName.length() - 4;
                    downloadItem.setName(fileName.substring(0, pos));
                    downloadItem.setFile(file);
                    files.add(downloadItem);
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        return files;
    }

    /**
     * Called by UnduhAdapter with the tapped row's position, which is then used as an index into
     * playlist.
     */
    @Override
    public void onItemClick(int index, String fileName) {
        //Show the file name as the title
        getSupportActionBar().setTitle(fileName);
        //Melakukan pemutaran lagu sesuai posisi index
        currentIndex = index;
        playSong(index);
        // The 3rd tap shows an interstitial, then every eighth tap after it: 11, 19, 27, since 11
        // % 8 == 3.
        songCounter ++;
        if (songCounter == 3 || (songCounter > 3 && songCounter%8==3)){
            showInterstitial();
        }
    }

    //Metode untuk memutar lagu
    public void playSong(int index) {
        try {
            // reset returns the player to idle so a new data source can be set even while a track
            // is playing or has finished.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(playlist.get(index).get("songPath"));
            // prepare is synchronous and blocks the main thread until the file is ready; start
            // then begins playback.
            mediaPlayer.prepare();
            mediaPlayer.start();
            String songTitle = playlist.get(index).get("songTitle");
            //Set title song
            getSupportActionBar().setTitle(songTitle);
            //Tampilkan play image button
            mPause.setImageResource(R.drawable.ic_pause);
            //Set timer progress
            mProgress.setValue(0);
            //Runnable
            startProgressUpdates();
        } catch (IllegalArgumentException e) {
            // On a bad path or a player in the wrong state the stack trace is logged, and title,
            // button and progress keep their previous values.
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /*
     * Update progress bar*/
    public void startProgressUpdates() {
        // The first tick comes 100 ms after the call; progressRunnable then reposts itself, so the
        // loop runs until onDestroy removes it.
        handler.postDelayed(progressRunnable, 100);
    }

    private Runnable progressRunnable = new Runnable() {

        /**
         * Updates the progress bar every 100 ms
         * */
        public void run() {
            // Position and duration are read on every tick, even while paused, so the bar holds
            // its value when playback stops; ProgressCalculator turns the pair into the value
            // shown.
            long totalDuration = mediaPlayer.getDuration();
            long currentDuration = mediaPlayer.getCurrentPosition();

            // Updating progress bar
            int progress = (progressCalculator
                    .percentage(currentDuration, totalDuration));
            Log.d("Progress", "" + progress);
            mProgress.setValue(progress);
            // Reposting from inside run keeps the 100 ms cycle going.
            handler.postDelayed(this, 100);
        }
    };

    //Show the interstitial ad
    protected void showInterstitial() {
        // Show the interstitial only if it has fully loaded.
        if (interstitialAd.isLoaded()) {
            // Shown only once loaded; otherwise this chance is skipped and nothing here schedules
            // a retry.
            interstitialAd.show();
        }
    }

    /**
     * Handles all five control buttons; every click is ignored while the playlist is empty.
     */
    @OnClick({R.id.mPause, R.id.mRepeat, R.id.mSuffle, R.id.mNext, R.id.mPrev})
    public void onClicked(View view) {
        if (!playlist.isEmpty()) {
            // currentSong starts as the current index and is written back after the switch, so
            // cases that do not change track leave currentIndex as it was.
            int currentSong = currentIndex;
            switch (view.getId()) {
                case R.id.mPause:
                    //Cek for already playing
                    if (mediaPlayer.isPlaying()) {
                        if (mediaPlayer != null) {
                            mediaPlayer.pause();
                            // Ganti button ke play
                            mPause.setImageResource(R.drawable.ic_play);
                        }
                    } else {
                        if (mediaPlayer == null)
                            return;

                        mediaPlayer.start();
                        // Replace button to pause
                        mPause.setImageResource(R.drawable.ic_pause);
                    }
                    break;
                case R.id.mNext:
                    // Check for last song
                    if (currentIndex < (playlist.size() - 1)) {
                        playSong(currentIndex + 1);
                        currentSong = currentIndex + 1;
                    } else {
                        // Play the first song
                        playSong(0);
                        currentSong = 0;
                    }
                    break;
                case R.id.mPrev:
                    // Check for first song
                    if (currentIndex > 0) {
                        playSong(currentIndex - 1);
                        currentSong = currentIndex - 1;
                    } else {
                        // Play last song
                        playSong(playlist.size() - 1);
                        currentSong = playlist.size() - 1;
                    }
                    break;
                case R.id.mRepeat:
                    // Toggles repeat; turning it on also clears shuffle and resets the shuffle
                    // icon.
                    if (repeatOn) {
                        //Repeat is on -> turn off
                        repeatOn = false;
                        mRepeat.setImageResource(R.drawable.btn_repeat);
                    } else {
                        //Repeat is off -> turn on and turn off shuffle if on
                        repeatOn = true;
                        shuffleOn = false;
                        mRepeat.setImageResource(R.drawable.ic_repeat_pressed);
                        mShuffle.setImageResource(R.drawable.btn_shuffle);
                    }
                    break;
                case R.id.mSuffle:
                    // Mirrors repeat: turning shuffle on clears repeat and resets the repeat icon.
                    if (shuffleOn) {
                        shuffleOn = false;
                        mShuffle.setImageResource(R.drawable.btn_shuffle);
                    } else {
                        shuffleOn = true;
                        repeatOn = false;
                        mShuffle.setImageResource(R.drawable.ic_shuffle_pressed);
                        mRepeat.setImageResource(R.drawable.btn_repeat);
                    }
                    break;
            }
            //Update song index
            currentIndex = currentSong;
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // An interstitial follows the 2nd finished track, then every sixth after it: 8, 14, 20,
        // since 8 % 6 == 2. With repeat on the same index plays again; otherwise shuffle or
        // sequential order picks the next one.
        completedCount++;
        if (completedCount==2||(completedCount>2 && completedCount%6==2)){
            showInterstitial();
        }
        // Check for repeatOn is ON or OFF
        if (!repeatOn) {
            // shuffle is on - play a random song
            if (shuffleOn) {
                Random rand = new Random();
                // nextInt(size) yields 0 to size - 1, so with 5 songs any index 0–4 can come up,
                // including the current one.
                currentIndex = rand.nextInt((playlist.size() - 1 - 0) + 1) + 0;
                playSong(currentIndex);
            } else {
                // no repeat or shuffle ON - play next song
                if (currentIndex < (playlist.size() - 1)) {
                    playSong(currentIndex + 1);
                    currentIndex = currentIndex + 1;
                } else {
                    // play first song
                    playSong(0);
                    currentIndex = 0;
                }
            }
        } else {
            // repeatOn is ON play same song again
            playSong(currentIndex);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity_main is the layout whose ids the bindings below look up.
        setContentView(R.layout.activity_main);

        // Must follow setContentView so the views exist; it fills every @BindView, @BindColor and
        // @BindDimen field.
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        //Init AdMob
        String publisherId = Hasher.decode(AppConfig.encodedIds[0])
                + Hasher.decode(AppConfig.encodedIds[1]);
        String appId = publisherId + "~"
                + Hasher.decode(AppConfig.encodedIds[2]);
        // The app id joins decoded parts of AppConfig.encodedIds with "~"; publisherId is reused
        // below as the prefix of both ad unit ids, joined with "/".
        MobileAds.initialize(this, appId);
        //Media Player
        mediaPlayer = new MediaPlayer();
        //Events
        mediaPlayer.setOnCompletionListener(this);
        store = new PlaylistStore();
        progressCalculator = new ProgressCalculator();
        //Playlist
        playlist = store.getPlaylist();
        mList.setLayoutManager(new LinearLayoutManager(this, LinearLayout.VERTICAL, false));
        // The adapter lists the files found by loadSongs and reports taps back to this activity;
        // onItemClick then uses the tapped index in playlist, which came from the store.
        adapter = new UnduhAdapter(this, loadSongs(), this);
        mList.setAdapter(adapter);

        adView = new AdView(this);
        adView.setAdSize(AdSize.SMART_BANNER);
        String adUnitId = publisherId + "/"
                + Hasher.decode(AppConfig.encodedIds[3]);
        adView.setAdUnitId(adUnitId);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);

        // The banner fills mContent, whose visibility the listener below switches.
        mContent.addView(adView, params);
        //  Buat permintaan iklan.
        loadBannerAd(adView);
        // The container is shown when an ad loads and hidden when loading fails.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mContent.setVisibility(View.VISIBLE);
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                mContent.setVisibility(View.GONE);
                super.onAdFailedToLoad(errorCode);
            }
        });
        interstitialAd = new InterstitialAd(this);
        String adUnitIdInter = publisherId + "/"
                + Hasher.decode(AppConfig.encodedIds[4]);
        interstitialAd.setAdUnitId(adUnitIdInter);
        // Reloading on close keeps an interstitial ready for the next showInterstitial call.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                loadInterstitialAd(interstitialAd);
            }
        });
        // Buat permintaan iklan.
        loadInterstitialAd(interstitialAd);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the close item that onOptionsItemSelected handles.
        getMenuInflater().inflate(R.menu.menu_close, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        // Callbacks are removed before release, so no queued tick queries the released player.
        super.onDestroy();
        // Wajib hapus callback
        handler.removeCallbacks(progressRunnable);
        // Hapus sumber daya pemutar
        mediaPlayer.release();
        // The banner is torn down together with the player.
        adView.destroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The close item acts like Back and finishes this activity.
        if (id == R.id.mTutup) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
