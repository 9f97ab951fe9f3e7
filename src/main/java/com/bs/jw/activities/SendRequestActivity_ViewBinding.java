/*
 * Wires the send-request screen's views into SendRequestActivity's fields, sends two kinds of
 * click to it, and later undoes both. The two-argument constructor looks up each id under a source
 * view and stores the typed view in the activity. For the back image and the send button it also
 * keeps the raw view and attaches a debouncing listener that calls onViewClicked. unbind clears
 * every field and both listeners, and it works only once per instance.
 */
package com.bs.jw.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.jw.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SendRequestActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private SendRequestActivity target;

    /**
     * Raw views kept only so unbind can detach the click listeners attached in the constructor.
     */
    private View imgBackView;
    private View btnSendRequestView;

    @UiThread
    public SendRequestActivity_ViewBinding(SendRequestActivity activity) {
        // The decor view holds the whole content hierarchy, so every id below can be found from it
        // once the activity's layout has been set.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public SendRequestActivity_ViewBinding(final SendRequestActivity target, View source) {
        this.target = target;

        View view;
        // Throws, with a message naming the field and method, if img_back is absent; the found
        // view is reused for the cast and the listener.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", AppCompatImageView.class);
        imgBackView = view;
        // Both clickable views forward to the same onViewClicked, which has to tell them apart by
        // view id; the debouncing wrapper drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Each lookup throws if the id is missing or the view is not of the given class, so layout
        // and field types must agree.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", AppCompatTextView.class);
        target.relHeader = Utils.findRequiredViewAsType(source, R.id.rel_header, "field 'relHeader'", RelativeLayout.class);
        target.txtSeller = Utils.findRequiredViewAsType(source, R.id.txt_seller, "field 'txtSeller'", AppCompatTextView.class);
        target.imgProfile = Utils.findRequiredViewAsType(source, R.id.img_profile, "field 'imgProfile'", CircleImageView.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", AppCompatTextView.class);
        target.txtNumber = Utils.findRequiredViewAsType(source, R.id.txt_number, "field 'txtNumber'", AppCompatTextView.class);
        target.txtRequestedFor = Utils.findRequiredViewAsType(source, R.id.txt_requested_for, "field 'txtRequestedFor'", AppCompatTextView.class);
        target.imgAccessary = Utils.findRequiredViewAsType(source, R.id.img_accessary, "field 'imgAccessary'", AppCompatImageView.class);
        target.txtAccessaryName = Utils.findRequiredViewAsType(source, R.id.txt_accessary_name, "field 'txtAccessaryName'", AppCompatTextView.class);
        target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price,"field 'txtPrice'", AppCompatTextView.class);
        target.edtPrice = Utils.findRequiredViewAsType(source, R.id.edt_price, "field 'edtPrice'", AppCompatEditText.class);
        target.edtDescription = Utils.findRequiredViewAsType(source, R.id.edt_description, "field 'edtDescription'", AppCompatEditText.class);
        target.llMiddel = Utils.findRequiredViewAsType(source, R.id.ll_middel, "field 'llMiddel'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_send_request, "field 'btnSendRequest' and method 'onViewClicked'");
        target.btnSendRequest = Utils.castView(view, R.id.btn_send_request, "field 'btnSendRequest'", AppCompatButton.class);
        btnSendRequestView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.relBottom = Utils.findRequiredViewAsType(source, R.id.rel_bottom, "field 'relBottom'", RelativeLayout.class);
        target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
        target.llSend = Utils.findRequiredViewAsType(source, R.id.ll_send, "field 'llSend'", LinearLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        // Cast to AppCompatEditText, so the layout must hold an editable field under txt_code.
        target.txtCode = Utils.findRequiredViewAsType(source, R.id.txt_code, "field 'txtCode'", AppCompatEditText.class);
        target.linPrice = Utils.findRequiredViewAsType(source, R.id.lin_price, "field 'linPrice'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is copied to a local and cleared before the views are nulled, so a repeated
        // call hits the null check and throws.
        SendRequestActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.imgBack = null;
        target.txtTitle = null;
        target.relHeader = null;
        target.txtSeller = null;
        target.imgProfile = null;
        target.txtName = null;
        target.txtNumber = null;
        target.txtRequestedFor = null;
        target.imgAccessary = null;
        target.txtAccessaryName = null;
        target.txtPrice = null;
        target.edtPrice = null;
        target.edtDescription = null;
        target.llMiddel = null;
        target.btnSendRequest = null;
        target.relBottom = null;
        target.rel = null;
        target.llSend = null;
        target.progressBar = null;
        target.txtCode = null;
        target.linPrice = null;

        // Listeners are removed through the kept raw views because the activity fields are already
        // null here.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        btnSendRequestView.setOnClickListener(null);
        btnSendRequestView = null;
    }
}
