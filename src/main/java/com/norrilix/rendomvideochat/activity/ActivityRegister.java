/*
 * Registration form. Submit checks the name and then the number with ConstData.isEmpty. On success
 * it opens ActivitySkip, saves "1" through Preference under ConstData.isEnterApplication, and
 * finishes. Gender selection is shown only by switching visibility among four images, and the
 * choice is not saved. Back uses the exit-design route.
 */
package com.norrilix.rendomvideochat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ads.moreapp.SelectDesign;
import com.ads.moreapp.utils.CommonArray;
import com.norrilix.rendomvideochat.AdsWithAdmobNative.AllAdsKeyPlace;
import com.norrilix.rendomvideochat.AdsWithAdmobNative.CommonAds;
import com.norrilix.rendomvideochat.R;
import com.norrilix.rendomvideochat.utility.ConstData;
import com.norrilix.rendomvideochat.utility.Preference;

public class ActivityRegister extends AppCompatActivity implements View.OnClickListener {
    private TextView tvToolBar;
    private ImageView imgMale, imgFemale, imgMaleBorder, imgFemaleBorder, img_square;
    private EditText etName, etNumber;
    private Button btnSubmit;
    private FrameLayout native_add, MainContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        initView();
    }

    private void initView() {
        tvToolBar = findViewById(R.id.tvToolBar);
        imgMale = findViewById(R.id.imgMale);
        imgFemale = findViewById(R.id.imgFemale);
        imgMaleBorder = findViewById(R.id.imgMaleBorder);
        imgFemaleBorder = findViewById(R.id.imgFemaleBorder);
        etName = findViewById(R.id.etName);
        etNumber = findViewById(R.id.etNumber);
        btnSubmit = findViewById(R.id.btnSubmit);
        // The toolbar title is set in code, so the layout text is overwritten.
        tvToolBar.setText("Registration");
        native_add = findViewById(R.id.native_add);
        MainContainer = findViewById(R.id.MainContainer);
        img_square = findViewById(R.id.img_square);
        // The native ad helper needs MainContainer and img_square, so it must come after their
        // lookups.
        CommonAds.NativeAdd(ActivityRegister.this, MainContainer, img_square);

        btnSubmit.setOnClickListener(this);
        // Only the two border images get listeners, so the plain images are not clickable. A
        // gender is picked by tapping its border image.
        imgMaleBorder.setOnClickListener(this);
        imgFemaleBorder.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                // Fields are checked in order: with both empty, only "Enter Name." is shown, and
                // the number is checked only once a name is present.
                if (ConstData.isEmpty(etName)) {
                    Toast.makeText(this, "Enter Name.", Toast.LENGTH_SHORT).show();
                } else if (ConstData.isEmpty(etNumber)) {
                    Toast.makeText(this, "Enter Number.", Toast.LENGTH_SHORT).show();
                } else {
                    startActivity(new Intent(ActivityRegister.this, ActivitySkip.class));
                    // The same constant is passed for both name arguments, and the stored value is
                    // the string "1".
                    Preference.setString(ActivityRegister.this, ConstData.isEnterApplication, ConstData.isEnterApplication, "1");
                    // finish removes this form from the back stack, so back on ActivitySkip does
                    // not return to it.
                    finish();
                    overridePendingTransition(0, 0);
                    // The toast is requested after finish and the transition, so it shows while
                    // the next screen is coming up.
                    Toast.makeText(this, "Registration successful.", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.imgMaleBorder:
                // Tapping the male border shows imgMale and hides its border, and shows the female
                // border while hiding imgFemale. One image of each pair stays visible, and the
                // female border remains tappable to switch.
                imgFemale.setVisibility(View.GONE);
                imgFemaleBorder.setVisibility(View.VISIBLE);
                imgMale.setVisibility(View.VISIBLE);
                imgMaleBorder.setVisibility(View.GONE);
                break;
            case R.id.imgFemaleBorder:
                // This is the mirror of the male case: the female plain image and the male border
                // become visible, and the other two are hidden.
                imgFemale.setVisibility(View.VISIBLE);
                imgFemaleBorder.setVisibility(View.GONE);
                imgMale.setVisibility(View.GONE);
                imgMaleBorder.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The exit design is requested with DesignType "ExitApp"; this activity finishes only when
        // no design is found.
        CommonArray.DesignType = "ExitApp";
        new SelectDesign(ActivityRegister.this, new SelectDesign.OnRecordFoundListener() {
            @Override
            public void OnNoRecordFound() {
                Log.e("Error", "Error");
                ActivityRegister.this.finish();
            }
        }).getExitDesign("15");

    }
}
