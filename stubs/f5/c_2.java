// Stand-in for MPAndroidChart's data.BarEntry under its obfuscated name f5.c_2.
package f5;

import com.github.mikephil.charting.data.BarEntry;

public class c_2 extends BarEntry {
    public c_2(float x, float[] vals) {
        super(x, vals);
    }
}
