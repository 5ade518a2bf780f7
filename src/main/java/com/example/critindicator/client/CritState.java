/*
 * Shared static tally of attack outcomes and the crit flash countdown: the attack hook feeds
 * onAttack, the client tick calls tick, and the HUD reads the getters.
 */
package com.example.critindicator.client;

public final class CritState {
    private CritState() {}

    private static int streak = 0;
    private static int best = 0;
    private static int totalCrits = 0;
    private static int totalHits = 0;
    private static int flashTicks = 0;
    private static boolean visible = true;

    /**
     * Flash length in client ticks; tick lowers it by one per tick, and the HUD divides by it to
     * fade the label.
     */
    private static final int FLASH_DURATION = 30;

    /**
     * Every hit raises totalHits; a non-crit breaks the streak but leaves best untouched.
     */
    public static synchronized void onAttack(boolean crit) {
        totalHits++;
        if (crit) {
            streak++;
            totalCrits++;
            if (streak > best) best = streak;
            flashTicks = FLASH_DURATION;
        } else {
            streak = 0;
        }
    }

    public static synchronized void tick() {
        if (flashTicks > 0) flashTicks--;
    }

    /**
     * Visibility is kept, so a reset never hides or shows the HUD.
     */
    public static synchronized void reset() {
        streak = 0;
        best = 0;
        totalCrits = 0;
        totalHits = 0;
        flashTicks = 0;
    }

    public static int streak() { return streak; }
    public static int best() { return best; }
    public static int totalCrits() { return totalCrits; }
    public static int totalHits() { return totalHits; }
    public static int flashTicks() { return flashTicks; }
    public static int flashMax() { return FLASH_DURATION; }
    public static boolean isVisible() { return visible; }
    public static void toggle() { visible = !visible; }
}
