/*
 * Finds the profile screen's views inside a source view, stores each in a field of
 * ProfileActivity, and sends clicks on the settings image and the post row to the activity's
 * onViewClicked(View). Every lookup is required, so the layout must already be set; the library
 * throws, naming the field, when a view is missing or has the wrong type. unbind() clears every
 * field, detaches both listeners and throws if it is called a second time.
 */
package com.bs.jw.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.jw.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileActivity_ViewBinding implements Unbinder {
  private ProfileActivity target;

  /**
   * Both view fields exist only so unbind() can detach their click listeners.
   */
  private View view2131296527;

  private View view2131296680;

  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target) {
    // The decor view is the search root, so this constructor works only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_setting, "field 'imgSetting' and method 'onViewClicked'");
    target.imgSetting = Utils.castView(view, R.id.img_setting, "field 'imgSetting'", AppCompatImageView.class);
    view2131296527 = view;
    // Forwards the debounced click together with the view itself, so onViewClicked can branch on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", AppCompatTextView.class);
    target.relHeader = Utils.findRequiredViewAsType(source, R.id.rel_header, "field 'relHeader'", RelativeLayout.class);
    target.imgProfile = Utils.findRequiredViewAsType(source, R.id.img_profile, "field 'imgProfile'", CircleImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", AppCompatTextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", AppCompatTextView.class);
    target.relProfile = Utils.findRequiredViewAsType(source, R.id.rel_profile, "field 'relProfile'", RelativeLayout.class);
    target.txtMyPost = Utils.findRequiredViewAsType(source, R.id.txt_my_post, "field 'txtMyPost'", AppCompatTextView.class);
    // viewMyPost is typed as a plain View, so it needs no cast check.
    target.viewMyPost = Utils.findRequiredView(source, R.id.view_my_post, "field 'viewMyPost'");
    view = Utils.findRequiredView(source, R.id.rel_post, "field 'relPost' and method 'onViewClicked'");
    target.relPost = Utils.castView(view, R.id.rel_post, "field 'relPost'", RelativeLayout.class);
    view2131296680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearPost = Utils.findRequiredViewAsType(source, R.id.linear_post, "field 'linearPost'", LinearLayout.class);
    target.recyclerMypost = Utils.findRequiredViewAsType(source, R.id.recycler_mypost, "field 'recyclerMypost'", RecyclerView.class);
    // The layout must declare txt_for_nthng as a TextView for this type check to pass.
    target.txtForNthng = Utils.findRequiredViewAsType(source, R.id.txt_for_nthng, "field 'txtForNthng'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileActivity target = this.target;
    // target is null only after an earlier unbind(), so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSetting = null;
    target.txtTitle = null;
    target.relHeader = null;
    target.imgProfile = null;
    target.txtName = null;
    target.txtAddress = null;
    target.relProfile = null;
    target.txtMyPost = null;
    target.viewMyPost = null;
    target.relPost = null;
    target.linearPost = null;
    target.recyclerMypost = null;
    target.txtForNthng = null;

    // Both listeners capture target, so they are removed to stop these two views from keeping the
    // activity reachable.
    view2131296527.setOnClickListener(null);
    view2131296527 = null;
    view2131296680.setOnClickListener(null);
    view2131296680 = null;
  }
}
