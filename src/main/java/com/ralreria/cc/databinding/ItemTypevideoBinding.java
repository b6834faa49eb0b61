/*
 * Binds item_typevideo: the inflate overloads create the view tree and pass its root to bind,
 * which looks up five required ids under it in a fixed order. If all five are found, it returns a
 * binding whose LinearLayout root and views never change. If any one is missing, it throws a
 * NullPointerException naming that id, so a layout edit that drops or renames a view fails here,
 * not later when a field is used.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lfmspfcfc.azffg.R;

/**
 * Holds the views of item_typevideo: a category row: title, more link, its videos and an ad.
 */
public final class ItemTypevideoBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to LinearLayout, which throws
   * ClassCastException if the layout's top view becomes another type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final LinearLayout llMore;

  /**
   * Bound as found; its layout manager and adapter are not set here.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvMoreIc;

  @NonNull
  public final TextView tvTypename;

  private ItemTypevideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAd,
      @NonNull LinearLayout llMore, @NonNull RecyclerView rvList, @NonNull TextView tvMoreIc,
      @NonNull TextView tvTypename) {
    this.rootView = rootView;
    this.ivAd = ivAd;
    this.llMore = llMore;
    this.rvList = rvList;
    this.tvMoreIc = tvMoreIc;
    this.tvTypename = tvTypename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypevideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypevideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its LayoutParams but not attached, so bind always gets this
    // root; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_typevideo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypevideoBinding bind(@NonNull View rootView) {
    // A required view that is not found breaks out, and its id names it in the exception.
    int id;
    missingId: {
      id = R.id.iv_ad;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Each R.id name here must match the layout's android:id exactly, camel-case tvMoreIc
      // included, or bind throws for it.
      id = R.id.tvMoreIc;
      TextView tvMoreIc = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreIc == null) {
        break missingId;
      }

      id = R.id.tv_typename;
      TextView tvTypename = ViewBindings.findChildViewById(rootView, id);
      if (tvTypename == null) {
        break missingId;
      }

      return new ItemTypevideoBinding((LinearLayout) rootView, ivAd, llMore, rvList, tvMoreIc,
          tvTypename);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
