// Stand-in for MPAndroidChart's components.ComponentBase (not served here): what every chart part shares.
// The app's code reaches the state under the library's obfuscated field names: a enabled, e text colour.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {
    public boolean a = true;
    public int e = Color.BLACK;

    public boolean isEnabled() { return a; }

    public void setEnabled(boolean enabled) { a = enabled; }

    public int getTextColor() { return e; }

    public void setTextColor(int color) { e = color; }
}
