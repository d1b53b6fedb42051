/*
 * Gives the pay screen's code typed, final references to the root and twelve views of the
 * activity_pay layout. An instance comes either from inflate, which builds the view tree and hands
 * its root to bind, or from bind on a tree inflated elsewhere. bind looks the views up one at a
 * time in a fixed order and stops at the first absent one, so a layout missing several views
 * reports only the earliest in that order. Every field is assigned once in the private
 * constructor, and only bind calls it.
 */
package com.jalvevel.kxqimings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvevel.kxqimings.R;

/**
 * 支付界面
 */

public final class ActivityPayBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayoutCompat because bind casts the given root to that class;
   * callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView alipayHeadIco;

  @NonNull
  public final TextView lvAlipay;

  @NonNull
  public final TextView lvGoodsContent;

  @NonNull
  public final TextView lvGoodsMoney;

  @NonNull
  public final TextView lvGoodsTitle;

  @NonNull
  public final Button lvPaybtn;

  @NonNull
  public final RadioButton lvRadio0;

  @NonNull
  public final RadioButton lvRadio1;

  @NonNull
  public final TextView lvWeixin;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final ImageView weixinHeadIco;

  /**
   * Reached only from bind after every lookup has returned a view, which is why each parameter can
   * be marked non-null.
   */
  private ActivityPayBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView alipayHeadIco, @NonNull TextView lvAlipay,
      @NonNull TextView lvGoodsContent, @NonNull TextView lvGoodsMoney,
      @NonNull TextView lvGoodsTitle, @NonNull Button lvPaybtn, @NonNull RadioButton lvRadio0,
      @NonNull RadioButton lvRadio1, @NonNull TextView lvWeixin, @NonNull TextView textView,
      @NonNull TextView textView10, @NonNull ImageView weixinHeadIco) {
    this.rootView = rootView;
    this.alipayHeadIco = alipayHeadIco;
    this.lvAlipay = lvAlipay;
    this.lvGoodsContent = lvGoodsContent;
    this.lvGoodsMoney = lvGoodsMoney;
    this.lvGoodsTitle = lvGoodsTitle;
    this.lvPaybtn = lvPaybtn;
    this.lvRadio0 = lvRadio0;
    this.lvRadio1 = lvRadio1;
    this.lvWeixin = lvWeixin;
    this.textView = textView;
    this.textView10 = textView10;
    this.weixinHeadIco = weixinHeadIco;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with no attaching, so the returned root carries no layout params from any
   * container.
   */
  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because the root is added to it with
   * addView.
   */
  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. LayoutInflater then returns the
    // layout's own root rather than the parent, which bind needs for its cast, while the parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and falls through to the throw, with id
    // left at the lookup that failed.
    missingId: {
      id = R.id.alipay_head_ico;
      ImageView alipayHeadIco = ViewBindings.findChildViewById(rootView, id);
      if (alipayHeadIco == null) {
        break missingId;
      }

      id = R.id.lv_alipay;
      // Example: if the layout lacks lv_alipay, the first lookup succeeds, this one returns null,
      // and the exception names lv_alipay even if later views are missing too.
      TextView lvAlipay = ViewBindings.findChildViewById(rootView, id);
      if (lvAlipay == null) {
        break missingId;
      }

      id = R.id.lv_goods_content;
      TextView lvGoodsContent = ViewBindings.findChildViewById(rootView, id);
      if (lvGoodsContent == null) {
        break missingId;
      }

      id = R.id.lv_goods_money;
      TextView lvGoodsMoney = ViewBindings.findChildViewById(rootView, id);
      if (lvGoodsMoney == null) {
        break missingId;
      }

      id = R.id.lv_goods_title;
      TextView lvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (lvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.lv_paybtn;
      Button lvPaybtn = ViewBindings.findChildViewById(rootView, id);
      if (lvPaybtn == null) {
        break missingId;
      }

      id = R.id.lv_radio_0;
      RadioButton lvRadio0 = ViewBindings.findChildViewById(rootView, id);
      if (lvRadio0 == null) {
        break missingId;
      }

      id = R.id.lv_radio_1;
      RadioButton lvRadio1 = ViewBindings.findChildViewById(rootView, id);
      if (lvRadio1 == null) {
        break missingId;
      }

      id = R.id.lv_weixin;
      TextView lvWeixin = ViewBindings.findChildViewById(rootView, id);
      if (lvWeixin == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.weixin_head_ico;
      ImageView weixinHeadIco = ViewBindings.findChildViewById(rootView, id);
      if (weixinHeadIco == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root given to bind is not a
      // LinearLayoutCompat, which can only surface after all twelve lookups succeed.
      return new ActivityPayBinding((LinearLayoutCompat) rootView, alipayHeadIco, lvAlipay,
          lvGoodsContent, lvGoodsMoney, lvGoodsTitle, lvPaybtn, lvRadio0, lvRadio1, lvWeixin,
          textView, textView10, weixinHeadIco);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
