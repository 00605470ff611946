// Stand-in for MPAndroidChart's components.Description (not served here). The app only turns it off,
// and no description text is drawn here.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
