/*
 * Shows the developer page: the logo slides in from the left, and three text views start outside
 * apps for contact. Tapping the mail view opens a chooser for an email to one fixed address, the
 * social view opens a fixed web page, and the call view opens the dialer with a fixed number
 * already filled in, without placing the call. The menu screen starts this activity, and the up
 * arrow returns there through onBackPressed, which also makes the menu's onResume re-enable its
 * developer link.
 */
package com.telrodor.mathmagic;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

public class Shubham extends ActionBarActivity {

    Animation animationSlideInLeft ;
    ImageView logo_image;
    boolean  back=true;
    ImageView  curSlidingImage ;
    TextView mail;
    TextView fb;
    TextView call;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.developer);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setBackgroundDrawable(
                new ColorDrawable(Color.parseColor("#ff0092c6")));
        // init ImageView
         logo_image = (ImageView) findViewById(R.id.imageView);

        // The platform's slide-in-left animation is stretched to four seconds; the view is made
        // visible right after the animation starts.
        animationSlideInLeft = AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left);
        animationSlideInLeft.setDuration(4000);


            curSlidingImage =logo_image;

            logo_image.startAnimation(animationSlideInLeft);
            logo_image.setVisibility( ImageView.VISIBLE);

       this.setTitle("Developer");
        mail = (TextView) findViewById(R.id.mail);
        fb = (TextView) findViewById(R.id.fb);
        call=(TextView) findViewById(R.id.call);
        mail.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String[] to = { "developer@mail.example"};
                String info="Feedback From Math Magic App";
                Intent email = new Intent(Intent.ACTION_SEND);
                email.putExtra(Intent.EXTRA_EMAIL, to);
                email.putExtra(Intent.EXTRA_TEXT,info);
                // The message/rfc822 type limits the chooser to apps that handle email, and the
                // body carries a fixed feedback line with no subject.
                email.setType("message/rfc822");
                startActivity(Intent.createChooser(email,"Choose Gmail for Mail"));
            }
        });
        fb.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("https://www.facebook.com/ExamplePage/");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
        call.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // ACTION_DIAL only fills in the dialer, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:+15550100000"));
                startActivity(intent);
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return true;
    }




}
