package com.melritec.topup;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's one activity: its action bar comes from the theme, and its NavHostFragment runs the
 * navigation graph res/navigation/mobile_navigation.xml, which starts on the login screen.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
