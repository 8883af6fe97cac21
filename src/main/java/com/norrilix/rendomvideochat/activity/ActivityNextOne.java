/*
 * First of the intro steps. Its button opens ActivityNextTwo and finishes this screen, so pressing
 * back on the next step never returns here. Pressing back here asks SelectDesign for an exit
 * design.
 */
package com.norrilix.rendomvideochat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.ads.moreapp.SelectDesign;
import com.ads.moreapp.utils.CommonArray;
import com.norrilix.rendomvideochat.R;

public class ActivityNextOne extends AppCompatActivity implements View.OnClickListener {
    private Button btnNextOne;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_next_one);
        initView();
    }

    private void initView() {
        btnNextOne = findViewById(R.id.btnNextOne);
        btnNextOne.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnNextOne:
                startActivity(new Intent(ActivityNextOne.this, ActivityNextTwo.class));
                // Finishing right after startActivity takes this screen off the back stack.
                // overridePendingTransition then clears the animation for both the open and the
                // close.
                finish();
                overridePendingTransition(0, 0);
                break;
        }

    }


    /**
     * Overrides the default back action, so back does not simply close this step.
     */
    @Override
    public void onBackPressed() {
        // The exit design is requested with DesignType set to "ExitApp"; this activity finishes
        // only when no design is found.
        CommonArray.DesignType = "ExitApp";
        new SelectDesign(ActivityNextOne.this, new SelectDesign.OnRecordFoundListener() {
            @Override
            public void OnNoRecordFound() {
                Log.e("Error", "Error");
                ActivityNextOne.this.finish();
            }
        }).getExitDesign("15");
    }
}
