/*
 * Wraps the act_new_userinfo view tree in a holder whose fields give typed access to its header,
 * photo, rounded user icon, name row and right-hand image view. inflate builds the tree and calls
 * bind. bind resolves six child ids in order and throws a NullPointerException with the resource
 * name of the first absent one. The included header is found as a plain View and then handed to
 * HeaderLayoutBinding.bind, so the field holds that nested holder rather than the view. llHead is
 * the root cast to LinearLayout, so it is the same object getRoot returns.
 */
package com.ralreria.cc.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kotlin.basiclib.databinding.HeaderLayoutBinding;
import com.lfmspfcfc.azffg.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActNewUserinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderLayoutBinding headLayout;

  @NonNull
  public final ImageView ivTodophoto;

  @NonNull
  public final RoundedImageView ivUserIcon;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView tvRight1;

  private ActNewUserinfoBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderLayoutBinding headLayout, @NonNull ImageView ivTodophoto,
      @NonNull RoundedImageView ivUserIcon, @NonNull LinearLayout llHead,
      @NonNull RelativeLayout rlName, @NonNull TextView tvName, @NonNull ImageView tvRight1) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.ivTodophoto = ivTodophoto;
    this.ivUserIcon = ivUserIcon;
    this.llHead = llHead;
    this.rlName = rlName;
    this.tvName = tvName;
    this.tvRight1 = tvRight1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActNewUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActNewUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. The root is attached on the next lines when
    // attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.act_new_userinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActNewUserinfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.head_layout;
      View headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }
      // The header is bound before the remaining lookups run, so anything that goes wrong while
      // binding it comes up before the later ids are checked.
      HeaderLayoutBinding binding_headLayout = HeaderLayoutBinding.bind(headLayout);

      id = R.id.iv_todophoto;
      ImageView ivTodophoto = ViewBindings.findChildViewById(rootView, id);
      if (ivTodophoto == null) {
        break missingId;
      }

      id = R.id.iv_userIcon;
      RoundedImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      LinearLayout llHead = (LinearLayout) rootView;

      id = R.id.rl_name;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_right_1;
      // tvRight1 is typed ImageView despite its name. The lookup is generic, so a view of another
      // type under tv_right_1 fails with ClassCastException at this assignment.
      ImageView tvRight1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRight1 == null) {
        break missingId;
      }

      return new ActNewUserinfoBinding((LinearLayout) rootView, binding_headLayout, ivTodophoto,
          ivUserIcon, llHead, rlName, tvName, tvRight1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
