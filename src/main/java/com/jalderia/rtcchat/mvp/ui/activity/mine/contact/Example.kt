/*
 * Declares an activity whose onCreate only calls the superclass implementation.
 */
package com.jalderia.rtcchat.mvp.ui.activity.mine.contact

import android.os.Bundle
import android.support.v7.app.AppCompatActivity

public class Example : AppCompatActivity() {
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
	}
}
