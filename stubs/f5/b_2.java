// Stand-in for MPAndroidChart's data.BarDataSet under its obfuscated name f5.b_2.
package f5;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

public class b_2 extends BarDataSet implements j5.a_2 {
    public b_2(List<BarEntry> yVals) {
        super(yVals);
    }
}
