/*
 * Binds the fragment_jieming layout, a ConstraintLayout root with twelve required views: two
 * EditTexts, one Button, four ImageViews, four TextViews and one LinearLayout. inflate builds the
 * tree and hands its root to bind. bind looks the views up in a fixed order and constructs the
 * instance only if all are found; otherwise it throws naming the first missing id. Code using the
 * binding reads views through the public final fields and gets the whole tree from getRoot.
 */
package com.jalvevel.kxqimings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvevel.kxqimings.R;

public final class FragmentJiemingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dataTimeTv;

  @NonNull
  public final LinearLayout liQiming;

  @NonNull
  public final Button lvBtn;

  @NonNull
  public final EditText lvEditName;

  @NonNull
  public final EditText lvEditXing;

  @NonNull
  public final ImageView lvSelect0;

  @NonNull
  public final ImageView lvSelect1;

  @NonNull
  public final TextView lvTitle;

  @NonNull
  public final TextView lvTitle0;

  @NonNull
  public final TextView lvTitle2;

  @NonNull
  public final ImageView sex0;

  @NonNull
  public final ImageView sex1;

  /**
   * Every parameter comes from a successful lookup in bind, so no field of a constructed instance
   * is null.
   */
  private FragmentJiemingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dataTimeTv, @NonNull LinearLayout liQiming, @NonNull Button lvBtn,
      @NonNull EditText lvEditName, @NonNull EditText lvEditXing, @NonNull ImageView lvSelect0,
      @NonNull ImageView lvSelect1, @NonNull TextView lvTitle, @NonNull TextView lvTitle0,
      @NonNull TextView lvTitle2, @NonNull ImageView sex0, @NonNull ImageView sex1) {
    this.rootView = rootView;
    this.dataTimeTv = dataTimeTv;
    this.liQiming = liQiming;
    this.lvBtn = lvBtn;
    this.lvEditName = lvEditName;
    this.lvEditXing = lvEditXing;
    this.lvSelect0 = lvSelect0;
    this.lvSelect1 = lvSelect1;
    this.lvTitle = lvTitle;
    this.lvTitle0 = lvTitle0;
    this.lvTitle2 = lvTitle2;
    this.sex0 = sex0;
    this.sex1 = sex1;
  }

  /**
   * Returns the same root bind received, typed as ConstraintLayout because bind casts to that
   * class.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJiemingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent and attachToParent false, the root gets the parent's layout params but
   * stays detached for the caller to add.
   */
  @NonNull
  public static FragmentJiemingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_jieming, parent, false);
    if (attachToParent) {
      // addView runs before bind, so if bind then throws, the root is left already attached to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJiemingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in the order below, from data_time_tv to sex_1; the first null ends the block.
    missingId: {
      id = R.id.data_time_tv;
      TextView dataTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dataTimeTv == null) {
        break missingId;
      }

      id = R.id.li_qiming;
      LinearLayout liQiming = ViewBindings.findChildViewById(rootView, id);
      if (liQiming == null) {
        break missingId;
      }

      id = R.id.lv_btn;
      Button lvBtn = ViewBindings.findChildViewById(rootView, id);
      if (lvBtn == null) {
        break missingId;
      }

      id = R.id.lv_edit_name;
      EditText lvEditName = ViewBindings.findChildViewById(rootView, id);
      if (lvEditName == null) {
        break missingId;
      }

      id = R.id.lv_edit_xing;
      EditText lvEditXing = ViewBindings.findChildViewById(rootView, id);
      if (lvEditXing == null) {
        break missingId;
      }

      id = R.id.lv_select0;
      // Example: if lv_select0 is missing, the five lookups before it succeed, this one breaks,
      // and the message names lv_select0.
      ImageView lvSelect0 = ViewBindings.findChildViewById(rootView, id);
      if (lvSelect0 == null) {
        break missingId;
      }

      id = R.id.lv_select1;
      ImageView lvSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (lvSelect1 == null) {
        break missingId;
      }

      id = R.id.lv_title;
      TextView lvTitle = ViewBindings.findChildViewById(rootView, id);
      if (lvTitle == null) {
        break missingId;
      }

      id = R.id.lv_title0;
      TextView lvTitle0 = ViewBindings.findChildViewById(rootView, id);
      if (lvTitle0 == null) {
        break missingId;
      }

      id = R.id.lv_title2;
      TextView lvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (lvTitle2 == null) {
        break missingId;
      }

      id = R.id.sex_0;
      ImageView sex0 = ViewBindings.findChildViewById(rootView, id);
      if (sex0 == null) {
        break missingId;
      }

      id = R.id.sex_1;
      ImageView sex1 = ViewBindings.findChildViewById(rootView, id);
      if (sex1 == null) {
        break missingId;
      }

      // A ClassCastException here means the view passed to bind is not a ConstraintLayout; that
      // check comes only after all twelve lookups.
      return new FragmentJiemingBinding((ConstraintLayout) rootView, dataTimeTv, liQiming, lvBtn,
          lvEditName, lvEditXing, lvSelect0, lvSelect1, lvTitle, lvTitle0, lvTitle2, sex0, sex1);
    }
    // Rendered as package:id/name, so the message ends in id/sex_1 when sex_1 is the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
