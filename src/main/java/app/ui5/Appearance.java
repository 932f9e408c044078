/*
 * Marker interface that extends AdRevenueTracker and declares no members of its own.
 */
package app.ui5;

import app.ads.preview.AdRevenueTracker;

public interface Appearance extends AdRevenueTracker {}
