// Stand-in for MPAndroidChart's data.BarData under its obfuscated name f5.a_2.
package f5;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class a_2 extends BarData {
    public a_2(IBarDataSet... dataSets) {
        super(dataSets);
    }
}
