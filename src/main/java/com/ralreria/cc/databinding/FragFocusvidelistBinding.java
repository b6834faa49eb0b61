/*
 * Turns the frag_focusvidelist layout into a typed holder whose public final fields point at four
 * child views under a RelativeLayout root. Both inflate overloads build the view tree and hand its
 * root to bind, and callers that already hold an inflated view call bind directly. Either way bind
 * finds each child by id, checks that it is present and builds the holder only when all four are
 * found, so the same checks guard every path.
 */
package com.ralreria.cc.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.kotlin.basiclib.widget.RefreshLayout;
import com.lfmspfcfc.azffg.R;

/**
 * Holds the views of frag_focusvidelist: the followed-videos list, its logged-out prompt and the
 * return-to-top button.
 */
public final class FragFocusvidelistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Never null once constructed, because bind calls the constructor only after every lookup has
   * succeeded.
   */
  @NonNull
  public final ImageView ivReturnTop;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  private FragFocusvidelistBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivReturnTop,
      @NonNull LinearLayout llLogin, @NonNull RefreshLayout refreshLayout,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.ivReturnTop = ivReturnTop;
    this.llLogin = llLogin;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragFocusvidelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragFocusvidelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, which bind then casts; parent only lends its
    // layout params here.
    View root = inflater.inflate(R.layout.frag_focusvidelist, parent, false);
    // When attaching, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragFocusvidelistBinding bind(@NonNull View rootView) {
    // A required view that is not found breaks out, and its id names it in the exception.
    int id;
    missingId: {
      // Lookups run in field order and id is set before each one, so after a break it names the
      // first missing view; e.g. if ll_login and rv_list are both absent, the message names
      // ll_login.
      id = R.id.iv_returnTop;
      ImageView ivReturnTop = ViewBindings.findChildViewById(rootView, id);
      if (ivReturnTop == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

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

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragFocusvidelistBinding((RelativeLayout) rootView, ivReturnTop, llLogin,
          refreshLayout, rvList);
    }
    // getResourceName returns the full package:type/entry form, so the message ends in something
    // like :id/rv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
