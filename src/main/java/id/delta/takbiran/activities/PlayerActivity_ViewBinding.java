/*
 * Binds PlayerActivity to its inflated layout. The constructor looks up every view by id into the
 * activity's fields and resolves two colours and one dimension. It then gives all five control
 * buttons click listeners that forward to onClicked. unbind nulls the view fields and then
 * detaches the five listeners through the references kept here. It throws if called a second time.
 */
package id.delta.takbiran.activities;

import android.content.Context;
import android.content.res.Resources;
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

import id.delta.takbiran.R;
import id.delta.takbiran.view.TextFloatingActionButton;

import info.abdolahi.CircularMusicProgressBar;

public class PlayerActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears it; a null value means the bindings are already released.
   */
  private PlayerActivity target;

  /**
   * There is one saved view per control button, so unbind can remove each listener after the
   * activity field has been nulled.
   */
  private View pauseView;

  private View repeatView;

  private View shuffleView;

  private View nextView;

  private View prevView;

  public PlayerActivity_ViewBinding(final PlayerActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is missing from source or the view has
    // another type.
    target.mCoordinat = Utils.findRequiredViewAsType(source, R.id.mCoordinat, "field 'mCoordinat'", CoordinatorLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mList = Utils.findRequiredViewAsType(source, R.id.mList, "field 'mList'", RecyclerView.class);
    target.mPlayerContainer = Utils.findRequiredViewAsType(source, R.id.mPlayerContainer, "field 'mPlayerContainer'", RelativeLayout.class);
    target.mNextContainer = Utils.findRequiredViewAsType(source, R.id.mNextContainer, "field 'mNextContainer'", FrameLayout.class);
    target.mPrevContainer = Utils.findRequiredViewAsType(source, R.id.mPrevContainer, "field 'mPrevContainer'", FrameLayout.class);
    // The view is fetched once and used both for the typed field and for the listener.
    view = Utils.findRequiredView(source, R.id.mPause, "field 'mPause' and method 'onClicked'");
    target.mPause = Utils.castView(view, R.id.mPause, "field 'mPause'", FloatingActionButton.class);
    pauseView = view;
    // Clicks are debounced, so a fast double tap reaches onClicked once; the clicked view's id
    // selects the action there.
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
    // The layout id mSuffle fills the field mShuffle; the two names are spelled differently, so
    // renaming either means updating this line.
    view = Utils.findRequiredView(source, R.id.mSuffle, "field 'mShuffle' and method 'onClicked'");
    target.mShuffle = Utils.castView(view, R.id.mSuffle, "field 'mShuffle'", FloatingActionButton.class);
    shuffleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mNext, "field 'mNext' and method 'onClicked'");
    target.mNext = Utils.castView(view, R.id.mNext, "field 'mNext'", FloatingActionButton.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClicked(clickedView);
      }
    });
    // Likewise, layout id mPrev fills the field mPrevs.
    view = Utils.findRequiredView(source, R.id.mPrev, "field 'mPrevs' and method 'onClicked'");
    target.mPrevs = Utils.castView(view, R.id.mPrev, "field 'mPrevs'", FloatingActionButton.class);
    prevView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClicked(clickedView);
      }
    });
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.mProgress, "field 'mProgress'", CircularMusicProgressBar.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.mAdsContainer, "field 'mContent'", LinearLayout.class);
    // The colours and the dimension come from the layout's context; getDimensionPixelSize converts
    // the dimension to whole pixels.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.deepOrange900 = ContextCompat.getColor(context, R.color.deep_orange_900);
    target.colorAccent = ContextCompat.getColor(context, R.color.colorAccent);
    // The activity's thicknes field takes the activity_vertical_margin dimension in pixels.
    target.thicknes = res.getDimensionPixelSize(R.dimen.activity_vertical_margin);
  }

  @Override
  public void unbind() {
    PlayerActivity target = this.target;
    // Guards against a second unbind.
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
    target.mShuffle = null;
    target.mNext = null;
    target.mPrevs = null;
    target.mProgress = null;
    target.mContent = null;

    // Detaching the listeners drops their reference to the activity, held through the final target
    // parameter.
    pauseView.setOnClickListener(null);
    pauseView = null;
    repeatView.setOnClickListener(null);
    repeatView = null;
    shuffleView.setOnClickListener(null);
    shuffleView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    prevView.setOnClickListener(null);
    prevView = null;
  }
}
