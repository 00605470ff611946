// Stand-in for MPAndroidChart's interfaces.datasets.IBarDataSet under its obfuscated name j5.a_2.
package j5;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public interface a_2 extends IBarDataSet {
}
