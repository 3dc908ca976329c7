package com.telrodor.mathmagic;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.MenuItem;
import android.widget.TextView;

public class Gameover extends ActionBarActivity {

    TextView scoreText;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gameover);
        scoreText = (TextView) findViewById(R.id.textView1);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setBackgroundDrawable(
                new ColorDrawable(Color.parseColor("#ff0092c6")));

        //Obtain the score passed from previous class
        intent = getIntent();
        // A missing "Score" extra counts as a score of 0.
        int score = intent.getIntExtra("Score", 0);

        //Show the same in textview
        scoreText.setText(" " + score);

        //Check if the score is highscore or not
        // if yes then store in SharedPreferences

        preferences = getSharedPreferences("Level", MODE_PRIVATE);
        // The "Number" value in "Level" picks which preferences file holds the high score. With
        // nothing stored it reads 0, so the Easy branch runs.
        int level = preferences.getInt("Number", 0);

        if (level == 0) {
            // Each level keeps its best score under "Score" in its own file. A missing entry reads
            // as "0", so a negative first score is never saved.
            preferences = getSharedPreferences("Easy", MODE_PRIVATE);
            editor = preferences.edit();

            // stored highscore for this level
            String hscore = preferences.getString("Score", "0");

            // if current score is greater than or equal to highscore
            // store the current score in shared preferences
            if (score >= Integer.parseInt(hscore)) {
                // Stored as a String because High reads this key with getString. Storing it with
                // putInt would make those reads throw ClassCastException. Equal scores are written
                // again.
                editor.putString("Score", Integer.toString(score));
                // commit writes synchronously, so the score is saved before the screen finishes
                // creating.
                editor.commit();
            }
        }
        else if (level == 1) {
            preferences = getSharedPreferences("Medium", MODE_PRIVATE);
            editor = preferences.edit();

            // stored highscore for this level
            String hscore = preferences.getString("Score", "0");

            // if current score is greater than or equal to highscore
            // store the current score in shared preferences
            if (score >= Integer.parseInt(hscore)) {
                editor.putString("Score", Integer.toString(score));
                editor.commit();
            }
        }
        else {
            // Every level other than 0 or 1, negative values included, falls into Hard.
            preferences = getSharedPreferences("Hard", MODE_PRIVATE);
            editor = preferences.edit();

            // stored highscore for this level
            String hscore = preferences.getString("Score", "0");

            // if current score is greater than or equal to highscore
            // store the current score in shared preferences
            if (score >= Integer.parseInt(hscore)) {
                editor.putString("Score", Integer.toString(score));
                editor.commit();
            }
        }
    }

    //handling back button
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return true;
    }
}
