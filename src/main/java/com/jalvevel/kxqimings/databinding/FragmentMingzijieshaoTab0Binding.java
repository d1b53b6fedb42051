/*
 * Collects the fourteen named child views of this tab layout into final fields in one pass.
 * inflate builds the view tree and calls bind. bind looks up every id in alphabetical order and
 * either returns a filled object or throws with the name of the first missing id. Beyond those
 * view references the object keeps no state, and getRoot hands back the FrameLayout root.
 */
package com.jalvevel.kxqimings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvevel.kxqimings.R;

/**
 * Binds R.layout.fragment__mingzijieshao__tab0. The ids are those of the interpretation tab0
 * layout where the two screens show the same thing; lv_djm_btn is the button to 大吉名.
 */
public final class FragmentMingzijieshaoTab0Binding implements ViewBinding {
  /**
   * Root of the inflated layout, assumed to be a FrameLayout by the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * All view fields are public final, set once, and non-null after a successful bind.
   */
  @NonNull
  public final TextView lvContent;

  @NonNull
  public final TextView lvDeicai;

  @NonNull
  public final TextView lvDeige;

  @NonNull
  public final Button lvDjmBtn;

  @NonNull
  public final TextView lvFeng;

  /**
   * Two separate title views, lv_info_title_fengsu and lv_info_title_fengsu0; both must be present
   * or bind fails.
   */
  @NonNull
  public final TextView lvInfoTitleFengsu;

  @NonNull
  public final TextView lvInfoTitleFengsu0;

  @NonNull
  public final TextView lvRengcai;

  @NonNull
  public final TextView lvRengge;

  @NonNull
  public final TableLayout lvTable;

  @NonNull
  public final TextView lvTangcai;

  @NonNull
  public final TextView lvTangge;

  @NonNull
  public final TextView lvWaige;

  @NonNull
  public final TextView lvZhongge;

  /**
   * Only bind calls this, after every view passed here was found non-null.
   */
  private FragmentMingzijieshaoTab0Binding(@NonNull FrameLayout rootView,
      @NonNull TextView lvContent, @NonNull TextView lvDeicai, @NonNull TextView lvDeige,
      @NonNull Button lvDjmBtn, @NonNull TextView lvFeng, @NonNull TextView lvInfoTitleFengsu,
      @NonNull TextView lvInfoTitleFengsu0, @NonNull TextView lvRengcai, @NonNull TextView lvRengge,
      @NonNull TableLayout lvTable, @NonNull TextView lvTangcai, @NonNull TextView lvTangge,
      @NonNull TextView lvWaige, @NonNull TextView lvZhongge) {
    this.rootView = rootView;
    this.lvContent = lvContent;
    this.lvDeicai = lvDeicai;
    this.lvDeige = lvDeige;
    this.lvDjmBtn = lvDjmBtn;
    this.lvFeng = lvFeng;
    this.lvInfoTitleFengsu = lvInfoTitleFengsu;
    this.lvInfoTitleFengsu0 = lvInfoTitleFengsu0;
    this.lvRengcai = lvRengcai;
    this.lvRengge = lvRengge;
    this.lvTable = lvTable;
    this.lvTangcai = lvTangcai;
    this.lvTangge = lvTangge;
    this.lvWaige = lvWaige;
    this.lvZhongge = lvZhongge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are dropped and the caller must attach the
   * returned root itself.
   */
  @NonNull
  public static FragmentMingzijieshaoTab0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMingzijieshaoTab0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root for bind. The parent
    // only supplies LayoutParams and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment__mingzijieshao__tab0, parent, false);
    // Adding happens before bind, so a bind failure still leaves the root inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMingzijieshaoTab0Binding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      // Each step sets id before the lookup so that, on a break, id still holds the one that
      // failed.
      id = R.id.lv_content;
      // findChildViewById searches below rootView, and its result is cast to the local's type, so
      // a wrong widget class throws ClassCastException here.
      TextView lvContent = ViewBindings.findChildViewById(rootView, id);
      if (lvContent == null) {
        break missingId;
      }

      id = R.id.lv_deicai;
      TextView lvDeicai = ViewBindings.findChildViewById(rootView, id);
      if (lvDeicai == null) {
        break missingId;
      }

      id = R.id.lv_deige;
      TextView lvDeige = ViewBindings.findChildViewById(rootView, id);
      if (lvDeige == null) {
        break missingId;
      }

      id = R.id.lv_djm_btn;
      // lv_djm_btn must resolve to a Button; a TextView with this id would fail the implicit cast.
      Button lvDjmBtn = ViewBindings.findChildViewById(rootView, id);
      if (lvDjmBtn == null) {
        break missingId;
      }

      id = R.id.lv_feng;
      TextView lvFeng = ViewBindings.findChildViewById(rootView, id);
      if (lvFeng == null) {
        break missingId;
      }

      id = R.id.lv_info_title_fengsu;
      TextView lvInfoTitleFengsu = ViewBindings.findChildViewById(rootView, id);
      if (lvInfoTitleFengsu == null) {
        break missingId;
      }

      id = R.id.lv_info_title_fengsu0;
      TextView lvInfoTitleFengsu0 = ViewBindings.findChildViewById(rootView, id);
      if (lvInfoTitleFengsu0 == null) {
        break missingId;
      }

      id = R.id.lv_rengcai;
      TextView lvRengcai = ViewBindings.findChildViewById(rootView, id);
      if (lvRengcai == null) {
        break missingId;
      }

      id = R.id.lv_rengge;
      TextView lvRengge = ViewBindings.findChildViewById(rootView, id);
      if (lvRengge == null) {
        break missingId;
      }

      id = R.id.lv_table;
      // lv_table must be a TableLayout for the implicit cast to succeed.
      TableLayout lvTable = ViewBindings.findChildViewById(rootView, id);
      if (lvTable == null) {
        break missingId;
      }

      id = R.id.lv_tangcai;
      TextView lvTangcai = ViewBindings.findChildViewById(rootView, id);
      if (lvTangcai == null) {
        break missingId;
      }

      id = R.id.lv_tangge;
      TextView lvTangge = ViewBindings.findChildViewById(rootView, id);
      if (lvTangge == null) {
        break missingId;
      }

      id = R.id.lv_waige;
      TextView lvWaige = ViewBindings.findChildViewById(rootView, id);
      if (lvWaige == null) {
        break missingId;
      }

      id = R.id.lv_zhongge;
      // Last of fourteen lookups; getting past it means every view was found.
      TextView lvZhongge = ViewBindings.findChildViewById(rootView, id);
      if (lvZhongge == null) {
        break missingId;
      }

      // The root cast runs last and assumes the layout's root element is a FrameLayout.
      return new FragmentMingzijieshaoTab0Binding((FrameLayout) rootView, lvContent, lvDeicai,
          lvDeige, lvDjmBtn, lvFeng, lvInfoTitleFengsu, lvInfoTitleFengsu0, lvRengcai, lvRengge,
          lvTable, lvTangcai, lvTangge, lvWaige, lvZhongge);
    }
    // Turns the numeric id into its package:id/name form, for example one ending in id/lv_zhongge,
    // which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries that name; callers get either a full binding or this
    // exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
