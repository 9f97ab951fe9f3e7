/*
 * Hosts one fragment at a time in the frame container and switches it from the bottom tabs; the
 * create tab starts CreateAdActivity instead. A launch carrying a post_id extra opens the messages
 * fragment with that id in its arguments, and any other launch opens home. The unread count is
 * fetched on resume for a signed-in user and again on each home tap. It is written into
 * HomeFragment's static counter view.
 */
package com.bs.jw.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.bs.jw.R;
import com.bs.jw.fragments.HomeFragment;
import com.bs.jw.fragments.MessageFragment;
import com.bs.jw.fragments.ProfileFragment;
import com.bs.jw.fragments.SearchFragment;
import com.bs.jw.response.TotalUnreadCountResponse;
import com.bs.jw.retrofit.rInterface.RetrofitInterface;
import com.bs.jw.retrofit.rJson.TotalUnreadCount;
import com.bs.jw.utils.AppConstant;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The shell the app returns to: home, search, messages and profile tabs, and the entry that opens
 * CreateAdActivity. A "post_id" extra (a chat notification) opens the messages tab on that chat.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The language is applied before the layout is inflated, so the inflated strings use it.
        AppConstant.changeLanguage(this);
        setContentView(R.layout.activity_main);
        // The activity is the single click listener for all five tabs.
        for (int id : new int[]{R.id.tab_home, R.id.tab_search, R.id.tab_create, R.id.tab_messages, R.id.tab_profile}) {
            findViewById(id).setOnClickListener(this);
        }
        String post_id = getIntent().getStringExtra("post_id");
        if (post_id != null) {
            MessageFragment fragment = MessageFragment.newInstance();
            // Relies on newInstance having set an arguments Bundle; otherwise getArguments returns
            // null here.
            fragment.getArguments().putString("post_id", post_id);
            show(fragment);
        } else {
            show(HomeFragment.newInstance());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skipped for signed-out users; the stored login flag decides.
        if (AppConstant.getPreferenceBoolean("frab_is_login")) {
            unreadcountapi();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tab_home:
                show(HomeFragment.newInstance());
                unreadcountapi();
                break;
            case R.id.tab_search:
                show(SearchFragment.newInstance());
                break;
            case R.id.tab_create:
                startActivity(new Intent(MainActivity.this, CreateAdActivity.class));
                break;
            case R.id.tab_messages:
                show(MessageFragment.newInstance());
                break;
            case R.id.tab_profile:
                show(ProfileFragment.newInstance());
                break;
        }
    }

    /**
     * Each call replaces the frame's fragment with a new instance and adds nothing to the back
     * stack, so Back leaves the activity instead of returning to an earlier tab.
     */
    private void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.frame, fragment).commit();
    }

    /**
     * Shows the user's unread notifications on the home screen's bell.
     */
    private void unreadcountapi() {
        TotalUnreadCount totalUnreadCount = new TotalUnreadCount();
        totalUnreadCount.setUser_id(AppConstant.getPreferenceText("frab_user_id"));
        AppConstant.getClient().create(RetrofitInterface.class).totalunreadcount(totalUnreadCount)
                .enqueue(new Callback<TotalUnreadCountResponse>() {
                    @Override
                    public void onResponse(Call<TotalUnreadCountResponse> call, Response<TotalUnreadCountResponse> response) {
                        // Writes only when the home counter view exists and the count is above
                        // zero; a zero count leaves the view as it was.
                        if (response.isSuccessful() && HomeFragment.txtCount != null
                                && response.body().getTotalUnreadCount() > 0) {
                            HomeFragment.txtCount.setText(String.valueOf(response.body().getTotalUnreadCount()));
                            HomeFragment.txtCount.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Call<TotalUnreadCountResponse> call, Throwable t) {
                    }
                });
    }
}
