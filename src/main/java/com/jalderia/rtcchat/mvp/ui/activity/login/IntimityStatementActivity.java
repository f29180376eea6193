package com.jalderia.rtcchat.mvp.ui.activity.login;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/**
 * The service agreement and privacy statement that the login screen links to.
 */
public class IntimityStatementActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The whole screen is one TextView holding the statement's title, with no layout resource.
        TextView title = new TextView(this);
        title.setText("《星河云服务协议》和《隐私政策声明》");
        setContentView(title);
    }
}
