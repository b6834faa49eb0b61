/*
 * Binds the act_setting layout, giving typed access to four CardViews, a TextView and a nested
 * header binding under a LinearLayout root. inflate creates the tree and passes it to bind. bind
 * resolves each id in turn and throws a NullPointerException naming the first id it cannot find.
 */
package com.ralreria.cc.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.kotlin.basiclib.databinding.HeaderLayoutBinding;
import com.lfmspfcfc.azffg.R;

public final class ActSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView carPrivate;

  @NonNull
  public final CardView carUser;

  @NonNull
  public final CardView cardExt;

  @NonNull
  public final CardView cardVersion;

  /**
   * Nested binding over the view with id head_layout. That layout's own children are reached
   * through this object rather than as fields of this class.
   */
  @NonNull
  public final HeaderLayoutBinding headLayout;

  /**
   * Same object as rootView: bind assigns the root itself here instead of searching for a child.
   */
  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final TextView tvVerison;

  private ActSettingBinding(@NonNull LinearLayout rootView, @NonNull CardView carPrivate,
      @NonNull CardView carUser, @NonNull CardView cardExt, @NonNull CardView cardVersion,
      @NonNull HeaderLayoutBinding headLayout, @NonNull LinearLayout llHead,
      @NonNull TextView tvVerison) {
    this.rootView = rootView;
    this.carPrivate = carPrivate;
    this.carUser = carUser;
    this.cardExt = cardExt;
    this.cardVersion = cardVersion;
    this.headLayout = headLayout;
    this.llHead = llHead;
    this.tvVerison = tvVerison;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.act_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.carPrivate;
      CardView carPrivate = ViewBindings.findChildViewById(rootView, id);
      if (carPrivate == null) {
        break missingId;
      }

      id = R.id.carUser;
      CardView carUser = ViewBindings.findChildViewById(rootView, id);
      if (carUser == null) {
        break missingId;
      }

      id = R.id.card_ext;
      CardView cardExt = ViewBindings.findChildViewById(rootView, id);
      if (cardExt == null) {
        break missingId;
      }

      id = R.id.cardVersion;
      CardView cardVersion = ViewBindings.findChildViewById(rootView, id);
      if (cardVersion == null) {
        break missingId;
      }

      id = R.id.head_layout;
      View headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }
      // Wraps the found header view in its own binding so the included layout's views are typed as
      // well.
      HeaderLayoutBinding binding_headLayout = HeaderLayoutBinding.bind(headLayout);

      // No lookup or null check is needed because the root is the view itself. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llHead = (LinearLayout) rootView;

      id = R.id.tvVerison;
      TextView tvVerison = ViewBindings.findChildViewById(rootView, id);
      if (tvVerison == null) {
        break missingId;
      }

      return new ActSettingBinding((LinearLayout) rootView, carPrivate, carUser, cardExt,
          cardVersion, binding_headLayout, llHead, tvVerison);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
