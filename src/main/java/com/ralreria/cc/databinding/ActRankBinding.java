/*
 * Binds the act_rank layout: a header binding, a LinearLayout named magicIndicator, a
 * RefreshLayout, a RecyclerView and four menu TextViews, plus the root. inflate builds the view
 * tree, and bind resolves each required id in order, throwing a NullPointerException with the
 * resource name of the first missing one. The holder is built only when all eight lookups succeed,
 * so every public field is non-null afterward.
 */
package com.ralreria.cc.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kotlin.basiclib.databinding.HeaderLayoutBinding;
import com.kotlin.basiclib.widget.RefreshLayout;
import com.lfmspfcfc.azffg.R;

public final class ActRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderLayoutBinding headLayout;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout magicIndicator;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvMenu0;

  @NonNull
  public final TextView tvMenu1;

  @NonNull
  public final TextView tvMenu2;

  @NonNull
  public final TextView tvMenu3;

  private ActRankBinding(@NonNull LinearLayout rootView, @NonNull HeaderLayoutBinding headLayout,
      @NonNull LinearLayout llHead, @NonNull LinearLayout magicIndicator,
      @NonNull RefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull TextView tvMenu0, @NonNull TextView tvMenu1, @NonNull TextView tvMenu2,
      @NonNull TextView tvMenu3) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.llHead = llHead;
    this.magicIndicator = magicIndicator;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvMenu0 = tvMenu0;
    this.tvMenu1 = tvMenu1;
    this.tvMenu2 = tvMenu2;
    this.tvMenu3 = tvMenu3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActRankBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as passing a null parent and false, so the root is neither attached nor
    // given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is forced to false so the inflater returns the layout root. The addView below
    // then attaches it, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActRankBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.head_layout;
      View headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }
      // The header view is wrapped in its own HeaderLayoutBinding, and its fields are reached
      // through headLayout rather than through this class.
      HeaderLayoutBinding binding_headLayout = HeaderLayoutBinding.bind(headLayout);

      // llHead is the root cast, taken before magicIndicator is looked up, so a root that is not a
      // LinearLayout fails here with ClassCastException after only head_layout has been checked.
      LinearLayout llHead = (LinearLayout) rootView;

      id = R.id.magicIndicator;
      LinearLayout magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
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

      // The four menu views are checked in index order, so with tvMenu2 and tvMenu3 both absent
      // the error names tvMenu2.
      id = R.id.tvMenu0;
      TextView tvMenu0 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu0 == null) {
        break missingId;
      }

      id = R.id.tvMenu1;
      TextView tvMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu1 == null) {
        break missingId;
      }

      id = R.id.tvMenu2;
      TextView tvMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu2 == null) {
        break missingId;
      }

      id = R.id.tvMenu3;
      TextView tvMenu3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu3 == null) {
        break missingId;
      }

      return new ActRankBinding((LinearLayout) rootView, binding_headLayout, llHead, magicIndicator,
          refreshLayout, rvList, tvMenu0, tvMenu1, tvMenu2, tvMenu3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
