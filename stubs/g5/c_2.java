// Stand-in for MPAndroidChart's formatter.IndexAxisValueFormatter under its obfuscated name g5.c_2.
package g5;

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

import java.util.Collection;

public class c_2 extends IndexAxisValueFormatter {
    public c_2(Collection<String> values) {
        super(values);
    }
}
