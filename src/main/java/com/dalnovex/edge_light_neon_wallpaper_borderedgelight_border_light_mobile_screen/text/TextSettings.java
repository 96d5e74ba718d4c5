/*
 * Lets the user edit the shown name, its text size and its font, writing each change to the same
 * private preferences file as soon as it happens. The size seek bar holds a tenth of the stored
 * size: progress p saves p*10 under "namesize", and the stored size divided by 10 restores the
 * bar. The font grid is backed by FontAdapter, whose fontPaths array is indexed from zero while
 * "fonttype" is kept one-based. The done button saves and applies settings through SettingsApplier
 * and then brings MainActivity forward, clearing activities above it.
 */
package com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.text;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.R;
import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.main.MainActivity;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;

import androidx.appcompat.app.AppCompatActivity;

import app.util.SettingsPrefs;

import app.SettingsApplier;
import app.fonts.FontAdapter;

public class TextSettings extends AppCompatActivity {

    public EditText editText;
    public GridView gridView;
    public SeekBar sizeSeekBar;

    public SharedPreferences prefs;

    public int nameSize;

    public String displayName, fontPath = "";
    public RelativeLayout textLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.text_settings);

        AudienceNetworkAds.initialize(this);
        AdSettings.setTestMode(false);


        textLayout = findViewById(R.id.text_linear_layout);

        // Get saved preferences and settings
        prefs = getSharedPreferences("com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen", Context.MODE_PRIVATE);
        // Visibility first follows the stored "enablename" flag, but the flag is then set true and
        // the layout shown, so opening this screen enables the name.
        if (SettingsPrefs.getInstance().loadBoolean(this, "enablename")) {
            textLayout.setVisibility(View.VISIBLE);
        } else {
            textLayout.setVisibility(View.GONE);
        }
        SettingsPrefs.getInstance().saveBoolean(this, "enablename", true);
        textLayout.setVisibility(View.VISIBLE);

        editText = findViewById(R.id.et_name);
        sizeSeekBar = findViewById(R.id.seekBarTextSize);

        gridView = findViewById(R.id.font_gridview);
        gridView.setBackgroundColor(Color.TRANSPARENT);

        // Without stored values the screen starts at size 80, the name "Border Light" and font 1,
        // the first grid entry.
        nameSize = prefs.getInt("namesize", 80);
        displayName = prefs.getString("name", "Border Light");
        int fontType = prefs.getInt("fonttype", 1);

        editText.setText(displayName);
        // Integer division maps the default 80 to progress 8; a size that is not a multiple of 10,
        // such as 85, would also restore to 8.
        sizeSeekBar.setProgress(nameSize / 10);


        final FontAdapter fontAdapter = new FontAdapter(TextSettings.this,
                getResources().getStringArray(R.array.fonts_array));
        gridView.setAdapter(fontAdapter);
        // The stored font type is one-based, as the grid click below saves it.
        fontPath = fontAdapter.fontPaths[fontType - 1];
        // The typeface is loaded from the app's assets by the path chosen above.
        editText.setTypeface(Typeface.createFromAsset(getAssets(), fontPath));


        sizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // setTextSize takes scaled pixels, so progress 8 gives 80sp, the same value saved
                // below.
                editText.setTextSize(progress * 10);
                prefs.edit().putInt("namesize", progress * 10).apply();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Nothing to do here
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Nothing to do here
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Nothing to do here
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The name is saved on every edit, including programmatic setText calls made after
                // this watcher is attached.
                prefs.edit().putString("name", charSequence.toString()).apply();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Nothing to do here
            }
        });


        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View v, int pos, long id) {
                // Position 0 is stored as 1 to keep the one-based convention read back in
                // onCreate.
                prefs.edit().putInt("fonttype", pos + 1).apply();
                fontPath = fontAdapter.fontPaths[pos];
                // The current text is read before and set back after the typeface change; setting
                // it back also reaches onTextChanged and stores the same name again.
                Editable text = editText.getText();
                editText.setTypeface(Typeface.createFromAsset(getAssets(), fontPath));
                editText.setText(text);
                editText.invalidate();
            }
        });


        findViewById(R.id.done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingsApplier settingsApplier = new SettingsApplier(getApplicationContext());
                settingsApplier.saveSettings();
                settingsApplier.applySettings();

                // With CLEAR_TOP and SINGLE_TOP, an existing MainActivity in the task has the
                // activities above it finished and receives this intent instead of being
                // recreated.
                startActivity(new Intent(getApplicationContext(), MainActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
        });

    }

}
