/*
 * Wraps one inflated layout, R.layout.fragment__qi_ming__tab0, whose root is a LinearLayout, and
 * holds typed references to 44 of its child views. Both inflate overloads inflate the layout
 * unattached, optionally add it to a parent, and then pass the root to bind. bind looks up every
 * child id in a fixed order, stops at the first one that is absent and throws, and otherwise hands
 * all 44 views to the private constructor, which stores them in final fields. After that the
 * binding never changes, and getRoot returns the same root view that bind received.
 */
package com.jalvevel.kxqimings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jalvevel.kxqimings.R;

/**
 * Instances can only come from bind, since the constructor is private; each one refers to a single
 * view tree and holds no other state.
 */
public final class FragmentQiMingTab0Binding implements ViewBinding {
  /**
   * The root view given to bind, already cast to LinearLayout; it is reachable only through
   * getRoot, which the ViewBinding contract requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lvDate;

  @NonNull
  public final TextView lvDate0;

  /**
   * Typed as Button, so the view with id lv_djm_btn must be a Button or a subclass of it, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button lvDjmBtn;

  @NonNull
  public final TextView lvInfoTitle;

  @NonNull
  public final TextView lvInfoTitle2;

  @NonNull
  public final TextView lvPross0;

  @NonNull
  public final TextView lvPross1;

  @NonNull
  public final TextView lvPross2;

  @NonNull
  public final TextView lvPross3;

  @NonNull
  public final TextView lvPross4;

  @NonNull
  public final TextView lvSex;

  @NonNull
  public final TextView lvShenxiao;

  /**
   * The one field whose type is not a platform widget but Fresco's SimpleDraweeView; the layout
   * must declare that class or a subclass under lv_shenxiaoimg for bind to succeed.
   */
  @NonNull
  public final SimpleDraweeView lvShenxiaoimg;

  /**
   * The twenty lvView fields are in string-sort order (0, 1, 10 to 19, then 2 to 9), and the
   * constructor parameters and the call in bind use that same order; because all of them are
   * TextViews, a swapped position still compiles but binds the wrong view.
   */
  @NonNull
  public final TextView lvView0;

  @NonNull
  public final TextView lvView1;

  @NonNull
  public final TextView lvView10;

  @NonNull
  public final TextView lvView11;

  @NonNull
  public final TextView lvView12;

  @NonNull
  public final TextView lvView13;

  @NonNull
  public final TextView lvView14;

  @NonNull
  public final TextView lvView15;

  @NonNull
  public final TextView lvView16;

  @NonNull
  public final TextView lvView17;

  @NonNull
  public final TextView lvView18;

  @NonNull
  public final TextView lvView19;

  @NonNull
  public final TextView lvView2;

  @NonNull
  public final TextView lvView3;

  @NonNull
  public final TextView lvView4;

  @NonNull
  public final TextView lvView5;

  @NonNull
  public final TextView lvView6;

  @NonNull
  public final TextView lvView7;

  @NonNull
  public final TextView lvView8;

  @NonNull
  public final TextView lvView9;

  @NonNull
  public final TextView lvXingzuo;

  /**
   * progressBar0 to progressBar4 are read from ids spelled exactly progressBar0 to progressBar4,
   * while the lv_ ids drop their underscores in the field names.
   */
  @NonNull
  public final ProgressBar progressBar0;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final ProgressBar progressBar4;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView9;

