/*
 * Gives typed access to the views of the frag_mine layout. A caller either inflates the layout
 * through one of the inflate overloads, both of which end in bind, or passes an already inflated
 * root straight to bind. bind looks up nineteen child views by id in a fixed order and hands them,
 * with the root, to the private constructor, so a binding only exists once every view was found.
 * The fields are final and set once, and the layout's root must be a LinearLayout.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lfmspfcfc.azffg.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragMineBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot so callers get the
   * concrete LinearLayout type rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView IvMessage;

  @NonNull
  public final RelativeLayout cardLogin;

  @NonNull
  public final ImageView ivMainAd;

  /**
   * Typed as the library's RoundedImageView, so the layout must declare that class for iv_user;
   * any other class fails with a ClassCastException when bind assigns it.
   */
  @NonNull
  public final RoundedImageView ivUser;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llCollectTop;

  @NonNull
  public final RelativeLayout llContact;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llFocus;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llJifen;

  @NonNull
  public final RelativeLayout llSetting;

  @NonNull
  public final RelativeLayout llShangwu;

  @NonNull
  public final RelativeLayout llShare;

  @NonNull
  public final RelativeLayout llSuggest;

  @NonNull
  public final RelativeLayout rlClearCache;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvJifen;

  @NonNull
  public final TextView tvUsername;

  /**
   * Private so that bind is the only way to build a binding, which guarantees every argument was
   * checked against null before it is stored.
   */
  private FragMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView IvMessage,
      @NonNull RelativeLayout cardLogin, @NonNull ImageView ivMainAd,
      @NonNull RoundedImageView ivUser, @NonNull LinearLayout llCollect,
      @NonNull LinearLayout llCollectTop, @NonNull RelativeLayout llContact,
      @NonNull LinearLayout llData, @NonNull LinearLayout llFocus,
      @NonNull LinearLayout llHistory, @NonNull LinearLayout llJifen,
      @NonNull RelativeLayout llSetting, @NonNull RelativeLayout llShangwu,
      @NonNull RelativeLayout llShare, @NonNull RelativeLayout llSuggest,
      @NonNull RelativeLayout rlClearCache, @NonNull TextView tvFocus, @NonNull TextView tvJifen,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.IvMessage = IvMessage;
    this.cardLogin = cardLogin;
    this.ivMainAd = ivMainAd;
    this.ivUser = ivUser;
    this.llCollect = llCollect;
    this.llCollectTop = llCollectTop;
    this.llContact = llContact;
    this.llData = llData;
    this.llFocus = llFocus;
    this.llHistory = llHistory;
    this.llJifen = llJifen;
    this.llSetting = llSetting;
    this.llShangwu = llShangwu;
    this.llShare = llShare;
    this.llSuggest = llSuggest;
    this.rlClearCache = rlClearCache;
    this.tvFocus = tvFocus;
    this.tvJifen = tvJifen;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller adds getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to that
    // parent while leaving attachment to the check below; when attachToParent is true the caller
    // must supply a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.frag_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths finish here, so a layout missing any required id fails at inflation
    // rather than when a field is first used.
    return bind(root);
  }

  @NonNull
  public static FragMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below with id still holding the id
    // that failed, and only a full pass reaches the return. Lookups run top to bottom, so if both
    // IvMessage and tv_username were absent the error would name IvMessage.
    missingId: {
      id = R.id.IvMessage;
      // The lookup is generic, so the cast to ImageView happens at this assignment; a view of
      // another class under this id throws ClassCastException here, not the missing-view error.
      ImageView IvMessage = ViewBindings.findChildViewById(rootView, id);
      if (IvMessage == null) {
        break missingId;
      }

      id = R.id.card_login;
      RelativeLayout cardLogin = ViewBindings.findChildViewById(rootView, id);
      if (cardLogin == null) {
        break missingId;
      }

      id = R.id.iv_main_ad;
      ImageView ivMainAd = ViewBindings.findChildViewById(rootView, id);
      if (ivMainAd == null) {
        break missingId;
      }

      id = R.id.iv_user;
      RoundedImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.llCollect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.llCollectTop;
      LinearLayout llCollectTop = ViewBindings.findChildViewById(rootView, id);
      if (llCollectTop == null) {
        break missingId;
      }

      id = R.id.llContact;
      RelativeLayout llContact = ViewBindings.findChildViewById(rootView, id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.llData;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.llFocus;
      LinearLayout llFocus = ViewBindings.findChildViewById(rootView, id);
      if (llFocus == null) {
        break missingId;
      }

      id = R.id.llHistory;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.llJifen;
      LinearLayout llJifen = ViewBindings.findChildViewById(rootView, id);
      if (llJifen == null) {
        break missingId;
      }

      id = R.id.llSetting;
      RelativeLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.llShangwu;
      RelativeLayout llShangwu = ViewBindings.findChildViewById(rootView, id);
      if (llShangwu == null) {
        break missingId;
      }

      id = R.id.llShare;
      RelativeLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.llSuggest;
      RelativeLayout llSuggest = ViewBindings.findChildViewById(rootView, id);
      if (llSuggest == null) {
        break missingId;
      }

      id = R.id.rlClearCache;
      RelativeLayout rlClearCache = ViewBindings.findChildViewById(rootView, id);
      if (rlClearCache == null) {
        break missingId;
      }

      id = R.id.tvFocus;
      TextView tvFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tvJifen;
      TextView tvJifen = ViewBindings.findChildViewById(rootView, id);
      if (tvJifen == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a frag_mine whose top element is not a
      // LinearLayout throws ClassCastException even after all children were found.
      return new FragMineBinding((LinearLayout) rootView, IvMessage, cardLogin, ivMainAd, ivUser,
          llCollect, llCollectTop, llContact, llData, llFocus, llHistory, llJifen, llSetting,
          llShangwu, llShare, llSuggest, rlClearCache, tvFocus, tvJifen, tvUsername);
    }
    // Reached only by a break; getResourceName turns the recorded int into the readable
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException in line with the @NonNull fields: a binding is never returned
    // with a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
