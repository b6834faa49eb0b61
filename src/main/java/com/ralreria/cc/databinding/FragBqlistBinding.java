/*
 * Binds the frag_bqlist layout: a RelativeLayout root holding an included header, a return-to-top
 * ImageView, a RefreshLayout, a RecyclerView and a label TextView. inflate builds the tree and
 * passes its root to bind. bind looks up each required child by id, wraps the header in its own
 * HeaderLayoutBinding, and reuses the root as llHead, so llHead and getRoot() are one object. Any
 * missing child stops binding with an exception naming its resource.
 */
package com.ralreria.cc.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kotlin.basiclib.databinding.HeaderLayoutBinding;
import com.kotlin.basiclib.widget.RefreshLayout;
import com.lfmspfcfc.azffg.R;

public final class FragBqlistBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final HeaderLayoutBinding headLayout;

  public final ImageView ivReturnTop;

  public final RelativeLayout llHead;

  public final RefreshLayout refreshLayout;

  public final RecyclerView rvList;

  public final TextView tvLabelsName;

  private FragBqlistBinding(RelativeLayout rootView,
      HeaderLayoutBinding headLayout, ImageView ivReturnTop,
      RelativeLayout llHead, RefreshLayout refreshLayout,
      RecyclerView rvList, TextView tvLabelsName) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.ivReturnTop = ivReturnTop;
    this.llHead = llHead;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvLabelsName = tvLabelsName;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither attached nor given layout params by a container.
   */
  public static FragBqlistBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragBqlistBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so bind receives the layout root. Attaching is left to addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_bqlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragBqlistBinding bind(View rootView) {
    int id;
    // Order is head_layout, iv_returnTop, refresh_layout, rv_list, tvLabelsName. For example, if
    // refresh_layout and rv_list are both absent, only refresh_layout is named.
    missingId: {
      id = R.id.head_layout;
      View headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }
      // The header is found as a plain View and then handed to its own binding. Callers reach its
      // children through headLayout, not through this class.
      HeaderLayoutBinding binding_headLayout = HeaderLayoutBinding.bind(headLayout);

      id = R.id.iv_returnTop;
      ImageView ivReturnTop = ViewBindings.findChildViewById(rootView, id);
      if (ivReturnTop == null) {
        break missingId;
      }

      // Not searched: the root is reused. The cast throws ClassCastException if it is not a
      // RelativeLayout.
      RelativeLayout llHead = (RelativeLayout) rootView;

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

      id = R.id.tvLabelsName;
      TextView tvLabelsName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelsName == null) {
        break missingId;
      }

      // The root is stored both as rootView and as llHead.
      return new FragBqlistBinding((RelativeLayout) rootView, binding_headLayout, ivReturnTop,
          llHead, refreshLayout, rvList, tvLabelsName);
    }
    // The message uses the full package:type/entry name of the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
