/*
 * Wraps the frag_pianku layout in typed fields, combining direct child lookups with a nested
 * HeaderLayoutBinding for the included header. Both inflate overloads end in bind, which checks
 * each required id in order and throws, naming the first one absent. Unlike the other fields,
 * llHead is not searched for: it is the root view itself, so getRoot() and llHead return the same
 * RelativeLayout.
 */
package com.ralreria.cc.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.kotlin.basiclib.databinding.HeaderLayoutBinding;
import com.kotlin.basiclib.widget.RefreshLayout;
import com.lfmspfcfc.azffg.R;

public final class FragPiankuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeaderLayoutBinding headLayout;

  @NonNull
  public final ImageView ivMainAd;

  @NonNull
  public final ImageView ivReturnTop;

  @NonNull
  public final RelativeLayout llHead;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLike;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvParentType;

  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final RecyclerView rvchildType;

  private FragPiankuBinding(@NonNull RelativeLayout rootView,
      @NonNull HeaderLayoutBinding headLayout, @NonNull ImageView ivMainAd,
      @NonNull ImageView ivReturnTop, @NonNull RelativeLayout llHead,
      @NonNull RefreshLayout refreshLayout, @NonNull RecyclerView rvLike,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvParentType,
      @NonNull RecyclerView rvTime, @NonNull RecyclerView rvchildType) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.ivMainAd = ivMainAd;
    this.ivReturnTop = ivReturnTop;
    this.llHead = llHead;
    this.refreshLayout = refreshLayout;
    this.rvLike = rvLike;
    this.rvList = rvList;
    this.rvParentType = rvParentType;
    this.rvTime = rvTime;
    this.rvchildType = rvchildType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragPiankuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragPiankuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attachment happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.frag_pianku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragPiankuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.head_layout;
      // Looked up as a plain View because only its children matter; the include is then handed to
      // HeaderLayoutBinding.bind, which runs before any of the later ids are checked.
      View headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }
      HeaderLayoutBinding binding_headLayout = HeaderLayoutBinding.bind(headLayout);

      id = R.id.iv_main_ad;
      ImageView ivMainAd = ViewBindings.findChildViewById(rootView, id);
      if (ivMainAd == null) {
        break missingId;
      }

      id = R.id.iv_returnTop;
      ImageView ivReturnTop = ViewBindings.findChildViewById(rootView, id);
      if (ivReturnTop == null) {
        break missingId;
      }

      // No id check: the root itself is taken as llHead, so this cast throws ClassCastException if
      // the layout's top element is not a RelativeLayout.
      RelativeLayout llHead = (RelativeLayout) rootView;

      id = R.id.refresh_layout;
      // Searched under refresh_layout, spelled with an underscore unlike the camelCase ids around
      // it; renaming it in the layout makes bind throw here.
      RefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvLike;
      RecyclerView rvLike = ViewBindings.findChildViewById(rootView, id);
      if (rvLike == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rvParentType;
      RecyclerView rvParentType = ViewBindings.findChildViewById(rootView, id);
      if (rvParentType == null) {
        break missingId;
      }

      id = R.id.rvTime;
      RecyclerView rvTime = ViewBindings.findChildViewById(rootView, id);
      if (rvTime == null) {
        break missingId;
      }

      id = R.id.rvchildType;
      RecyclerView rvchildType = ViewBindings.findChildViewById(rootView, id);
      if (rvchildType == null) {
        break missingId;
      }

      // The rootView cast and llHead refer to one object, so callers may use either.
      return new FragPiankuBinding((RelativeLayout) rootView, binding_headLayout, ivMainAd,
          ivReturnTop, llHead, refreshLayout, rvLike, rvList, rvParentType, rvTime, rvchildType);
    }
    // id still holds the last id assigned before the break, for example rvTime when that list is
    // absent, and is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
