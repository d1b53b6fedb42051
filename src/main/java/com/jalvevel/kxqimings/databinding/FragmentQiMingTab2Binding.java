/*
 * Binds the layout R.layout.fragment__qi_ming__tab2, a FrameLayout root with twelve required
 * children: a GridViewForScrollView, a Guideline, four LinearLayouts, a LinearLayoutCompat, three
 * TextViews and two plain Views. The inflate overloads inflate it unattached, optionally add it to
 * a parent and pass the root to bind. bind fetches each child in turn and throws, naming the first
 * absent id; otherwise it hands all twelve to the private constructor, which keeps them in final
 * fields that are never reassigned.
 */
package com.jalvevel.kxqimings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvevel.kxqimings.R;
import com.jalvevel.kxqimings.utils.GridViewForScrollView;

public final class FragmentQiMingTab2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GridViewForScrollView gridView;

  /**
   * Typed as the ConstraintLayout Guideline, so the view under guideline2 must be one, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final LinearLayout linearLayout5;

  /**
   * Typed as the AppCompat LinearLayoutCompat, unlike the three pay fields, which are platform
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayoutCompat lvPayLayout;

  @NonNull
  public final LinearLayout pay1;

  @NonNull
  public final LinearLayout pay2;

  @NonNull
  public final LinearLayout pay3;

  @NonNull
  public final TextView tvDelPrice;

  @NonNull
  public final TextView tvDelPrice1;

  @NonNull
  public final TextView tvDelPrice2;

  /**
   * Typed as plain View, so any widget under the ids view and view2 satisfies bind; only a missing
   * id fails.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Private; bind passes the twelve children in the same positional order as these parameters, and
   * the three TextView or the two View parameters could be swapped without any compile error.
   */
  private FragmentQiMingTab2Binding(@NonNull FrameLayout rootView,
      @NonNull GridViewForScrollView gridView, @NonNull Guideline guideline2,
      @NonNull LinearLayout linearLayout5, @NonNull LinearLayoutCompat lvPayLayout,
      @NonNull LinearLayout pay1, @NonNull LinearLayout pay2, @NonNull LinearLayout pay3,
      @NonNull TextView tvDelPrice, @NonNull TextView tvDelPrice1, @NonNull TextView tvDelPrice2,
      @NonNull View view, @NonNull View view2) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.guideline2 = guideline2;
    this.linearLayout5 = linearLayout5;
    this.lvPayLayout = lvPayLayout;
    this.pay1 = pay1;
    this.pay2 = pay2;
    this.pay3 = pay3;
    this.tvDelPrice = tvDelPrice;
    this.tvDelPrice1 = tvDelPrice1;
    this.tvDelPrice2 = tvDelPrice2;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQiMingTab2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQiMingTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the inflated root rather than parent, which bind needs; attaching
    // happens next only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment__qi_ming__tab2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQiMingTab2Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in the listed order, so when several ids are absent, the first one in this
    // order, starting with gridView, is the one reported.
    missingId: {
      id = R.id.gridView;
      GridViewForScrollView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.lv_PayLayout;
      LinearLayoutCompat lvPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (lvPayLayout == null) {
        break missingId;
      }

      id = R.id.pay_1;
      LinearLayout pay1 = ViewBindings.findChildViewById(rootView, id);
      if (pay1 == null) {
        break missingId;
      }

      id = R.id.pay_2;
      LinearLayout pay2 = ViewBindings.findChildViewById(rootView, id);
      if (pay2 == null) {
        break missingId;
      }

      id = R.id.pay_3;
      LinearLayout pay3 = ViewBindings.findChildViewById(rootView, id);
      if (pay3 == null) {
        break missingId;
      }

      id = R.id.tv_del_price;
      TextView tvDelPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDelPrice == null) {
        break missingId;
      }

      id = R.id.tv_del_price1;
      TextView tvDelPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDelPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_del_price2;
      TextView tvDelPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDelPrice2 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the FrameLayout cast throws
      // ClassCastException for any other root type.
      return new FragmentQiMingTab2Binding((FrameLayout) rootView, gridView, guideline2,
          linearLayout5, lvPayLayout, pay1, pay2, pay3, tvDelPrice, tvDelPrice1, tvDelPrice2, view,
          view2);
    }
    // Turns the numeric id into its resource name, for example <package>:id/pay_2 when pay_1
    // exists but pay_2 does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
