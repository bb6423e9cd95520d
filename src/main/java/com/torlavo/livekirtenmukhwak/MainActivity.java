/*
 * Shows the landing layout and waits for click_to_start, which ignores the clicked view and opens
 * the Home menu activity on top of this screen.
 */
package com.torlavo.livekirtenmukhwak;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_landings);
	}
	
	
public void click_to_start(View v)
{
	Intent myIntent = new Intent(this, Home.class);
    startActivity(myIntent);

}



}
