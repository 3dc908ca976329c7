/*
 * Shows the saved best score for each of the three difficulty levels on one screen. It reads the
 * "Score" string from the "Easy", "Medium" and "Hard" private preference files, the same files and
 * key the game-over screen writes, and puts each value into its own text view. The action bar's up
 * button simply goes back.
 */
package com.telrodor.mathmagic;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.MenuItem;
import android.widget.TextView;

public class High extends ActionBarActivity {

    TextView easyScoreText;
    TextView mediumScoreText;
    TextView hardScoreText;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_high);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setBackgroundDrawable(
                new ColorDrawable(Color.parseColor("#ff0092c6")));

        easyScoreText = (TextView) findViewById(R.id.textView1);
        mediumScoreText = (TextView) findViewById(R.id.textView2);
        hardScoreText = (TextView) findViewById(R.id.textView3);

        //Get easyScore from SharedPreferences
        preferences = getSharedPreferences("Easy", MODE_PRIVATE);
        // The score is kept as a string, so it goes straight into the view; with no saved score
        // the default of a single space leaves the field blank.
        String easyScore = preferences.getString("Score", " ");
        easyScoreText.setText(easyScore);

        //Get mediumScore from SharedPreferences
        preferences = getSharedPreferences("Medium", MODE_PRIVATE);
        String mediumScore = preferences.getString("Score", " ");
        mediumScoreText.setText(mediumScore);

        //Get hardScore from SharedPreferences
        preferences = getSharedPreferences("Hard", MODE_PRIVATE);
        String hardScore = preferences.getString("Score", " ");
        hardScoreText.setText(hardScore);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return true;
    }
}
