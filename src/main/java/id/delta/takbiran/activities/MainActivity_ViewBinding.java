/*
 * Wires a MainActivity to the views of an already inflated layout. The constructor looks up each
 * view by id, stores it in the activity's fields and resolves one colour. It also gives three
 * buttons click listeners that all forward to the activity's onClicked. unbind reverses this: it
 * nulls the activity's view fields and detaches the listeners through view references kept in this
 * object. It may be called only once, because the second call finds target already cleared and
 * throws.
 */
package id.delta.takbiran.activities;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

import id.delta.takbiran.R;
import id.delta.takbiran.view.TextFloatingActionButton;

import info.abdolahi.CircularMusicProgressBar;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the activity; unbind sets it to null, which also marks the
   * bindings as released.
   */
  private MainActivity target;

  /**
   * Kept so unbind can still remove the pause button's click listener after the activity's own
   * field has been nulled.
   */
  private View pauseView;

  private View repeatView;

  private View shuffleView;

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call fails with an exception naming the field when the id is
    // missing from source or the view has another type, so a layout change surfaces here rather
    // than as a later null.
    target.mCoordinat = Utils.findRequiredViewAsType(source, R.id.mCoordinat, "field 'mCoordinat'", CoordinatorLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mList = Utils.findRequiredViewAsType(source, R.id.mList, "field 'mList'", RecyclerView.class);
    target.mPlayerContainer = Utils.findRequiredViewAsType(source, R.id.mPlayerContainer, "field 'mPlayerContainer'", RelativeLayout.class);
    target.mNextContainer = Utils.findRequiredViewAsType(source, R.id.mNextContainer, "field 'mNextContainer'", FrameLayout.class);
    target.mPrevContainer = Utils.findRequiredViewAsType(source, R.id.mPrevContainer, "field 'mPrevContainer'", FrameLayout.class);
    // Pause, repeat and shuffle are looked up as plain views first, because the same reference is
    // cast into the activity field and also kept for attaching and later removing the listener.
    view = Utils.findRequiredView(source, R.id.mPause, "field 'mPause' and method 'onClicked'");
    target.mPause = Utils.castView(view, R.id.mPause, "field 'mPause'", FloatingActionButton.class);
    pauseView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap reaches onClicked once; clickedView lets onClicked tell the buttons
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mRepeat, "field 'mRepeat' and method 'onClicked'");
    target.mRepeat = Utils.castView(view, R.id.mRepeat, "field 'mRepeat'", TextFloatingActionButton.class);
    repeatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mSuffle, "field 'mSuffle' and method 'onClicked'");
    target.mSuffle = Utils.castView(view, R.id.mSuffle, "field 'mSuffle'", FloatingActionButton.class);
    shuffleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClicked(clickedView);
      }
    });
    // Next and previous are bound as fields only; unlike the three buttons above, this binding
    // gives them no click listener.
    target.mNext = Utils.findRequiredViewAsType(source, R.id.mNext, "field 'mNext'", FloatingActionButton.class);
    target.mPrevs = Utils.findRequiredViewAsType(source, R.id.mPrev, "field 'mPrevs'", FloatingActionButton.class);
    target.mDownloadProgress = Utils.findRequiredViewAsType(source, R.id.mDownload, "field 'mDownloadProgress'", CircularMusicProgressBar.class);
    target.mBuffer = Utils.findRequiredViewAsType(source, R.id.mBuffer, "field 'mBuffer'", CircularProgressView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.mProgress, "field 'mProgress'", CircularMusicProgressBar.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.mAdsContainer, "field 'mContent'", LinearLayout.class);
    // The colour is read through the source view's context, so it resolves against the inflated
    // layout's theme.
    Context context = source.getContext();
    target.deepOrange900 = ContextCompat.getColor(context, R.color.deep_orange_900);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind fails at once instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCoordinat = null;
    target.mToolbar = null;
    target.mList = null;
    target.mPlayerContainer = null;
    target.mNextContainer = null;
    target.mPrevContainer = null;
    target.mPause = null;
    target.mRepeat = null;
    target.mSuffle = null;
    target.mNext = null;
    target.mPrevs = null;
    target.mDownloadProgress = null;
    target.mBuffer = null;
    target.mProgress = null;
    target.mContent = null;

    // Listeners are removed from the saved views, which are still reachable after the fields were
    // nulled, so the anonymous listeners no longer keep a path to the activity.
    pauseView.setOnClickListener(null);
    pauseView = null;
    repeatView.setOnClickListener(null);
    repeatView = null;
    shuffleView.setOnClickListener(null);
    shuffleView = null;
  }
}
