/*
 * Runs an addition quiz that ends at the first wrong answer. onCreate turns the stored level into
 * an upper bound. ask() draws two numbers up to that bound and keeps their sum. The check button
 * compares the typed text with that sum: a right answer adds one to score and asks again, and a
 * wrong one passes score to Gameover and closes this screen.
 */
package com.telrodor.mathmagic;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Random;

public class Play extends ActionBarActivity {

    TextView question;
    EditText answer;
    Random random = new Random();
    int max;
    /**
     * Expected answer for the question on screen; each ask() replaces it.
     */
    int sum;
    int score = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setBackgroundDrawable(
                new ColorDrawable(Color.parseColor("#ff0092c6")));

        // The level is read as Gameover reads it: 0 Easy, 1 Medium, anything else Hard.
        int level = getSharedPreferences("Level", MODE_PRIVATE).getInt("Number", 0);
        max = level == 0 ? 10 : level == 1 ? 50 : 100;

        question = (TextView) findViewById(R.id.question);
        answer = (EditText) findViewById(R.id.answer);
        findViewById(R.id.check).setOnClickListener(new CheckClickListener());
        ask();
    }

    void ask() {
        // nextInt(max) yields 0 to max-1, and the +1 shifts that to 1 to max. With max 10, each
        // number is 1 to 10 and the sum is 2 to 20.
        int a = random.nextInt(max) + 1;
        int b = random.nextInt(max) + 1;
        sum = a + b;
        question.setText(a + " + " + b);
        answer.setText("");
    }

    class CheckClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            String text = answer.getText().toString();
            // An empty answer only shows a toast; sum and score stay as they were.
            if (text.isEmpty()) {
                Toast.makeText(getApplicationContext(), "Enter an answer", Toast.LENGTH_SHORT).show();
            } else if (Integer.parseInt(text) == sum) {
                score++;
                ask();
            } else {
                // Gameover shows this score and keeps it if it is the level's best.
                Intent intent = new Intent(Play.this, Gameover.class);
                intent.putExtra("Score", score);
                startActivity(intent);
                // Finishing here means Back from Gameover skips this ended quiz.
                finish();
            }
        }
    }

    /**
     * Every menu item, including the up arrow, is handled as Back.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return true;
    }
}
