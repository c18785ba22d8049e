package id.delta.takbiran.activities;

import android.support.design.widget.FloatingActionButton;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

import info.abdolahi.CircularMusicProgressBar;

/**
 * PlayerActivity's screen under its older name, as MainActivity_ViewBinding binds it; it declares
 * only the fields that binding sets and PlayerActivity lacks.
 */
public class MainActivity extends PlayerActivity {
    FloatingActionButton mSuffle;
    CircularMusicProgressBar mDownloadProgress;
    CircularProgressView mBuffer;
}