  private FragmentQiMingTab0Binding(@NonNull LinearLayout rootView, @NonNull TextView lvDate,
      @NonNull TextView lvDate0, @NonNull Button lvDjmBtn, @NonNull TextView lvInfoTitle,
      @NonNull TextView lvInfoTitle2, @NonNull TextView lvPross0, @NonNull TextView lvPross1,
      @NonNull TextView lvPross2, @NonNull TextView lvPross3, @NonNull TextView lvPross4,
      @NonNull TextView lvSex, @NonNull TextView lvShenxiao,
      @NonNull SimpleDraweeView lvShenxiaoimg, @NonNull TextView lvView0,
      @NonNull TextView lvView1, @NonNull TextView lvView10, @NonNull TextView lvView11,
      @NonNull TextView lvView12, @NonNull TextView lvView13, @NonNull TextView lvView14,
      @NonNull TextView lvView15, @NonNull TextView lvView16, @NonNull TextView lvView17,
      @NonNull TextView lvView18, @NonNull TextView lvView19, @NonNull TextView lvView2,
      @NonNull TextView lvView3, @NonNull TextView lvView4, @NonNull TextView lvView5,
      @NonNull TextView lvView6, @NonNull TextView lvView7, @NonNull TextView lvView8,
      @NonNull TextView lvView9, @NonNull TextView lvXingzuo, @NonNull ProgressBar progressBar0,
      @NonNull ProgressBar progressBar1, @NonNull ProgressBar progressBar2,
      @NonNull ProgressBar progressBar3, @NonNull ProgressBar progressBar4,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.lvDate = lvDate;
    this.lvDate0 = lvDate0;
    this.lvDjmBtn = lvDjmBtn;
    this.lvInfoTitle = lvInfoTitle;
    this.lvInfoTitle2 = lvInfoTitle2;
    this.lvPross0 = lvPross0;
    this.lvPross1 = lvPross1;
    this.lvPross2 = lvPross2;
    this.lvPross3 = lvPross3;
    this.lvPross4 = lvPross4;
    this.lvSex = lvSex;
    this.lvShenxiao = lvShenxiao;
    this.lvShenxiaoimg = lvShenxiaoimg;
    this.lvView0 = lvView0;
    this.lvView1 = lvView1;
    this.lvView10 = lvView10;
    this.lvView11 = lvView11;
    this.lvView12 = lvView12;
    this.lvView13 = lvView13;
    this.lvView14 = lvView14;
    this.lvView15 = lvView15;
    this.lvView16 = lvView16;
    this.lvView17 = lvView17;
    this.lvView18 = lvView18;
    this.lvView19 = lvView19;
    this.lvView2 = lvView2;
    this.lvView3 = lvView3;
    this.lvView4 = lvView4;
    this.lvView5 = lvView5;
    this.lvView6 = lvView6;
    this.lvView7 = lvView7;
    this.lvView8 = lvView8;
    this.lvView9 = lvView9;
    this.lvXingzuo = lvXingzuo;
    this.progressBar0 = progressBar0;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.progressBar3 = progressBar3;
    this.progressBar4 = progressBar4;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView9 = textView9;
  }

