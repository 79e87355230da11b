/*
 * Shows a calculating screen and, four seconds later, moves on to FinalActivity through a delayed
 * Handler post.
 */
package com.garnotec.sugartestprank;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import net.talbelor.blood.sugar.test.scanner.prank.R;

public class CalculatingActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.calculating_activity);
		
		
		Handler handler = new Handler();
	      handler.postDelayed(new Runnable() {
	         public void run() {
	        	 startActivity(new Intent(CalculatingActivity.this, FinalActivity.class));
	 	        // Finishing right after the start drops this screen from the back stack, so Back
	 	        // from the result does not land here.
	 	        finish();
	         }
	      }, 4000);
		
	}
}
