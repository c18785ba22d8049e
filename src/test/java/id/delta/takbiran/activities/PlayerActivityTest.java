/*
 * Robolectric tests of PlayerActivity's playlist, controls, ad views and teardown, plus
 * ProgressCalculator. launch writes empty song files into the storage folder and registers each
 * one with ShadowMediaPlayer. It then builds the activity, after installing a create listener that
 * captures any MediaPlayer the activity makes. The helpers read rows from mList, click views and
 * idle the main looper so that posted work runs before the assertions. finishSong advances the
 * looper clock past a song's length, so the shadow player completes whatever is playing.
 */
package id.delta.takbiran.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import id.delta.takbiran.R;
import id.delta.takbiran.util.AppConfig;
import id.delta.takbiran.util.ProgressCalculator;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {
    /**
     * Every registered song lasts 10,000 ms, so finishSong's 10,050 ms carries one song from its
     * start through completion.
     */
    private static final long DURATION = 10_000;
    private ActivityController<PlayerActivity> controller;
    private PlayerActivity activity;
    /**
     * Set by the create listener, so these refer to the most recently created player.
     */
    private MediaPlayer player;
    private ShadowMediaPlayer shadowPlayer;

    /** Writes the songs into the storage folder and opens the player on them. */
    private void launch(String... songs) throws Exception {
        File home = new File(AppConfig.getStoragePath());
        for (String song : songs) {
            // The folder is made only inside the loop, so launch() with no songs leaves a deleted
            // folder missing, and the activity sees an empty playlist.
            home.mkdirs();
            File file = new File(home, song);
            file.createNewFile();
            // The shadow player accepts a data source only once it has registered media info; here
            // that is 10,000 ms long with no preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()),
                    new ShadowMediaPlayer.MediaInfo((int) DURATION, 0));
        }
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> {
            player = mediaPlayer;
            shadowPlayer = shadow;
            // With ASSERT, any call the activity makes on the player in an invalid state fails the
            // test.
            shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
        });
        controller = Robolectric.buildActivity(PlayerActivity.class).setup();
        activity = controller.get();
        // Runs tasks posted during setup, such as the ad load answers.
        ShadowLooper.idleMainLooper();
    }

    private View row(int index) {
        // findViewHolderForAdapterPosition only finds rows that have been laid out.
        return activity.mList.findViewHolderForAdapterPosition(index).itemView;
    }

    private String rowText(int index) {
        // The cast expects item_unduh's root view to be the TextView.
        return ((TextView) row(index)).getText().toString();
    }

    private void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private String title() {
        return activity.mToolbar.getTitle().toString();
    }

    private int icon(android.widget.ImageView button) {
        // The resource id the drawable was created from, which lets the tests compare icons with
        // R.drawable ids.
        return shadowOf(button.getDrawable()).getCreatedFromResId();
    }

    private void finishSong() {
        ShadowLooper.idleMainLooper(DURATION + 50, TimeUnit.MILLISECONDS);
    }

    @Test
    public void listsTheFolderInPlayOrderAndIgnoresButtonsWhenEmpty() throws Exception {
        // The names are compared as a set because the order from listFiles is not fixed. Each
        // tapped row must set the title to that row's own text, so the list order and the play
        // order must match. Four characters are cut from each file name, so "alpha.mp3" shows as
        // "alpha".
        launch("alpha.mp3", "beta.ogg", "gamma.wav");
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            names.add(rowText(i));
            click(row(i));
            assertEquals(rowText(i), title());
        }
        assertTrue(names.containsAll(Arrays.asList("alpha", "beta", "gamma")));
        controller.destroy();

        // Removing the files and then the folder leaves the next launch with nothing to list.
        File home = new File(AppConfig.getStoragePath());
        for (File song : home.listFiles()) {
            song.delete();
        }
        home.delete();
        launch();
        String before = title();
        assertEquals(0, activity.mList.getAdapter().getItemCount());
        // With an empty list, next and pause must leave the title unchanged and the player not
        // playing.
        click(activity.mNext);
        click(activity.mPause);
        assertEquals(before, title());
        assertFalse(player.isPlaying());
    }

    @Test
    public void tappingARowPlaysItAndPauseToggles() throws Exception {
        launch("a.mp3", "b.mp3", "c.mp3");
        click(row(1));
        assertEquals(rowText(1), title());
        assertTrue(player.isPlaying());
        assertEquals(R.drawable.ic_pause, icon(activity.mPause));

        click(activity.mPause);
        assertFalse(player.isPlaying());
        assertEquals(R.drawable.ic_play, icon(activity.mPause));
        click(activity.mPause);
        assertTrue(player.isPlaying());
        assertEquals(R.drawable.ic_pause, icon(activity.mPause));
    }

    @Test
    public void nextAndPrevWrapAtTheEnds() throws Exception {
        launch("a.mp3", "b.mp3", "c.mp3");
        click(row(0));
        // Starting at index 0, prev wraps to the last index, 2. From there, next wraps back to 0
        // and then moves on to 1.
        click(activity.mPrevs);
        assertEquals(rowText(2), title());
        click(activity.mNext);
        assertEquals(rowText(0), title());
        click(activity.mNext);
        assertEquals(rowText(1), title());
    }

    @Test
    public void repeatAndShuffleTurnEachOtherOff() throws Exception {
        launch("a.mp3", "b.mp3", "c.mp3");
        // Turning repeat on turns shuffle off, and turning shuffle on turns repeat off; the third
        // shuffle click turns shuffle off.
        click(activity.mShuffle);
        click(activity.mRepeat);
        assertEquals(R.drawable.ic_repeat_pressed, icon(activity.mRepeat));
        assertEquals(R.drawable.btn_shuffle, icon(activity.mShuffle));
        click(activity.mShuffle);
        assertEquals(R.drawable.ic_shuffle_pressed, icon(activity.mShuffle));
        assertEquals(R.drawable.btn_repeat, icon(activity.mRepeat));
        click(activity.mShuffle);
        assertEquals(R.drawable.btn_shuffle, icon(activity.mShuffle));

        // Neither is on now: a finished song is followed by the next one.
        click(row(0));
        finishSong();
        assertEquals(rowText(1), title());
    }

    @Test
    public void completionPlaysNextWrapsRepeatsOrShuffles() throws Exception {
        launch("a.mp3", "b.mp3", "c.mp3");
        // Completing song 1 plays song 2, and completing song 2 wraps around to song 0. With
        // repeat on, song 0 plays again. Turning shuffle on turns repeat off, so the last song can
        // be any of the three.
        click(row(1));
        finishSong();
        assertEquals(rowText(2), title());
        finishSong();
        assertEquals(rowText(0), title());

        click(activity.mRepeat);
        finishSong();
        assertEquals(rowText(0), title());
        assertTrue(player.isPlaying());

        click(activity.mShuffle);
        finishSong();
        assertTrue(Arrays.asList(rowText(0), rowText(1), rowText(2)).contains(title()));
        assertTrue(player.isPlaying());
    }

    @Test
    public void aTappedRowIsTheSongThatNextAndRepeatActOn() throws Exception {
        launch("a.mp3", "b.mp3", "c.mp3");
        // Repeat replays the tapped song 2. With repeat off again, tapping row 1 and then pressing
        // next gives song 2, so a tap sets the index that next moves from.
        click(row(2));
        click(activity.mRepeat);
        finishSong();
        assertEquals(rowText(2), title());

        click(activity.mRepeat);
        click(row(1));
        click(activity.mNext);
        assertEquals(rowText(2), title());
    }

    @Test
    public void bannerContainerIsShownWhenTheAdLoads() {
        // Only created, so mContent can be hidden before resume. The default shadow connectivity
        // reports a connected network, so the banner load succeeds and mContent is expected to
        // become visible again.
        ActivityController<PlayerActivity> hidden = Robolectric.buildActivity(PlayerActivity.class).create();
        hidden.get().mContent.setVisibility(View.GONE);
        hidden.start().resume().visible();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, hidden.get().mContent.getVisibility());
    }

    @Test
    public void interstitialIsShownOnTheThirdTapAndNotBefore() throws Exception {
        // The interstitial dialog must not appear after two row taps, and must appear on the
        // third.
        launch("a.mp3", "b.mp3", "c.mp3");
        click(row(0));
        click(row(1));
        assertNull(ShadowDialog.getLatestDialog());
        click(row(2));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void bannerIsGoneWithoutNetwork() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the ad load answers with a failure, and the banner container is
        // expected to be gone.
        shadowOf(manager).setActiveNetworkInfo(null);
        launch("a.mp3");
        assertEquals(View.GONE, activity.mContent.getVisibility());
    }

    @Test
    public void closeMenuItemFinishes() throws Exception {
        launch("a.mp3");
        // Invokes the toolbar's mTutup item, which should finish the activity.
        activity.mToolbar.getMenu().performIdentifierAction(R.id.mTutup, 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void destroyReleasesThePlayerAndStopsProgress() throws Exception {
        launch("a.mp3", "b.mp3");
        click(row(0));
        // Advances 300 ms so that playback progress updates run before teardown. END means the
        // player was released. The further second of idling runs any leftover progress callbacks,
        // and under ASSERT these would fail if they touched the released player.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowPlayer.getState());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void percentageIsWholePercentAndZeroForNoTotal() {
        ProgressCalculator calculator = new ProgressCalculator();
        // 1 * 100 / 3 truncates to 33, 250 of 250 gives 100, and a total of 0 returns 0 instead of
        // dividing.
        assertEquals(33, calculator.percentage(1, 3));
        assertEquals(100, calculator.percentage(250, 250));
        assertEquals(0, calculator.percentage(5, 0));
    }
}
