// Stand-in for MPAndroidChart's components.XAxis (not served here). Obfuscated names the app's code uses: E the
// position (1 TOP, 2 BOTTOM, 3 BOTH_SIDED, 4 TOP_INSIDE, 5 BOTTOM_INSIDE), D the label rotation angle.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition { TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE }

    public float D = 0f;
    public int E = 1;

    public XAxisPosition getPosition() { return XAxisPosition.values()[E - 1]; }

    public void setPosition(XAxisPosition pos) { E = pos.ordinal() + 1; }

    public float getLabelRotationAngle() { return D; }

    public void setLabelRotationAngle(float rotation) { D = rotation; }
}
