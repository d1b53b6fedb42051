/*
 * Gives typed access to the My tab's views in the fragment_my layout. inflate builds the tree
 * under a ScrollView root and passes that root to bind. bind resolves seventeen child views in a
 * fixed order. It either returns a binding holding all of them or throws with the name of the
 * first missing id.
 */
package com.jalvevel.kxqimings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jalvevel.kxqimings.R;

/**
 * Binds R.layout.fragment_my, the My tab. lv_head is a Fresco view, so Fresco must be initialized
 * before inflate. linearLayout0 holds the nickname and lv_out, shown only when logged in.
 */
public final class FragmentMyBinding implements ViewBinding {
  /**
   * getRoot returns this as a ScrollView, so callers can use scroll methods such as scrollTo
   * without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The layout id itself is linearLayout0, which is why this field alone keeps that form; the
   * other fields come from snake_case ids such as lv_nickname.
   */
  @NonNull
  public final LinearLayout linearLayout0;

  /**
   * llShare is a LinearLayout container, while tvShare below is a separate TextView with its own
   * id; the two are looked up independently.
   */
  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView lvCollect;

  @NonNull
  public final TextView lvFeedback;

  /**
   * lv_head must be a SimpleDraweeView in the layout; a plain ImageView there makes bind fail with
   * a ClassCastException on assignment.
   */
  @NonNull
  public final SimpleDraweeView lvHead;

  @NonNull
  public final TextView lvLogin;

  @NonNull
  public final TextView lvLogout;

  @NonNull
  public final TextView lvNickname;

  @NonNull
  public final TextView lvOrders;

  @NonNull
  public final TextView lvOut;

  @NonNull
  public final TextView lvPolicyBtn;

  @NonNull
  public final TextView lvQiminglog;

  @NonNull
  public final TextView lvUserBtn;

  @NonNull
  public final TextView lvVer;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Only bind calls this, passing views already checked for null, so none of the eighteen
   * references can be null afterwards.
   */
  private FragmentMyBinding(@NonNull ScrollView rootView, @NonNull LinearLayout linearLayout0,
      @NonNull LinearLayout llShare, @NonNull TextView lvCollect, @NonNull TextView lvFeedback,
      @NonNull SimpleDraweeView lvHead, @NonNull TextView lvLogin, @NonNull TextView lvLogout,
      @NonNull TextView lvNickname, @NonNull TextView lvOrders, @NonNull TextView lvOut,
      @NonNull TextView lvPolicyBtn, @NonNull TextView lvQiminglog, @NonNull TextView lvUserBtn,
      @NonNull TextView lvVer, @NonNull TextView tvContact, @NonNull TextView tvShare,
      @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.linearLayout0 = linearLayout0;
    this.llShare = llShare;
    this.lvCollect = lvCollect;
    this.lvFeedback = lvFeedback;
    this.lvHead = lvHead;
    this.lvLogin = lvLogin;
    this.lvLogout = lvLogout;
    this.lvNickname = lvNickname;
    this.lvOrders = lvOrders;
    this.lvOut = lvOut;
    this.lvPolicyBtn = lvPolicyBtn;
    this.lvQiminglog = lvQiminglog;
    this.lvUserBtn = lvUserBtn;
    this.lvVer = lvVer;
    this.tvContact = tvContact;
    this.tvShare = tvShare;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller decides where the ScrollView goes, and its XML size
    // attributes take effect only once a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root for bind. The parent
    // only supplies LayoutParams and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    // When true, parent owns the view afterwards; adding getRoot() to another container then needs
    // a removeView first, or addView throws IllegalStateException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups go in alphabetical order of field name, so if lv_head and tv_update are both
      // missing, the error names lv_head because it is reached first.
      id = R.id.linearLayout0;
      LinearLayout linearLayout0 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout0 == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.lv_collect;
      TextView lvCollect = ViewBindings.findChildViewById(rootView, id);
      if (lvCollect == null) {
        break missingId;
      }

      id = R.id.lv_feedback;
      TextView lvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (lvFeedback == null) {
        break missingId;
      }

      id = R.id.lv_head;
      SimpleDraweeView lvHead = ViewBindings.findChildViewById(rootView, id);
      if (lvHead == null) {
        break missingId;
      }

      id = R.id.lv_login;
      TextView lvLogin = ViewBindings.findChildViewById(rootView, id);
      if (lvLogin == null) {
        break missingId;
      }

      id = R.id.lv_logout;
      TextView lvLogout = ViewBindings.findChildViewById(rootView, id);
      if (lvLogout == null) {
        break missingId;
      }

      id = R.id.lv_nickname;
      TextView lvNickname = ViewBindings.findChildViewById(rootView, id);
      if (lvNickname == null) {
        break missingId;
      }

      id = R.id.lv_orders;
      TextView lvOrders = ViewBindings.findChildViewById(rootView, id);
      if (lvOrders == null) {
        break missingId;
      }

      id = R.id.lv_out;
      TextView lvOut = ViewBindings.findChildViewById(rootView, id);
      if (lvOut == null) {
        break missingId;
      }

      id = R.id.lv_policy_btn;
      TextView lvPolicyBtn = ViewBindings.findChildViewById(rootView, id);
      if (lvPolicyBtn == null) {
        break missingId;
      }

      id = R.id.lv_qiminglog;
      TextView lvQiminglog = ViewBindings.findChildViewById(rootView, id);
      if (lvQiminglog == null) {
        break missingId;
      }

      id = R.id.lv_user_btn;
      TextView lvUserBtn = ViewBindings.findChildViewById(rootView, id);
      if (lvUserBtn == null) {
        break missingId;
      }

      id = R.id.lv_ver;
      TextView lvVer = ViewBindings.findChildViewById(rootView, id);
      if (lvVer == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // The root cast runs last and assumes the layout's root element is a ScrollView.
      return new FragmentMyBinding((ScrollView) rootView, linearLayout0, llShare, lvCollect,
          lvFeedback, lvHead, lvLogin, lvLogout, lvNickname, lvOrders, lvOut, lvPolicyBtn,
          lvQiminglog, lvUserBtn, lvVer, tvContact, tvShare, tvUpdate);
    }
    // For example, a layout without tv_contact yields com.jalvevel.kxqimings:id/tv_contact here,
    // appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so inflate never hands back a binding with a missing view
    // in it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