  /**
   * Returns the exact view that was passed to bind, typed as LinearLayout rather than View because
   * bind has already done the cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's XML layout parameters are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static FragmentQiMingTab0Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, the one combination that needs no parent at all.
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, supplies layout parameters for the inflated root; attachToParent set
   * to true needs a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static FragmentQiMingTab0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root rather than the
    // parent, which is the view bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment__qi_ming__tab0, parent, false);
    if (attachToParent) {
      // Runs after inflation, so the root is appended as the parent's last child and keeps the
      // layout parameters built from parent during inflate.
      parent.addView(root);
    }
    // Throws NullPointerException from bind if the inflated layout lacks any required child id.
    return bind(root);
  }

  /**
   * Works on any view, not only one just inflated, such as a root inflated elsewhere from the same
   * layout; rootView must be a LinearLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static FragmentQiMingTab0Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it, with id
    // still holding the id being looked up; a full pass reaches the return inside the block and
    // never runs that code.
    missingId: {
      id = R.id.lv_date;
      // findChildViewById is generic, so its result is cast to TextView at this assignment; a view
      // of another type under this id throws ClassCastException here instead of yielding null.
      TextView lvDate = ViewBindings.findChildViewById(rootView, id);
      if (lvDate == null) {
        break missingId;
      }

      id = R.id.lv_date0;
      TextView lvDate0 = ViewBindings.findChildViewById(rootView, id);
      if (lvDate0 == null) {
        break missingId;
      }

      id = R.id.lv_djm_btn;
      Button lvDjmBtn = ViewBindings.findChildViewById(rootView, id);
      if (lvDjmBtn == null) {
        break missingId;
      }

      id = R.id.lv_info_title;
      TextView lvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (lvInfoTitle == null) {
        break missingId;
      }

      id = R.id.lv_info_title2;
      TextView lvInfoTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (lvInfoTitle2 == null) {
        break missingId;
      }

      id = R.id.lv_pross0;
      TextView lvPross0 = ViewBindings.findChildViewById(rootView, id);
      if (lvPross0 == null) {
        break missingId;
      }

      id = R.id.lv_pross1;
      TextView lvPross1 = ViewBindings.findChildViewById(rootView, id);
      if (lvPross1 == null) {
        break missingId;
      }

      id = R.id.lv_pross2;
      TextView lvPross2 = ViewBindings.findChildViewById(rootView, id);
      if (lvPross2 == null) {
        break missingId;
      }

      id = R.id.lv_pross3;
      TextView lvPross3 = ViewBindings.findChildViewById(rootView, id);
      if (lvPross3 == null) {
        break missingId;
      }

      id = R.id.lv_pross4;
      TextView lvPross4 = ViewBindings.findChildViewById(rootView, id);
      if (lvPross4 == null) {
        break missingId;
      }

      id = R.id.lv_sex;
      TextView lvSex = ViewBindings.findChildViewById(rootView, id);
      if (lvSex == null) {
        break missingId;
      }

      id = R.id.lv_shenxiao;
      TextView lvShenxiao = ViewBindings.findChildViewById(rootView, id);
      if (lvShenxiao == null) {
        break missingId;
      }

      id = R.id.lv_shenxiaoimg;
      SimpleDraweeView lvShenxiaoimg = ViewBindings.findChildViewById(rootView, id);
      if (lvShenxiaoimg == null) {
        break missingId;
      }

      id = R.id.lv_view0;
      TextView lvView0 = ViewBindings.findChildViewById(rootView, id);
      if (lvView0 == null) {
        break missingId;
      }

      id = R.id.lv_view1;
      TextView lvView1 = ViewBindings.findChildViewById(rootView, id);
      if (lvView1 == null) {
        break missingId;
      }

      id = R.id.lv_view10;
      TextView lvView10 = ViewBindings.findChildViewById(rootView, id);
      if (lvView10 == null) {
        break missingId;
      }

      id = R.id.lv_view11;
      TextView lvView11 = ViewBindings.findChildViewById(rootView, id);
      if (lvView11 == null) {
        break missingId;
      }

      id = R.id.lv_view12;
      TextView lvView12 = ViewBindings.findChildViewById(rootView, id);
      if (lvView12 == null) {
        break missingId;
      }

      id = R.id.lv_view13;
      TextView lvView13 = ViewBindings.findChildViewById(rootView, id);
      if (lvView13 == null) {
        break missingId;
      }

      id = R.id.lv_view14;
      TextView lvView14 = ViewBindings.findChildViewById(rootView, id);
      if (lvView14 == null) {
        break missingId;
      }

      id = R.id.lv_view15;
      TextView lvView15 = ViewBindings.findChildViewById(rootView, id);
      if (lvView15 == null) {
        break missingId;
      }

      id = R.id.lv_view16;
      TextView lvView16 = ViewBindings.findChildViewById(rootView, id);
      if (lvView16 == null) {
        break missingId;
      }

      id = R.id.lv_view17;
      TextView lvView17 = ViewBindings.findChildViewById(rootView, id);
      if (lvView17 == null) {
        break missingId;
      }

      id = R.id.lv_view18;
      TextView lvView18 = ViewBindings.findChildViewById(rootView, id);
      if (lvView18 == null) {
        break missingId;
      }

      id = R.id.lv_view19;
      TextView lvView19 = ViewBindings.findChildViewById(rootView, id);
      if (lvView19 == null) {
        break missingId;
      }

      id = R.id.lv_view2;
      TextView lvView2 = ViewBindings.findChildViewById(rootView, id);
      if (lvView2 == null) {
        break missingId;
      }

      id = R.id.lv_view3;
      TextView lvView3 = ViewBindings.findChildViewById(rootView, id);
      if (lvView3 == null) {
        break missingId;
      }

      id = R.id.lv_view4;
      TextView lvView4 = ViewBindings.findChildViewById(rootView, id);
      if (lvView4 == null) {
        break missingId;
      }

      id = R.id.lv_view5;
      TextView lvView5 = ViewBindings.findChildViewById(rootView, id);
      if (lvView5 == null) {
        break missingId;
      }

      id = R.id.lv_view6;
      TextView lvView6 = ViewBindings.findChildViewById(rootView, id);
      if (lvView6 == null) {
        break missingId;
      }

      id = R.id.lv_view7;
      TextView lvView7 = ViewBindings.findChildViewById(rootView, id);
      if (lvView7 == null) {
        break missingId;
      }

      id = R.id.lv_view8;
      TextView lvView8 = ViewBindings.findChildViewById(rootView, id);
      if (lvView8 == null) {
        break missingId;
      }

      id = R.id.lv_view9;
      TextView lvView9 = ViewBindings.findChildViewById(rootView, id);
      if (lvView9 == null) {
        break missingId;
      }

      id = R.id.lv_xingzuo;
      TextView lvXingzuo = ViewBindings.findChildViewById(rootView, id);
      if (lvXingzuo == null) {
        break missingId;
      }

      id = R.id.progressBar0;
      ProgressBar progressBar0 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar0 == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.progressBar3;
      ProgressBar progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.progressBar4;
      ProgressBar progressBar4 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar4 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // Last of the 44 checks; when several ids are missing, this lookup order decides which one
      // is reported.
      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // Reached only when all 44 lookups returned non-null; the cast assumes the root is a
      // LinearLayout and throws ClassCastException for any other root type.
      return new FragmentQiMingTab0Binding((LinearLayout) rootView, lvDate, lvDate0, lvDjmBtn,
          lvInfoTitle, lvInfoTitle2, lvPross0, lvPross1, lvPross2, lvPross3, lvPross4, lvSex,
          lvShenxiao, lvShenxiaoimg, lvView0, lvView1, lvView10, lvView11, lvView12, lvView13,
          lvView14, lvView15, lvView16, lvView17, lvView18, lvView19, lvView2, lvView3, lvView4,
          lvView5, lvView6, lvView7, lvView8, lvView9, lvXingzuo, progressBar0, progressBar1,
          progressBar2, progressBar3, progressBar4, textView2, textView3, textView4, textView5,
          textView9);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so if lv_date and
    // lv_sex were both absent, the scan stops at lv_date first and the name reads like
    // <package>:id/lv_date.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers of bind and inflate never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
