/*
 * Connects ProfileFragment's view fields to an inflated layout and wires five click targets to its
 * onViewClicked, then undoes both on unbind. The constructor looks up each id in the source view
 * and assigns it to the matching fragment field, failing if a required view is missing or has the
 * wrong type. Clickable views are also kept in private fields so unbind can detach their
 * listeners. unbind may run only once: it sets the fragment's bound fields to null, and a second
 * call throws.
 */
package com.bs.jw.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.jw.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then serves as the marker that bindings are already cleared.
   */
  private ProfileFragment target;

  /**
   * Kept only so unbind can remove the click listeners set in the constructor.
   */
  private View txtEditView;
  private View relPostView;
  private View relSoldView;
  private View txtLogoutView;
  private View imgSettingView;

  /**
   * Runs when ButterKnife.bind(this, view) is called in the fragment's onCreateView, on the UI
   * thread.
   */
  @UiThread
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, which must be found as a plain View and then cast so the
    // same instance gets both the field and the listener.
    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", AppCompatTextView.class);
    target.relHeader = Utils.findRequiredViewAsType(source, R.id.rel_header, "field 'relHeader'", RelativeLayout.class);
    target.imgProfile = Utils.findRequiredViewAsType(source, R.id.img_profile, "field 'imgProfile'", CircleImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", AppCompatTextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.txt_edit, "field 'txtEdit' and method 'onViewClicked'");
    target.txtEdit = Utils.castView(view, R.id.txt_edit, "field 'txtEdit'", AppCompatTextView.class);
    txtEditView = view;
    // Debouncing listener that forwards to onViewClicked, which tells the five targets apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.relProfile = Utils.findRequiredViewAsType(source, R.id.rel_profile, "field 'relProfile'", RelativeLayout.class);
    target.linearEmail = Utils.findRequiredViewAsType(source, R.id.linear_email, "field 'linearEmail'", LinearLayout.class);
    target.txtMyPost = Utils.findRequiredViewAsType(source, R.id.txt_my_post, "field 'txtMyPost'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.rel_post, "field 'relPost' and method 'onViewClicked'");
    target.relPost = Utils.castView(view, R.id.rel_post, "field 'relPost'", RelativeLayout.class);
    relPostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.txtSold = Utils.findRequiredViewAsType(source, R.id.txt_sold, "field 'txtSold'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.rel_sold, "field 'relSold' and method 'onViewClicked'");
    target.relSold = Utils.castView(view, R.id.rel_sold, "field 'relSold'", RelativeLayout.class);
    relSoldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.linearPost = Utils.findRequiredViewAsType(source, R.id.linear_post, "field 'linearPost'", LinearLayout.class);
    target.recyclerMypost = Utils.findRequiredViewAsType(source, R.id.recycler_mypost, "field 'recyclerMypost'", RecyclerView.class);
    target.recyclerSold = Utils.findRequiredViewAsType(source, R.id.recycler_sold, "field 'recyclerSold'", RecyclerView.class);
    // The two tab underlines are plain Views, so they need no cast.
    target.viewMyPost = Utils.findRequiredView(source, R.id.view_my_post, "field 'viewMyPost'");
    target.viewSold = Utils.findRequiredView(source, R.id.view_sold, "field 'viewSold'");
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txt_email, "field 'txtEmail'", AppCompatTextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txtPhone'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.txt_logout, "field 'txtLogout' and method 'onViewClicked'");
    target.txtLogout = Utils.castView(view, R.id.txt_logout, "field 'txtLogout'", AppCompatTextView.class);
    txtLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The fragment's network callbacks check this field for null to detect that unbind has already
    // run.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progresbar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.img_setting, "field 'imgSetting' and method 'onViewClicked'");
    target.imgSetting = Utils.castView(view, R.id.img_setting, "field 'imgSetting'", AppCompatImageView.class);
    imgSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.txtContact = Utils.findRequiredViewAsType(source, R.id.txt_contact, "field 'txtContact'", AppCompatTextView.class);
    target.txtForNthng = Utils.findRequiredViewAsType(source, R.id.txt_for_nthng, "field 'txtForNthng'", TextView.class);
    target.txtForNthng1 = Utils.findRequiredViewAsType(source, R.id.txt_for_nthng1, "field 'txtForNthng1'", TextView.class);
  }

  /**
   * Called through the fragment's Unbinder in onDestroyView, after which view fields must not be
   * used.
   */
  @Override
  @CallSuper
  public void unbind() {
    ProfileFragment target = this.target;
    // A second unbind fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets pending callbacks detect the destroyed view and stops the fragment
    // from holding the old view tree.
    target.txtTitle = null;
    target.relHeader = null;
    target.imgProfile = null;
    target.txtName = null;
    target.txtAddress = null;
    target.txtEdit = null;
    target.relProfile = null;
    target.linearEmail = null;
    target.txtMyPost = null;
    target.relPost = null;
    target.txtSold = null;
    target.relSold = null;
    target.linearPost = null;
    target.recyclerMypost = null;
    target.recyclerSold = null;
    target.viewMyPost = null;
    target.viewSold = null;
    target.txtEmail = null;
    target.txtPhone = null;
    target.txtLogout = null;
    target.progressBar = null;
    target.imgSetting = null;
    target.txtContact = null;
    target.txtForNthng = null;
    target.txtForNthng1 = null;

    // Listeners capture the fragment, so removing them keeps the old views from keeping it
    // reachable.
    txtEditView.setOnClickListener(null);
    txtEditView = null;
    relPostView.setOnClickListener(null);
    relPostView = null;
    relSoldView.setOnClickListener(null);
    relSoldView = null;
    txtLogoutView.setOnClickListener(null);
    txtLogoutView = null;
    imgSettingView.setOnClickListener(null);
    imgSettingView = null;
  }
}
