/*
 * Acts as the start screen. Each level button saves its difficulty in the "Level" preferences and
 * then opens Play. Each remaining button opens one more screen with a plain intent. The saved
 * level is the only state passed on.
 */
package com.telrodor.mathmagic;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;

public class Main extends ActionBarActivity {

    /**
     * Reassigned on every level click and used only within that click, so no pending edit carries
     * over from one click to the next.
     */
    SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        getSupportActionBar().setBackgroundDrawable(
                new ColorDrawable(Color.parseColor("#ff0092c6")));

        // The level buttons store 0, 1 or 2 under "Number", which Play and Gameover read.
        findViewById(R.id.easy).setOnClickListener(new LevelClickListener(0));
        findViewById(R.id.medium).setOnClickListener(new LevelClickListener(1));
        findViewById(R.id.hard).setOnClickListener(new LevelClickListener(2));
        findViewById(R.id.high).setOnClickListener(new ScreenClickListener(High.class));
        findViewById(R.id.how).setOnClickListener(new ScreenClickListener(How.class));
        findViewById(R.id.menu).setOnClickListener(new ScreenClickListener(Menu.class));
    }

    /**
     * One instance per level button, each holding the number that its button writes.
     */
    class LevelClickListener implements View.OnClickListener {
        int level;

        LevelClickListener(int level) {
            this.level = level;
        }

        @Override
        public void onClick(View v) {
            editor = getSharedPreferences("Level", MODE_PRIVATE).edit();
            editor.putInt("Number", level);
            // commit() writes synchronously, so the level is stored before Play's onCreate reads
            // it.
            editor.commit();
            startActivity(new Intent(Main.this, Play.class));
        }
    }

    /**
     * Opens the stored activity class with no extras; the high-score, help and menu buttons share
     * it.
     */
    class ScreenClickListener implements View.OnClickListener {
        Class<?> screen;

        ScreenClickListener(Class<?> screen) {
            this.screen = screen;
        }

        @Override
        public void onClick(View v) {
            startActivity(new Intent(Main.this, screen));
        }
    }
}
