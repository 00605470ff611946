// Stand-in for Google's OssLicensesMenuActivity (play-services-oss-licenses, not served here): a plain
// screen with the title the app sets in its action bar and, in a TextView, the names of the licences
// bundled as the oss-licenses build plugin bundles them (raw resource third_party_license_metadata, lines
// "offset:length name"; build/prepare.py writes it from the libraries the build ships).
package com.google.android.gms.oss.licenses;

import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public final class OssLicensesMenuActivity extends AppCompatActivity {
    private static String activityTitle;

    public static void setActivityTitle(String title) { activityTitle = title; }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (activityTitle != null) setTitle(activityTitle);
        StringBuilder names = new StringBuilder();
        int id = getResources().getIdentifier("third_party_license_metadata", "raw", getPackageName());
        if (id != 0) {
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(getResources().openRawResource(id), StandardCharsets.UTF_8))) {
                for (String line; (line = reader.readLine()) != null; ) {
                    int space = line.indexOf(' ');
                    if (space >= 0) names.append(line.substring(space + 1)).append('\n');
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        TextView text = new TextView(this);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        text.setText(names.toString().trim());
        ScrollView scroll = new ScrollView(this);
        scroll.addView(text);
        setContentView(scroll);
    }
}
