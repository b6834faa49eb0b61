/*
 * Wraps the frag_jphome layout in a holder with two ImageViews, a RefreshLayout and a RecyclerView
 * under a RelativeLayout root. The inflate overloads create the tree and pass its root to bind.
 * bind resolves the four views by id and throws as soon as one is absent, so a holder is only
 * returned with every field set.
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

import com.kotlin.basiclib.widget.RefreshLayout;
import com.lfmspfcfc.azffg.R;

/**
 * Holds the views of frag_jphome: the VIP list with its two floating buttons.
 */
public final class FragJphomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * ivGetQ and ivProduct come from separate ids, both typed as ImageView; a view of another type
   * under either id fails with ClassCastException when it is assigned in bind.
   */
  @NonNull
  public final ImageView ivGetQ;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  private FragJphomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGetQ,
      @NonNull ImageView ivProduct, @NonNull RefreshLayout refreshLayout,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.ivGetQ = ivGetQ;
    this.ivProduct = ivProduct;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragJphomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent with no attaching, so the returned root is unattached and gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragJphomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself, which is what bind
    // expects to receive.
    View root = inflater.inflate(R.layout.frag_jphome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragJphomeBinding bind(@NonNull View rootView) {
    // A required view that is not found breaks out, and its id names it in the exception.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a missing ivProduct leaves id at R.id.ivProduct
      // for the message below.
      id = R.id.ivGetQ;
      ImageView ivGetQ = ViewBindings.findChildViewById(rootView, id);
      if (ivGetQ == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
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

      // Assumes the layout root is a RelativeLayout; any other root throws ClassCastException.
      return new FragJphomeBinding((RelativeLayout) rootView, ivGetQ, ivProduct, refreshLayout,
          rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partly filled holder keeps every public field non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
