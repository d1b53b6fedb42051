/*
 * Binds the orders_item layout, three Buttons and three TextViews inside a LinearLayout root.
 * inflate creates the tree and delegates to bind. bind resolves the six views in a fixed order,
 * buttons first, and builds the binding only after all are present; the first absent view aborts
 * with its resource name. The binding stores only view references and adds no behaviour to them.
 */
package com.jalvevel.kxqimings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvevel.kxqimings.R;

public final class OrdersItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button lvBtnCancel;

  @NonNull
  public final Button lvBtnPay;

  @NonNull
  public final Button lvBtnQiming;

  @NonNull
  public final TextView lvContent;

  @NonNull
  public final TextView lvMoney;

  @NonNull
  public final TextView lvTitle;

  /**
   * Private and reached only from bind, so every field is non-null, as its annotation states.
   */
  private OrdersItemBinding(@NonNull LinearLayout rootView, @NonNull Button lvBtnCancel,
      @NonNull Button lvBtnPay, @NonNull Button lvBtnQiming, @NonNull TextView lvContent,
      @NonNull TextView lvMoney, @NonNull TextView lvTitle) {
    this.rootView = rootView;
    this.lvBtnCancel = lvBtnCancel;
    this.lvBtnPay = lvBtnPay;
    this.lvBtnQiming = lvBtnQiming;
    this.lvContent = lvContent;
    this.lvMoney = lvMoney;
    this.lvTitle = lvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrdersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrdersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params to the row root without attaching it, so the return is the row
    // itself, which is what bind needs.
    View root = inflater.inflate(R.layout.orders_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrdersItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Trace: if only lv_money is missing, the three buttons and lv_content resolve, id becomes
    // R.id.lv_money, the check fails, and the break skips lv_title, so the message names lv_money.
    missingId: {
      id = R.id.lv_btn_cancel;
      Button lvBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (lvBtnCancel == null) {
        break missingId;
      }

      id = R.id.lv_btn_pay;
      Button lvBtnPay = ViewBindings.findChildViewById(rootView, id);
      if (lvBtnPay == null) {
        break missingId;
      }

      id = R.id.lv_btn_qiming;
      Button lvBtnQiming = ViewBindings.findChildViewById(rootView, id);
      if (lvBtnQiming == null) {
        break missingId;
      }

      id = R.id.lv_content;
      TextView lvContent = ViewBindings.findChildViewById(rootView, id);
      if (lvContent == null) {
        break missingId;
      }

      id = R.id.lv_money;
      TextView lvMoney = ViewBindings.findChildViewById(rootView, id);
      if (lvMoney == null) {
        break missingId;
      }

      id = R.id.lv_title;
      TextView lvTitle = ViewBindings.findChildViewById(rootView, id);
      if (lvTitle == null) {
        break missingId;
      }

      return new OrdersItemBinding((LinearLayout) rootView, lvBtnCancel, lvBtnPay, lvBtnQiming,
          lvContent, lvMoney, lvTitle);
    }
    // getResourceName maps the int id back to its package:type/entry name, so the error is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
