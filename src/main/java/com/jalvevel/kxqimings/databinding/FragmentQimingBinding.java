/*
 * Binds the views of the fragment_qiming layout to typed final fields, so callers reach them
 * without repeated id lookups. Both inflate overloads inflate R.layout.fragment_qiming and pass
 * the result to bind. bind looks up each of the fourteen child views by id in a fixed order and
 * only then calls the private constructor. A binding therefore exists only when every view was
 * found; otherwise bind throws before any object is built. The instance holds no other state, and
 * getRoot hands back the ConstraintLayout in which the views were found.
 */
package com.jalvevel.kxqimings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvevel.kxqimings.R;

public final class FragmentQimingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as ViewBinding requires; bind casts the root to
   * ConstraintLayout before it reaches the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dataTimeTv;

  @NonNull
  public final LinearLayout liQiming;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final Button lvBtn;

  @NonNull
  public final RadioGroup lvGroup;

  @NonNull
  public final RadioButton lvRadio0;

  @NonNull
  public final RadioButton lvRadio1;

  @NonNull
  public final ImageView lvSelect0;

  @NonNull
  public final ImageView lvSelect1;

  @NonNull
  public final TextView lvTitle;

  @NonNull
  public final TextView lvTitle0;

  @NonNull
  public final EditText lvXing;

  @NonNull
  public final ImageView sex0;

  @NonNull
  public final ImageView sex1;

  private FragmentQimingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dataTimeTv,
      @NonNull LinearLayout liQiming, @NonNull LinearLayout linearLayout3, @NonNull Button lvBtn,
      @NonNull RadioGroup lvGroup, @NonNull RadioButton lvRadio0, @NonNull RadioButton lvRadio1,
      @NonNull ImageView lvSelect0, @NonNull ImageView lvSelect1, @NonNull TextView lvTitle,
      @NonNull TextView lvTitle0, @NonNull EditText lvXing, @NonNull ImageView sex0,
      @NonNull ImageView sex1) {
    this.rootView = rootView;
    this.dataTimeTv = dataTimeTv;
    this.liQiming = liQiming;
    this.linearLayout3 = linearLayout3;
    this.lvBtn = lvBtn;
    this.lvGroup = lvGroup;
    this.lvRadio0 = lvRadio0;
    this.lvRadio1 = lvRadio1;
    this.lvSelect0 = lvSelect0;
    this.lvSelect1 = lvSelect1;
    this.lvTitle = lvTitle;
    this.lvTitle0 = lvTitle0;
    this.lvXing = lvXing;
    this.sex0 = sex0;
    this.sex1 = sex1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent, so the root's layout_* attributes get no parent to resolve against
   * and the view stays detached; the caller must add getRoot to a container itself.
   */
  @NonNull
  public static FragmentQimingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned View is the layout's
    // own root, because LayoutInflater returns the parent when it attaches; parent still supplies
    // the root's layout params.
    View root = inflater.inflate(R.layout.fragment_qiming, parent, false);
    // A true attachToParent needs a non-null parent; adding after inflation keeps bind working on
    // the layout root rather than on the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQimingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup assigns id before searching, so a break leaves id naming the view that failed.
    // For example, if lv_group is absent, the four earlier views resolve, the break leaves id at
    // R.id.lv_group, and the message names that resource.
    missingId: {
      id = R.id.data_time_tv;
      // findChildViewById searches beneath rootView, not rootView itself, and returns null instead
      // of throwing; the result is cast to the declared type on assignment.
      TextView dataTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dataTimeTv == null) {
        break missingId;
      }

      id = R.id.li_qiming;
      LinearLayout liQiming = ViewBindings.findChildViewById(rootView, id);
      if (liQiming == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.lv_btn;
      Button lvBtn = ViewBindings.findChildViewById(rootView, id);
      if (lvBtn == null) {
        break missingId;
      }

      id = R.id.lv_group;
      RadioGroup lvGroup = ViewBindings.findChildViewById(rootView, id);
      if (lvGroup == null) {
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

      id = R.id.lv_select0;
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

      id = R.id.lv_xing;
      EditText lvXing = ViewBindings.findChildViewById(rootView, id);
      if (lvXing == null) {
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

      // Reached only when all fourteen lookups returned non-null; the cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentQimingBinding((ConstraintLayout) rootView, dataTimeTv, liQiming,
          linearLayout3, lvBtn, lvGroup, lvRadio0, lvRadio1, lvSelect0, lvSelect1, lvTitle,
          lvTitle0, lvXing, sex0, sex1);
    }
    // Maps the int id back to its package:type/entry resource name, so the message reads like an
    // id/lv_btn name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
