/*
 * Binds item_viplist to nine typed view fields plus its LinearLayout root. inflate creates the
 * tree, adds it to the parent only if asked, then calls bind, which checks each required id in
 * declaration order. The first absent one stops the search and is named in a thrown
 * NullPointerException; otherwise the private constructor stores every view once. A binding
 * therefore either has every field non-null or is never created.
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

import com.lfmspfcfc.azffg.R;

/**
 * Holds the views of item_viplist: a VIP video: cover, lock state, title and the four star ratings.
 */
public final class ItemViplistBinding implements ViewBinding {
  /**
   * getRoot's value; bind's cast throws ClassCastException if the layout's top view is not a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItem;

  /**
   * ivLock and ivUnlock are two separate required views; the binding holds both and sets neither's
   * visibility.
   */
  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivUnlock;

  @NonNull
  public final LinearLayout llDzlayout;

  @NonNull
  public final LinearLayout llJuqing;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final LinearLayout llYzLayout;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvTitle;

  private ItemViplistBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItem,
      @NonNull ImageView ivLock, @NonNull ImageView ivUnlock, @NonNull LinearLayout llDzlayout,
      @NonNull LinearLayout llJuqing, @NonNull LinearLayout llRecommend,
      @NonNull LinearLayout llYzLayout, @NonNull TextView tvIndex, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivItem = ivItem;
    this.ivLock = ivLock;
    this.ivUnlock = ivUnlock;
    this.llDzlayout = llDzlayout;
    this.llJuqing = llJuqing;
    this.llRecommend = llRecommend;
    this.llYzLayout = llYzLayout;
    this.tvIndex = tvIndex;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViplistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout_ attributes from the XML are not applied, which the
    // three-argument form avoids by passing a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViplistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated root rather than the parent;
    // attaching happens just below and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.item_viplist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViplistBinding bind(@NonNull View rootView) {
    // A required view that is not found breaks out, and its id names it in the exception.
    int id;
    missingId: {
      // Nine lookups follow in field order, and id is reassigned before each. On a break it holds
      // exactly the id that came back null, e.g. R.id.llJuqing when the first four are present and
      // it is not.
      id = R.id.ivItem;
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.ivLock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.ivUnlock;
      ImageView ivUnlock = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlock == null) {
        break missingId;
      }

      id = R.id.llDzlayout;
      LinearLayout llDzlayout = ViewBindings.findChildViewById(rootView, id);
      if (llDzlayout == null) {
        break missingId;
      }

      id = R.id.llJuqing;
      LinearLayout llJuqing = ViewBindings.findChildViewById(rootView, id);
      if (llJuqing == null) {
        break missingId;
      }

      id = R.id.llRecommend;
      LinearLayout llRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llRecommend == null) {
        break missingId;
      }

      id = R.id.llYzLayout;
      LinearLayout llYzLayout = ViewBindings.findChildViewById(rootView, id);
      if (llYzLayout == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemViplistBinding((LinearLayout) rootView, ivItem, ivLock, ivUnlock, llDzlayout,
          llJuqing, llRecommend, llYzLayout, tvIndex, tvTitle);
    }
    // The block's first statement assigns id, so it is always set here; getResourceName gives its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
