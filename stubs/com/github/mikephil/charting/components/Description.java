/* Stand-in for MPAndroidChart (not served): the members the statistics page calls; the chart draws its bars itself. */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
