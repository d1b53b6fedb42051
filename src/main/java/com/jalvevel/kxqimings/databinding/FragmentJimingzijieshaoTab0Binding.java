/*
 * Holds typed references to the views of layout fragment__jimingzijieshao__tab0, so callers read
 * fields instead of calling findViewById. The static inflate methods build the view tree from that
 * layout and pass its root to bind. bind looks up every required child by id in a fixed order, and
 * calls the private constructor to store them only when all are found. A missing child stops
 * binding with a NullPointerException that names the missing id. Apart from these views the object
 * holds no state, and getRoot returns the same root view that bind received.
 */
package com.jalvevel.kxqimings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jalvevel.kxqimings.R;

/**
 * Implements ViewBinding, so code written against any binding can reach the root through getRoot.
 * Instances come only from bind, called directly or through inflate, because the constructor is
 * private.
 */
public final class FragmentJimingzijieshaoTab0Binding implements ViewBinding {
  /**
   * Private and returned by getRoot. It is typed FrameLayout because bind casts the root it is
   * given, so a root of any other type makes bind throw ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public view field is final and set once by the constructor. bind constructs the object
   * only after each lookup has returned non-null, so none of these fields is null on a live
   * binding.
   */
  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView lvContent;

  @NonNull
  public final TextView lvDate;

  @NonNull
  public final TextView lvDate0;

  @NonNull
  public final TextView lvDeicai;

  @NonNull
  public final TextView lvDeige;

  @NonNull
  public final TextView lvFeng;

  @NonNull
  public final TextView lvInfoTitle;

  @NonNull
  public final TextView lvInfoTitle2;

  @NonNull
  public final TextView lvInfoTitle3;

  @NonNull
  public final TextView lvInfoTitle4;

  @NonNull
  public final TextView lvInfoTitleFengsu;

  @NonNull
  public final TextView lvInfoTitleFengsu0;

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

  /**
   * Declared as Button, so the view with id lv_qiming_btn must be a Button or a subclass of it.
   * Any other view type under that id makes bind throw ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final Button lvQimingBtn;

  @NonNull
  public final TextView lvRengcai;

  @NonNull
  public final TextView lvRengge;

  @NonNull
  public final TextView lvSex;

  @NonNull
  public final TextView lvShenxiao;

  /**
   * A Fresco drawee view rather than a platform view. Fresco expects its library to be initialized
   * before a layout containing this view is inflated, so inflate depends on that having happened
   * earlier.
   */
  @NonNull
  public final SimpleDraweeView lvShenxiaoimg;

  @NonNull
  public final TableLayout lvTable;

  @NonNull
  public final TextView lvTangcai;

  @NonNull
  public final TextView lvTangge;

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
  public final TextView lvWaige;

  @NonNull
  public final TextView lvZhongge;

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

