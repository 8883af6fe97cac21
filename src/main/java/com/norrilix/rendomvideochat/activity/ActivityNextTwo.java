/*
 * Second intro step. Its button opens ActivityStart and finishes this screen, so back from
 * ActivityStart does not come here. Back follows the same exit-design route as the first step.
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

public class ActivityNextTwo extends AppCompatActivity implements View.OnClickListener {
    private Button btnNextTwo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_next_two);
        initView();
    }

    private void initView() {
        btnNextTwo = findViewById(R.id.btnNextTwo);
        btnNextTwo.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnNextTwo:
                startActivity(new Intent(ActivityNextTwo.this, ActivityStart.class));
                // This screen is finished after launching the next one, so it is taken off the
                // back stack. The zero transition that follows removes the animation.
                finish();
                overridePendingTransition(0, 0);
                break;
        }
    }

    /**
     * Overrides the default back action, so leaving depends on SelectDesign.
     */
    @Override
    public void onBackPressed() {
        // The exit design is requested with DesignType set to "ExitApp"; this activity finishes
        // only when no design is found.
        CommonArray.DesignType = "ExitApp";
        new SelectDesign(ActivityNextTwo.this, new SelectDesign.OnRecordFoundListener() {
            @Override
            public void OnNoRecordFound() {
                Log.e("Error", "Error");
                ActivityNextTwo.this.finish();
            }
        }).getExitDesign("15");
    }
}
