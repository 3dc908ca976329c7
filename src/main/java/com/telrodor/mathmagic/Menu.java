/*
 * Builds the menu screen and wires four text views to actions: opening the developer page, rating
 * the app in the store, searching the store for other apps, and sharing a store link as plain
 * text. Each action is an inner listener class that launches an activity with startActivity. The
 * developer link is guarded by the isCall flag, which its listener clears after one launch and
 * onResume sets again, so repeated taps before the new screen appears start it only once.
 */
package com.telrodor.mathmagic;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class Menu extends ActionBarActivity {
    Typeface typeface;

    /**
     * Lets DeveloperClickListener start Shubham only while true. It is cleared after one launch
     * and set again in onResume.
     */
    boolean isCall = true;
    View.OnClickListener onclicklistenertvtest = new NoOpClickListener();
    View.OnClickListener onclickTvInd = new DeveloperClickListener();
    TextView tv_ind;
    TextView tv_app;

    TextView tv_rate;
    TextView tvShareapp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu);
        setTitle("Menu");

        getSupportActionBar().setBackgroundDrawable(
                new ColorDrawable(Color.parseColor("#ff0092c6")));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        tv_ind = (TextView) findViewById(R.id.tvindex);
        tv_rate = (TextView) findViewById(R.id.tvRateus);
        tv_app = (TextView) findViewById(R.id.tvOurApp);
        tvShareapp = (TextView) findViewById(R.id.tvShareApp);
        tv_ind.setOnClickListener(onclickTvInd);
        tv_app.setOnClickListener(new OurAppClickListener());
        tv_rate.setOnClickListener(new RateClickListener());
        tvShareapp.setOnClickListener(new ShareClickListener());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every options item, including the up arrow enabled in onCreate, is treated as a back
        // press.
        onBackPressed();
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from the developer page resumes this activity, which re-enables the developer
        // link.
        isCall = true;
    }

    class NoOpClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

        }
    }

    class DeveloperClickListener implements View.OnClickListener {

        // opens the developer page only once until the menu is resumed
        @Override
        public void onClick(View v) {
            if (isCall) {
                startActivity(new Intent(Menu.this, Shubham.class));
                isCall = false;
            }
        }
    }

    class ShareClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Sends the subject and the store link as text/plain, so the system offers any app
            // that accepts shared text.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Check out Math Magic App :");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.telrodor.mathmagic");
            sendIntent.setType("text/plain");
            startActivity(sendIntent);
        }
    }

    class RateClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            try {
                // The market scheme opens the store listing for this app's own package name; when
                // no app can handle it, the catch shows a short toast instead of letting the
                // exception end the screen.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getApplicationContext().getPackageName())));
            } catch (ActivityNotFoundException anfe) {
                Toast.makeText(getApplicationContext(), "Can't load play store", Toast.LENGTH_SHORT).show();
            }
        }
    }

    class OurAppClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Opens a store web search through whatever app handles ACTION_VIEW for this https
            // address.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=alex%20sample&hl=en")));
        }

    }
}