  /**
   * Only bind calls this, passing the views in parameter order. Many parameters share the type
   * TextView, so swapping two of them (for example lvView1 and lvView10) would still compile but
   * would bind fields to the wrong views.
   */
  private FragmentJimingzijieshaoTab0Binding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageView4, @NonNull TextView lvContent, @NonNull TextView lvDate,
      @NonNull TextView lvDate0, @NonNull TextView lvDeicai, @NonNull TextView lvDeige,
      @NonNull TextView lvFeng, @NonNull TextView lvInfoTitle, @NonNull TextView lvInfoTitle2,
      @NonNull TextView lvInfoTitle3, @NonNull TextView lvInfoTitle4,
      @NonNull TextView lvInfoTitleFengsu, @NonNull TextView lvInfoTitleFengsu0,
      @NonNull TextView lvPross0, @NonNull TextView lvPross1, @NonNull TextView lvPross2,
      @NonNull TextView lvPross3, @NonNull TextView lvPross4, @NonNull Button lvQimingBtn,
      @NonNull TextView lvRengcai, @NonNull TextView lvRengge, @NonNull TextView lvSex,
      @NonNull TextView lvShenxiao, @NonNull SimpleDraweeView lvShenxiaoimg,
      @NonNull TableLayout lvTable, @NonNull TextView lvTangcai, @NonNull TextView lvTangge,
      @NonNull TextView lvView0, @NonNull TextView lvView1, @NonNull TextView lvView10,
      @NonNull TextView lvView11, @NonNull TextView lvView12, @NonNull TextView lvView13,
      @NonNull TextView lvView14, @NonNull TextView lvView15, @NonNull TextView lvView16,
      @NonNull TextView lvView17, @NonNull TextView lvView18, @NonNull TextView lvView19,
      @NonNull TextView lvView2, @NonNull TextView lvView3, @NonNull TextView lvView4,
      @NonNull TextView lvView5, @NonNull TextView lvView6, @NonNull TextView lvView7,
      @NonNull TextView lvView8, @NonNull TextView lvView9, @NonNull TextView lvWaige,
      @NonNull TextView lvZhongge, @NonNull ProgressBar progressBar0,
      @NonNull ProgressBar progressBar1, @NonNull ProgressBar progressBar2,
      @NonNull ProgressBar progressBar3, @NonNull ProgressBar progressBar4,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5) {
    // Each assignment only stores the view passed in; no listeners or other state are added to the
    // views.
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.lvContent = lvContent;
    this.lvDate = lvDate;
    this.lvDate0 = lvDate0;
    this.lvDeicai = lvDeicai;
    this.lvDeige = lvDeige;
    this.lvFeng = lvFeng;
    this.lvInfoTitle = lvInfoTitle;
    this.lvInfoTitle2 = lvInfoTitle2;
    this.lvInfoTitle3 = lvInfoTitle3;
    this.lvInfoTitle4 = lvInfoTitle4;
    this.lvInfoTitleFengsu = lvInfoTitleFengsu;
    this.lvInfoTitleFengsu0 = lvInfoTitleFengsu0;
    this.lvPross0 = lvPross0;
    this.lvPross1 = lvPross1;
    this.lvPross2 = lvPross2;
    this.lvPross3 = lvPross3;
    this.lvPross4 = lvPross4;
    this.lvQimingBtn = lvQimingBtn;
    this.lvRengcai = lvRengcai;
    this.lvRengge = lvRengge;
    this.lvSex = lvSex;
    this.lvShenxiao = lvShenxiao;
    this.lvShenxiaoimg = lvShenxiaoimg;
    this.lvTable = lvTable;
    this.lvTangcai = lvTangcai;
    this.lvTangge = lvTangge;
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
    this.lvWaige = lvWaige;
    this.lvZhongge = lvZhongge;
    this.progressBar0 = progressBar0;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.progressBar3 = progressBar3;
    this.progressBar4 = progressBar4;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  /**
   * Returns the root that was passed to bind. After the one-argument inflate, this root has no
   * parent until the caller adds it to a container.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. Without a parent, LayoutInflater does
   * not apply the layout_ attributes of the layout's root element, so the root gets layout params
   * only when it is later added to a container.
   */
  @NonNull
  public static FragmentJimingzijieshaoTab0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJimingzijieshaoTab0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attachToParent is true. The parent is given only so
    // LayoutInflater can build layout params for the root from its attributes. Attaching is done
    // below so that root is the inflated view itself, not the parent that inflate returns when it
    // attaches.
    View root = inflater.inflate(R.layout.fragment__jimingzijieshao__tab0, parent, false);
    // With attachToParent true the parent must be non-null. A null parent throws
    // NullPointerException at addView, after the layout has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view is reported only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids, such as a root inflated elsewhere from
   * the same layout. ViewBindings.findChildViewById searches the children of rootView, not
   * rootView itself. Each result is assigned to a typed local, so a view of the wrong type throws
   * ClassCastException at that assignment.
   */
  @NonNull
  public static FragmentJimingzijieshaoTab0Binding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // Each failed check jumps straight to the error code after this labeled block. The return at
    // the block's end is the only successful way out, so reaching the code after it always means
    // some lookup returned null and id holds that lookup's id.
    missingId: {
      id = R.id.imageView4;
      // id is set before each lookup so a failed lookup reports exactly this id. If rootView is
      // not a ViewGroup, findChildViewById returns null for every id, so binding stops here and
      // reports imageView4.
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.lv_content;
      TextView lvContent = ViewBindings.findChildViewById(rootView, id);
      if (lvContent == null) {
        break missingId;
      }

      id = R.id.lv_date;
      TextView lvDate = ViewBindings.findChildViewById(rootView, id);
      if (lvDate == null) {
        break missingId;
      }

      id = R.id.lv_date0;
      TextView lvDate0 = ViewBindings.findChildViewById(rootView, id);
      if (lvDate0 == null) {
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

      id = R.id.lv_feng;
      TextView lvFeng = ViewBindings.findChildViewById(rootView, id);
      if (lvFeng == null) {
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

      id = R.id.lv_info_title3;
      TextView lvInfoTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (lvInfoTitle3 == null) {
        break missingId;
      }

      id = R.id.lv_info_title4;
      TextView lvInfoTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (lvInfoTitle4 == null) {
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

      id = R.id.lv_qiming_btn;
      Button lvQimingBtn = ViewBindings.findChildViewById(rootView, id);
      if (lvQimingBtn == null) {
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

      id = R.id.lv_table;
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

      // Lookups follow the string order of the names, so lv_view10 to lv_view19 are checked before
      // lv_view2. If both lv_view2 and lv_view15 are missing, the error names lv_view15; once that
      // is fixed, the next run reports lv_view2.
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

      id = R.id.lv_waige;
      TextView lvWaige = ViewBindings.findChildViewById(rootView, id);
      if (lvWaige == null) {
        break missingId;
      }

      id = R.id.lv_zhongge;
      TextView lvZhongge = ViewBindings.findChildViewById(rootView, id);
      if (lvZhongge == null) {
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

      // Reached only when every lookup has succeeded. The cast to FrameLayout happens here, after
      // all lookups, so a root of another type passes every lookup and then throws
      // ClassCastException instead of the missing-view error.
      return new FragmentJimingzijieshaoTab0Binding((FrameLayout) rootView, imageView4, lvContent,
          lvDate, lvDate0, lvDeicai, lvDeige, lvFeng, lvInfoTitle, lvInfoTitle2, lvInfoTitle3,
          lvInfoTitle4, lvInfoTitleFengsu, lvInfoTitleFengsu0, lvPross0, lvPross1, lvPross2,
          lvPross3, lvPross4, lvQimingBtn, lvRengcai, lvRengge, lvSex, lvShenxiao, lvShenxiaoimg,
          lvTable, lvTangcai, lvTangge, lvView0, lvView1, lvView10, lvView11, lvView12, lvView13,
          lvView14, lvView15, lvView16, lvView17, lvView18, lvView19, lvView2, lvView3, lvView4,
          lvView5, lvView6, lvView7, lvView8, lvView9, lvWaige, lvZhongge, progressBar0,
          progressBar1, progressBar2, progressBar3, progressBar4, textView2, textView3, textView4,
          textView5);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry. For example, when
    // lv_date0 is the first lookup to fail, the message names package:id/lv_date0 rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers never get a partly bound object. Any layout
    // that lacks one of these ids makes both inflate and bind fail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
