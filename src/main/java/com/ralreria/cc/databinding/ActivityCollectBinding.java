/*
 * Gives typed access to the views of the activity_collect layout. inflate builds the layout
 * without attaching it, adds it to the parent if asked, and passes the root to bind, which looks
 * up each required child by id and wraps the included header in its own binding. The binding is
 * created only when every lookup succeeds. The root must be a LinearLayout, since rootView and
 * llHead are both that same cast root.
 */
package com.ralreria.cc.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.kotlin.basiclib.databinding.HeaderLayoutBinding;
import com.kotlin.basiclib.widget.RefreshLayout;
import com.lfmspfcfc.azffg.R;

/**
 * Holds the views of activity_collect: a header over the refreshable list of favourites.
 */
public final class ActivityCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderLayoutBinding headLayout;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  private ActivityCollectBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderLayoutBinding headLayout, @NonNull LinearLayout llHead,
      @NonNull RefreshLayout refreshLayout, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.llHead = llHead;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent turns the root's layout attributes into LayoutParams, while false keeps
    // the root, not the parent, as the return value.
    View root = inflater.inflate(R.layout.activity_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectBinding bind(@NonNull View rootView) {
    // A required view that is not found breaks out, and its id names it in the exception.
    int id;
    missingId: {
      id = R.id.head_layout;
      // Searches the views below rootView by id; rootView itself is not matched.
      View headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }
      HeaderLayoutBinding binding_headLayout = HeaderLayoutBinding.bind(headLayout);

      // No lookup is done here: llHead is the root view itself.
      LinearLayout llHead = (LinearLayout) rootView;

      id = R.id.refresh_layout;
      RefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new ActivityCollectBinding((LinearLayout) rootView, binding_headLayout, llHead,
          refreshLayout, rvList);
    }
    // Lookups run in code order, so when several views are absent, the earliest one in that order
    // is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
