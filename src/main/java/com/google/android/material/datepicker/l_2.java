package com.google.android.material.datepicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import cute.animal.wallpapers.wallpaper.R;

/**
 * The follow-us click: opens the page named by R.string.follow_us_url.
 */
public final class l_2 implements View.OnClickListener {
    public final int kind;
    public final Activity activity;

    public l_2(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.follow_us_url))));
    }
}
