/*
 * Gives typed access to the frag_details layout, whose root is a NestedScrollView: a
 * FlexboxLayout, three ImageViews, three LinearLayouts, two RecyclerViews and six TextViews.
 * inflate builds the root detached, optionally appends it to the parent, and passes it to bind.
 * bind looks up all fifteen ids below the root in a fixed order and builds the binding only when
 * every one is found; the first absent id stops the search and is named in the exception.
 */
package com.ralreria.cc.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.lfmspfcfc.azffg.R;

/**
 * Holds the views of frag_details: the video details page: facts, actions, labels, ads, actors and
 * related videos.
 */
public final class FragDetailsBinding implements ViewBinding {
  /**
   * getRoot returns this as a NestedScrollView, and bind casts the given root to that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FlexboxLayout flexLayout;

  @NonNull
  public final ImageView ivDetailsAd1;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMainAd;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llResponse;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final RecyclerView rvLikelists;

  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCreatetime;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvViews;

  /**
   * Only bind calls this, after every view has been found, so no field is null.
   */
  private FragDetailsBinding(@NonNull NestedScrollView rootView, @NonNull FlexboxLayout flexLayout,
      @NonNull ImageView ivDetailsAd1, @NonNull ImageView ivLike, @NonNull ImageView ivMainAd,
      @NonNull LinearLayout llLike, @NonNull LinearLayout llResponse, @NonNull LinearLayout llShare,
      @NonNull RecyclerView rvLikelists, @NonNull RecyclerView rvUser, @NonNull TextView tvCollect,
      @NonNull TextView tvCreatetime, @NonNull TextView tvLike, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull TextView tvViews) {
    this.rootView = rootView;
    this.flexLayout = flexLayout;
    this.ivDetailsAd1 = ivDetailsAd1;
    this.ivLike = ivLike;
    this.ivMainAd = ivMainAd;
    this.llLike = llLike;
    this.llResponse = llResponse;
    this.llShare = llShare;
    this.rvLikelists = rvLikelists;
    this.rvUser = rvUser;
    this.tvCollect = tvCollect;
    this.tvCreatetime = tvCreatetime;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvViews = tvViews;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root's layout attributes unused as LayoutParams until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so the returned binding is built on the layout
    // root, not on the parent.
    View root = inflater.inflate(R.layout.frag_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragDetailsBinding bind(@NonNull View rootView) {
    // A required view that is not found breaks out, and its id names it in the exception.
    int id;
    missingId: {
      id = R.id.flex_layout;
      // Searches the children of rootView and their descendants; rootView itself is not matched.
      FlexboxLayout flexLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexLayout == null) {
        break missingId;
      }

      id = R.id.iv_details_ad1;
      // iv_details_ad1 is required like every other id here; only its presence is checked, not its
      // visibility.
      ImageView ivDetailsAd1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailsAd1 == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_main_ad;
      ImageView ivMainAd = ViewBindings.findChildViewById(rootView, id);
      if (ivMainAd == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_response;
      LinearLayout llResponse = ViewBindings.findChildViewById(rootView, id);
      if (llResponse == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.rv_likelists;
      // The declared type is checked on assignment, so a view with this id that is not a
      // RecyclerView throws ClassCastException rather than breaking out.
      RecyclerView rvLikelists = ViewBindings.findChildViewById(rootView, id);
      if (rvLikelists == null) {
        break missingId;
      }

      id = R.id.rv_user;
      RecyclerView rvUser = ViewBindings.findChildViewById(rootView, id);
      if (rvUser == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_createtime;
      TextView tvCreatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatetime == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_views;
      TextView tvViews = ViewBindings.findChildViewById(rootView, id);
      if (tvViews == null) {
        // If every view except tv_views is found, this last break still reports id = tv_views.
        break missingId;
      }

      // The cast of the root fails with ClassCastException if it is not a NestedScrollView, even
      // after all fifteen lookups succeed.
      return new FragDetailsBinding((NestedScrollView) rootView, flexLayout, ivDetailsAd1, ivLike,
          ivMainAd, llLike, llResponse, llShare, rvLikelists, rvUser, tvCollect, tvCreatetime,
          tvLike, tvName, tvNumber, tvViews);
    }
    // getResourceName turns the failed int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The same NullPointerException is thrown for any missing view, so only the id name in the
    // message tells which one it was.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
