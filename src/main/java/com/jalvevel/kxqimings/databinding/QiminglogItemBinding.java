/*
 * Binds the qiminglog_item layout, a LinearLayout root with two TextViews, lv_csdate and lv_xing.
 * inflate produces the tree, and bind checks both views in that order before building the binding.
 * If one is missing, bind throws with the resource name of the first one that was not found.
 */
package com.jalvevel.kxqimings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvevel.kxqimings.R;

public final class QiminglogItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lvCsdate;

  /**
   * Here lv_xing is a TextView, while fragment_qiming binds an EditText under the same id name;
   * each binding types the view according to its own layout.
   */
  @NonNull
  public final TextView lvXing;

  private QiminglogItemBinding(@NonNull LinearLayout rootView, @NonNull TextView lvCsdate,
      @NonNull TextView lvXing) {
    this.rootView = rootView;
    this.lvCsdate = lvCsdate;
    this.lvXing = lvXing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QiminglogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QiminglogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qiminglog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QiminglogItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If lv_csdate is missing, the second lookup never runs and the message names lv_csdate, even
    // when lv_xing is also absent.
    missingId: {
      id = R.id.lv_csdate;
      TextView lvCsdate = ViewBindings.findChildViewById(rootView, id);
      if (lvCsdate == null) {
        break missingId;
      }

      id = R.id.lv_xing;
      TextView lvXing = ViewBindings.findChildViewById(rootView, id);
      if (lvXing == null) {
        break missingId;
      }

      return new QiminglogItemBinding((LinearLayout) rootView, lvCsdate, lvXing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
