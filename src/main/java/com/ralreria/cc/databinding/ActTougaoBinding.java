/*
 * Gives typed access to the act_tougao layout: an included header, five LinearLayouts, three
 * RelativeLayouts and a submit TextView. The inflate overloads create the tree and hand it to
 * bind, which checks each required child in a fixed order. The header view is wrapped in its own
 * HeaderLayoutBinding, and the root itself serves as llHead. The first absent ID aborts binding
 * with a NullPointerException carrying that resource's name.
 */
package com.ralreria.cc.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kotlin.basiclib.databinding.HeaderLayoutBinding;
import com.lfmspfcfc.azffg.R;

public final class ActTougaoBinding implements ViewBinding {
    /**
     * The inflated root. bind casts it to LinearLayout, and llHead holds the same object.
     */
    private final LinearLayout rootView;

    /**
     * A nested binding built from the view found under head_layout, not the plain View itself.
     */
    public final HeaderLayoutBinding headLayout;

    public final LinearLayout llCollect;

    public final LinearLayout llData;

    public final LinearLayout llHead;

    public final LinearLayout llHistory;

    public final LinearLayout llMsg;

    public final RelativeLayout rl1;

    public final RelativeLayout rl2;

    public final RelativeLayout rl3;

    public final TextView tvSubmit;

    private ActTougaoBinding(LinearLayout rootView,
            HeaderLayoutBinding headLayout, LinearLayout llCollect,
            LinearLayout llData, LinearLayout llHead,
            LinearLayout llHistory, LinearLayout llMsg, RelativeLayout rl1,
            RelativeLayout rl2, RelativeLayout rl3,
            TextView tvSubmit) {
        this.rootView = rootView;
        this.headLayout = headLayout;
        this.llCollect = llCollect;
        this.llData = llData;
        this.llHead = llHead;
        this.llHistory = llHistory;
        this.llMsg = llMsg;
        this.rl1 = rl1;
        this.rl2 = rl2;
        this.rl3 = rl3;
        this.tvSubmit = tvSubmit;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActTougaoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActTougaoBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater is always called with attach set to false, and addView attaches the root
        // afterwards. A null parent with attachToParent true therefore fails at addView.
        View root = inflater.inflate(R.layout.act_tougao, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is reassigned just before each lookup, so after any break it identifies the view that was
     * not found, and no later lookups run.
     */
    public static ActTougaoBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.head_layout;
            View headLayout = ViewBindings.findChildViewById(rootView, id);
            if (headLayout == null) {
                break missingId;
            }
            // The header is bound as soon as it is found, so its nested lookups run before
            // llCollect and the views after it are searched.
            HeaderLayoutBinding binding_headLayout = HeaderLayoutBinding.bind(headLayout);

            id = R.id.llCollect;
            LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
            if (llCollect == null) {
                break missingId;
            }

            id = R.id.llData;
            LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
            if (llData == null) {
                break missingId;
            }

            // The root is reused here, so no ID is set or checked. A non-LinearLayout root would
            // throw ClassCastException at this cast.
            LinearLayout llHead = (LinearLayout) rootView;

            id = R.id.llHistory;
            LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
            if (llHistory == null) {
                break missingId;
            }

            id = R.id.llMsg;
            LinearLayout llMsg = ViewBindings.findChildViewById(rootView, id);
            if (llMsg == null) {
                break missingId;
            }

            // rl1, rl2 and rl3 follow the same pattern in order. If both rl2 and rl3 are absent,
            // only rl2 is reported, because the break skips rl3's lookup.
            id = R.id.rl1;
            RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
            if (rl1 == null) {
                break missingId;
            }

            id = R.id.rl2;
            RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
            if (rl2 == null) {
                break missingId;
            }

            id = R.id.rl3;
            RelativeLayout rl3 = ViewBindings.findChildViewById(rootView, id);
            if (rl3 == null) {
                break missingId;
            }

            id = R.id.tvSubmit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter order, since several
            // parameters share a type and a swap would still compile.
            return new ActTougaoBinding((LinearLayout) rootView, binding_headLayout, llCollect,
                    llData, llHead, llHistory, llMsg, rl1, rl2, rl3, tvSubmit);
        }
        // getResourceName converts the failing numeric ID into its package-qualified resource name
        // for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
