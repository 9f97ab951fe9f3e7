/*
 * Looks up the logged-in user's featured-post count once, when the screen is created, and shows it
 * in a single text view. The back image closes the screen with a slide transition.
 */
package com.bs.jw.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bs.jw.R;
import com.bs.jw.response.GetFeaturedPostCountResponse;
import com.bs.jw.retrofit.rInterface.RetrofitInterface;
import com.bs.jw.retrofit.rJson.GetFeaturedPostCount;
import com.bs.jw.utils.ApiAnswer;
import com.bs.jw.utils.AppConstant;

/**
 * Shows how many featured posts the user has.
 */
public class SubscriptionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription);
        // Status bar styling is applied to the root layout before the request starts.
        AppConstant.setLightStatusBar(findViewById(R.id.rel), this);
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        });
        // Declared final so the anonymous reply handler below can capture both views.
        final TextView txtCount = findViewById(R.id.txt_count);
        final ProgressBar progressBar = findViewById(R.id.progressBar);
        // Shown before the request is sent; the same bar is passed to ApiAnswer along with the
        // reply.
        progressBar.setVisibility(View.VISIBLE);
        GetFeaturedPostCount getFeaturedPostCount = new GetFeaturedPostCount();
        getFeaturedPostCount.setUser_id(AppConstant.getPreferenceText("frab_user_id"));
        AppConstant.getClient().create(RetrofitInterface.class).getfeaturedpostcount(getFeaturedPostCount)
                .enqueue(new ApiAnswer<GetFeaturedPostCountResponse>(this, progressBar) {
                    @Override
                    public void success(GetFeaturedPostCountResponse body) {
                        // Converted to text first: if the count is an int, passing it straight to
                        // setText(int) would treat it as a string resource id rather than a
                        // number.
                        txtCount.setText(String.valueOf(body.getFeaturedPostCount()));
                    }
                });
    }
}
